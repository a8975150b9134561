// Stand-in for the QQ open SDK (com.tencent.tauth) Tencent: only the members this app calls. QQ is a sign-in/social service and is not rebuilt.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * QQ entry point. There is no QQ here: every share ends as cancelled (the listener, when given,
 * gets onCancel), and no activity result is ever QQ's.
 */
public class Tencent {

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /** Returns false: the result did not come from QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** Returns false: the result did not come from QQ. */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
