// Stand-in for QQ Connect's Tencent (QQ sign-in). The stand-in device has no QQ app: no session is
// ever valid and a login request ends with an error on the main looper; no sign-in completes.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
    /** Error code given to a login request: QQ is not installed. */
    public static final int ERROR_QQ_NOT_INSTALLED = -6;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    /** No session: no openid. */
    public String getOpenId() {
        return null;
    }

    /** No session: no access token. */
    public String getAccessToken() {
        return null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null)));
        }
        return ERROR_QQ_NOT_INSTALLED;
    }

    /** No QQ activity ever answers, so no result is for QQ. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
