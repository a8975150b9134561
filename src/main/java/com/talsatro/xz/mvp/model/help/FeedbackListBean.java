/*
 * One submitted feedback entry: a numeric type, its display text, content, status text, creation
 * time and image URLs. Serializable lets the whole entry be written out and read back as one
 * object.
 */
package com.talsatro.xz.mvp.model.help;

import java.io.Serializable;
import java.util.List;

/**
 * 我的反馈。feedback_type：1 功能使用，2 物流问题，3 包装问题，4 产品质量，5 其他问题。
 */
public class FeedbackListBean implements Serializable {

    private int feedback_type;
    private String feedback_type_text;
    private String feedback_content;
    private String feedback_status_info;
    private String create_time;
    /**
     * List of image URL strings, null until assigned.
     */
    private List<String> feedback_imgs;

    public int getFeedback_type() {
        return feedback_type;
    }

    public String getFeedback_type_text() {
        return feedback_type_text;
    }

    /**
     * The only setter. It changes the display text without touching feedback_type, so the two can
     * drift apart.
     */
    public void setFeedback_type_text(String feedback_type_text) {
        this.feedback_type_text = feedback_type_text;
    }

    public String getFeedback_content() {
        return feedback_content;
    }

    public String getFeedback_status_info() {
        return feedback_status_info;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<String> getFeedback_imgs() {
        return feedback_imgs;
    }
}
