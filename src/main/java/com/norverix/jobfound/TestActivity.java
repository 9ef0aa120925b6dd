/*
 * Runs a timed exam screen. On creation a background thread fetches the paper for the intent's
 * test id, and mHandler on the main thread parses the JSON into ExaminationPaperContent entries,
 * marks each question "NO_ANSWER" through LocalTools, and builds one fragment per question for a
 * pager that is set non-scrollable. The previous, next and answer-card buttons all run
 * storeCurrentAnswer first, so the shown page's answer is saved before it is left. The countdown
 * writes the remaining milliseconds into lastTime, which is handed to AnswerCardActivity and used
 * to rebuild the timer on restart. The static aimPos and the commitFlag fields shared with
 * AnswerCardActivity and the fragments carry the card's choices back on resume, and onDestroy
 * clears them.
 */
package com.norverix.jobfound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norverix.jobfound.diy.DenyScrollViewPager;
import com.norverix.jobfound.diy.DialogToShowUnFinishExitPrompt;
import com.norverix.jobfound.entity.ExaminationPaperContent;
import com.norverix.jobfound.fragment.MultipleChoiceFragment;
import com.norverix.jobfound.fragment.ShortAnswerQuestionFragment;
import com.norverix.jobfound.fragment.SingleChoiceFragment;
import com.norverix.jobfound.util.LocalTools;
import com.norverix.jobfound.util.NetUtil;
import com.norverix.jobfound.util.StatusColorModify;
import com.norverix.jobfound.util.ToastUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestActivity extends AppCompatActivity {

    private Button frontQuestionButton;
    private Button nextQuestionButton;
    /**
     * Pages of the pager, kept index-aligned with examinationPaperContentList: fragment i shows
     * entry i. The adapter reads this list directly, so it stays empty (count 0) until the handler
     * fills it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private DenyScrollViewPager testContentViewPager;
    private TextView countDownTextview;
    private MyCountDownTimer countDownTimer;
    /**
     * Remaining milliseconds from the most recent tick; stays 0 until the timer has ticked once.
     */
    private long lastTime;
    private TextView currentAndTotalTextView;
    /**
     * 1-based page to jump to on the next resume; 0 means no jump.
     */
    public static int aimPos;
    private TestPagerAdapter pagerAdapter;
    private Context context;
    private static final String TAG = "test act";
    private List<ExaminationPaperContent> examinationPaperContentList = new ArrayList<>();
    String testId;
    /**
     * Assigned further down in initView than the front button listener that calls it; this works
     * because clicks can only arrive after initView has returned.
     */
    private Runnable storeCurrentAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //动画效果
        overridePendingTransition(R.anim.from_end_to_start, R.anim.end_slient);
        // The enter animation is set before super.onCreate, and ToastUtils is initialised before
        // initView because the handler and buttons show toasts.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        context = this;
        ToastUtils.init(this);
        try {
            initView();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    //动画效果
    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after super.finish so that it replaces the default
        // transition for this close.
        overridePendingTransition(R.anim.end_slient, R.anim.from_start_to_end);
    }

    private void initView() throws InterruptedException {
        @SuppressLint("InlinedApi")
        int statusColor = Color.parseColor("#2BC89A");
        //设置沉浸式状态栏
        StatusColorModify.setStatusBarColor(this, statusColor);
        TextView testTitleTextView = findViewById(R.id.test_title);
        ImageButton goBackButton = findViewById(R.id.go_back);
        testContentViewPager = findViewById(R.id.test_content);
        countDownTextview = findViewById(R.id.count_down);
        currentAndTotalTextView = findViewById(R.id.current_and_total);
        frontQuestionButton = findViewById(R.id.front_question);
        nextQuestionButton = findViewById(R.id.next_question);
        Button answerCardButton = findViewById(R.id.answer_card_but);
        Intent intent = getIntent();
        String testTitle = intent.getStringExtra("testName");
        testId = intent.getStringExtra("testID");
        testTitleTextView.setText(testTitle);
        // Behavior 0 is FragmentPagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT. The list is still
        // empty here, so the pager starts with no pages.
        pagerAdapter = new TestPagerAdapter(getSupportFragmentManager() , 0);
        // Pages in this code change only through setCurrentItem, called from the buttons and from
        // onResume.
        testContentViewPager.setScrollable(false);
        testContentViewPager.setAdapter(pagerAdapter);
        // The request runs off the main thread; the paper is filled when its message is handled.
        Thread thread = new Thread(){
            public void run(){
                // The test id from the intent is appended as the query value.
                String urlString = "http://exam-api.example/?c=interview&m=ms_st&sjid=" + testId;
                Log.d(TAG, "run: " + urlString);
                Request request = new Request.Builder()
                        .url(urlString)
                        .build();
                try {
                    // execute() blocks, which is why the call sits on this worker thread rather
                    // than the main thread.
                    Response response = NetUtil.getOkHttpClientInstance().newCall(request).execute();
                    Message message = new Message();
                    // The body is read to a string here, so the main thread only parses. If there
                    // is no body, or an IOException is thrown, no message is sent and the paper
                    // stays empty.
                    if(response.body()!=null) {
                        message.what = 1;
                        message.obj = response.body().string();
                        mHandler.sendMessage(message);
                    }
                    response.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
        testContentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * This method will be invoked when the current page is scrolled, either as part
             * of a programmatically initiated smooth scroll or a user initiated touch scroll.
             *
             * @param position             Position index of the first page currently being displayed.
             *                             Page position+1 will be visible if positionOffset is nonzero.
             * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
             * @param positionOffsetPixels Value in pixels indicating the offset from position.
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            /**
             * This method will be invoked when a new page becomes selected. Animation is not
             * necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                // Builds "n / total" with n 1-based. For position 4 of 25 the text is "5 / 25":
                // the 80px span covers indices 0–1 ("5 ") and the 60px span covers index 3 onward
                // (" 25").
                @SuppressLint("SetTextI18n") Spannable spannable = new SpannableString((position+1)+" / " +mFragmentList.size());
                if(position < 10){
                    spannable.setSpan(new AbsoluteSizeSpan(80) , 0 ,2 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan(60) , 3 ,spannable.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }else{
                    // Two-digit page numbers shift both spans by one. For "11 / 25", 80px covers
                    // "11 " and 60px starts at index 4.
                    spannable.setSpan(new AbsoluteSizeSpan(80) , 0 ,3 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan(60) , 4 ,spannable.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                currentAndTotalTextView.setText(spannable);
                // Grey marks the button that cannot move further. With a single page, position 0
                // matches first, so next stays green.
                if(position == 0){
                    frontQuestionButton.setTextColor(Color.parseColor("#999999"));
                    nextQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
                    nextQuestionButton.setText("下一题");
                }else if(position == mFragmentList.size() - 1){
                    frontQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
                    nextQuestionButton.setTextColor(Color.parseColor("#999999"));
                }else {
                    frontQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
                    nextQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
                }
            }

            /**
             * Called when the scroll state changes. Useful for discovering when the user
             * begins dragging, when a fake drag is started, when the pager is automatically
             * settling to the current page, or when it is fully stopped/idle.
             *
             * @param state The new scroll state.
             * @see ViewPager#SCROLL_STATE_IDLE
             * @see ViewPager#SCROLL_STATE_DRAGGING
             * @see ViewPager#SCROLL_STATE_SETTLING
             */
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Saves the shown answer before moving. The next button's label is reset here, so a submit
        // label set on the last page is undone by stepping back.
        frontQuestionButton.setOnClickListener(v -> {
            storeCurrentAnswer.run();
            int currentItemPos = testContentViewPager.getCurrentItem();
            nextQuestionButton.setText("下一题");
            if(currentItemPos == 0){
                ToastUtils.showShort("已经到顶惹");
            }else if(currentItemPos == 1){
                frontQuestionButton.setTextColor(Color.parseColor("#999999"));
                testContentViewPager.setCurrentItem(currentItemPos-1);
            }else if( currentItemPos == pagerAdapter.getCount() - 1){
                nextQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
                testContentViewPager.setCurrentItem(currentItemPos-1);
            }else {
                testContentViewPager.setCurrentItem(currentItemPos-1);
                frontQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
            }
        });


        storeCurrentAnswer = () -> {
            // Returns when the paper has not loaded or failed to load, since getCurrentItem would
            // index an empty list.
            if(mFragmentList.isEmpty()) return;
            int currentItemPos = testContentViewPager.getCurrentItem();

            // The fragment at the current index is the instance on screen, because instantiateItem
            // writes the manager's fragment back into the list.
            if(mFragmentList.get(currentItemPos) instanceof SingleChoiceFragment){
                SingleChoiceFragment singleChoiceFragment = (SingleChoiceFragment) mFragmentList.get(currentItemPos);
                String id = singleChoiceFragment.getQuestionIdString();
                String userChoice = singleChoiceFragment.getChoiceFlag()+"";
                // Only a flag other than 'E' is saved, as a one-character string. Otherwise the
                // earlier stored value is left as is.
                if(singleChoiceFragment.getChoiceFlag() != 'E'){
                    LocalTools.setUserExamResult(context ,  id , userChoice);
                }
            }else if(mFragmentList.get(currentItemPos) instanceof MultipleChoiceFragment){
                MultipleChoiceFragment multipleChoiceFragment = (MultipleChoiceFragment) mFragmentList.get(currentItemPos);
                String id = multipleChoiceFragment.getQuestionIdString();
                // The map must hold Boolean values for all four keys; a missing key would unbox
                // null and throw NullPointerException.
                Map<Character , Boolean>userChoiceMap = multipleChoiceFragment.getChoiceFlagMap();
                // Letters are appended in A–D order, so choosing C then A is stored as "AC".
                StringBuilder userChoice = new StringBuilder();
                if(userChoiceMap.get('A')){
                    userChoice.append("A");
                }
                if(userChoiceMap.get('B')){
                    userChoice.append("B");
                }
                if(userChoiceMap.get('C')){
                    userChoice.append("C");
                }
                if(userChoiceMap.get('D')){
                    userChoice.append("D");
                }
                // Saves only when at least one of the four letters is true. With none chosen, the
                // earlier stored value remains.
                if(!(!userChoiceMap.get('A')&&!userChoiceMap.get('B')&&!userChoiceMap.get('C')&&!userChoiceMap.get('D'))){
                    LocalTools.setUserExamResult(context , id , userChoice.toString());
                }
            }else if(mFragmentList.get(currentItemPos) instanceof ShortAnswerQuestionFragment) {
                ShortAnswerQuestionFragment shortAnswerQuestionFragment = (ShortAnswerQuestionFragment) mFragmentList.get(currentItemPos);
                String questionId = shortAnswerQuestionFragment.getQuestionId();
                String userAnswer = shortAnswerQuestionFragment.getUserAnswer();
                // An empty answer is not saved, so the stored value (at first "NO_ANSWER") is
                // kept.
                if(!userAnswer.equals("")){
                    LocalTools.setUserExamResult(context ,  questionId , userAnswer);
                }
            }
        };
        nextQuestionButton.setOnClickListener(v -> {
            storeCurrentAnswer.run();
            int currentItemPos = testContentViewPager.getCurrentItem();
            // The label is checked first, so on the last page the first click sets the label to
            // "提交" and shows a toast, and only a second click opens the answer card.
            if(nextQuestionButton.getText().equals("提交")){
                Intent intentForLastGo = new Intent(this,AnswerCardActivity.class);
                intentForLastGo.putExtra("lastTime" , lastTime);
                // The list is sent as a Serializable extra together with its size, the remaining
                // time and the test id, the same extras the answer card button sends.
                intentForLastGo.putExtra("exam" ,  (Serializable) examinationPaperContentList);
                intentForLastGo.putExtra("examTest" , examinationPaperContentList.size());
                intentForLastGo.putExtra("exam_id" , testId);
                startActivity(intentForLastGo);
            }else if(currentItemPos == pagerAdapter.getCount() - 1){
                ToastUtils.showShort("已经是最后一道题了，点击【提交】按钮查看结果");
                nextQuestionButton.setText("提交");
            }else if(currentItemPos == pagerAdapter.getCount() - 2){
                nextQuestionButton.setTextColor(Color.parseColor("#999999"));
                testContentViewPager.setCurrentItem(currentItemPos+1);
                nextQuestionButton.setText("下一题");
            }else if( currentItemPos == 0){
                frontQuestionButton.setTextColor(Color.parseColor("#38CEA4"));
                testContentViewPager.setCurrentItem(currentItemPos+1);
                nextQuestionButton.setText("下一题");
            }else {
                testContentViewPager.setCurrentItem(currentItemPos+1);
                nextQuestionButton.setText("下一题");
            }

        });
        // initView runs only from onCreate, before any tick can be delivered, so lastTime is 0
        // here and the 1,800,000 ms (30 × 60 × 1000) branch is taken. The 1 ms interval makes
        // onTick run as often as the main looper delivers it.
        if(lastTime!=0)
            countDownTimer = new MyCountDownTimer(lastTime , 1);
        else
            countDownTimer = new MyCountDownTimer(1800000 ,  1);
        countDownTimer.start();
        answerCardButton.setOnClickListener(v -> {
            storeCurrentAnswer.run();
            Intent intentForAnswerCard = new Intent(this,AnswerCardActivity.class);
            intentForAnswerCard.putExtra("lastTime" , lastTime);
            intentForAnswerCard.putExtra("exam" ,  (Serializable) examinationPaperContentList);
            intentForAnswerCard.putExtra("examTest" , examinationPaperContentList.size());
            intentForAnswerCard.putExtra("exam_id" , testId);
            startActivity(intentForAnswerCard);
        });
        // haventCompleted stays true only when no question is still "NO_ANSWER". Otherwise the
        // dialog is shown once, and its callback finishes the activity. An empty paper finishes at
        // once.
        goBackButton.setOnClickListener(v -> {
            boolean haventCompleted = true;
            for(int i = 0 ; i < mFragmentList.size() ; i++) {
                // Indexing the paper list by the fragment count relies on the
                // one-fragment-per-entry alignment built in the handler.
                ExaminationPaperContent examinationPaperContent = examinationPaperContentList.get(i);
                if(LocalTools.getUserExamResult(context , examinationPaperContent.getId()).equals("NO_ANSWER")){
                    DialogToShowUnFinishExitPrompt exitPromptDialog = new DialogToShowUnFinishExitPrompt(context, R.style.dialog, dialog -> finish());
                    exitPromptDialog.show();
                    haventCompleted = false;
                    break;
                }
            }
            if(haventCompleted){
                finish();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.myLooper()){
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if(msg.what == 1) {
                try {
                    // Any missing key throws JSONException. Entries added before the failure stay
                    // in examinationPaperContentList, but no fragments are built and the adapter
                    // is not notified.
                    JSONObject jsonObject = new JSONObject((String) msg.obj);
                    int code = jsonObject.getInt("code");
                    if(code == 200){
                        JSONArray jsonArray = jsonObject.getJSONObject("data").getJSONArray(("stlist"));
                        for(int i =0 ; i < jsonArray.length() ;i++){
                            JSONObject object = jsonArray.getJSONObject(i);
                            String id = object.getString("id");
                            String sjId = object.getString("sjid");
                            String question = object.getString("question");
                            String answer_1 = object.getString("answer_1");
                            String answer_2 = object.getString("answer_2");
                            String answer_3 = object.getString("answer_3");
                            String answer_4 = object.getString("answer_4");
                            String answer_5 = object.getString("answer_5");
                            String answer_6 = object.getString("answer_6");
                            String answer_7 = object.getString("answer_7");
                            String answer_8 = object.getString("answer_8");
                            String xz_answer = object.getString("xz_answer");
                            String jd_answer = object.getString("jd_answer");
                            String jx_answer = object.getString("jx_answer");
                            String type = object.getString("type");
                            String stu = object.getString("stu");
                            String xuanNum = object.getString("xuan_num");
                            String title = object.getString("title");
                            // Every loaded question is reset to "NO_ANSWER", which the back button
                            // checks and which storeCurrentAnswer overwrites only with a non-empty
                            // answer.
                            LocalTools.setUserExamResult(context ,  id ,"NO_ANSWER");
                            ExaminationPaperContent examinationPaperContent = new ExaminationPaperContent(id, sjId, question, answer_1, answer_2, answer_3, answer_4, answer_5, answer_6, answer_7, answer_8, xz_answer, jd_answer, jx_answer, type, stu, xuanNum, title);
                            examinationPaperContentList.add(examinationPaperContent);
                        }

                        for(int i = 0 ; i < examinationPaperContentList.size() ; i++){
                            ExaminationPaperContent examinationPaperContent = examinationPaperContentList.get(i);

                            // A value of "1" gives a single-choice page and "2" a multiple-choice
                            // page; any other value gives a short-answer page. Choice pages get
                            // only answers 1–4, and i+1 is the 1-based question number.
                            if(examinationPaperContent.getStu().equals("1")){
                                SingleChoiceFragment singleChoiceFragment = new SingleChoiceFragment(examinationPaperContent.getId(),examinationPaperContent.getQuestion(), examinationPaperContent.getAnswer_1(), examinationPaperContent.getAnswer_2(), examinationPaperContent.getAnswer_3(), examinationPaperContent.getAnswer_4(), i+1, examinationPaperContent.getXzAnswer(), examinationPaperContent.getJxAnswer());
                                mFragmentList.add(singleChoiceFragment);
                            }else if(examinationPaperContent.getStu().equals("2")){
                                MultipleChoiceFragment multipleChoiceFragment = new MultipleChoiceFragment(examinationPaperContent.getId(),examinationPaperContent.getQuestion(), examinationPaperContent.getAnswer_1(), examinationPaperContent.getAnswer_2(), examinationPaperContent.getAnswer_3(), examinationPaperContent.getAnswer_4(), i+1, examinationPaperContent.getXzAnswer(), examinationPaperContent.getJxAnswer());
                                mFragmentList.add(multipleChoiceFragment);
                            }else {
                                ShortAnswerQuestionFragment shortAnswerQuestionFragment = new ShortAnswerQuestionFragment(examinationPaperContent.getQuestion() , examinationPaperContent.getId() , i+1 , examinationPaperContent.getJxAnswer());
                                mFragmentList.add(shortAnswerQuestionFragment);
                            }
                        }
                        // onPageSelected does not fire for the initial page 0, so the header is
                        // set here with the same span layout it uses for position 0.
                        Spannable spannable = new SpannableString("1 / " + mFragmentList.size());
                        spannable.setSpan(new AbsoluteSizeSpan(80) , 0 ,2 , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannable.setSpan(new AbsoluteSizeSpan(60) , 3 ,spannable.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        currentAndTotalTextView.setText(spannable);
                        // Called only after mFragmentList is filled, because getCount and getItem
                        // read the list directly.
                        pagerAdapter.notifyDataSetChanged();
                    }else{
                        ToastUtils.showShort("参数错误！");
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        // aimPos is 1-based, set by a tap on the answer card. It is used once and cleared, so a
        // later resume or a later test does not jump back to it.
        if (aimPos > 0) testContentViewPager.setCurrentItem(aimPos-1);
        aimPos = 0;
        // After a submit on the answer card, the three fragment classes' static flags are set and
        // the timer stops. This also cancels the timer onRestart just created, since onResume runs
        // after onRestart.
        if(AnswerCardActivity.commitFlag){
            SingleChoiceFragment.commitFlag = true;
            MultipleChoiceFragment.commitFlag = true;
            ShortAnswerQuestionFragment.commitFlag = true;
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These static flags outlive the activity, so they are cleared here and the next test
        // starts unsubmitted.
        SingleChoiceFragment.commitFlag = false;
        AnswerCardActivity.commitFlag = false;
        MultipleChoiceFragment.commitFlag = false;
        ShortAnswerQuestionFragment.commitFlag = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps the last remaining time in lastTime, which onRestart resumes from.
        countDownTimer.cancel();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // With lastTime still 0 (no tick yet) no timer is rebuilt. After onFinish, lastTime holds
        // the last tick's small value, so a short timer is started again.
        if(lastTime != 0) {
            countDownTimer = new MyCountDownTimer(lastTime , 1);
            countDownTimer.start();
        }
    }

    /**
     * 自定义内部类MyCountDownTimer
     */
    @SuppressLint("DefaultLocale")
    private class MyCountDownTimer extends CountDownTimer{
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {
            // For l = 754321, minutes = 12 and seconds = 34321 / 1000 = 34, giving "00： 12:  34".
            // For l = 65000, seconds are 5 and are padded to "05".
            int minuteLong = (int)(l/(60*1000));
            int secondLong = (int) ((l%(60*1000))/1000);
            if(secondLong < 10){
                countDownTextview.setText("00： "+minuteLong+":  0"+secondLong);
            }
            else{
                countDownTextview.setText("00： "+minuteLong+":  "+secondLong);
            }
            // This is the only place lastTime is updated, and it is what the answer-card extras
            // and onRestart use.
            lastTime = l;
        }
        @Override
        public void onFinish() {
            // Only the text changes on finish. lastTime keeps its last tick value and no submit is
            // triggered here.
            countDownTextview.setText("计时结束");
        }
    }

    class TestPagerAdapter extends FragmentPagerAdapter {
        public TestPagerAdapter(FragmentManager fragmentManager, int behavior) {
            super(fragmentManager, behavior);
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when its manager holds no fragment for the
            // position, so the list instance is used on first display.
            return mFragmentList.get(position);
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // After a recreation the fragment manager hands back the page it kept, and the list
            // takes it, so answers are read from the page that is shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentList.set(position, fragment);
            return fragment;
        }
        @Override
        public int getCount() {
            // The count comes from the shared list, so it is 0 until the handler fills it and
            // notifies the adapter.
            return mFragmentList.size();
        }
    }

}
