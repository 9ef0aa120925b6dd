/*
 * Shows a reviewed exam: for each question it renders the title, the options, the standard answer,
 * the user's stored answer and an explanation, and marks options as right or wrong.
 * getItemViewType maps the question's numeric stu code to one of two layouts. onBindViewHolder
 * branches on the holder class it receives and, for choice rows, branches again on stu: 1 is
 * handled as single choice and any other choice code as multiple choice. The user's answer is read
 * from LocalTools by question id on every bind and compared as a letter string against
 * getXzAnswer.
 */
package com.norverix.jobfound.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norverix.jobfound.R;
import com.norverix.jobfound.entity.ExaminationPaperContent;
import com.norverix.jobfound.util.LocalTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerParsingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AnswerParsing";
    /**
     * Created once from the constructor's context and reused to inflate both row layouts.
     */
    private LayoutInflater layoutInflater;
    private List<ExaminationPaperContent> examinationPaperContentList;
    private Context context;

    public AnswerParsingAdapter(List<ExaminationPaperContent> list, Context context) {
        layoutInflater = LayoutInflater.from(context);
        this.examinationPaperContentList = list;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Compared against the enum ordinal, which is what getItemViewType returns. Ordinal 0
        // inflates the choice layout and any other value inflates the short-answer layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_CHOICE.ordinal()) {
            return new ChoiceViewHolder(layoutInflater.inflate(R.layout.parsing_choice_item, parent, false));
        } else {
            return new ShortAnswerViewHolder(layoutInflater.inflate(R.layout.parsing_short_answer_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Both the type label and the span offsets below depend on i. stu must parse as an integer
        // here and in getItemViewType, or parseInt throws NumberFormatException.
        ExaminationPaperContent examinationPaperContent = examinationPaperContentList.get(i);
        SpannableString question;
        if (viewHolder instanceof ChoiceViewHolder) {
            // A recycled row must not keep another question's marks.
            ((ChoiceViewHolder) viewHolder).singleButtonA.setImageResource(R.drawable.button_option_a);
            ((ChoiceViewHolder) viewHolder).singleButtonB.setImageResource(R.drawable.button_option_b);
            ((ChoiceViewHolder) viewHolder).singleButtonC.setImageResource(R.drawable.button_option_c);
            ((ChoiceViewHolder) viewHolder).singleButtonD.setImageResource(R.drawable.button_option_d);
            // Only stu 1 takes the single-choice path; stu 2 reaches the multiple-choice path
            // below.
            if (Integer.parseInt(examinationPaperContent.getStu()) == 1) {
                // The displayed number is the 1-based list position, not the question's id.
                String id = "" + (i + 1);
                String questionTitle = examinationPaperContent.getQuestion();
                question = new SpannableString(id + ".(单选题)" + questionTitle);
                // The span offsets assume a one-digit number below 10 and a two-digit number
                // otherwise. For "3.(…)…", index 0 is the digit, 1 the dot, 2 to 5 the opening
                // bracket and the three label characters, and 6 the closing bracket. So bold [0,1)
                // covers the number, normal [2,6) covers the label and bold from 7 covers the
                // question text; for 12, every offset moves one to the right.
                if (Integer.parseInt(id) < 10) {
                    question.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.NORMAL), 2, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.BOLD), 7, question.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    question.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.NORMAL), 3, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.BOLD), 8, question.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
                choiceViewHolder.questionTitleTextView.setText(question);
                choiceViewHolder.answerA.setText(String.format("A:%s", examinationPaperContent.getAnswer_1()));
                choiceViewHolder.answerB.setText(String.format("B:%s", examinationPaperContent.getAnswer_2()));
                choiceViewHolder.answerC.setText(String.format("C:%s", examinationPaperContent.getAnswer_3()));
                choiceViewHolder.answerD.setText(String.format("D:%s", examinationPaperContent.getAnswer_4()));
                choiceViewHolder.standardAnswerTextView.setText(String.format("答案：%s", examinationPaperContent.getXzAnswer()));
                // Compares against the literal text "null", not a Java null, and shows a
                // placeholder in its place.
                if (examinationPaperContent.getJxAnswer().equals("null")) {
                    choiceViewHolder.parsingTextView.setText("略");
                } else {
                    choiceViewHolder.parsingTextView.setText(examinationPaperContent.getJxAnswer());
                }
                // Read fresh on every bind, so a changed stored answer shows the next time this
                // row is bound.
                String userAnswer = LocalTools.getUserExamResult(context, examinationPaperContent.getId());
                choiceViewHolder.userAnswerTextView.setText(String.format("您的答案：%s", userAnswer));
                // Exact string equality with the standard answer. On a match, only the picked
                // option gets the correct mark.
                if (userAnswer.equals(examinationPaperContent.getXzAnswer())) {
                    switch (userAnswer) {
                        case "A":
                            choiceViewHolder.singleButtonA.setImageResource(R.mipmap.select_y);
                            break;
                        case "B":
                            choiceViewHolder.singleButtonB.setImageResource(R.mipmap.select_y);
                            break;
                        case "C":
                            choiceViewHolder.singleButtonC.setImageResource(R.mipmap.select_y);
                            break;
                        case "D":
                            choiceViewHolder.singleButtonD.setImageResource(R.mipmap.select_y);
                            break;
                    }

                } else {
                    // On a mismatch, the user's pick gets the error mark first and the standard
                    // answer's button then gets the correct mark. For example, user "B" against
                    // answer "D" marks B as an error and D as correct. A value outside A to D,
                    // such as "NO_ANSWER", matches no case, so only the correct option is marked.
                    switch (userAnswer) {
                        case "A":
                            choiceViewHolder.singleButtonA.setImageResource(R.mipmap.select_e);
                            break;
                        case "B":
                            choiceViewHolder.singleButtonB.setImageResource(R.mipmap.select_e);
                            break;
                        case "C":
                            choiceViewHolder.singleButtonC.setImageResource(R.mipmap.select_e);
                            break;
                        case "D":
                            choiceViewHolder.singleButtonD.setImageResource(R.mipmap.select_e);
                            break;
                    }
                    switch (examinationPaperContent.getXzAnswer()) {
                        case "A":
                            choiceViewHolder.singleButtonA.setImageResource(R.mipmap.select_y);
                            break;
                        case "B":
                            choiceViewHolder.singleButtonB.setImageResource(R.mipmap.select_y);
                            break;
                        case "C":
                            choiceViewHolder.singleButtonC.setImageResource(R.mipmap.select_y);
                            break;
                        case "D":
                            choiceViewHolder.singleButtonD.setImageResource(R.mipmap.select_y);
                            break;
                    }
                }
            } else {
                String id = "" + (i + 1);
                String questionTitle = examinationPaperContent.getQuestion();
                // The multiple-choice label has the same length as the single-choice one, so the
                // span offsets are identical.
                question = new SpannableString(id + ".(多选题)" + questionTitle);
                if (Integer.parseInt(id) < 10) {
                    question.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.NORMAL), 2, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.BOLD), 7, question.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                } else {
                    question.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.NORMAL), 3, 7, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    question.setSpan(new StyleSpan(Typeface.BOLD), 8, question.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
                choiceViewHolder.questionTitleTextView.setText(question);
                choiceViewHolder.questionTitleTextView.setText(question);
                choiceViewHolder.answerA.setText(String.format("A:%s", examinationPaperContent.getAnswer_1()));
                choiceViewHolder.answerB.setText(String.format("B:%s", examinationPaperContent.getAnswer_2()));
                choiceViewHolder.answerC.setText(String.format("C:%s", examinationPaperContent.getAnswer_3()));
                choiceViewHolder.answerD.setText(String.format("D:%s", examinationPaperContent.getAnswer_4()));
                choiceViewHolder.standardAnswerTextView.setText(String.format("答案：%s", examinationPaperContent.getXzAnswer()));
                if (examinationPaperContent.getJxAnswer().equals("null")) {
                    choiceViewHolder.parsingTextView.setText("略");
                } else {
                    choiceViewHolder.parsingTextView.setText(examinationPaperContent.getJxAnswer());
                }
                String userAnswer = LocalTools.getUserExamResult(context, examinationPaperContent.getId());
                choiceViewHolder.userAnswerTextView.setText(String.format("您的答案：%s", userAnswer));
                // Equality is on the whole string, so the letters must also match in order. "AC"
                // against "AC" takes this branch and marks A and C as correct.
                if (userAnswer.equals(examinationPaperContent.getXzAnswer())) {
                    for (int j = 0; j < userAnswer.length(); j++) {
                        String userAnswerOnce = String.valueOf(userAnswer.charAt(j));
                        switch (userAnswerOnce) {
                            case "A":
                                choiceViewHolder.singleButtonA.setImageResource(R.mipmap.select_y);
                                break;
                            case "B":
                                choiceViewHolder.singleButtonB.setImageResource(R.mipmap.select_y);
                                break;
                            case "C":
                                choiceViewHolder.singleButtonC.setImageResource(R.mipmap.select_y);
                                break;
                            case "D":
                                choiceViewHolder.singleButtonD.setImageResource(R.mipmap.select_y);
                                break;
                        }
                    }
                } else {
                    // Records which letters belong to the standard answer; all four start at
                    // false.
                    Map<String, Boolean> map = new HashMap<>();
                    String questionAnswer = examinationPaperContent.getXzAnswer();
                    map.put("A", false);
                    map.put("B", false);
                    map.put("C", false);
                    map.put("D", false);
                    // Every letter of the standard answer gets the correct mark, whether or not
                    // the user chose it.
                    for (int j = 0; j < questionAnswer.length(); j++) {
                        String questionAnswerOnce = String.valueOf(questionAnswer.charAt(j));
                        switch (questionAnswerOnce) {
                            case "A":
                                choiceViewHolder.singleButtonA.setImageResource(R.mipmap.select_y);
                                map.put("A", true);
                                break;
                            case "B":
                                choiceViewHolder.singleButtonB.setImageResource(R.mipmap.select_y);
                                map.put("B", true);
                                break;
                            case "C":
                                choiceViewHolder.singleButtonC.setImageResource(R.mipmap.select_y);
                                map.put("C", true);
                                break;
                            case "D":
                                choiceViewHolder.singleButtonD.setImageResource(R.mipmap.select_y);
                                map.put("D", true);
                                break;
                        }
                    }
                    if (!userAnswer.equals("NO_ANSWER")) {//说明有选择答案
                        // Each chosen letter that the map holds as false receives the error mark,
                        // while correct letters keep their green mark. For answer "AC", user "ABC"
                        // ends with A and C correct and B as an error. User "CA" fails the
                        // equality above but ends with A and C correct and no error mark.
                        for (int j = 0; j < userAnswer.length(); j++) {
                            String userAnswerOnce = String.valueOf(userAnswer.charAt(j));
                            Log.d(TAG, "onBindViewHolder: " + userAnswerOnce + map.get(userAnswerOnce));
                            if (!map.get(userAnswerOnce)) {//说明这项选错误
                                switch (userAnswerOnce) {
                                    case "A":
                                        choiceViewHolder.singleButtonA.setImageResource(R.mipmap.select_e);
                                        break;
                                    case "B":
                                        choiceViewHolder.singleButtonB.setImageResource(R.mipmap.select_e);
                                        break;
                                    case "C":
                                        choiceViewHolder.singleButtonC.setImageResource(R.mipmap.select_e);
                                        break;
                                    case "D":
                                        choiceViewHolder.singleButtonD.setImageResource(R.mipmap.select_e);
                                        break;
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // Short-answer labels put spaces around the bracket. For "4. (…) q", bold [0,2) covers
            // "4.", normal [3,8) covers the bracket, the three characters and the closing bracket,
            // and bold from 9 covers the question. For two-digit numbers, each offset is one
            // higher.
            String id = "" + (i + 1);
            String questionTitle = examinationPaperContent.getQuestion();
            question = new SpannableString(id + ". (简答题) " + questionTitle);
            if (Integer.parseInt(id) < 10) {
                question.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                question.setSpan(new StyleSpan(Typeface.NORMAL), 3, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                question.setSpan(new StyleSpan(Typeface.BOLD), 9, question.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                question.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                question.setSpan(new StyleSpan(Typeface.NORMAL), 4, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                question.setSpan(new StyleSpan(Typeface.BOLD), 10, question.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            ShortAnswerViewHolder shortAnswerViewHolder = (ShortAnswerViewHolder) viewHolder;
            shortAnswerViewHolder.questionTitle.setText(question);
            // The stored answer text is shown as is, with no comparison against a standard answer.
            shortAnswerViewHolder.shortAnswerQuestionAnswerArea.setText(LocalTools.getUserExamResult(context, examinationPaperContent.getId()));
            if (examinationPaperContent.getJxAnswer().equals("null")) {
                shortAnswerViewHolder.parsingTextView.setText("略");
            } else {
                shortAnswerViewHolder.parsingTextView.setText(examinationPaperContent.getJxAnswer());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Code 1 or 2 selects the choice layout and 3 selects the short-answer layout. Any other
        // code returns 1, which equals the short-answer ordinal.
        int value = Integer.parseInt(examinationPaperContentList.get(position).getStu());
        if (value == 1 || value == 2) {
            return ITEM_TYPE.ITEM_TYPE_CHOICE.ordinal();
        } else if (value == 3) {
            return ITEM_TYPE.ITEM_TYPE_SHORT_ANSWER.ordinal();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return examinationPaperContentList != null ? examinationPaperContentList.size() : 0;
    }

    /**
     * Only the ordinals are used as view-type ids. The fallback in getItemViewType returns the
     * literal 1, which matches the short-answer type only while it stays the second constant.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_CHOICE,
        ITEM_TYPE_SHORT_ANSWER
    }

    /**
     * Holds the three text views of a short-answer row: the title, the user's written answer and
     * the explanation.
     */
    static class ShortAnswerViewHolder extends RecyclerView.ViewHolder {

        TextView shortAnswerQuestionAnswerArea;
        TextView questionTitle;
        TextView parsingTextView;

        public ShortAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            shortAnswerQuestionAnswerArea = itemView.findViewById(R.id.short_answer_question_answer_area);
            questionTitle = itemView.findViewById(R.id.question_title);
            parsingTextView = itemView.findViewById(R.id.parsing);
        }
    }

    /**
     * Serves both single and multiple choice rows. It holds four option texts, four image buttons
     * that carry the right and wrong marks, the standard and user answer lines, and the
     * explanation.
     */
    static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        TextView questionTitleTextView;
        TextView answerA;
        TextView answerB;
        TextView answerC;
        TextView answerD;
        TextView standardAnswerTextView;
        TextView userAnswerTextView;
        ImageButton singleButtonA;
        ImageButton singleButtonB;
        ImageButton singleButtonC;
        ImageButton singleButtonD;
        TextView parsingTextView;

        public ChoiceViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTitleTextView = itemView.findViewById(R.id.question_title);
            answerA = itemView.findViewById(R.id.answer_A);
            answerB = itemView.findViewById(R.id.answer_B);
            answerC = itemView.findViewById(R.id.answer_C);
            answerD = itemView.findViewById(R.id.answer_D);
            standardAnswerTextView = itemView.findViewById(R.id.standard_answer);
            userAnswerTextView = itemView.findViewById(R.id.user_answer);
            singleButtonA = itemView.findViewById(R.id.single_button_A);
            singleButtonB = itemView.findViewById(R.id.single_button_B);
            singleButtonC = itemView.findViewById(R.id.single_button_C);
            singleButtonD = itemView.findViewById(R.id.single_button_D);
            parsingTextView = itemView.findViewById(R.id.parsing);
        }
    }
}
