/*
 * Holds one row of a promotion list as four plain values with getters and setters, and does no
 * checks or conversion.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 推广列表的数据model
 */
public class DCPromoteListCBackBean {


    private String date;
    private String promote_title;
    /**
     * A type code kept as an int; it reads 0 until set, and its meanings are not defined here.
     */
    private int promote_type;
    /**
     * The amount stays as text, so any sum or comparison has to parse it first.
     */
    private String promote_amount;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPromote_title() {
        return promote_title;
    }

    public void setPromote_title(String promote_title) {
        this.promote_title = promote_title;
    }

    public int getPromote_type() {
        return promote_type;
    }

    public void setPromote_type(int promote_type) {
        this.promote_type = promote_type;
    }

    public String getPromote_amount() {
        return promote_amount;
    }

    public void setPromote_amount(String promote_amount) {
        this.promote_amount = promote_amount;
    }
}
