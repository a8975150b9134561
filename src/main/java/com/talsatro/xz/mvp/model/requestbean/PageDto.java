/*
 * Wraps one user token, fixed at construction, with no setter or getter.
 */
package com.talsatro.xz.mvp.model.requestbean;

/**
 * 只带 user_token 的请求参数
 */
public class PageDto {

    private String user_token;

    public PageDto(String user_token) {
        this.user_token = user_token;
    }
}
