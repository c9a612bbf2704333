// Stand-in for RxRetrofit (com.fancy.rxretrofit): a callback that gets the envelope's data or a NetError.
package com.fancy.rxretrofit.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fancy.rxretrofit.exception.NetError;

public abstract class HttpCallback<T> {
    protected Context mContext;

    public HttpCallback(Context context) {
        mContext = context;
    }

    public abstract void success(T t);

    public void error(NetError error) {
        if (mContext != null && error != null && !TextUtils.isEmpty(error.getMessage())) {
            Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
