// Stand-in for Aliyun number auth's TokenResultListener: results (JSON, see TokenRet) of the auth
// helper.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
