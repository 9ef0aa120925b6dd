package com.norverix.jobfound.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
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

/**
 * One short-answer question with a free-text answer box. After a commit, it reveals its hidden
 * answer views the next time it resumes.
 */
public class ShortAnswerQuestionFragment extends Fragment {
    private int serialNum;
    private String questionId;
    private String questionString;
    private String jxAnswerString;
    private EditText shortAnswerQuestionAnswerAreaTextView;
    private Context context;
    /**
     * This flag is static, so once set it applies to every instance. Each one reveals its hidden
     * views on its next onResume.
     */
    public  static boolean commitFlag=false;
    public ShortAnswerQuestionFragment(String questionSting, String questionId, int serialNum,String jxAnswerString) {
        this.serialNum = serialNum;
        this.questionId = questionId;
        this.questionString = questionSting;
        this.jxAnswerString=jxAnswerString;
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


        hideText.setVisibility(View.GONE);
        hideText1.setVisibility(View.GONE);
        hideLinear.setVisibility(View.GONE);
        hideLinear1.setVisibility(View.GONE);
        parsing.setVisibility(View.GONE);
        parsing.setText(jxAnswerString);

        // Together with the two calls below, this lets the answer wrap onto several lines instead
        // of scrolling sideways.
        shortAnswerQuestionAnswerAreaTextView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        shortAnswerQuestionAnswerAreaTextView.setSingleLine(false);
        shortAnswerQuestionAnswerAreaTextView.setHorizontallyScrolling(false);

        SpannableString content1 = new SpannableString(serialNum + ". (简答题) " + questionString);
        // With one digit, "5. (简答题) " puts "5." at 0 to 2, "(简答题)" at 3 to 8 and the question from
        // 9. Two digits shift each range by one, e.g. "12." at 0 to 3 and the question from 10.
        if (serialNum < 10) {
            content1.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spanned.SPAN_POINT_MARK);
            content1.setSpan(new StyleSpan(Typeface.NORMAL), 3, 8, Spanned.SPAN_POINT_MARK);
            content1.setSpan(new StyleSpan(Typeface.BOLD), 9, content1.length(), Spanned.SPAN_POINT_MARK);
        } else {
            content1.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_POINT_MARK);
            content1.setSpan(new StyleSpan(Typeface.NORMAL), 4, 9, Spanned.SPAN_POINT_MARK);
            content1.setSpan(new StyleSpan(Typeface.BOLD), 10, content1.length(), Spanned.SPAN_POINT_MARK);
        }

        String imgString = content1.toString();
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

    public String getUserAnswer() {
        return shortAnswerQuestionAnswerAreaTextView.getText().toString();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The views stay hidden until commitFlag is set; the parsing view stays GONE even then.
        if(commitFlag){
            hideText.setVisibility(View.VISIBLE);
            hideText1.setVisibility(View.VISIBLE);
            hideLinear.setVisibility(View.VISIBLE);
            hideLinear1.setVisibility(View.VISIBLE);
            parsing.setVisibility(View.GONE);
        }
    }
}
