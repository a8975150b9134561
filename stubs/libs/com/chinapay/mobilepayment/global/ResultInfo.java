// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment.global) ResultInfo: only the members this app calls.
package com.chinapay.mobilepayment.global;

import java.io.Serializable;

/**
 * The outcome of a ChinaPay payment: its response code ("0000" = paid), message and the order
 * data (JSON).
 */
public class ResultInfo implements Serializable {

    private final String respCode;
    private final String respMsg;
    private final String orderInfo;

    public ResultInfo(String respCode, String respMsg, String orderInfo) {
        this.respCode = respCode;
        this.respMsg = respMsg;
        this.orderInfo = orderInfo;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
