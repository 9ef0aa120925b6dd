/*
 * Shows the answer explanations of an exam paper passed in by the caller. The list arrives as a
 * serializable extra, its first item supplies the title, and AnswerParsingAdapter renders every
 * item in a single-column vertical list.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.AnswerParsingAdapter;
import com.norverix.jobfound.entity.ExaminationPaperContent;
import com.norverix.jobfound.util.StatusColorModify;

import java.util.ArrayList;

public class ParsingActivity extends AppCompatActivity {

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parsing);
        context = this;
        initView();

    }

    private void initView() {
        //修改状态栏颜色
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#2BC89A"));

        ImageButton goBack = findViewById(R.id.go_back);

        TextView testTitle = findViewById(R.id.test_title);

        RecyclerView parsingRecycler = findViewById(R.id.parsing_Recycler);

        Intent intent = getIntent();

        goBack.setOnClickListener(v -> finish());

        // The caller must put a non-empty ArrayList under "exam", because a missing extra or an
        // empty list makes the next line throw.
        ArrayList<ExaminationPaperContent> examinationPaperList = (ArrayList<ExaminationPaperContent>) intent.getSerializableExtra("exam");

        testTitle.setText(examinationPaperList.get(0).getTitle());

        AnswerParsingAdapter answerParsingAdapter = new AnswerParsingAdapter(examinationPaperList, context);

        // One span in a vertical grid lays the items out as a plain single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);

        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        parsingRecycler.setAdapter(answerParsingAdapter);

        parsingRecycler.setLayoutManager(gridLayoutManager);

    }
}
