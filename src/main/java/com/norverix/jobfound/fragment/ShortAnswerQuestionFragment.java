/*
 * Shows one short-answer question: a bold title rendered from HTML with its serial number, a
 * multi-line answer box, and several views that stay hidden until a resume with the shared
 * commitFlag set. The question text, id, number and explanation are kept both in fields and in the
 * arguments Bundle, and onCreateView reloads them from the arguments, so a fragment re-created
 * through the no-argument constructor still shows the same question. Callers read the typed answer
 * through getUserAnswer and identify the question with getQuestionId.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.haoge.easyandroid.easy.EasyImageGetter;
import com.norverix.jobfound.R;

public class ShortAnswerQuestionFragment extends Fragment {
    private int serialNum;
    private String questionId;
    private String questionString;
    private String jxAnswerString;
    private EditText shortAnswerQuestionAnswerAreaTextView;
    private Context context;
    /**
     * Static, so one value is shared by every instance; it is checked only in onResume, so setting
     * it affects a fragment at its next resume, not one already on screen.
     */
    public  static boolean commitFlag=false;
    /**
     * Used when the framework re-creates the fragment; the question data then comes only from the
     * restored arguments.
     */
    public ShortAnswerQuestionFragment() {
    }

    public ShortAnswerQuestionFragment(String questionSting, String questionId, int serialNum,String jxAnswerString) {
        this.serialNum = serialNum;
        this.questionId = questionId;
        this.questionString = questionSting;
        this.jxAnswerString=jxAnswerString;
        Bundle args = new Bundle();
        args.putString("questionString", questionSting);
        args.putString("questionId", questionId);
        args.putInt("serialNum", serialNum);
        args.putString("jxAnswerString", jxAnswerString);
        setArguments(args);
    }

    TextView hideText;
    LinearLayout hideLinear;

    TextView hideText1;
    LinearLayout hideLinear1;
    TextView parsing;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_answer_question, container, false);
        context = inflater.getContext();
        // These values overwrite the fields, so an id set with setQuestionId before the view is
        // created is replaced by the one in the arguments.
        Bundle args = getArguments();
        if (args != null) {
            questionString = args.getString("questionString");
            questionId = args.getString("questionId");
            serialNum = args.getInt("serialNum");
            jxAnswerString = args.getString("jxAnswerString");
        }
        initView(view);
        return view;
    }

    private void initView(View view) {

        hideText=view.findViewById(R.id.hide_text);
        hideLinear=view.findViewById(R.id.hide_linear);

        hideText1=view.findViewById(R.id.hide_text_1);
        hideLinear1=view.findViewById(R.id.hide_linear_2);

        parsing=view.findViewById(R.id.parsing);

        shortAnswerQuestionAnswerAreaTextView = view.findViewById(R.id.short_answer_question_answer_area);
        TextView shortAnswerQuestionTitle = view.findViewById(R.id.short_answer_question_title);


        // All extra views start hidden; parsing receives the explanation text here, yet both this
        // method and onResume keep it hidden.
        hideText.setVisibility(View.GONE);
        hideText1.setVisibility(View.GONE);
        hideLinear.setVisibility(View.GONE);
        hideLinear1.setVisibility(View.GONE);
        parsing.setVisibility(View.GONE);
        parsing.setText(jxAnswerString);

        // Multi-line input, no single-line mode and no horizontal scrolling together let a long
        // answer wrap onto new lines.
        shortAnswerQuestionAnswerAreaTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        shortAnswerQuestionAnswerAreaTextView.setSingleLine(false);
        shortAnswerQuestionAnswerAreaTextView.setHorizontallyScrolling(false);

        // With serialNum 3 and question "Explain X" this builds "<b>3.</b> (简答题) <b>Explain
        // X</b>", showing the number and question in bold.
        String imgString = "<b>" + serialNum + ".</b> (简答题) <b>" + questionString + "</b>";
        EasyImageGetter.Companion.create()
                .setPlaceHolder(R.mipmap.loading)
                .setError(R.mipmap.add_pic)
                .setError(R.mipmap.loading_failed).loadHtml(imgString, shortAnswerQuestionTitle);

    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return this.questionId;
    }

    /**
     * Valid only after onCreateView, since the answer box is looked up there.
     */
    public String getUserAnswer() {
        return shortAnswerQuestionAnswerAreaTextView.getText().toString();
    }


    @Override
    public void onResume() {
        super.onResume();
        if(commitFlag){
            hideText.setVisibility(View.VISIBLE);
            hideText1.setVisibility(View.VISIBLE);
            hideLinear.setVisibility(View.VISIBLE);
            hideLinear1.setVisibility(View.VISIBLE);
            parsing.setVisibility(View.GONE);
        }
    }
}
