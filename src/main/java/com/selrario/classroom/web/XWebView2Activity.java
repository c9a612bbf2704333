/*
 * Shows a web page in a platform WebView inside a full activity. initView reads the title and url
 * extras, then settingWebView starts the load and applies settings, clients and the JsCall bridge.
 * MyWebViewClient keeps http and https navigation inside the view and hands other schemes to
 * external apps, while MyWebChromeClient drives the progress bar and swallows alerts. Back presses
 * walk the page history before closing, and onDestroy tears the WebView down.
 */
package com.selrario.classroom.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gyf.immersionbar.ImmersionBar;
import com.selrario.classroom.R;
import com.selrario.classroom.base.BaseActivity;
import com.selrario.classroom.utils.ToastUtils;

import java.util.Map;

public class XWebView2Activity extends BaseActivity {

    private Map<String, String> extraHeaders;


    private WebView webView;
    private ImageView ivFinish, ivHome;
    private ProgressBar pbBar;

    /**
     * Title from the intent; when it is empty, onPageFinished uses the page's own title instead.
     */
    private String mTitle;
    private String strUrl;

    @Override
    public void initImmersionBar(int type) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).autoDarkModeEnable(true)
                .navigationBarColor(R.color.white).init();
    }


    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_webview2);
        initView();
    }

    @Override
    public void loadData() {
    }

    public void initView() {
        pbBar = findViewById(R.id.pb_bar);
        webView = findViewById(R.id.webView);
        ivFinish = findViewById(R.id.iv_finish);

        Intent intent = getIntent();
        // Without an intent the method returns before any URL is loaded.
        if (intent == null) {
            return;
        }
        mTitle = intent.getStringExtra("title");
        strUrl = intent.getStringExtra("url");

        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }

        // Progress from onProgressChanged runs from 0 to 100, matching this max, so the bar is
        // full exactly when loading ends.
        pbBar.setMax(100);
        settingWebView(strUrl);
    }

    /**
     * The load is requested first, then settings, clients and the JsCall bridge are applied in the
     * same main-thread call.
     */
    private void settingWebView(String url) {
        //加载时携带请求头
        webView.loadUrl(url, extraHeaders);
        //1、层级 开启硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //2、WebView 设置
        WebSettings settings = webView.getSettings();
        //使JS可以自动打开windows
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置允许访问文件数据
        settings.setAllowFileAccess(true);
        //开启本地DOM存储
        settings.setDomStorageEnabled(true);
        //开启数据库
        settings.setDatabaseEnabled(true);
        //开启JavaScript
        settings.setJavaScriptEnabled(true);
        //不保存密码
        settings.setSavePassword(false);

        //设置缓存模式：不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Gives the WebView input focus so page fields can take keyboard input.
        webView.requestFocus();

        //页面自适应屏幕宽度
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        //https 页面不加载 http 脚本（图片等仍可加载）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The chrome client handles progress and alerts; the view client handles navigation and
        // page-finished work.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());


        // 与js交互
        webView.addJavascriptInterface(new JsJavaBridge(this, webView, ib_right, ib_back, tv_right), "JsCall");

        // 绘制整个页面内容，而不只是可见部分
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    /**
     * NEW_TASK lets the browser start in its own task; if no app handles the URL, a toast is shown
     * instead of an exception escaping.
     */
    private void openInBrowser(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e2) {
            ToastUtils.showToastSafe("无法打开链接");
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // An empty URL is consumed, so nothing is loaded.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            Uri uri = Uri.parse(url);
            // A missing scheme becomes an empty string, which counts as non-web and takes the
            // external-app path. For example, a tel: link is sent as an ACTION_VIEW intent, while
            // an https link falls through to loadUrl below.
            String scheme = uri.getScheme() == null ? "" : uri.getScheme();
            if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        openInBrowser(url);
                    } else {
                        ToastUtils.showToastSafe("未安装微信，无法跳转");
                    }
                }
                // Non-web schemes are always consumed, even when no app could open them, so the
                // WebView never tries to load them itself.
                return true;
            }

            // Web links are reloaded with the extra headers, and returning true stops the WebView
            // from also loading the URL on its own.
            view.loadUrl(url, extraHeaders);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Falls back to the document title only when no title extra was given.
            if (TextUtils.isEmpty(mTitle)) {
                setTitle(view.getTitle());
            }

            // Injects script that passes the page's html inner markup, wrapped in head tags, to
            // window.local_obj.showSource.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+" + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (pbBar != null) {
                pbBar.setProgress(newProgress);
                // The bar is hidden once the load reaches 100.
                if (newProgress == 100) {
                    pbBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms every alert at once and returns true, so no dialog is shown and the page
            // script continues.
            result.confirm();
            return true;
        }

    }


    @Override
    public void back(View v) {
        // Steps back through page history first and finishes only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while history remains; otherwise the superclass handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Child views are removed before destroy(), and the reference is dropped afterwards.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

    }
}
