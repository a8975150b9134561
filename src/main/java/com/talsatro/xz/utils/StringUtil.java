package com.talsatro.xz.utils;

import android.text.TextUtils;

import com.talsatro.xz.mvp.model.callbackbean.CCPayBean;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String checks and the ChinaPay order data.
 */
public class StringUtil {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * True for null and for text made only of whitespace.
     */
    public static boolean isTrimEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The ChinaPay order fields under the names the payment SDK expects (the bean's own
     * capitalised names). A field the server left out goes in as "".
     */
    public static Map<String, String> initCpPayData(CCPayBean bean) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("Version", noNull(bean.getVersion()));
        map.put("MerId", noNull(bean.getMerId()));
        map.put("MerOrderNo", noNull(bean.getMerOrderNo()));
        map.put("TranDate", noNull(bean.getTranDate()));
        map.put("TranTime", noNull(bean.getTranTime()));
        map.put("OrderAmt", noNull(bean.getOrderAmt()));
        map.put("TranType", noNull(bean.getTranType()));
        map.put("BusiType", noNull(bean.getBusiType()));
        map.put("CurryNo", noNull(bean.getCurryNo()));
        map.put("MerBgUrl", noNull(bean.getMerBgUrl()));
        map.put("CommodityMsg", noNull(bean.getCommodityMsg()));
        map.put("MerResv", noNull(bean.getMerResv()));
        map.put("RemoteAddr", noNull(bean.getRemoteAddr()));
        map.put("RiskData", noNull(bean.getRiskData()));
        map.put("TranReserved", bean.getTranReserved());
        map.put("Signature", noNull(bean.getSignature()));
        return map;
    }

    /**
     * The map as a JSON object; its toString() is the JSON text.
     */
    public static JSONObject toJson(Map<String, String> map) {
        return new JSONObject(map);
    }

    private static String noNull(String str) {
        return str == null ? "" : str;
    }
}
