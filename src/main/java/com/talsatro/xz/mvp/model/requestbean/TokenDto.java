/*
 * Has the same shape as PageDto: one user token, fixed when constructed.
 */
package com.talsatro.xz.mvp.model.requestbean;

/**
 * 只带 user_token 的请求参数
 */
public class TokenDto {

    private String user_token;

    public TokenDto(String user_token) {
        this.user_token = user_token;
    }
}
