// Stand-in for OkGo 3.x (com.lzy.okgo) GetRequest: only the members this app calls.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/**
 * A GET of the url as given.
 */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder newRequestBuilder() {
        return new okhttp3.Request.Builder().url(url).get();
    }
}
