/*
 * Holds the fields of a payment order, mostly PascalCase strings plus an alipay_str field, with
 * plain getters and setters except getTranReserved, which turns a blank value into an empty
 * string.
 */
package com.talsatro.xz.mvp.model.callbackbean;

import com.talsatro.xz.utils.StringUtil;

public class CCPayBean {

    /**
     * Field names keep their PascalCase spelling; if a name-based mapper fills this bean, renaming
     * one breaks its binding to the matching key.
     */
    private String Version;
    private String MerId;
    private String MerOrderNo;
    /**
     * Date and time are separate strings and are never combined or checked here.
     */
    private String TranDate;
    private String TranTime;
    /**
     * The amount is held as text, so arithmetic or comparison needs parsing, and its unit is
     * whatever the source sends.
     */
    private String OrderAmt;
    private String TranType;
    private String BusiType;
    private String CurryNo;
    private String MerBgUrl;
    private String CommodityMsg;
    private String MerResv;
    private String RemoteAddr;
    private String RiskData;
    private String TranReserved;
    private String Signature;
    private String alipay_str;

    public String getAlipay_str() {
        return alipay_str;
    }

    public void setAlipay_str(String alipay_str) {
        this.alipay_str = alipay_str;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getMerId() {
        return MerId;
    }

    public void setMerId(String MerId) {
        this.MerId = MerId;
    }

    public String getMerOrderNo() {
        return MerOrderNo;
    }

    public void setMerOrderNo(String MerOrderNo) {
        this.MerOrderNo = MerOrderNo;
    }

    public String getTranDate() {
        return TranDate;
    }

    public void setTranDate(String TranDate) {
        this.TranDate = TranDate;
    }

    public String getTranTime() {
        return TranTime;
    }

    public void setTranTime(String TranTime) {
        this.TranTime = TranTime;
    }

    public String getOrderAmt() {
        return OrderAmt;
    }

    public void setOrderAmt(String OrderAmt) {
        this.OrderAmt = OrderAmt;
    }

    public String getTranType() {
        return TranType;
    }

    public void setTranType(String TranType) {
        this.TranType = TranType;
    }

    public String getBusiType() {
        return BusiType;
    }

    public void setBusiType(String BusiType) {
        this.BusiType = BusiType;
    }

    public String getCurryNo() {
        return CurryNo;
    }

    public void setCurryNo(String CurryNo) {
        this.CurryNo = CurryNo;
    }

    public String getMerBgUrl() {
        return MerBgUrl;
    }

    public void setMerBgUrl(String MerBgUrl) {
        this.MerBgUrl = MerBgUrl;
    }

    public String getCommodityMsg() {
        return CommodityMsg;
    }

    public void setCommodityMsg(String CommodityMsg) {
        this.CommodityMsg = CommodityMsg;
    }

    public String getMerResv() {
        return MerResv;
    }

    public void setMerResv(String MerResv) {
        this.MerResv = MerResv;
    }

    public String getRemoteAddr() {
        return RemoteAddr;
    }

    public void setRemoteAddr(String RemoteAddr) {
        this.RemoteAddr = RemoteAddr;
    }

    public String getRiskData() {
        return RiskData;
    }

    public void setRiskData(String RiskData) {
        this.RiskData = RiskData;
    }

    /**
     * Returns "" whenever StringUtil.isTrimEmpty accepts the value, and otherwise the stored text
     * unchanged and untrimmed. This is the only getter that rewrites its value, so code reading
     * the field directly still sees the raw content.
     */
    public String getTranReserved() {

        if (StringUtil.isTrimEmpty(TranReserved)) {
            return "";
        }

        return TranReserved;
    }

    /**
     * Stores the value as given, so a later getTranReserved call may return "" for what was set
     * here.
     */
    public void setTranReserved(String TranReserved) {
        this.TranReserved = TranReserved;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
