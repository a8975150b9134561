package com.talsatro.xz.base;

/**
 * MVP 中 View 的公共父接口；各 Contract.View 在此之上声明自己的回调。
 */
public interface BaseView {
}
