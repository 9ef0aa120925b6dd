/*
 * Shows one multiple-choice question with options A to D and lets the user tick any subset of
 * them. The nine-argument constructor copies the question data into the arguments Bundle, and
 * onCreateView reads it back from there, so a fragment recreated through the empty constructor
 * shows the same question. Ticks live in choiceFlagMap keyed 'A' to 'D'. The host reads this map
 * with getChoiceFlagMap or replaces it with setUserAnswerMap, and initView redraws the ticks from
 * it. The static commitFlag, shared by every instance, makes onResume reveal the correct answer,
 * the stored user answer and the explanation.
 */
package com.norverix.jobfound.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.haoge.easyandroid.easy.EasyImageGetter;
import com.norverix.jobfound.R;
import com.norverix.jobfound.util.LocalTools;

import java.util.HashMap;
import java.util.Map;

public class MultipleChoiceFragment extends Fragment {
    /**
     * Maps each option letter to whether it is ticked. Every click handler unboxes get() directly,
     * so all four keys must be present, including in a map passed to setUserAnswerMap.
     */
    private Map<Character, Boolean> choiceFlagMap = new HashMap<>();
    private String questionIdString;
    private String questionString;
    private String answerAString;
    private String answerCString;
    private String answerBString;
    private String answerDString;
    /**
     * Shown before the question. Its digit count picks the style offsets in initView.
     */
    private int serialNum;
    /**
     * Displayed as the correct answer. JxAnswerString holds the explanation, and the literal text
     * "null" in it is replaced with a placeholder.
     */
    private String xzAnswerString;
    private String JxAnswerString;

    /**
     * Kept as fields because onResume toggles their visibility after initView.
     */
    TextView answerArea;
    LinearLayout answerArea1;
    TextView answerArea2;
    LinearLayout answerArea3;
    TextView parsing;
    /**
     * Static, so one value covers every instance at once. onResume checks it each time a page
     * resumes to decide whether to reveal the answer areas.
     */
    public static boolean commitFlag = false;
    private Context context;

    /**
     * Fragments are recreated through a public no-argument constructor. In that case the fields
     * come only from the arguments Bundle.
     */
    public MultipleChoiceFragment() {
    }

