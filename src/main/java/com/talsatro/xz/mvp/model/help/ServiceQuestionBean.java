/*
 * Read-only pair of strings, a question and its answer.
 */
package com.talsatro.xz.mvp.model.help;

/**
 * 帮助中心某服务分类的常见问题及其解答
 */
public class ServiceQuestionBean {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
