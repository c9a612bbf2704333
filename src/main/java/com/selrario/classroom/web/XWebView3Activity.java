package com.selrario.classroom.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.CourseSearchResActivity;
import com.selrario.classroom.activity.LiveVideoBlackActivity;
import com.selrario.classroom.activity.OrderDetailActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.base.BaseActivity;
import com.selrario.classroom.bean.ConfigBean;
import com.selrario.classroom.bean.OrderPayResultBean;
import com.selrario.classroom.bean.TypeAndUrlBean;
import com.selrario.classroom.bean.jumpbean.CourseDetailKey;
import com.selrario.classroom.bean.jumpbean.MainKey;
import com.selrario.classroom.bean.jumpbean.MessageListKey;
import com.selrario.classroom.bean.jumpbean.OrderDetailKey;
import com.selrario.classroom.bean.jumpbean.SearchKey;
import com.selrario.classroom.bean.jumpbean.VideoKey;
import com.selrario.classroom.manager.ActivityTaskManager;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.home.activity.NoticeCenterActivity;
import com.selrario.classroom.model.home.activity.NoticeListActivitiy;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.model.mine.activity.CouponListActivity;
import com.selrario.classroom.model.order.activity.OrderMainActivity;
import com.selrario.classroom.model.search.activity.MainSearchActivity;
import com.selrario.classroom.record.RecordVideoActivity;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils;
import com.selrario.classroom.utils.MyEvent;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.ShareManager;
import com.selrario.classroom.utils.ToastUtils;
import com.selrario.classroom.widget.pop.CustomPopWindow;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class XWebView3Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes for the video-capture and photo-chooser launches; onActivityResult ignores
     * every other code. The settings screen opened after a denied permission also uses
     * PHOTO_REQUEST, so returning from it answers a pending upload.
     */
    private static final int VIDEO_REQUEST = 120;
    private static final int PHOTO_REQUEST = 100;
    private static final String TAG = "XWebView3Activity";// 标记Log的TAG
    /**
     * Pending callback from onShowFileChooser, which takes a Uri array. It has to be answered and
     * set to null after each pick or cancel. When it is set, it takes precedence over
     * mUploadMessage in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;  // 图片需要数组
    /**
     * Single-Uri callback stored by the legacy openFileChooser overloads. onActivityResult answers
     * and clears it only when mUploadCallbackAboveL is null.
     */
    private ValueCallback<Uri> mUploadMessage;
    private WebView webView;
    private ProgressBar pbBar;
    /**
     * File the camera was asked to write. onActivityResultAboveL returns it when a successful
     * result carries neither a data string nor clip data, which is how a camera shot is told apart
     * from a gallery pick.
     */
    private Uri imageUri;
    private RelativeLayout mroot;
    private int questionCategoryId;
    private String route;
    private String domain;
    private String mTitle;
    private boolean jumpiSShowXWebView = false;
    private RelativeLayout rlRight;
    private ImageView ivMore;
    private CustomPopWindow mPopWindow;
    private ImageView ivFinish;
    private ConfigBean configBean;
    /**
     * Milliseconds at creation or at the last onPause; onNewIntent measures hidden time from this
     * value.
     */
    private long recordTime = 0;
    /**
     * True when the last URL seen by shouldOverrideUrlLoading contained "vedio". Every
     * file-chooser entry point then records video instead of offering photos.
     */
    private boolean videoFlag = false;
    /**
     * Request headers passed with every loadUrl call in this class.
     */
    private Map<String, String> extraHeaders;


    @Override
    protected void loadViewLayout() {
        // Starts the hidden-time clock at creation, so an onNewIntent that arrives before any
        // onPause still has a reference time.
        recordTime = System.currentTimeMillis();
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean.class);
        // domain has to be set before initView, which builds the first URL from it.
        domain = configBean.getQuestion_domain();
        // The guard is needed because EventBus throws when the same subscriber is registered
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_webview3);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-empty route that differs from the current one is forwarded. It goes to the
        // page's own router through reloadUrl instead of reloading the WebView.
        String route = intent.getStringExtra("route");
        if (!TextUtils.isEmpty(route)) {
            if (!this.route.equals(intent.getStringExtra("route"))) {
                this.route = intent.getStringExtra("route");
                reloadUrl(this.route);
            }
        }
        // An activity hidden longer than question_max_hide_time seconds is removed from both
        // manager lists and finished. For example, a limit of 300 gives 300000 ms, so an intent
        // arriving 301 s after onPause finishes it.
        if (System.currentTimeMillis() - recordTime > configBean.getQuestion_max_hide_time() * 1000L) {
            Logger.e(TAG + " = onNewIntent" + (System.currentTimeMillis() - recordTime));
            ActivityTaskManager.getInstance().remove(this);
            ActivityTaskManager.getInstance().removeSingleInstanceActivity(XWebView3Activity.this);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every pause restarts the clock that onNewIntent compares against.
        recordTime = System.currentTimeMillis();
    }

    @Override
    public void loadData() {
    }

    /**
     * Sets up the views and click listeners, positions the top-right button group, reads the title
     * and route from the launching intent, and loads domain + route. Without an intent it stops
     * after attaching the listeners, and nothing is loaded.
     */
    public void initView() {
        setHead_title(View.GONE);
        pbBar = (ProgressBar) findViewById(R.id.pb_bar);
        mroot = findViewById(R.id.root);
        webView = (WebView) findViewById(R.id.webview_layout);
        rlRight = findViewById(R.id.rl_right);
        ivMore = findViewById(R.id.iv_more);
        ivFinish = findViewById(R.id.iv_finish);
        ivMore.setOnClickListener(this);
        ivFinish.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        RelativeLayout.LayoutParams params;
        // Both branches use the same 87 x 32 dp size. Tablets sit 30 dp below the status bar and
        // 18 dp from the right edge; phones sit 6 dp and 6 dp. Example: a 48 px status bar at
        // density 2 gives a phone top margin of 48 + 12 = 60 px.
        if (DeviceUtil.isTablet(mContext)) {
            params = new RelativeLayout.LayoutParams((int) DeviceUtil.dpToPixel(mContext, 87), (int) DeviceUtil.dpToPixel(mContext, 32));
            params.setMargins(0, ImmersionBar.getStatusBarHeight(mContext) + (int) DeviceUtil.dpToPixel(mContext, 30), (int) DeviceUtil.dpToPixel(mContext, 18), 0);
        } else {
            params = new RelativeLayout.LayoutParams((int) DeviceUtil.dpToPixel(mContext, 87), (int) DeviceUtil.dpToPixel(mContext, 32));
            params.setMargins(0, ImmersionBar.getStatusBarHeight(mContext) + (int) DeviceUtil.dpToPixel(mContext, 6), (int) DeviceUtil.dpToPixel(mContext, 6), 0);
        }

        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlRight.setLayoutParams(params);
        mTitle = intent.getStringExtra("title");
        route = intent.getStringExtra("route");
        // Saved category id, or -1 when none has been saved; setQuestionCategoryId can replace it
        // later.
        questionCategoryId = SPUtil.getInt("question_category_id", -1);
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        pbBar.setMax(100);
        // Plain concatenation with no separator added, so any slash between domain and route has
        // to be part of one of the two values.
        String url = domain + route;


        settingWebView(url);

        // Must come after settingWebView, because the delayed script runs in the page that call
        // started loading.
        androidCallJs();
    }

    public void setQuestionCategoryId(int questionCategoryId) {
        this.questionCategoryId = questionCategoryId;
    }

    /**
     * Style 1 gives white status and navigation bars with dark icons; any other value gives the
     * dark question background with light icons. Posting through runOnUiThread lets callers on any
     * thread use it.
     */
    public void setAppMode(int style) {
        getWindow();
        if (style == 1) {
            runOnUiThread(() -> ImmersionBar.with(XWebView3Activity.this).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init());
        } else {
            runOnUiThread(() -> ImmersionBar.with(XWebView3Activity.this).statusBarColor(R.color.question_black_bg).statusBarDarkFont(false).navigationBarColor(R.color.question_black_bg).init());
        }
    }

    /**
     * Half a second after the load starts, calls the page's global updateUserToken(). The null
     * check covers an activity destroyed during that delay, because onDestroy sets webView to
     * null.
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

    /**
     * Asks the already loaded page to navigate instead of loading a new URL. After 500 ms the
     * route is wrapped as JSON with type "navigateTo", escaped, and passed as a single-quoted
     * string to the page's xhktRouterCallback. The call is skipped if onDestroy has already nulled
     * webView.
     */
    private void reloadUrl(String route) {
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (webView != null) {
                    TypeAndUrlBean bean = new TypeAndUrlBean("navigateTo", route);
                    webView.evaluateJavascript("xhktRouterCallback('" + escapeJsString(GsonUtil.GsonString(bean)) + "')", null);
                    Logger.e("路由跳转  url = " + GsonUtil.GsonString(bean));
                }
            }
        }, 500);
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c < 0x20
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void settingWebView(String url) {
        Logger.e("路由跳转  webviewurl = " + url);

        webView.loadUrl(url, extraHeaders);//加载URL
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        // DOM storage and the database API are on, so the page's client-side storage works.
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        // Content and file URLs may be loaded, while scripts from file URLs get no access to other
        // files or origins.
        settings.setAllowFileAccess(true);    // 是否可访问本地文件
        // 是否允许通过file url加载的Javascript读取本地文件，默认值 false
        settings.setAllowFileAccessFromFileURLs(false);
        // 是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)，默认值 false
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置支持JS
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);//WebView是否保存密码
        // With caching off, every load and reload in this class, including the share popup's
        // refresh, fetches from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        //获得http或https请求焦点：
        webView.requestFocus();
        settings.setUseWideViewPort(true);//设定支持viewport
        settings.setLoadWithOverviewMode(true);
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all of them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Routing and title handling are in MyWebViewClient; progress, alerts and file picking are
        // in MyWebChromeClient.
        webView.setWebChromeClient(new MyWebChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        // Page scripts reach JsJavaBridge as the global object JsCall.
        webView.addJavascriptInterface(new JsJavaBridge(this, webView, ib_right, ib_back, tv_right), "JsCall");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 绘制整个页面内容，而不只是可见区域
            webView.enableSlowWholeDocumentDraw();
        }
    }


    /**
     * Runs the photo chooser only after CAMERA is granted. On denial it shows a toast and opens
     * this app's settings page under PHOTO_REQUEST. If that screen returns anything but RESULT_OK,
     * the pending array callback receives null, and the page can ask again.
     */
    private void startGetPhoto() {
        PermissionsUtil.requestPermission(
                XWebView3Activity.this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        showPhotoChooser();
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUtils.showToastSafe("读取权限被拒绝，请在设置里面开启相应权限，若无相应权限部分功能将无法使用");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, PHOTO_REQUEST);
                    }
                }, Manifest.permission.CAMERA);
    }

    private void showPhotoChooser() {
        //intent of the photo gallery
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // Camera output file in the external storage root, named from the thread's CPU time in
        // milliseconds plus ".jpg". imageUri keeps it for the camera case in
        // onActivityResultAboveL.
        File imagePath = new File(Environment.getExternalStorageDirectory().getPath() + "/"
                + SystemClock.currentThreadTimeMillis() + ".jpg");
        imageUri = Uri.fromFile(imagePath);
        //Android 7.0 及以上使用 FileProvider 生成 content Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider" and has to match a provider
            // the app declares. The capture intent below gets read permission on this content Uri.
            imageUri = FileProvider.getUriForFile(
                    XWebView3Activity.this, getPackageName() + ".fileprovider", imagePath);
        }
        Intent captureIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Shows the gallery pick as the main choice and camera capture as an extra initial option;
        // both return under PHOTO_REQUEST.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Photo Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intent);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
        startActivityForResult(chooserIntent, PHOTO_REQUEST);
    }

    private void recordVideo() {
        //设置视频录制的最长时间
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // Quality 1 asks the recorder for high quality. The duration limit is in seconds, so a
        // capture stops at 10 s.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, VIDEO_REQUEST);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        //Callback after web settings file requested data loader selects files
        if (requestCode != PHOTO_REQUEST && requestCode != VIDEO_REQUEST) {
            return;
        }
        // Nothing to answer when no callback is pending, for example when both have already been
        // cleared.
        if (null == mUploadMessage && null == mUploadCallbackAboveL) {
            return;
        }
        // For the legacy callback, the returned Uri is used only with RESULT_OK and a non-null
        // intent; any other result gives null.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        // The array callback wins when both are set; the single-Uri callback is answered and
        // cleared only when the array callback is absent.
        if (mUploadCallbackAboveL != null) {
            onActivityResultAboveL(requestCode, resultCode, intent);
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    /**
     * Builds the Uri array for mUploadCallbackAboveL. RESULT_OK with no data string and no clip
     * data gives {imageUri}, from the camera. Clip data gives one Uri per item, but a data string,
     * if present, replaces that with a single parsed Uri. A failed photo request leaves results
     * null. A failed video request has its own branch.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if ((requestCode != PHOTO_REQUEST && requestCode != VIDEO_REQUEST) || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null || (intent.getDataString() == null && intent.getClipData() == null)) {
                // If there is not data, then we may have taken a photo
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Example: three gallery picks with no data string give an array of the three item
                // Uris.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        } else if (requestCode == VIDEO_REQUEST) {
            if (null == mUploadMessage && null == mUploadCallbackAboveL) {
                return;
            }
            Uri result;
            if (intent == null || resultCode != RESULT_OK) {
                result = null;
            } else {
                result = intent.getData();
            }
            if (null != mUploadCallbackAboveL) {
                if (RESULT_OK == resultCode) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                    mUploadCallbackAboveL = null;
                } else {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{});
                    mUploadCallbackAboveL = null;
                }
            } else if (null != mUploadMessage) {
                if (RESULT_OK == resultCode) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                } else {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                    mUploadMessage = null;
                }
            }
            return;
        }
        // Photo results and successful video results end here. Clearing the field after the single
        // call lets the next file input store a new callback.
        mUploadCallbackAboveL.onReceiveValue(results);
        mUploadCallbackAboveL = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                showSharePop();
                break;
            case R.id.iv_finish:
                // Both the close icon and Back keep the activity alive by moving the whole task to
                // the background. They also reset is_jump_xwebview, which onStart sets back to
                // true.
                moveTaskToBack(false);
                SPUtil.put("is_jump_xwebview", false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed, so it never steps back through the page's history; other
            // keys get default handling.
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(false);
                SPUtil.put("is_jump_xwebview", false);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.e("路由跳转  MyWebViewClient url = " + url);
            if (!TextUtils.isEmpty(url)) {
                String jumpPermission = url;
                if (jumpPermission.contains("vedio")) {
                    videoFlag = true;
                } else {
                    videoFlag = false;
                }
            }
            if (url.startsWith("https://xhkt-app/")) {
                String path = "";
                String param = "";
                String[] split1 = url.split("\\?param=");
                if (split1.length == 1) {
                    path = split1[0].substring(17);
                }
                if (split1.length == 2) {
                    path = split1[0].substring(17);
                    try {
                        param = URLDecoder.decode(split1[1], "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // The paths are checked one after another without else, but a path can equal only
                // one of them. An unknown path opens nothing and is still kept from loading.
                if (path.equals("tabbar")) {
                    // TabActivity starts before param is read, so it opens even if param fails to
                    // parse. Index 0 to 4 then posts the matching tab-switch event; other indices
                    // post nothing.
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
                if (path.equals("search")) {
                    SearchKey searchKey = GsonUtil.GsonToBean(param, SearchKey.class);
                    // A missing or empty keyword opens the search entry screen; otherwise the
                    // results screen opens with the keyword under "content".
                    if (searchKey == null || TextUtils.isEmpty(searchKey.getKeyword())) {
                        Intent intent = new Intent(mContext, MainSearchActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CourseSearchResActivity.class);
                        intent.putExtra("content", searchKey.getKeyword());
                        mContext.startActivity(intent);
                    }
                }
                if (path.equals("message")) {
                    Intent intent = new Intent(mContext, NoticeCenterActivity.class);
                    mContext.startActivity(intent);
                }
                if (path.equals("message/list")) {
                    Intent intent = new Intent(mContext, NoticeListActivitiy.class);
                    MessageListKey messageListKey = GsonUtil.GsonToBean(param, MessageListKey.class);
                    // If param does not parse, nothing is started for this path.
                    if (messageListKey != null) {
                        intent.putExtra("type", messageListKey.getType());
                        mContext.startActivity(intent);
                    }

                }

                if (path.equals("order/list")) {
                    Intent intent = new Intent(mContext, OrderMainActivity.class);
                    mContext.startActivity(intent);
                }
                // Both order list routes open the same screen with no extras.
                if (path.equals("order/group/list")) {
                    Intent intent = new Intent(mContext, OrderMainActivity.class);
                    mContext.startActivity(intent);
                }
                if (path.equals("order/detail")) {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    OrderDetailKey orderDetailKey = GsonUtil.GsonToBean(param, OrderDetailKey.class);
                    if (orderDetailKey == null) return true;
                    intent.putExtra("order_id", orderDetailKey.getId());
                    mContext.startActivity(intent);
                }
                if (path.equals("coupon")) {
                    Intent intent = new Intent(mContext, CouponListActivity.class);
                    mContext.startActivity(intent);
                }
                if (path.equals("course/detail")) {
                    Intent intent = new Intent(mContext, CoursesDetailActivity.class);
                    CourseDetailKey courseDetailKey = GsonUtil.GsonToBean(param, CourseDetailKey.class);
                    if (courseDetailKey == null) return true;
                    intent.putExtra("course_id", courseDetailKey.getId());
                    mContext.startActivity(intent);
                }

                if (path.equals("course/video")) {
                    Intent intent = new Intent(mContext, RecordVideoActivity.class);
                    // Written before param is parsed, so the flag is "0" even when parsing fails
                    // and no screen opens.
                    SPUtil.put("is_from_download_center","0");
                    VideoKey videoKey = GsonUtil.GsonToBean(param, VideoKey.class);
                    if (videoKey == null) return true;
                    intent.putExtra("cid", videoKey.getCourseId());
                    intent.putExtra("cat_id", videoKey.getCatId());
                    intent.putExtra("sec_id", videoKey.getSecId());
                    mContext.startActivity(intent);
                }
                if (path.equals("course/live")) {
                    Intent intent = new Intent(mContext, LiveVideoBlackActivity.class);
                    VideoKey videoKey = GsonUtil.GsonToBean(param, VideoKey.class);
                    if (videoKey == null) return true;
                    intent.putExtra("cid", videoKey.getCourseId());
                    intent.putExtra("cat_id", videoKey.getCatId());
                    intent.putExtra("sec_id", videoKey.getSecId());
                    mContext.startActivity(intent);
                }
                if (path.equals("login")) {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }
                if (path.equals("qq/group")) {
                    // Only the android key and group number of the parsed bean are used, and both
                    // are passed to joinQQGroup.
                    OrderPayResultBean bean = GsonUtil.GsonToBean(param, OrderPayResultBean.class);
                    if (bean == null) return true;
                    JudgeApplicationIsExistUtils.joinQQGroup(mContext, bean.getAndroid_key(), bean.getGroup_no());
                }
            } else if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                // 别的站点交给浏览器打开，不在此页带着 JsCall（可取用户 token）加载
                try {
                    // A host different from the current page's host goes to an external browser,
                    // and any launch exception is only logged. If the WebView has no URL yet,
                    // String.valueOf gives "null", whose parsed host is null, so any link that has
                    // a host goes out.
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // A same-host link stays in this WebView and is loaded with the extra headers.
                view.loadUrl(url, extraHeaders);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The page title is used only when the intent supplied none.
            if (TextUtils.isEmpty(mTitle)) {
                setTitle(view.getTitle());
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (pbBar != null) {
                // The bar is hidden at 100, and this class never makes it visible again, so later
                // loads show no progress.
                pbBar.setProgress(newProgress);
                if (newProgress == 100) {
                    pbBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            // Confirms each alert at once and returns true, so a page alert() shows nothing and
            // returns immediately.
            result.confirm();
            return true;
        }

        // 处理 input[type="file"] 的文件选择
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            // Older WebView versions call these overloads by name; the public WebChromeClient does
            // not declare them, so they carry no @Override. Each stores the single-Uri callback
            // and then records video or opens the photo flow according to videoFlag.
            Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg)");
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else {
                startGetPhoto();
            }

        }

        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            Log.d(TAG, "openFileChoose( ValueCallback uploadMsg, String acceptType )");
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else {
                startGetPhoto();
            }
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d(TAG, "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadMessage = uploadMsg;
            if (videoFlag) {
                recordVideo();
            } else {
                startGetPhoto();
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true tells the WebView the callback will be answered later.
            // fileChooserParams is ignored: video or photo is chosen by videoFlag.
            Log.d(TAG, "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)");
            mUploadCallbackAboveL = filePathCallback;
            if (videoFlag) {
                recordVideo();
            } else {
                startGetPhoto();
            }
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the activity from both manager lists before the WebView is torn down.
        ActivityTaskManager.getInstance().remove(this);
        ActivityTaskManager.getInstance().removeSingleInstanceActivity(XWebView3Activity.this);
        CopyOnWriteArrayList<Activity> singleActivitys = ActivityTaskManager.getInstance().getSingleInstanceActivityArray();
        CopyOnWriteArrayList<Activity> activitys = ActivityTaskManager.getInstance().getActivityArray();
        for (int i = 0; i < singleActivitys.size(); i++) {
            Activity activity = singleActivitys.get(i);
            String name = activity.getClass().getName();
        }
        for (int i = 0; i < activitys.size(); i++) {
            Activity activity = activitys.get(i);
            String name = activity.getClass().getName();
        }

        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            // The delayed runnables from androidCallJs and reloadUrl check for null, so after this
            // they do nothing.
            webView = null;
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // True while the activity is started; iv_finish and Back set it to false.
        SPUtil.put("is_jump_xwebview", true);
        // Registered as a single-instance activity; onDestroy and the hidden-time check in
        // onNewIntent remove it.
        ActivityTaskManager.getInstance().putSingleInstanceActivity(this);
        CopyOnWriteArrayList<Activity> singleActivitys = ActivityTaskManager.getInstance().getSingleInstanceActivityArray();
        CopyOnWriteArrayList<Activity> activitys = ActivityTaskManager.getInstance().getActivityArray();
        for (int i = 0; i < singleActivitys.size(); i++) {
            Activity activity = singleActivitys.get(i);
            String name = activity.getClass().getName();
        }
        for (int i = 0; i < activitys.size(); i++) {
            Activity activity = activitys.get(i);
            String name = activity.getClass().getName();
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // Scripts are turned off in onStop, for example after moveTaskToBack, and turned back
            // on here when the activity returns to the foreground.
            webView.getSettings().setJavaScriptEnabled(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    private void showSharePop() {
        // Builds a new popup on each call. Each share button first checks that the matching client
        // is installed, then shares the configured title and URL together with the page's current
        // title. Refresh dismisses the popup and reloads the page.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_share_question_bank, null);
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom) //底部弹出动画
                .setView(inflate)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.40f)
                .create()
                .showAtLocation(mroot, Gravity.BOTTOM, 0, 0);
        inflate.findViewById(R.id.ll_share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                    ShareManager.shareUrl(mContext, configBean.getQuestion_share_title(), R.mipmap.share_logo, configBean.getQuestion_share_url(), webView.getTitle(), SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showToastSafe("请先下载微信");
                }
            }
        });
        inflate.findViewById(R.id.ll_share_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                    ShareManager.shareUrl(mContext, configBean.getQuestion_share_title(), R.mipmap.share_logo, configBean.getQuestion_share_url(), webView.getTitle(), SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.showToastSafe("请先下载微信");
                }
            }
        });
        inflate.findViewById(R.id.ll_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                    ShareManager.shareUrl(mContext, configBean.getQuestion_share_title(), R.mipmap.share_logo, configBean.getQuestion_share_url(), webView.getTitle(), SHARE_MEDIA.QQ);
                } else {
                    ToastUtils.showToastSafe("请先下载QQ");
                }
            }
        });
        inflate.findViewById(R.id.ll_share_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                    ShareManager.shareUrl(mContext, configBean.getQuestion_share_title(), R.mipmap.share_logo, configBean.getQuestion_share_url(), webView.getTitle(), SHARE_MEDIA.QZONE);
                } else {
                    ToastUtils.showToastSafe("请先下载QQ");
                }
            }
        });
        inflate.findViewById(R.id.ll_share_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is dismissed before the reload, so it is not left over the page.
                mPopWindow.dissmiss();
                webView.reload();
            }
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });
        // Tapping the dimmed background area closes the popup, the same as cancel.
        inflate.findViewById(R.id.bg_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dissmiss();
            }
        });

    }


    @Subscribe
    public void onEvent(MyEvent event) {
        int type = event.getType();
    }
}
