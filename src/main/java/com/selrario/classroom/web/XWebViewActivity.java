/*
 * Shows a web page inside the app and links it to native screens. initView reads a title and URL
 * from the starting Intent, styles the status bar from a navigationType code in that URL, then
 * configures and loads the WebView with a JavaScript bridge registered as JsCall. MyWebViewClient
 * turns links with the app's custom prefix into native screens and keeps same-host links in the
 * WebView. It sends links to other hosts to an outside viewer. A page's file-chooser request is
 * stored in one of two callback fields and then goes through a permission check and a
 * camera-or-gallery action sheet; onActivityResult answers and clears whichever callback is
 * pending. The lifecycle overrides pause, resume and destroy the WebView, turn JavaScript off
 * while stopped, and fire a visibility event on the page after it returns from the background.
 */
package com.selrario.classroom.web;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.FileProvider;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.CourseSearchResActivity;
import com.selrario.classroom.activity.LiveVideoBlackActivity;
import com.selrario.classroom.activity.OrderDetailActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.base.BaseActivity;
import com.selrario.classroom.bean.OrderPayResultBean;
import com.selrario.classroom.bean.ShareBean;
import com.selrario.classroom.bean.jumpbean.CourseDetailKey;
import com.selrario.classroom.bean.jumpbean.MainKey;
import com.selrario.classroom.bean.jumpbean.MessageListKey;
import com.selrario.classroom.bean.jumpbean.OrderDetailKey;
import com.selrario.classroom.bean.jumpbean.SearchKey;
import com.selrario.classroom.bean.jumpbean.VideoKey;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.home.activity.NoticeCenterActivity;
import com.selrario.classroom.model.home.activity.NoticeListActivitiy;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity;
import com.selrario.classroom.model.mine.activity.AwardRecordListActivity;
import com.selrario.classroom.model.mine.activity.CouponListActivity;
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity;
import com.selrario.classroom.model.order.activity.OrderMainActivity;
import com.selrario.classroom.model.search.activity.MainSearchActivity;
import com.selrario.classroom.record.RecordVideoActivity;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils;
import com.selrario.classroom.utils.MyEvent;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.ToastUtils;
import com.selrario.classroom.utils.pop.CommonPopUtils;
import com.selrario.classroom.widget.ActionSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * mContext, setHead_title, setTitle and back come from BaseActivity; this class only calls or
 * overrides them.
 */
