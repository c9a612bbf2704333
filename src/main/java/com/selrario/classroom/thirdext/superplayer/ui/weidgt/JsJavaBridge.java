/*
 * Exposes the token to page script through a single @JavascriptInterface method, which returns an
 * empty string when the token is null.
 */
package com.selrario.classroom.thirdext.superplayer.ui.weidgt;

import android.webkit.JavascriptInterface;

/**
 * 播放器内笔记/易错点网页的 JS 接口，向网页提供登录 token
 */
public class JsJavaBridge {

    private final String token;

    public JsJavaBridge(String token) {
        this.token = token;
    }

    @JavascriptInterface
    public String getUserToken() {
        return token == null ? "" : token;
    }
}
