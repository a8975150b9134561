// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment.activity) MainActivity: only the members this app calls. Payment is not rebuilt: it answers "not paid".
package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chinapay.mobilepayment.global.ResultInfo;

/**
 * ChinaPay checkout screen. Without ChinaPay it closes at once and hands back, under the extra
 * "resultInfo", a not-paid ResultInfo (respCode "9999", the caller's "orderInfo" extra). Only a
 * test may set the next answer with setNextResult.
 */
public class MainActivity extends Activity {

    private static ResultInfo nextResult;

    /** Test hook: the next payment hands back this result once. Null clears it. */
    public static synchronized void setNextResult(ResultInfo result) {
        nextResult = result;
    }

    private static synchronized ResultInfo takeNextResult() {
        ResultInfo result = nextResult;
        nextResult = null;
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultInfo result = takeNextResult();
        if (result == null) {
            result = new ResultInfo("9999", "支付未完成", getIntent().getStringExtra("orderInfo"));
        }
        Intent data = new Intent();
        data.putExtra("resultInfo", result);
        setResult("0000".equals(result.getRespCode()) ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