public class XWebViewActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout rootView;
    private WebView webView;
    private ProgressBar pbBar;
    private String strUrl, title;
    /**
     * Pending answer for the older single-Uri file chooser (openFileChooser). It is set when the
     * page asks and set back to null once answered, so the page gets at most one reply.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending answer for onShowFileChooser, which expects an array of Uris. onActivityResult wraps
     * the single picked Uri in a one-element array for it.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private static final int PHOTO_REQUEST = 100;
    private static final int VIDEO_REQUEST = 120;
    /**
     * The album and camera codes let onActivityResult tell which picker returned. The
     * camera-permission code is the only one onRequestPermissionsResult handles.
     */
    private static final int REQUEST_CODE_ALBUM = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;
    private Uri imageUri;
    /**
     * Passed as the header map on every loadUrl call in this class, including same-host links the
     * client reloads itself.
     */
    private Map<String, String> extraHeaders;
    private RelativeLayout rlRight;
    /**
     * layoutParams places the right-hand buttons for navigation type 1, with the status-bar height
     * added to the top margin because that mode lets content draw under the status bar.
     * layoutParams2 is for type 2, where content already starts below the bar.
     */
    private RelativeLayout.LayoutParams layoutParams, layoutParams2;
    private ImageView ivHome;
    private ImageView ivFinish;
    /**
     * Title from the Intent, or from navigationTitle in the URL. While it is empty, onPageFinished
     * uses the document title instead.
     */
    private String mTitle;
    private LinearLayoutCompat llTips;
    private TextView tvTipsTitle;
    private TextView tvTipsContent;
    private static final String TAG = "XWebView3Activity";
    private boolean videoFlag = false;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_webview);
        initView();
    }

    // 删除上次的照片后调用相机
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message triggers takePhoto, whatever its what value. The Handler is built with
            // no Looper argument, so it runs on the thread that created the activity, not on the
            // thread that deleted the file.
            super.handleMessage(msg);
            takePhoto();
        }
    };
    private Thread mThread;
    /**
     * mCurrentPhotoPath is set just before the camera starts so onActivityResult can find the
     * file. mLastPhothPath is set only after a successful capture, so the next capture deletes
     * that older file first.
     */
    private String mCurrentPhotoPath, mLastPhothPath;

    @Override
    public void loadData() {

    }

    private TextView tvSave;

    /**
     * Views are looked up and click listeners attached before the Intent is checked. With no
     * Intent, the screen stays laid out but nothing is loaded.
     */
    public void initView() {
        setHead_title(8);
        pbBar = findViewById(R.id.progressBar);
        rootView = findViewById(R.id.ll_root_view);
        // 获取WebView组件对象
        webView = findViewById(R.id.xwv_news);
        rlRight = findViewById(R.id.rlRight);
        ivHome = findViewById(R.id.iv_home);
        ivFinish = findViewById(R.id.iv_finish);
        llTips = findViewById(R.id.ll_tips);
        tvTipsTitle = findViewById(R.id.tv_tips_title);
        tvTipsContent = findViewById(R.id.tv_tips_content);
        tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(this);
        ivHome.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Tablets get 30dp top and 18dp right margins, and phones get 6dp and 6dp. Both use an
        // 87x32dp box. For example, on a phone with a 24dp status bar, layoutParams gives a 30dp
        // top margin and layoutParams2 gives 6dp.
        if (DeviceUtil.isTablet(mContext)) {
            layoutParams = new RelativeLayout.LayoutParams(
                    (int) DeviceUtil.dpToPixel(mContext, 87),
                    (int) DeviceUtil.dpToPixel(mContext, 32));

            layoutParams.setMargins(0,
                    ImmersionBar.getStatusBarHeight(mContext) + (int) DeviceUtil.dpToPixel(mContext, 30),
                    (int) DeviceUtil.dpToPixel(mContext, 18),
                    0);
            layoutParams2 = new RelativeLayout.LayoutParams(
                    (int) DeviceUtil.dpToPixel(mContext, 87),
                    (int) DeviceUtil.dpToPixel(mContext, 32));
            layoutParams2.setMargins(0,
                    (int) DeviceUtil.dpToPixel(mContext, 30),
                    (int) DeviceUtil.dpToPixel(mContext, 18),
                    0);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(
                    (int) DeviceUtil.dpToPixel(mContext, 87),
                    (int) DeviceUtil.dpToPixel(mContext, 32));

            layoutParams.setMargins(0,
                    ImmersionBar.getStatusBarHeight(mContext) + (int) DeviceUtil.dpToPixel(mContext, 6),
                    (int) DeviceUtil.dpToPixel(mContext, 6),
                    0);
            layoutParams2 = new RelativeLayout.LayoutParams(
                    (int) DeviceUtil.dpToPixel(mContext, 87),
                    (int) DeviceUtil.dpToPixel(mContext, 32));
            layoutParams2.setMargins(0,
                    (int) DeviceUtil.dpToPixel(mContext, 6),
                    (int) DeviceUtil.dpToPixel(mContext, 6),
                    0);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The type 1 placement is applied first. changeStatusBarType swaps in layoutParams2 for
        // type 2 or hides the buttons for type 3.
        rlRight.setLayoutParams(layoutParams);
        mTitle = intent.getStringExtra("title");
        strUrl = intent.getStringExtra("url");
        if (intent.getBooleanExtra("is_hide_right", false)) {
            rlRight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }

        // The checks go in order 1, 2, 3, and only the first match is applied. A URL with none of
        // them keeps the default bar style from initImmersionBar.
        if (strUrl.contains("navigationType=1")) {
            changeStatusBarType(1, "");
        } else if (strUrl.contains("navigationType=2")) {
            changeStatusBarType(2, "");
        } else if (strUrl.contains("navigationType=3")) {
            if (strUrl.contains("navigationTitle=")) {
                // Takes everything after the first navigationTitle= as the title, without
                // URL-decoding, so it has to be the last query parameter. For example,
                // "...navigationType=3&navigationTitle=Exam" gives "Exam".
                mTitle = strUrl.split("navigationTitle=")[1];
                changeStatusBarType(3, mTitle);
            } else {
                changeStatusBarType(3, "小黑课堂");
            }
        }
        pbBar.setMax(100);
        // The page is configured and loaded first. androidCallJs then queues its script to run 500
        // ms later, when the page may have defined the function.
        settingWebView(strUrl);
        androidCallJs();
    }

    /**
     * Calls the page's updateUserToken() half a second after loading starts, and ignores the
     * result. The null check is needed because onDestroy sets webView to null if the screen closes
     * within that delay.
     */
    private void androidCallJs() {
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    webView.evaluateJavascript("updateUserToken()", null);
                }
            }
        }, 500);
    }

    private void settingWebView(String url) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings web_settings = webView.getSettings();
        // The page can open windows from script, and can use DOM storage and a database. It always
        // loads from the network (LOAD_NO_CACHE), so page updates show at once.
        web_settings.setJavaScriptCanOpenWindowsAutomatically(true);
        web_settings.setAllowFileAccess(true); //设置可以访问文件
        web_settings.setDomStorageEnabled(true);
        web_settings.setDatabaseEnabled(true);
        web_settings.setJavaScriptEnabled(true);
        web_settings.setSavePassword(false);
        web_settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocus();
        //使用宽视口
        web_settings.setUseWideViewPort(true);
        //将页面调整到适合webView的大小
        web_settings.setLoadWithOverviewMode(true);
        //设置WebChromeClient类
        webView.setWebChromeClient(new MyWebChromeClient());
        //设置WebViewClient类
        webView.setWebViewClient(new MyWebViewClient());
        // The bridge gets this activity and the WebView, and page scripts reach it as the global
        // object JsCall. It must be registered before loadUrl so the first page sees it.
        JsJavaBridge jsJavaBridge = new JsJavaBridge(this, webView);
        webView.addJavascriptInterface(jsJavaBridge, "JsCall");
        webView.loadUrl(url, extraHeaders);
    }


    @Override
    public void onClick(View v) {
        // The home button finishes this screen, starts TabActivity and posts JUMP_MAIN on the
        // default EventBus. The save button only triggers the logging read in getList.
        switch (v.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.iv_home:
                finish();
                Intent intent = new Intent(mContext, TabActivity.class);
                mContext.startActivity(intent);
                EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MAIN));
                break;
            case R.id.tv_save:
                saveScore();
                break;
        }
    }

    private void saveScore() {
        getList();
    }

    /**
     * Runs two page scripts one after the other, and their results come back through the
     * callbacks. The second script joins the text of each span under .txtUl with ", ". For
     * example, spans "A" and "B" give "A, B", and no matches give an empty string, not null.
     */
    private void getList() {
        // 获取WebView的内容
        webView.evaluateJavascript("(function() { return document.documentElement.outerHTML; })()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                if (html != null) {
                    // 这里的 html 就是WebView中的内容
                    Logger.e("webview  --> html = " + html);
                } else {
                    Logger.e("webview  --> Failed to get HTML.");
                }
            }
        });
        // 获取 .txtUl 下 span 元素中包含的文本
        webView.evaluateJavascript("(function() {" +
                "   var listItems = document.querySelectorAll('.txtUl span');" +
                "   var textArray = [];" +
                "    for(var i = 0; i < listItems.length; i++) {" +
                "       textArray.push(listItems[i].textContent);" +
                "   }" +
                "   return textArray.join(', '); })()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String textContent) {
                // The result is only logged here. Nothing is returned to the caller or stored in a
                // field.
                if (textContent != null) {
                    // 这里的 textContent 就是 .txtUl 下 span 元素中包含的文本
                    Logger.e("webview  --> List items: " + textContent);
                } else {
                    // 若操作失败
                    Logger.e("webview  -->  No list items found.");
                }
            }
        });
    }

    private void getId() {
        // The Chinese labels are only keys. Each value is an element id that is read with its own
        // script, and HashMap order decides the order of the log lines.
        Map<String, String> map = new HashMap<>();
        map.put("姓名", "XM");
        map.put("证件号码", "KS_SFZ");
        map.put("学校", "KS_SSXXMC");
        map.put("准考证号码", "ZKZH");
        map.put("总分", "SCORE");

        webView.evaluateJavascript("(function() { return document.documentElement.outerHTML; })()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String html) {
                if (html != null) {
                    // 这里的 html 就是WebView中的内容
                    Logger.e("webview  --> html = " + html);
                } else {
                    // 若操作失败
                    Logger.e("webview  --> Failed to get HTML.");
                }
            }
        });
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String idValue = entry.getValue();

            webView.evaluateJavascript("(function() { return document.getElementById('" + idValue + "').innerHTML; })()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (value != null) {
                        Logger.e("webview  --> Value by ID: " + value);
                    } else {
                        // 若操作失败
                        Logger.e("webview  --> No value found for the given ID.");
                    }
                }
            });
        }
    }

    /**
     * Handles link navigation: prefixed links become native screens, same-host links reload with
     * extraHeaders, and other hosts leave the app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A URL with the custom prefix is never loaded as a page. Its path is the action, and
            // an optional "?param=" part holds URL-encoded JSON for that action.
            if (url.startsWith("https://xhkt-app/")) {
                String action = "";
                String param = "";
                // The split pattern escapes "?" because split takes a regex. One part means there
                // is no param, and two parts means there is a param. A URL with "?param=" twice
                // gives three parts, leaves action empty and matches nothing.
                String[] split = url.split("\\?param=");//分割字符串
                if (split.length == 1) {
                    // 17 is the length of the prefix tested above, so this leaves only the path.
                    // For example, the prefix followed by "order/list" gives action "order/list".
                    action = url.split("\\?param=")[0].substring(17);
                }
                if (split.length == 2) {
                    action = url.split("\\?param=")[0].substring(17);
                    String element = url.split("\\?param=")[1];//得到的是编码后的参数
                    try {
                        // URL-decodes the JSON, for example %7B%22id%22%3A5%7D becomes {"id":5}.
                        // If decoding fails, param stays "" and the JSON parsers below receive an
                        // empty string.
                        param = URLDecoder.decode(element, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // TabActivity is started before the param is checked, so a bad param still opens
                // it. Index 0 to 4 then posts one tab-switch event, and any other index posts
                // none.
                if (action.equals("tabbar")) {
                    Intent intent = new Intent(mContext, TabActivity.class);
                    mContext.startActivity(intent);
                    MainKey mainKey = GsonUtil.GsonToBean(param, MainKey.class);
                    if (mainKey == null) return true;
                    if (mainKey.getIndex() == 0) {
                        EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MAIN));
                    }
                    if (mainKey.getIndex() == 1) {
                        EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MY_STUDY));
                    }
                    if (mainKey.getIndex() == 2) {
                        EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_QUESTION));
                    }
                    if (mainKey.getIndex() == 3) {
                        EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_WELFARE));
                    }
                    if (mainKey.getIndex() == 4) {
                        EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MINE));
                    }

                }
                if (action.equals("search")) {
                    SearchKey searchKey = GsonUtil.GsonToBean(param, SearchKey.class);
                    // With no param or an empty keyword, the general search screen opens.
                    // Otherwise the results screen opens with the keyword in the "content" extra.
                    if (searchKey == null || TextUtils.isEmpty(searchKey.getKeyword())) {
                        Intent intent = new Intent(mContext, MainSearchActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CourseSearchResActivity.class);
                        intent.putExtra("content", searchKey.getKeyword());
                        mContext.startActivity(intent);
                    }
                }
                if (action.equals("message")) {
                    Intent intent = new Intent(mContext, NoticeCenterActivity.class);
                    mContext.startActivity(intent);
                }
                if (action.equals("message/list")) {
                    Intent intent = new Intent(mContext, NoticeListActivitiy.class);

                    // This action needs a param: without a parsable MessageListKey, no screen
                    // opens.
                    MessageListKey noticeKey = GsonUtil.GsonToBean(param, MessageListKey.class);
                    if (noticeKey != null) {
                        intent.putExtra("type", noticeKey.getType());
                        mContext.startActivity(intent);

                    }
                }
                // Both the order list action and the group order list action open the same
                // OrderMainActivity, with no extras.
                if (action.equals("order/list")) {
                    Intent intent = new Intent(mContext, OrderMainActivity.class);
                    mContext.startActivity(intent);
                }
                if (action.equals("order/group/list")) {
                    Intent intent = new Intent(mContext, OrderMainActivity.class);
                    mContext.startActivity(intent);
                }
                if (action.equals("order/detail")) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    OrderDetailKey orderDetailKey = GsonUtil.GsonToBean(param, OrderDetailKey.class);
                    // An unparsable param returns at once, so no detail screen opens without an
                    // order id.
                    if (orderDetailKey == null) return true;
                    intent.putExtra("order_id", orderDetailKey.getId());
                    mContext.startActivity(intent);
                }
                if (action.equals("coupon")) {
                    Intent intent = new Intent(mContext, CouponListActivity.class);
                    mContext.startActivity(intent);
                }
                if (action.equals("course/detail")) {
                    Intent intent = new Intent(mContext, CoursesDetailActivity.class);
                    CourseDetailKey c = GsonUtil.GsonToBean(param, CourseDetailKey.class);
                    if (c == null) return true;
                    intent.putExtra("course_id", c.getId());
                    mContext.startActivity(intent);
                }
                if (action.equals("course/video")) {
                    Intent intent = new Intent(mContext, RecordVideoActivity.class);
                    // The flag is written before the param is parsed, so it is reset even when the
                    // param is bad and no player opens.
                    SPUtil.put("is_from_download_center", "0");
                    VideoKey videoKey = GsonUtil.GsonToBean(param, VideoKey.class);
                    if (videoKey == null) return true;
                    // The recorded player and the live player below read the same three extras,
                    // cid, cat_id and sec_id, from a VideoKey.
                    intent.putExtra("cid", videoKey.getCourseId());
                    intent.putExtra("cat_id", videoKey.getCatId());
                    intent.putExtra("sec_id", videoKey.getSecId());
                    mContext.startActivity(intent);
                }
                if (action.equals("course/live")) {
                    Intent intent = new Intent(mContext, LiveVideoBlackActivity.class);
                    VideoKey videoKey = GsonUtil.GsonToBean(param, VideoKey.class);
                    if (videoKey == null) return true;
                    intent.putExtra("cid", videoKey.getCourseId());
                    intent.putExtra("cat_id", videoKey.getCatId());
                    intent.putExtra("sec_id", videoKey.getSecId());
                    mContext.startActivity(intent);
                }
                if (action.equals("login")) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

                if (action.equals("qq/group")) {
                    OrderPayResultBean payResultBean = GsonUtil.GsonToBean(param, OrderPayResultBean.class);
                    if (payResultBean == null) return true;
                    // The join request is made first, and then the client check shows a toast if
                    // the client app is missing. The request itself is not skipped in that case.
                    JudgeApplicationIsExistUtils.joinQQGroup(mContext,
                            payResultBean.getAndroid_key(),
                            payResultBean.getGroup_no());
                    boolean isQQApi = JudgeApplicationIsExistUtils.isQQClientAvailable(mContext);
                    if (!isQQApi) {
                        ToastUtils.showToastSafe("请先下载QQ");
                    }
                }
                if (action.equals("userinfo/edit")) {
                    Intent intent = new Intent(mContext, PersonInfoSettingActivity.class);
                    mContext.startActivity(intent);
                }
                if (action.equals("third/bind")) {

                    Intent intent = new Intent(mContext, AccountSecurityActivity.class);
                    mContext.startActivity(intent);

                }

                if (action.equals("luckyBag")) {

                    Intent intent = new Intent(mContext, AwardRecordListActivity.class);
                    mContext.startActivity(intent);

                }


            } else {
                // Links without the prefix stay inside only when they share strUrl's host. For
                // example, if strUrl is on a.example.com, a link to B.EXAMPLE.com goes outside and
                // a link to A.example.com stays.
                if (!isSameHost(url)) {
                    openExternally(url);
                    return true;
                }
                // Returning false lets the WebView load this URL itself, without extraHeaders.
                // This is the only case where the WebView navigates on its own.
                if (url.contains("appquery")) {
                    return false;
                }
                view.loadUrl(url, extraHeaders);
            }
            // Each prefixed action, known or not, ends here. So the WebView never tries to load
            // the custom prefix as a real page.
            return true;
        }

        /**
         * A URL with no host, such as mailto: or tel:, gets a null host and is treated as another
         * host. If strUrl is null, nothing matches and the link also goes outside.
         */
        private boolean isSameHost(String url) {
            String host = Uri.parse(url).getHost();
            String baseHost = strUrl == null ? null : Uri.parse(strUrl).getHost();
            return host != null && host.equalsIgnoreCase(baseHost);
        }

        /**
         * Asks for an app that can view the URL in a browser-like way. If no app handles it,
         * startActivity throws, the error is only printed, and the WebView stays on its page.
         */
        private void openExternally(String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // An Intent title or navigationTitle takes priority. Only when both are empty does the
            // page's own title replace the header title after each load.
            if (TextUtils.isEmpty(mTitle)) {
                setTitle(view.getTitle());
            }
            String cookieStr = CookieManager.getInstance().getCookie(url);
            // 这里可以通过cookieStr获取Cookie信息
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress goes straight to the bar, whose maximum initView sets to 100. At 100 the
            // bar is set to GONE.
            if (pbBar != null) {
                pbBar.setProgress(newProgress);
                if (newProgress == 100) {
                    pbBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            // Confirms each alert() at once and shows no dialog, so page scripts continue without
            // waiting for the user.
            jsResult.confirm();
            return true;
        }


        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // Returning true means the app takes charge of answering valueCallback. The answer
            // comes from onActivityResult, or from resetUploadMessage with null if the user
            // refuses or cancels.
            uploadMessageAboveL = valueCallback;
            ///获取权限
            if (PermissionsUtil.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)) {
                uploadPicture();
            } else {
                // The explanation banner is shown alongside the system permission prompt and
                // hidden 8 seconds later, whatever the user chooses.
                llTips.setVisibility(View.VISIBLE);
                tvTipsTitle.setText("相机权限及存储权限使用说明：");
                tvTipsContent.setText("相机权限用于拍照、上传用户头像，存储权限用于保存图片到本地");
                BackgroundTasks.getInstance().postDelayed(() -> llTips.setVisibility(View.GONE), 8000);
                PermissionsUtil.requestPermission(XWebViewActivity.this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                uploadPicture();
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                resetUploadMessage();
                            }
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA});


            }
            return true;
        }


        /**
         * 拍照页面也选择接口
         * @param valueCallback
         * @param s
         * @param s1
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
            // Older single-Uri entry point. It checks the same three permissions but shows no
            // explanation banner.
            uploadMessage = valueCallback;
            if (PermissionsUtil.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)) {
                uploadPicture();
            } else {
                PermissionsUtil.requestPermission(XWebViewActivity.this, new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                uploadPicture();
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                resetUploadMessage();
                            }
                        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA});
            }
        }
    }

    /**
     * A null answer tells the page the pick was cancelled. Setting the fields to null stops
     * onActivityResult from answering them a second time.
     */
    private void resetUploadMessage() {
        if (null != uploadMessage) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (null != uploadMessageAboveL) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }


    @Override
    public void back(View v) {
        // The header back button steps back through the WebView history first and closes the
        // screen only when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 返回键逐级回退
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same order as back(). Other keys, and back with no
        // history, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // removeAllViews runs before destroy. Setting the field to null makes the delayed token
        // call and the lifecycle checks skip the WebView afterwards.
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void initImmersionBar(int type) {
        // Default bar style: a transparent status bar with dark icons and a white navigation bar.
        // changeStatusBarType replaces it per page type.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                // 设置导航栏颜色
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onResume() {
        // JavaScript was turned off in onStop, so it is turned back on here before the page runs
        // again.
        super.onResume();

        if (null != webView) {
            webView.onResume();
            webView.getSettings().setJavaScriptEnabled(true);
            // 当从后台回到webview时,通知页面可见性变化
            if (mPagePausedBefore) {
                // The flag is set in onPause and cleared here, so a visibilitychange event is sent
                // once per return from the background and not on the first resume. The try/catch
                // stops a page without Event support from raising an error.
                mPagePausedBefore = false;
                String js = "(function(){"
                        + "try{document.dispatchEvent(new Event('visibilitychange'));}"
                        + "catch(e){}})();";
                webView.evaluateJavascript(js, null);
            }
        }
    }

    /**
     * 页面是否进入了后台
     */
    private boolean mPagePausedBefore = false;

    @Override
    protected void onPause() {
        // The flag is set even when the WebView is already gone, but onResume checks for the
        // WebView before reading it.
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
        mPagePausedBefore = true;
    }


    @Override
    protected void onStop() {
        // Turns off JavaScript while the screen is not visible, so page timers and scripts stop
        // until onResume turns it back on.
        super.onStop();
        if (null != webView) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera-permission request code is handled, and only the first result is
        // checked. An empty result array, for example from an interrupted request, is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (grantResults == null || grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //同意权限申请

                    takePhoto();
                } else { //拒绝权限申请

                    // On denial, a dialog offers to open this app's system settings page, found by
                    // package name, so the user can grant the camera permission there.
                    new AlertDialog.Builder(mContext).setTitle("无法拍照").setMessage("您未授予拍照权限").setNegativeButton("取消", null)
                            .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            }).create().show();
                }

                break;
        }
    }

    /**
     * 改变状态栏状态
     */
    void changeStatusBarType(String json) {
        // Parses JSON with type and title fields into the title field, falling back to a fixed
        // default title. Types 1, 2 and 3 match the int overload below, and any other type changes
        // nothing. Each branch hands its view changes to BackgroundTasks.runOnUiThread.
        ParBean parBean = GsonUtil.GsonToBean(json, ParBean.class);
        int type = parBean.getType();
        title = parBean.getTitle();
        if (TextUtils.isEmpty(title)) {
            title = "小黑课堂";
        }
        // Type 1 hides the header, lets content draw under a transparent status bar
        // (fitsSystemWindows false) and uses the status-bar-offset button position. Type 2 uses a
        // white bar with content below it and layoutParams2. Type 3 shows the header with the
        // title and hides the right-hand buttons.
        if (type == 1) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHead_title(8);
                    rlRight.setVisibility(View.VISIBLE);
                    rlRight.setLayoutParams(layoutParams);
                    ImmersionBar.with(XWebViewActivity.this)
                            .fitsSystemWindows(false)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            // 设置导航栏颜色
                            .navigationBarColor(R.color.white)
                            .init();
                }
            });
        }
        if (type == 2) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHead_title(8);
                    rlRight.setVisibility(View.VISIBLE);
                    rlRight.setLayoutParams(layoutParams2);
                    ImmersionBar.with(XWebViewActivity.this)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            // 设置导航栏颜色
                            .navigationBarColor(R.color.white)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .init();
                }
            });
        }
        if (type == 3) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHead_title(0);
                    setTitle(title);
                    rlRight.setVisibility(View.GONE);
                    ImmersionBar.with(XWebViewActivity.this)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            // 设置导航栏颜色
                            .navigationBarColor(R.color.white)
                            .init();
                }
            });
        }
    }

    /**
     * 改变状态栏状态
     */
    void changeStatusBarType(int type, String title) {
        // Same three styles as the JSON version. Here the title parameter hides the field of the
        // same name, so the type 3 runnable shows the value passed in, as initView does for
        // navigationTitle.
        if (type == 1) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHead_title(8);
                    rlRight.setVisibility(View.VISIBLE);
                    rlRight.setLayoutParams(layoutParams);
                    ImmersionBar.with(XWebViewActivity.this)
                            .fitsSystemWindows(false)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true)
                            // 设置导航栏颜色
                            .navigationBarColor(R.color.white)
                            .init();
                }
            });
        }
        if (type == 2) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHead_title(8);
                    rlRight.setVisibility(View.VISIBLE);
                    rlRight.setLayoutParams(layoutParams2);
                    ImmersionBar.with(XWebViewActivity.this)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            // 设置导航栏颜色
                            .navigationBarColor(R.color.white)
                            .hideBar(BarHide.FLAG_SHOW_BAR)
                            .init();
                }
            });
        }
        if (type == 3) {
            BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setHead_title(0);
                    setTitle(title);
                    rlRight.setVisibility(View.GONE);
                    ImmersionBar.with(XWebViewActivity.this)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true)
                            .fitsSystemWindows(true)
                            // 设置导航栏颜色
                            .navigationBarColor(R.color.white)
                            .init();
                }
            });
        }
    }

    /**
     * 分享
     *
     * @param json
     */
    public void showSharePop(String json) {
        // The JSON is parsed on the calling thread. The popup, anchored on rootView with a fixed
        // heading, is shown via runOnUiThread.
        ShareBean shareBean = GsonUtil.GsonToBean(json, ShareBean.class);
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonPopUtils.INSTANCE.showSharePop(mContext, rootView, "邀请好友组队", shareBean.getTitle(),
                        shareBean.getUrl(), shareBean.getDesc());
            }
        });
    }

    /**
     * 分享图片
     *
     * @param json
     */
    public void showSharePicPop(String json) {

        // Same pattern as showSharePop, but it passes the Base64 image from the JSON instead of a
        // link URL.
        ShareBean shareBean = GsonUtil.GsonToBean(json, ShareBean.class);
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonPopUtils.INSTANCE.showSharePicPop(mContext, rootView, shareBean.getTitle(), shareBean.getBase64Image(), shareBean.getDesc());
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadPicture() {
        // Builds the action sheet for a pending file-chooser request. Touching outside does not
        // dismiss it, and its cancel item answers the page with null through resetUploadMessage.
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder()
                .setTitle("请选择图片上传方式").setCancelable(true).setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, sheetItem -> {
                    // When an earlier capture exists, its file is deleted on a new thread and
                    // mHandler then starts the camera. The first capture skips the deletion and
                    // starts the camera directly.
                    if (!TextUtils.isEmpty(mLastPhothPath)) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                new File(mLastPhothPath).delete();
                                mHandler.sendEmptyMessage(1);
                            }
                        });
                        mThread.start();
                    } else {
                        takePhoto();
                    }
                }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onDialogItemClick(int which) {
                        chooseAlbumPic();
                    }
                }).setItemCancelListener(new ActionSheetDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick() {
                        resetUploadMessage();
                    }
                });
        dialog.show();
    }

    /**
     * 调用系统相机
     */
    private void takePhoto() {
        // Each capture gets a new random name in the app's own external Pictures folder. On
        // Android 7 and later the camera receives a FileProvider content Uri with read access, and
        // older versions get a plain file Uri. The authority string must match the provider
        // declared for the app.
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final String uuid = String.valueOf(UUID.randomUUID());
        //创建一个随机数，放在Android/data/包名/files/Pictures下面
        File fileItem = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uuid + "_upload.png");
        //如果手机sdk>=24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授予临时读取URI权限
            takeIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //获取 FileProvider 的存储路径
            Uri fileUri = FileProvider.getUriForFile(mContext, "com.selrario.classroom.android7.fileprovider", fileItem);
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileItem));
        }
        // The path is stored before the camera starts because the camera result Intent does not
        // carry it back.
        mCurrentPhotoPath = fileItem.getAbsolutePath();
        startActivityForResult(takeIntent, REQUEST_CODE_CAMERA);
    }


    /**
     * 从相册选择图片
     */
    private void chooseAlbumPic() {
        // GET_CONTENT with CATEGORY_OPENABLE limits the choice to images that can be opened as a
        // stream. The chooser lets the user pick which app supplies the image.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Image Chooser"),
                REQUEST_CODE_ALBUM);
    }

    /**
     * 接受返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns early when no chooser callback is pending, for example after a cancel already
        // cleared it. Any result other than RESULT_OK answers the page with null.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            if (null == uploadMessage && null == uploadMessageAboveL) {
                return;
            }
            if (resultCode != RESULT_OK) {
                resetUploadMessage();
            }
            if (resultCode == RESULT_OK) {
                Uri result = null;
                if (requestCode == REQUEST_CODE_ALBUM) {
                    if (data != null) {
                        // The gallery returns the picked Uri in data. With no data, result stays
                        // null and the page still gets an answer.
                        result = data.getData();
                    }
                } else if (requestCode == REQUEST_CODE_CAMERA) {
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        File file = new File(mCurrentPhotoPath);
                        // A media scan is requested for the new photo. The page then receives a
                        // file Uri for it, and the path is kept so the next capture deletes it
                        // first.
                        Uri contentUri = Uri.fromFile(file);
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
                        sendBroadcast(mediaScanIntent);
                        result = Uri.fromFile(new File(mCurrentPhotoPath));
                        mLastPhothPath = mCurrentPhotoPath;
                    }
                }
                if (null != uploadMessage) {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (null != uploadMessageAboveL) {
                    // The array callback always gets a one-element array, which holds null when
                    // nothing was resolved. Both callbacks are cleared once answered.
                    Uri[] resultArray = new Uri[1];
                    resultArray[0] = result;
                    uploadMessageAboveL.onReceiveValue(resultArray);
                    uploadMessageAboveL = null;
                }
            }

        }
    }

    /**
     * Removes a PNG data-URL prefix if present, decodes the Base64 into a Bitmap, and writes it as
     * a JPEG at quality 100 under a random name in the shared Pictures folder. The media-scan
     * broadcast after the try runs whether the write succeeded or not.
     */
    void saveBase64Imge(String base64Image) {
        // 将Base64字符串解码成字节数组
        byte[] imageData = Base64.decode(base64Image.replace("data:image/png;base64,",""), Base64.DEFAULT);

        // 使用BitmapFactory将字节数组转换为Bitmap对象
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);

        // 获取手机外部存储的公共目录
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        // 生成唯一的文件名
        String filename = UUID.randomUUID().toString() + ".jpg";

        // 创建图片文件
        File file = new File(directory, filename);

        try {
            // 将Bitmap对象保存为图片文件
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // 图片保存成功
            ToastUtils.showToastSafe("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            // 图片保存失败
            ToastUtils.showToastSafe("保存失败");
        }

        // 通知系统更新媒体库
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(mediaScanIntent);
    }
}
