package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 我的粉丝: one user who registered with this user's invitation code; cellphone comes masked.
 */
public class MineFans {

    private String nick_name;
    private String cellphone;
    private String create_date;
    private String user_title;

    public String getNick_name() {
        return nick_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getUser_title() {
        return user_title;
    }
}
