// Stand-in for OkGo 3.x (com.lzy.okgo) StringCallback: only the members this app calls.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/**
 * Hands the response body over as a String.
 */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        okhttp3.ResponseBody body = response.body();
        return body == null ? "" : body.string();
    }

    @Override
    public abstract void onSuccess(Response<String> response);

    /** Logs the failure; subclasses add their own handling. */
    @Override
    public void onError(Response<String> response) {
        Log.w("OkGo", "request failed", response.getException());
    }
}
