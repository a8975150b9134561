/*
 * Describes one message row: title, content, creation date as text, and three int flags, all
 * read-only.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 消息列表。is_new、is_top、status 为 1 时显示对应标记。
 */
public class NewsListsBean {

    private String messages_title;
    private String messages_content;
    private String create_date;
    /**
     * The flags are ints, not booleans, so callers compare them with a number; each is 0 on a new
     * instance.
     */
    private int is_new;
    private int is_top;
    private int status;

    public String getMessages_title() {
        return messages_title;
    }

    public String getMessages_content() {
        return messages_content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getStatus() {
        return status;
    }
}
