/*
 * Shows one single-choice exam question with four options and records which option the user picks.
 * Question data arrives through the constructor, is copied into the fragment arguments, and is
 * read back from them in onCreateView before initView builds the screen. Taps on an option row or
 * its icon go through a small state machine on choiceFlag, which swaps the selected and unselected
 * icons and exposes the pick through getChoiceFlag. The standard answer, the stored user answer
 * and the explanation stay hidden until the shared static commitFlag is true at an onResume, which
 * then reveals them.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.haoge.easyandroid.easy.EasyImageGetter;
import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.ToastUtils;

//单选
public class SingleChoiceFragment extends Fragment {
    private Context context;
    /**
     * Current pick: 'E' means nothing is picked, 'A' to 'D' the chosen option. It is held on the
     * instance only. It survives a rebuilt view of the same fragment, but a fragment created again
     * through the no-arg constructor starts back at 'E'.
     */
    private char choiceFlag = 'E';

    /**
     * Static, so one value is shared by every instance in the process. Nothing in this class sets
     * it, and it is read only in onResume to decide whether to reveal the answers.
     */
    public static boolean commitFlag = false;

    private int serialNum;
    private String questionTitleString;
    private String answerAString;
    private String answerBString;
    private String answerCString;
    private String answerDString;
    private String questionIdString;
    /**
     * Standard answer text, shown after the "答案：" label. jxAnswerString is the explanation shown
     * in the parsing view.
     */
    private String xzAnswerString;
    private String jxAnswerString;

    /**
     * Kept as fields, unlike the other views, because onResume has to show them after initView has
     * returned.
     */
    TextView answerArea,answerArea2,parsing;
    LinearLayout answerArea1,answerArea3;


    public final String TAG = "single";

    /**
     * Android recreates fragments through this no-arg constructor. The question then comes back
     * from the arguments in onCreateView.
     */
    public SingleChoiceFragment(){

    }

    /**
     * Question data is held in fields and also in the arguments, which outlive a recreation.
     */
    public SingleChoiceFragment(String questionIdString, String questionTitleString, String answerAString, String answerBString, String answerCString, String answerDString, int serialNum, String xzAnswerString, String jxAnswerString ) {

        this.questionIdString = questionIdString;
        this.questionTitleString = questionTitleString;
        this.answerAString = answerAString;
        this.answerBString = answerBString;
        this.answerCString = answerCString;
        this.answerDString = answerDString;
        this.serialNum = serialNum;
        this.xzAnswerString = xzAnswerString;
        this.jxAnswerString = jxAnswerString;
        Bundle args = new Bundle();
        args.putString("questionIdString", questionIdString);
        args.putString("questionTitleString", questionTitleString);
        args.putString("answerAString", answerAString);
        args.putString("answerBString", answerBString);
        args.putString("answerCString", answerCString);
        args.putString("answerDString", answerDString);
        args.putInt("serialNum", serialNum);
        args.putString("xzAnswerString", xzAnswerString);
        args.putString("jxAnswerString", jxAnswerString);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_choice, container, false);
        context = view.getContext();
        ToastUtils.init(context);
        // When the system rebuilds the fragment, only the arguments survive, so the fields are
        // reloaded from them; with the full constructor this just rewrites the same values. If
        // there are no arguments, the fields keep whatever the constructor left, which is null
        // strings and serialNum 0 for the no-arg constructor.
        Bundle args = getArguments();
        if (args != null) {
            questionIdString = args.getString("questionIdString");
            questionTitleString = args.getString("questionTitleString");
            answerAString = args.getString("answerAString");
            answerBString = args.getString("answerBString");
            answerCString = args.getString("answerCString");
            answerDString = args.getString("answerDString");
            // getInt returns 0 when the key is missing, so the title would then begin with "0.".
            serialNum = args.getInt("serialNum");
            xzAnswerString = args.getString("xzAnswerString");
            jxAnswerString = args.getString("jxAnswerString");
        }
        // Must run after the fields are reloaded, since initView formats them into the views and
        // binds the listeners.
        initView(view);
        return view;


    }

    private void initView(View view){
        ImageButton button_A = view.findViewById(R.id.single_button_A);
        ImageButton button_B = view.findViewById(R.id.single_button_B);
        ImageButton button_C = view.findViewById(R.id.single_button_C);
        ImageButton button_D = view.findViewById(R.id.single_button_D);

        TextView tv_question = view.findViewById(R.id.question_title);

        TextView answer_A = view.findViewById(R.id.answer_A);
        TextView answer_B = view.findViewById(R.id.answer_B);
        TextView answer_C = view.findViewById(R.id.answer_C);
        TextView answer_D = view.findViewById(R.id.answer_D);

        TextView standard_answer = view.findViewById(R.id.standard_answer);
        TextView user_answer = view.findViewById(R.id.user_answer);

        answerArea = view.findViewById(R.id.answer_area);
        answerArea1 = view.findViewById(R.id.answer_area_1);
        answerArea2 = view.findViewById(R.id.answer_area_2);
        answerArea3 = view.findViewById(R.id.answer_area_3);
        parsing = view.findViewById(R.id.parsing);

        LinearLayout A = view.findViewById(R.id.A);
        LinearLayout B = view.findViewById(R.id.B);
        LinearLayout C = view.findViewById(R.id.C);
        LinearLayout D = view.findViewById(R.id.D);

        //考试评卷之后才能显示。
        answerArea.setVisibility(View.GONE);
        answerArea1.setVisibility(View.GONE);
        answerArea2.setVisibility(View.GONE);
        answerArea3.setVisibility(View.GONE);
        parsing.setVisibility(View.GONE);


        //显示标准答案
        standard_answer.setText(String.format("答案：%s", xzAnswerString));
        // An explanation equal to the literal text "null" is shown as the placeholder "略"; any
        // other text is shown as is.
        parsing.setText(jxAnswerString.equals("null") ? "略" : jxAnswerString);//解析
        //显示用户答案
        user_answer.setText(String.format("您的答案：%s", LocalTools.getUserExamResult(context,questionIdString)));

        // The title is rendered as HTML, so it may carry markup and images. With serialNum 3 and
        // title "X", the markup is "<b>3</b>.(单选题)<b>X</b>". The placeholder image shows while
        // embedded images load.
        EasyImageGetter.Companion.create().setPlaceHolder(R.mipmap.loading).loadHtml("<b>" + serialNum + "</b>.(单选题)<b>" + questionTitleString + "</b>", tv_question);

        // Each option gets its letter as a prefix, e.g. "A:" followed by the option text. It is
        // then rendered as HTML like the title, with a separate error image when an embedded image
        // fails to load.
        String strA = String.format("A:%s", answerAString);
        String strB = String.format("B:%s", answerBString);
        String strC = String.format("C:%s", answerCString);
        String strD = String.format("D:%s", answerDString);

        EasyImageGetter.Companion.create().setPlaceHolder(R.mipmap.loading).setError(R.mipmap.loading_failed).loadHtml(strA, answer_A);
        EasyImageGetter.Companion.create().setPlaceHolder(R.mipmap.loading).setError(R.mipmap.loading_failed).loadHtml(strB, answer_B);
        EasyImageGetter.Companion.create().setPlaceHolder(R.mipmap.loading).setError(R.mipmap.loading_failed).loadHtml(strC, answer_C);
        EasyImageGetter.Companion.create().setPlaceHolder(R.mipmap.loading).setError(R.mipmap.loading_failed).loadHtml(strD, answer_D);


        //以下相似的逻辑只针对可能发生的情境
        A.setOnClickListener(view1 -> {

            // Each branch handles one prior state. From 'E', only the tapped icon turns selected.
            // From another letter, that letter's icon is reset and the tapped one selected.
            // Tapping the option already chosen matches no branch, so icons and flag stay
            // unchanged. Example: flag 'C', tap A, so button_C becomes select_n, button_A becomes
            // select_y, and the flag becomes 'A'.
            if (this.choiceFlag == 'E') {
                button_A.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'A';
            } else if (this.choiceFlag == 'B') {
                button_A.setImageResource(R.mipmap.select_y);
                button_B.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'A';
            } else if (this.choiceFlag == 'C') {
                button_A.setImageResource(R.mipmap.select_y);
                button_C.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'A';
            } else if (this.choiceFlag == 'D') {
                button_A.setImageResource(R.mipmap.select_y);
                button_D.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'A';
            }
            // The flag was already updated above, so this call stores the same value again; the
            // question id is likewise written back unchanged.
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);//回传题目编号
        });

        // Same scheme for B: it resets whichever other icon was selected and marks B.
        B.setOnClickListener(view12 -> {

            if (this.choiceFlag == 'E') {
                button_B.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'B';
            } else if (this.choiceFlag == 'A') {
                button_A.setImageResource(R.mipmap.select_n);
                button_B.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'B';
            } else if (this.choiceFlag == 'C') {
                button_B.setImageResource(R.mipmap.select_y);
                button_C.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'B';
            } else if (this.choiceFlag == 'D') {
                button_B.setImageResource(R.mipmap.select_y);
                button_D.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'B';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);
        });

        // Same scheme for C, clearing A, B or D if one of them was the previous pick.
        C.setOnClickListener(view13 -> {

            if (this.choiceFlag == 'E') {
                button_C.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'C';
            } else if (this.choiceFlag == 'A') {
                button_A.setImageResource(R.mipmap.select_n);
                button_C.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'C';
            } else if (this.choiceFlag == 'B') {
                button_B.setImageResource(R.mipmap.select_n);
                button_C.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'C';
            } else if (this.choiceFlag == 'D') {
                button_C.setImageResource(R.mipmap.select_y);
                button_D.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'C';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);//回传题目编号
        });

        // Same scheme for D, clearing A, B or C if one of them was the previous pick.
        D.setOnClickListener(view14 -> {

            if (this.choiceFlag == 'E') {
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            } else if (this.choiceFlag == 'A') {
                button_A.setImageResource(R.mipmap.select_n);
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            } else if (this.choiceFlag == 'B') {
                button_B.setImageResource(R.mipmap.select_n);
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            } else if (this.choiceFlag == 'C') {
                button_C.setImageResource(R.mipmap.select_n);
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);
        });

        // The icons get the same handlers as their rows, so a tap on either has the same effect on
        // the flag and the icons. A change to one handler has to be repeated in its twin.
        button_A.setOnClickListener(view15 -> {

            if (this.choiceFlag == 'E') {
                button_A.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'A';
            } else if (this.choiceFlag == 'B') {
                button_A.setImageResource(R.mipmap.select_y);
                button_B.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'A';
            } else if (this.choiceFlag == 'C') {
                button_A.setImageResource(R.mipmap.select_y);
                button_C.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'A';
            } else if (this.choiceFlag == 'D') {
                button_A.setImageResource(R.mipmap.select_y);
                button_D.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'A';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);
        });

        button_B.setOnClickListener(view16 -> {

            if (this.choiceFlag == 'E') {
                button_B.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'B';
            } else if (this.choiceFlag == 'A') {
                button_A.setImageResource(R.mipmap.select_n);
                button_B.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'B';
            } else if (this.choiceFlag == 'C') {
                button_B.setImageResource(R.mipmap.select_y);
                button_C.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'B';
            } else if (this.choiceFlag == 'D') {
                button_B.setImageResource(R.mipmap.select_y);
                button_D.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'B';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);
        });

        button_C.setOnClickListener(view17 -> {

            if (this.choiceFlag == 'E') {
                button_C.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'C';
            } else if (this.choiceFlag == 'A') {
                button_A.setImageResource(R.mipmap.select_n);
                button_C.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'C';
            } else if (this.choiceFlag == 'B') {
                button_B.setImageResource(R.mipmap.select_n);
                button_C.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'C';
            } else if (this.choiceFlag == 'D') {
                button_C.setImageResource(R.mipmap.select_y);
                button_D.setImageResource(R.mipmap.select_n);
                this.choiceFlag = 'C';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);//回传题目编号
        });

        button_D.setOnClickListener(view18 -> {

            if (this.choiceFlag == 'E') {
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            } else if (this.choiceFlag == 'A') {
                button_A.setImageResource(R.mipmap.select_n);
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            } else if (this.choiceFlag == 'B') {
                button_B.setImageResource(R.mipmap.select_n);
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            } else if (this.choiceFlag == 'C') {
                button_C.setImageResource(R.mipmap.select_n);
                button_D.setImageResource(R.mipmap.select_y);
                this.choiceFlag = 'D';
            }
            setChoiceFlag(choiceFlag);  //回传选择选项
            setQuestionIdString(questionIdString);
        });

        //页面重建时显示已选的选项
        if (choiceFlag != 'E') {
            // Maps the letter to an array slot by its offset from 'A', e.g. 'C' - 'A' = 2 selects
            // button_C. This matters when the view is rebuilt for the same instance: the new
            // buttons do not reflect choiceFlag until it is set here.
            new ImageButton[]{button_A, button_B, button_C, button_D}[choiceFlag - 'A'].setImageResource(R.mipmap.select_y);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once at creation, so a page returned to after
        // commitFlag becomes true shows the grading areas. The user answer is read again from
        // LocalTools because the stored result may differ from the one read in initView.
        if (commitFlag) {
            ((TextView) getView().findViewById(R.id.user_answer)).setText(String.format("您的答案：%s", LocalTools.getUserExamResult(context,questionIdString)));
            answerArea.setVisibility(View.VISIBLE);
            answerArea1.setVisibility(View.VISIBLE);
            answerArea2.setVisibility(View.VISIBLE);
            answerArea3.setVisibility(View.VISIBLE);
            parsing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        // Only defers to the superclass; the current pick is not stored anywhere here.
        super.onPause();
    }

    //设置传递信息
    public void setQuestionIdString(String questionIdString) {
        // Setter and getter pairs for the question id and the pick let code outside this class
        // read which option was chosen for which question.
        this.questionIdString = questionIdString;
    }

    public String getQuestionIdString() {
        return this.questionIdString;
    }

    /**
     * Stores any char without checking it. initView indexes an array with choiceFlag - 'A', so
     * only 'E' or 'A' to 'D' should be passed.
     */
    public void setChoiceFlag(char s) {
        this.choiceFlag = s;
    }

    /**
     * Returns 'E' while no option has been picked.
     */
    public char getChoiceFlag() {
        return this.choiceFlag;
    }
}
