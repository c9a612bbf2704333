// Stand-in for OkGo: a request being built (url, tag, headers, params, retries) that OkHttp then carries
// out, either at once (execute()) or in the background with a Callback whose steps come on the main thread.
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
import okhttp3.Headers;
import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected int retryCount;
    protected final Headers.Builder headers = new Headers.Builder();
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
        this.retryCount = OkGo.getInstance().getRetryCount();
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) headers.set(key, value);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) this.params.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    private Call newCall() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        return client.newCall(buildRequest());
    }

    /** Carries the request out on the calling thread, trying again up to retryCount times after an IOException. */
    public okhttp3.Response execute() throws IOException {
        for (int attempt = 0; ; attempt++) {
            try {
                return newCall().execute();
            } catch (IOException e) {
                if (attempt >= retryCount) throw e;
            }
        }
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onStart(this);
            enqueue(callback, main, 0);
        });
    }

    private void enqueue(final Callback<T> callback, final Handler main, final int attempt) {
        final Call call;
        try {
            call = newCall();
        } catch (RuntimeException e) {
            deliver(main, callback, Response.<T>error(e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any IOException is retried here while attempts remain, and a cancelled call
                // still reaches onError. OkGo retries only a SocketTimeoutException and reports
                // nothing for a cancelled call.
                if (!call.isCanceled() && attempt < retryCount) {
                    enqueue(callback, main, attempt + 1);
                } else {
                    deliver(main, callback, Response.<T>error(e));
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Every status code, 404 and 5xx included, goes to convertResponse here; OkGo
                    // sends 404 and 5xx responses to onError without converting them.
                    result = Response.success(callback.convertResponse(response));
                } catch (Throwable t) {
                    result = Response.error(t);
                }
                deliver(main, callback, result);
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
