package com.norverix.jobfound.entity;

import java.io.Serializable;

/**
 * 试卷中的一道题
 * Entity of one question from interview/ms_st. The constructor takes
 * the reply's fields in their order; only those the screens read are kept. Serializable, because
 * the paper is passed between TestActivity, AnswerCardActivity and ParsingActivity.
 */
public class ExaminationPaperContent implements Serializable {
    private final String id;            //题目id
    private final String question;      //题干
    private final String answer_1;      //选项A
    private final String answer_2;      //选项B
    private final String answer_3;      //选项C
    private final String answer_4;      //选项D
    private final String xzAnswer;      //选择题答案
    private final String jxAnswer;      //解析
    private final String stu;           //1单选，2多选，3简答
    private final String title;         //试卷名称

    public ExaminationPaperContent(String id, String sjId, String question, String answer_1, String answer_2,
                                   String answer_3, String answer_4, String answer_5, String answer_6,
                                   String answer_7, String answer_8, String xzAnswer, String jdAnswer,
                                   String jxAnswer, String type, String stu, String xuanNum, String title) {
        this.id = id;
        this.question = question;
        this.answer_1 = answer_1;
        this.answer_2 = answer_2;
        this.answer_3 = answer_3;
        this.answer_4 = answer_4;
        this.xzAnswer = xzAnswer;
        this.jxAnswer = jxAnswer;
        this.stu = stu;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer_1() {
        return answer_1;
    }

    public String getAnswer_2() {
        return answer_2;
    }

    public String getAnswer_3() {
        return answer_3;
    }

    public String getAnswer_4() {
        return answer_4;
    }

    public String getXzAnswer() {
        return xzAnswer;
    }

    public String getJxAnswer() {
        return jxAnswer;
    }

    public String getStu() {
        return stu;
    }

    public String getTitle() {
        return title;
    }
}
