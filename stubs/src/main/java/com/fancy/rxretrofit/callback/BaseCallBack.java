// Stand-in for RxRetrofit (com.fancy.rxretrofit): the callback HttpClient.request hands a call's answer to, on the main thread.
package com.fancy.rxretrofit.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fancy.rxretrofit.NetError;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses either take the raw answer (override onObtain / onLose) or let the default onObtain
 * unwrap the backend's {code, message, data} envelope into onSuccess / successCallBack.
 */
public abstract class BaseCallBack<T> implements Callback<T> {
    /** The envelope code of a successful answer. */
    public static final int SUCCESS_CODE = 200001;

    protected Context mContext;

    public BaseCallBack() {
    }

    public BaseCallBack(Context context) {
        mContext = context;
    }

    /** Called on the calling thread before the request is sent. */
    public void onBefore() {
    }

    /** An HTTP answer came (any status): onObtain. */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onObtain(response);
    }

    /** No answer (no connection, a timeout, an unreadable body): onLose(null, message, -1). */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        String message;
        if (t instanceof SocketTimeoutException) {
            message = "网络连接超时";
        } else if (t instanceof IOException) {
            message = "网络连接失败";
        } else {
            message = "数据解析异常";
        }
        onLose(null, message, -1);
    }

    @SuppressWarnings("unchecked")
    protected void onObtain(Response<T> response) {
        if (response == null || !response.isSuccessful()) {
            NetError error = NetError.buildError(response);
            onLose(response, error == null ? null : error.getErrorMessage(), response == null ? -1 : response.code());
            return;
        }
        Object body = response.body();
        Method getCode = getter(body, "getCode");
        Method getData = getter(body, "getData");
        if (getCode == null || getData == null) {
            // not an envelope: the body is the result
            onSuccess((T) body, response.code());
            successCallBack((T) body);
            return;
        }
        T data;
        Object code;
        String message;
        try {
            code = getCode.invoke(body);
            Method getMessage = getter(body, "getMessage");
            message = getMessage == null ? null : (String) getMessage.invoke(body);
            data = (T) getData.invoke(body);
        } catch (ReflectiveOperationException | ClassCastException e) {
            onLose(response, "数据解析异常", -1);
            return;
        }
        if (code instanceof Integer && (Integer) code == SUCCESS_CODE) {
            onSuccess(data, SUCCESS_CODE);
            successCallBack(data);
        } else {
            onLose(response, message, code instanceof Integer ? (Integer) code : -1);
        }
    }

    /** A failure: no answer, an HTTP error, or a failure code. Shows the message. */
    protected void onLose(Response<T> response, String message, int failCode) {
        if (mContext != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The envelope's data (or the body when it is no envelope) and the code. */
    public void onSuccess(T result, int status) {
    }

    public void successCallBack(T result) {
    }

    private static Method getter(Object body, String name) {
        if (body == null) return null;
        try {
            return body.getClass().getMethod(name);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
