// Stand-in for the Geetest (Alicom) captcha v4 client. The captcha service is not reachable here:
// a verification never passes; it is answered through the failure listener (on the main looper).
package com.alicom.gtcaptcha4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AlicomCaptcha4Client {
    /** What the failure listener is told. */
    public static final String SERVICE_UNAVAILABLE = "验证服务不可用";

    public interface OnSuccessListener {
        void onSuccess(boolean isSuccess, String response);
    }

    public interface OnFailureListener {
        void onFailure(String response);
    }

    private OnSuccessListener successListener;
    private OnFailureListener failureListener;

    private AlicomCaptcha4Client() {
    }

    public static AlicomCaptcha4Client getClient(Context context) {
        return new AlicomCaptcha4Client();
    }

    public AlicomCaptcha4Client init(String captchaId, AlicomCaptcha4Config config) {
        return this;
    }

    public AlicomCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        successListener = listener;
        return this;
    }

    public AlicomCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        failureListener = listener;
        return this;
    }

    public AlicomCaptcha4Client verifyWithCaptcha() {
        final OnFailureListener l = failureListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onFailure(SERVICE_UNAVAILABLE));
        }
        return this;
    }
}
