package com.selrario.classroom.jobs;

import static com.selrario.classroom.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.stub.server.BackendServer;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.web.JsJavaBridge;
import com.selrario.classroom.web.XWebView2Activity;
import com.selrario.classroom.web.XWebView3Activity;
import com.selrario.classroom.web.XWebView4Activity;
import com.selrario.classroom.web.XWebViewActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/** Job 29: the web screens load the pages the stand-in serves and show their titles; the page's JsCall bridge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebPagesJobTest {
    @BeforeClass
    public static void start() throws IOException {
        backend();
    }

    private static String page(String name) throws IOException {
        return BackendServer.shared().getBaseUrl() + "files/pages/" + name;
    }

    /** The platform web view under the id (the X5 stand-in hands on to one). */
    private static WebView web(Activity a, String id) {
        android.view.View v = view(a, id);
        return v instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) v).getView() : (WebView) v;
    }

    /** The page the web view loaded, which the stand-in serves with this title. */
    private static void loaded(Activity a, String id, String page, String title) throws IOException {
        String url = shadowOf(web(a, id)).getLastLoadedUrl();
        assertEquals(page, url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + title + "</title>"));
        }
    }

    @Test
    public void theLoginScreensAgreementOpensTheServedPage() throws IOException {
        LoginActivity login = open(LoginActivity.class);
        clickId(login, "tv_agreement");
        XWebView2Activity web = next(XWebView2Activity.class);
        assertTrue(texts(web).contains("服务协议"));
        loaded(web, "webView", page("service.html"), "用户服务协议");
    }

    @Test
    public void aLinkOfMineOpensTheWebScreenWhosePageReadsTheUser() throws IOException {
        Activity from = login();
        com.selrario.classroom.utils.JumpUtils.INSTANCE.jump(new com.selrario.classroom.bean.Params(
                page("guide.html"), "h5", "", "0", "备考指南", "", null, null, null, 0, ""), from, from);
        XWebViewActivity web = next(XWebViewActivity.class);
        loaded(web, "xwv_news", page("guide.html"), "备考指南");
        JsJavaBridge bridge = (JsJavaBridge) shadowOf(web(web, "xwv_news")).getJavascriptInterface("JsCall");
        assertEquals("stand-in-token", bridge.getUserToken());
        assertTrue(bridge.getUserInfo().contains("学员10001"));
    }

    /** The question pages ask for a login through the bridge; after it the app opens them again. */
    @Test
    public void theQuestionPagesComeBackAfterTheLoginTheyAskedFor() throws IOException {
        login();
        XWebView3Activity questions = open(XWebView3Activity.class);
        loaded(questions, "webview_layout", page("question.html?route=null"), "题库练习");
        ((JsJavaBridge) shadowOf(web(questions, "webview_layout")).getJavascriptInterface("JsCall")).goToLogin();
        assertTrue(SPUtil.getBoolean("is_rejump_xwebview"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login();
        next(XWebView3Activity.class);
    }

    @Test
    public void theScorePageShowsItsTitle() throws IOException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XWebView4Activity.class)
                .putExtra("title", "成绩查询").putExtra("url", page("guide.html")).putExtra("list", new ArrayList<String>());
        XWebView4Activity score = open(XWebView4Activity.class, intent);
        assertTrue(texts(score).contains("成绩查询"));
        loaded(score, "mWebView", page("guide.html"), "备考指南");
    }

    /** The score page of another site gets neither the user's token nor profile from the bridge; the app's own page there gets the token. */
    @Test
    public void anOutsidePageGetsNoTokenFromTheBridgeWhereTheAppsPageDoes() throws IOException {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XWebView4Activity.class)
                .putExtra("title", "成绩查询").putExtra("url", "https://www.example.com/score").putExtra("list", new ArrayList<String>());
        XWebView4Activity score = open(XWebView4Activity.class, intent);
        JsJavaBridge bridge = (JsJavaBridge) shadowOf(web(score, "mWebView")).getJavascriptInterface("JsCall");
        assertEquals("", bridge.getUserToken());
        assertEquals("", bridge.getUserInfo());
        follow(web(score, "mWebView"), page("guide.html"));
        assertEquals("stand-in-token", bridge.getUserToken());
    }

    /** A notice page's image tap reaches the bridge of a web screen that is no article screen: the screen stays. */
    @Test
    public void anImageTapOnAPageOutsideTheArticlesLeavesTheWebScreenOpen() throws IOException {
        login();
        XWebViewActivity web = open(XWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWebViewActivity.class)
                .putExtra("url", page("guide.html")));
        ((JsJavaBridge) shadowOf(web(web, "xwv_news")).getJavascriptInterface("JsCall"))
                .onImageClick(BackendServer.shared().getBaseUrl() + "files/mindmap.png", "1");
        settle();
        assertTrue(!web.isFinishing());
        loaded(web, "xwv_news", page("guide.html"), "备考指南");
    }

    /** The page's own links open in place; a link to another site opens outside the app, away from the page's bridge. */
    @Test
    public void aLinkToAnotherSiteOpensOutsideTheWebScreen() throws IOException {
        login();
        XWebViewActivity web = open(XWebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), XWebViewActivity.class)
                .putExtra("url", page("guide.html")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(follow(web(web, "xwv_news"), "https://www.example.com/"));
        Intent outside = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.example.com/", outside.getDataString());
        loaded(web, "xwv_news", page("guide.html"), "备考指南");
        follow(web(web, "xwv_news"), page("privacy.html"));
        loaded(web, "xwv_news", page("privacy.html"), "隐私政策");
    }

    /** The user follows a link of the page: the web view asks its client, as a device does. */
    private static boolean follow(WebView view, String url) {
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
    }

    /** The question page's file input on a video page records a video, which reaches the page. */
    @Test
    public void theQuestionPagesFileInputGetsTheRecordedVideo() throws IOException {
        login();
        XWebView3Activity questions = open(XWebView3Activity.class);
        WebView web = web(questions, "webview_layout");
        android.net.Uri[][] got = new android.net.Uri[1][];
        follow(web, page("question.html?route=vedio/answer"));
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> got[0] = uris, null);
        org.robolectric.shadows.ShadowActivity.IntentForResult record = shadowOf(questions).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, record.intent.getAction());
        android.net.Uri video = android.net.Uri.parse("content://media/external/video/media/7");
        shadowOf(questions).receiveResult(record.intent, Activity.RESULT_OK, new Intent().setData(video));
        org.junit.Assert.assertArrayEquals(new android.net.Uri[]{video}, got[0]);
    }

    /** A link on the question page to an app screen opens that screen alone, with or without its parameter part; a web link is loaded once. */
    @Test
    public void theQuestionPagesLinksOpenTheirScreenOrLoadOnce() throws IOException {
        login();
        XWebView3Activity questions = open(XWebView3Activity.class);
        WebView web = web(questions, "webview_layout");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertTrue(follow(web, "https://xhkt-app/login"));
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(follow(web, "https://xhkt-app/tabbar"));
        assertEquals(com.selrario.classroom.activity.TabActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(follow(web, page("guide.html")));
        loaded(questions, "webview_layout", page("guide.html"), "备考指南");
    }
}
