/*
 * One refund reason: a title and a boolean flag that has no setter, so this class offers no way to
 * change it.
 */
package com.talsatro.xz.mvp.model.callbackbean;

/**
 * 退款原因；check 为选中状态
 */
public class RefundTypeList {

    private String refund_type_title;
    private boolean check;

    public String getRefund_type_title() {
        return refund_type_title;
    }

    public boolean isCheck() {
        return check;
    }
}
