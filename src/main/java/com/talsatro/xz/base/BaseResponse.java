/*
 * A getter-only holder of one reply; the parser fills its fields, and the app's calls only read
 * them.
 */
package com.talsatro.xz.base;

/**
 * 接口返回的统一外层：{"code":..,"msg":..,"data":..}，data 的类型由调用方的 TypeToken 决定。
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
