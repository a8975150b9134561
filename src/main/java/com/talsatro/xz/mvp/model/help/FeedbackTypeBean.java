/*
 * One feedback category name with a boolean flag that has no setter, so this class never changes
 * it.
 */
package com.talsatro.xz.mvp.model.help;

/**
 * 反馈类型；ischeck 为选中状态
 */
public class FeedbackTypeBean {

    private String feedback_name;
    private boolean ischeck;

    public String getFeedback_name() {
        return feedback_name;
    }

    public boolean isIscheck() {
        return ischeck;
    }
}
