/*
 * Answer card for an exam. It gets the question list, the remaining milliseconds and the exam id
 * through the intent, shows the time used and shows the questions in a five-column grid.
 * Submitting with every question answered runs judgeExamPaper. That method scores each stored
 * answer, swaps the grid to a right/wrong adapter, relabels the legend and turns the button into
 * the answer-review button. When a token is stored, the same click also posts the user id and exam
 * id to the server, and the main-thread Handler only logs the reply. Once the paper is scored, the
 * button opens ParsingActivity with the questions.
 */
package com.norverix.jobfound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.adapter.AnswerCardListAdapter;
import com.norverix.jobfound.diy.DialogToShowUnFinishPrompt;
import com.norverix.jobfound.entity.ExaminationPaperContent;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class AnswerCardActivity extends AppCompatActivity {

    private static final String TAG = "Answer card act";
    Context context;
    RecyclerView answerCardRec;
    Button commitExamPaper;
    private TextView haveAnswer;
    private TextView noneAnswer;
    private TextView noneAnswerColor;
    /**
     * This starts true. initView sets it to false if any question's stored answer is "NO_ANSWER".
     * The prompt dialog's confirm callback sets it back to true so the paper can be submitted
     * anyway.
     */
    private boolean finishFlag = true;
    /**
     * judgeExamPaper adds one entry per question of type 1, 2 or 3, in list order. Other types add
     * nothing, so this list can be shorter than the paper.
     */
    private List<Boolean> judgeList = new ArrayList<>();
    /**
     * This flag is static, so it outlives this screen. After judgeExamPaper sets it, every later
     * AnswerCardActivity in the process opens with the answer-review button already shown.
     */
    public static boolean commitFlag = false;

    AnswerCardListAdapter answerCardListAdapter;

    ArrayList<ExaminationPaperContent> list;
    // 考试id
    String examId;

    /**
     * The Handler runs on the main looper and only logs the body that the submit request sends
     * back with what == 1.
     */
    final Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1){
                Log.d(TAG, "handleMessage: " + msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 设置转场动画
        overridePendingTransition(R.anim.from_bottom_to_up, R.anim.bottom_slient);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_card);
        context = this;
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottom_slient, R.anim.from_up_to_bottom);
    }

    private void initView(){
        StatusColorModify.setStatusBarColor(this, Color.parseColor("#2BC89A"));
        ImageButton backBtn = findViewById(R.id.go_back);
        TextView spendTime = findViewById(R.id.spend_time);
        answerCardRec = findViewById(R.id.answer_card);
        TextView testTitle = findViewById(R.id.test_title);
        commitExamPaper = findViewById(R.id.commit_exam_paper);
        haveAnswer = findViewById(R.id.have_answer);
        noneAnswer = findViewById(R.id.none_answer);
        noneAnswerColor = findViewById(R.id.none_answer_color);
        Intent intent = getIntent();
        long lastTime = intent.getLongExtra("lastTime", 0);
        // list and paper are read from the same "exam" extra. Only list feeds the grid, the
        // scoring and the review list.
        list = (ArrayList<ExaminationPaperContent>) intent.getSerializableExtra("exam");
        // 试题列表
        ArrayList<ExaminationPaperContent> paper = (ArrayList<ExaminationPaperContent>) intent.getSerializableExtra("exam");
        // 试题id
        examId = intent.getStringExtra("exam_id");
        // The list must hold at least one question, because the first question supplies the test
        // title.
        ExaminationPaperContent examinationPaperContent = list.get(0);
        // 考试时长为30分钟，lastTime为剩余毫秒数
        long spendT = (30 * 60 * 1000 - lastTime) / 1000;
        long minute = spendT / 60;
        long second = spendT % 60;
        spendTime.setText("用时：00：" + minute + "：" + second);
        answerCardListAdapter = new AnswerCardListAdapter(context, list);
        answerCardRec.setAdapter(answerCardListAdapter);
                // 设置每行显示几列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        answerCardRec.setLayoutManager(gridLayoutManager);

        backBtn.setOnClickListener((View v)->finish());
        testTitle.setText(examinationPaperContent.getTitle());
        // 传给解析界面
        ArrayList<ExaminationPaperContent> listToRes = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ExaminationPaperContent ex = list.get(i);
            listToRes.add(ex);
            String questionId = ex.getId();
            // A single question whose stored answer is "NO_ANSWER" is enough to route the submit
            // click to the unfinished-prompt dialog.
            if (LocalTools.getUserExamResult(context, questionId).equals("NO_ANSWER")){
                finishFlag = false;
            }
        }
        // This restores the scored look when the card is reopened after an earlier submission.
        if (commitFlag){
            commitExamPaper.setBackgroundResource(R.drawable.square_green_bg);
            commitExamPaper.setTextColor(Color.parseColor("#45C08C"));
            commitExamPaper.setText("答案解析");
        }
        commitExamPaper.setOnClickListener(v -> {
            if (commitFlag){
                commitExamPaper.setBackgroundResource(R.drawable.square_green_bg);
                commitExamPaper.setTextColor(Color.parseColor("#45C08C"));
                commitExamPaper.setText("答案解析");
            }
            Log.d(TAG, "run: " + examId);
            // The click is decided by the button label. The submit label leads to scoring. Any
            // other label, such as "答案解析" after scoring, opens ParsingActivity.
            if (commitExamPaper.getText().equals("提交并查看结果")){
                if (finishFlag){
                    // 调评判函数
                    judgeExamPaper();

                    // Scoring always happens on the device. The upload happens only when a token
                    // is stored.
                    if (!LocalTools.getToken(context).isEmpty()){
                        new Thread(){
                            @Override
                            public void run() {
                                // The stored user id is sent as uid, and examId from the intent is
                                // sent as stuid.
                                FormBody formBody = new FormBody
                                        .Builder()
                                        .add("uid", LocalTools.getGuId(context))
                                        .add("stuid", examId)
                                        .build();
                                Request request = new Request
                                        .Builder()
                                        .url("http://zyfxapp.example/?c=interview&m=testInte")
                                        .post(formBody)
                                        .build();

                                try {
                                    Response resp = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                                    if (resp.body() != null){
                                        Message message = new Message();
                                        message.what = 1;
                                        message.obj = resp.body().string();
                                        mHandler.sendMessage(message);
                                        resp.close();
                                    }

                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }

                }else{
                    // The confirm callback sets finishFlag to true and calls performClick, so this
                    // same listener runs again and now takes the scoring branch.
                    DialogToShowUnFinishPrompt dialogToShowUnFinishPrompt = new DialogToShowUnFinishPrompt(context, R.style.dialog, view -> {
                        finishFlag = true;
                        commitExamPaper.performClick();
                    });
                    dialogToShowUnFinishPrompt.show();
                }
            }else{
                Intent intent1 = new Intent(AnswerCardActivity.this, ParsingActivity.class);
                intent1.putExtra("exam", listToRes);
                startActivity(intent1);
            }
        });
    }

    /**
     * For types 1 and 2, an answer counts as right only if the stored answer equals getXzAnswer()
     * exactly; for example, stored "A" against answer "A" gives true. Type 3 counts as right
     * whenever any answer is stored, and "NO_ANSWER" gives false. Integer.parseInt throws
     * NumberFormatException if getStu() is not a number.
     */
    public void judgeExamPaper(){
        for (int i = 0; i < list.size(); i++) {
            ExaminationPaperContent ex = list.get(i);
            String questionId = ex.getId();
            int type = Integer.parseInt(ex.getStu());
            switch (type){
                case 1:
                case 2:
                    if (LocalTools.getUserExamResult(context, questionId).equals(ex.getXzAnswer())){
                        judgeList.add(true);
                    }else{
                        judgeList.add(false);
                    }
                    break;
                case 3:
                    if (LocalTools.getUserExamResult(context, questionId).equals(("NO_ANSWER"))){
                        judgeList.add(false);
                    }else{
                        judgeList.add(true);
                    }
                    break;
                default:
                    break;
            }
            // Because this is set inside the loop, commitFlag becomes true whenever the list holds
            // at least one question.
            commitFlag = true;
        }
        // Clearing list empties the old adapter, which was built on the same list, before it is
        // replaced. listToRes in initView keeps its own references.
        list.clear();
        answerCardListAdapter.notifyDataSetChanged();
        // The cast works because judgeList is created as an ArrayList. This constructor takes one
        // Boolean per scored question instead of the questions.
        AnswerCardListAdapter judgeAdapter = new AnswerCardListAdapter(context, (ArrayList<Boolean>) judgeList);
        answerCardRec.setAdapter(judgeAdapter);
        judgeAdapter.notifyDataSetChanged();
        // The legend switches from answered/unanswered to right/wrong, and the second dot gets a
        // new background.
        haveAnswer.setText("答对");
        noneAnswerColor.setBackgroundResource(R.drawable.circle_fb6a6a_button);;
        noneAnswer.setText("答错");
        commitExamPaper.setBackgroundResource(R.drawable.square_green_bg);
        commitExamPaper.setTextColor(Color.parseColor("#45C08C"));
        commitExamPaper.setText("答案解析");
    }
}
