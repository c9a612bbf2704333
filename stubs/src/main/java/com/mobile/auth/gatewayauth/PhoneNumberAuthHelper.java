// Stand-in for Aliyun number auth's PhoneNumberAuthHelper (one-key login by the carrier). The
// stand-in device has no carrier network: the environment check fails, and every token request is
// answered with onTokenFailed (on the main looper); no token is ever issued.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    /** Carrier network not available. */
    public static final String CODE_NO_CARRIER = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    private void fail() {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        String ret;
        try {
            ret = new JSONObject().put("code", CODE_NO_CARRIER).put("msg", "carrier network unavailable").toString();
        } catch (Exception e) {
            ret = "{\"code\":\"" + CODE_NO_CARRIER + "\"}";
        }
        final String json = ret;
        handler.post(() -> l.onTokenFailed(json));
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean enable) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean enable) {
    }
}
