// Stand-in for OkGo 3.x (com.lzy.okgo) request.base.Request: only the members this app calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * A request being built; each setter returns the request itself (type R) so calls chain.
 * execute sends it through OkGo's OkHttpClient on OkHttp's own threads and calls the callback on
 * the main thread: onSuccess with the converted body for a 2xx answer, else onError (HTTP error
 * status, network failure after the retries, or a failed conversion).
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    private Object tag;
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Responses are never cached (see OkGo.setCacheMode). */
    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** The OkHttp request with this request's url and body. */
    protected abstract okhttp3.Request.Builder newRequestBuilder();

    private okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = newRequestBuilder();
        for (Map.Entry<String, String> e : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final okhttp3.Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            main.post(() -> callback.onError(Response.<T>error(null, e)));
            return;
        }
        send(OkGo.getInstance().getOkHttpClient().newCall(request), callback, main, 0);
    }

    private void send(Call call, final Callback<T> callback, final Handler main, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled() && attempt < OkGo.getInstance().getRetryCount()) {
                    send(call.clone(), callback, main, attempt + 1);
                    return;
                }
                main.post(() -> callback.onError(Response.<T>error(null, e)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    if (!raw.isSuccessful()) {
                        IOException error = new IOException("HTTP " + raw.code() + " " + raw.message());
                        main.post(() -> callback.onError(Response.<T>error(raw, error)));
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    main.post(() -> callback.onSuccess(Response.success(body, raw)));
                } catch (Throwable t) {
                    main.post(() -> callback.onError(Response.<T>error(raw, t)));
                } finally {
                    raw.close();
                }
            }
        });
    }
}