    public MultipleChoiceFragment(String questionId,
                                  String questionString,
                                  String answerA,
                                  String answerB,
                                  String answerC,
                                  String answerD,
                                  int serialNum,
                                  String xzAnswerString,
                                  String jxAnswerString) {
        this.questionIdString = questionId;
        this.questionString = questionString;
        this.answerAString = answerA;
        this.answerCString = answerC;
        this.answerBString = answerB;
        this.answerDString = answerD;
        this.serialNum = serialNum;
        this.xzAnswerString = xzAnswerString;
        this.JxAnswerString = jxAnswerString;
        // The Bundle survives recreation, while the fields assigned above do not.
        Bundle args = new Bundle();
        args.putString("questionIdString", questionId);
        args.putString("questionString", questionString);
        args.putString("answerAString", answerA);
        args.putString("answerBString", answerB);
        args.putString("answerCString", answerC);
        args.putString("answerDString", answerD);
        args.putInt("serialNum", serialNum);
        args.putString("xzAnswerString", xzAnswerString);
        args.putString("jxAnswerString", jxAnswerString);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multiple_choice, container, false);
        this.context = inflater.getContext();
        // args is null only when the fragment was built with the empty constructor and no
        // arguments were set. The fields then keep whatever values they already had.
        Bundle args = getArguments();
        if (args != null) {
            questionIdString = args.getString("questionIdString");
            questionString = args.getString("questionString");
            answerAString = args.getString("answerAString");
            answerBString = args.getString("answerBString");
            answerCString = args.getString("answerCString");
            answerDString = args.getString("answerDString");
            serialNum = args.getInt("serialNum");
            xzAnswerString = args.getString("xzAnswerString");
            JxAnswerString = args.getString("jxAnswerString");
        }
        initView(view);
        //使得初始选择框全为false
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getView() is non-null here because onCreateView has already returned a view. The user
        // answer is read again because it may have been saved after initView ran.
        if(commitFlag){
            ((TextView) getView().findViewById(R.id.user_answer)).setText(String.format("您的答案：%s",LocalTools.getUserExamResult(context,questionIdString)));
            answerArea.setVisibility(View.VISIBLE);
            answerArea1.setVisibility(View.VISIBLE);
            answerArea2.setVisibility(View.VISIBLE);
            answerArea3.setVisibility(View.VISIBLE);
            parsing.setVisibility(View.VISIBLE);
        }

    }

    private void initView(View view) {
        ImageButton buttonA = view.findViewById(R.id.multiply_button_A);
        ImageButton buttonB = view.findViewById(R.id.multiply_button_B);
        ImageButton buttonC = view.findViewById(R.id.multiply_button_C);
        ImageButton buttonD = view.findViewById(R.id.multiply_button_D);
        TextView question = view.findViewById(R.id.multiple_question);
        TextView replyA = view.findViewById(R.id.multiply_reply_A);
        TextView replyB = view.findViewById(R.id.multiply_reply_B);
        TextView replyC = view.findViewById(R.id.multiply_reply_C);
        TextView replyD = view.findViewById(R.id.multiply_reply_D);
        TextView standardAnswer = view.findViewById(R.id.standard_answer);
        TextView userAnswer = view.findViewById(R.id.user_answer);
        answerArea = view.findViewById(R.id.answer_area);
        answerArea1 = view.findViewById(R.id.answer_area_1);
        answerArea2 = view.findViewById(R.id.answer_area_2);
        answerArea3 = view.findViewById(R.id.answer_area_3);
        parsing = view.findViewById(R.id.parsing);

        LinearLayout layoutA = view.findViewById(R.id.A);
        LinearLayout layoutB = view.findViewById(R.id.B);
        LinearLayout layoutC = view.findViewById(R.id.C);
        LinearLayout layoutD = view.findViewById(R.id.D);
        // Hidden until commitFlag is true at onResume.
        answerArea.setVisibility(View.GONE);
        answerArea1.setVisibility(View.GONE);
        answerArea2.setVisibility(View.GONE);
        answerArea3.setVisibility(View.GONE);
        parsing.setVisibility(View.GONE);

        standardAnswer.setText(String.format("答案：%s",xzAnswerString));
        // onResume reads the stored answer again when it shows the answer areas.
        userAnswer.setText(String.format("您的答案：%s",LocalTools.getUserExamResult(context,questionIdString)));
        parsing.setText(JxAnswerString.equals("null") ? "略" : JxAnswerString);

        // Only an empty map is filled, so a page built again keeps its ticks.
        if (choiceFlagMap.isEmpty()) {
            choiceFlagMap.put('A', false);
            choiceFlagMap.put('B', false);
            choiceFlagMap.put('C', false);
            choiceFlagMap.put('D', false);
        }


        // For serialNum 7 the text is "7.(多选题)…". The number is bolded over [0,1), the label is
        // set normal over [2,6) and the question is bolded from index 7. For 12, every offset
        // moves right by one. Numbers of three or more digits use the two-digit offsets.
        Spannable spanString = new SpannableString(serialNum + ".(多选题)" + this.questionString);
        if (serialNum<10){
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.NORMAL), 2, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 7, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }
        else {
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.NORMAL), 3, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 8, spanString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        question.setText(spanString);
        // The HTML loader gets the same bold number and question as markup. The question has only a
        // loading placeholder, while the options below also get an error image.
        EasyImageGetter.Companion.create()
                .setPlaceHolder(R.mipmap.loading)
                .loadHtml("<b>" + serialNum + "</b>.(多选题)<b>" + this.questionString + "</b>", question);

        // The "A:" style prefixes are part of the HTML passed to the loader, so images inside an
        // option load with their own placeholder and error image.
        String textA = String.format("A:%s", this.answerAString);
        String textB = String.format("B:%s", this.answerBString);
        String textC = String.format("C:%s", this.answerCString);
        String textD = String.format("D:%s", this.answerDString);
        EasyImageGetter.Companion.create()
                .setPlaceHolder(R.mipmap.loading)
                .setError(R.mipmap.loading_failed)
                .loadHtml(textA, replyA);
        EasyImageGetter.Companion.create()
                .setPlaceHolder(R.mipmap.loading)
                .setError(R.mipmap.loading_failed)
                .loadHtml(textB, replyB);
        EasyImageGetter.Companion.create()
                .setPlaceHolder(R.mipmap.loading)
                .setError(R.mipmap.loading_failed)
                .loadHtml(textC, replyC);
        EasyImageGetter.Companion.create()
                .setPlaceHolder(R.mipmap.loading)
                .setError(R.mipmap.loading_failed)
                .loadHtml(textD, replyD);

        //点击选项时切换其选中状态
        layoutA.setOnClickListener(v -> {
            if (choiceFlagMap.get('A')) {
                buttonA.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('A', false);
            } else {
                buttonA.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('A', true);
            }

        });
        layoutB.setOnClickListener(v -> {
            if (choiceFlagMap.get('B')) {
                buttonB.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('B', false);
            } else {
                buttonB.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('B', true);
            }
        });
        layoutC.setOnClickListener(v -> {
            if (choiceFlagMap.get('C')) {
                buttonC.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('C', false);
            } else {
                buttonC.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('C', true);
            }
        });
        layoutD.setOnClickListener(v -> {
            if (choiceFlagMap.get('D')) {
                buttonD.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('D', false);
            } else {
                buttonD.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('D', true);
            }
        });

        buttonA.setOnClickListener(v -> {
            if (choiceFlagMap.get('A')) {
                buttonA.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('A', false);
            } else {
                buttonA.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('A', true);
            }

        });
        buttonB.setOnClickListener(v -> {
            if (choiceFlagMap.get('B')) {
                buttonB.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('B', false);
            } else {
                buttonB.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('B', true);
            }
        });
        buttonC.setOnClickListener(v -> {
            if (choiceFlagMap.get('C')) {
                buttonC.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('C', false);
            } else {
                buttonC.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('C', true);
            }
        });
        buttonD.setOnClickListener(v -> {
            if (choiceFlagMap.get('D')) {
                buttonD.setImageResource(R.drawable.square_multiple_choice);
                choiceFlagMap.put('D', false);
            } else {
                buttonD.setImageResource(R.mipmap.select_square_y);
                choiceFlagMap.put('D', true);
            }
        });

        //页面重建时显示已选的选项
        ImageButton[] buttons = {buttonA, buttonB, buttonC, buttonD};
        // Index i maps to the letter 'A' + i, so i = 2 reads 'C'. Only ticked boxes change their
        // image; unticked ones keep the layout's default.
        for (int i = 0; i < buttons.length; i++) {
            if (choiceFlagMap.get((char) ('A' + i))) {
                buttons[i].setImageResource(R.mipmap.select_square_y);
            }
        }
    }

    public void setQuestionIdString(String questionIdString) {
        // The id is also the key used to read the stored user answer, so changing it after the
        // view exists only affects later reads in onResume.
        this.questionIdString = questionIdString;
    }

    public String getQuestionIdString() {
        return questionIdString;
    }

    /**
     * @param userAnswerMap 用户的答案选择情况
     */
    public void setUserAnswerMap(Map<Character, Boolean> userAnswerMap) {
        // Stores the caller's map by reference, so later ticks write into it. If this runs before
        // onCreateView with a non-empty map, initView keeps that map and shows its ticks.
        this.choiceFlagMap = userAnswerMap;
    }

    /**
     * 得到用户的选择情况
     *
     * @return 用户的选择情况
     */
    public Map<Character, Boolean> getChoiceFlagMap() {
        // Returns the live map, not a copy, so the caller sees later ticks as they happen.
        return choiceFlagMap;
    }


}
