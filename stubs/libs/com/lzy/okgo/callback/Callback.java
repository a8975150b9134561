// Stand-in for OkGo 3.x (com.lzy.okgo) Callback: only the members this app calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Receives a request's outcome on the main thread. convertResponse runs first, on the network
 * thread, and turns the HTTP answer into T.
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);
}
