/*
 * Exposes native functions to page JavaScript: an instance is registered on a WebView under a
 * global name, and each @JavascriptInterface method runs when the page calls it. The token and
 * user-info getters answer only pages whose host matches a host in the stored config. isAppPage
 * makes that check and hops to the main thread because the WebView URL must be read there. Other
 * methods read device and screen data, log values, or forward requests to the hosting activity,
 * casting it to a specific activity type per call. Calls that build or touch UI are posted to the
 * main looper.
 */
package com.selrario.classroom.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil;
import com.selrario.classroom.MyApplication;
import com.selrario.classroom.R;
import com.selrario.classroom.bean.BarParm;
import com.selrario.classroom.bean.ConfigBean;
import com.selrario.classroom.manager.ActivityTaskManager;
import com.selrario.classroom.model.information.activity.InformationDetailActivity;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.utils.DeviceOnlyIdUtil;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.ImageUtil;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.widget.ConfirmDialog;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class JsJavaBridge {

    /**
     * Host activity that page calls finish, hide, launch from or forward to; several methods cast
     * it to a concrete activity type, so those calls require that type.
     */
    private Activity activity;

    /**
     * Typed as View so it can hold either the platform WebView or the Tencent X5 WebView;
     * isAppPage checks both types and treats anything else, including null, as a non-app page.
     */
    private View webView;
    private ImageButton ibRight, ibBack;
    private TextView tvRight;

    /**
     * With no WebView the URL is null, so isAppPage returns false and getUserToken and getUserInfo
     * give empty strings.
     */
    public JsJavaBridge(Activity activity) {
        this.activity = activity;
    }

    public JsJavaBridge(Activity activity, View webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Only this constructor sets the three toolbar views; the other two leave them null.
     */
    public JsJavaBridge(Activity activity, WebView webView, ImageButton ibRight, ImageButton ibBack, TextView tvRight) {
        this.activity = activity;
        this.webView = webView;
        this.ibRight = ibRight;
        this.ibBack = ibBack;
        this.tvRight = tvRight;
    }


    /**
     * 获取token（只给应用自己域名下的页面）
     */
    @JavascriptInterface
    public String getUserToken() {
        // Pages outside the configured hosts get an empty string instead of the stored token.
        return isAppPage() ? SPUtil.getString("Tokegn") : "";
    }

    /**
     * 当前页面是否在配置的应用 h5 域名下；JS 在 JavaBridge 线程调用，WebView 须在主线程读取
     */
    private boolean isAppPage() {
        // JS interface methods run on a background thread, so the check is wrapped in a FutureTask
        // and posted to the main looper. The calling thread blocks on get() until the main thread
        // re-enters this method, where this branch is skipped.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            FutureTask<Boolean> task = new FutureTask<>(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return isAppPage();
                }
            });
            new Handler(Looper.getMainLooper()).post(task);
            try {
                return task.get();
            } catch (Exception e) {
                // Interruption or any failure inside the task counts as not an app page, so the
                // protected getters return empty strings.
                return false;
            }
        }
        // A null result here, from an unknown view type or no loaded page, makes host null and the
        // check fail.
        String url = webView instanceof WebView ? ((WebView) webView).getUrl()
                : webView instanceof com.tencent.smtt.sdk.WebView ? ((com.tencent.smtt.sdk.WebView) webView).getUrl() : null;
        String host = url == null ? null : Uri.parse(url).getHost();
        // When no config object is produced, no page counts as an app page.
        ConfigBean configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean.class);
        if (host == null || configBean == null) {
            return false;
        }
        // Only the host part of each configured URL is compared, ignoring case, so scheme, port
        // and path do not matter. String.valueOf turns a null setting into the text null, whose
        // parsed host is null and never matches.
        for (String domain : new String[]{configBean.getH5_domain(), configBean.getApp_h5_url(), configBean.getQuestion_domain()}) {
            if (host.equalsIgnoreCase(Uri.parse(String.valueOf(domain)).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取设备Id
     */
    @JavascriptInterface
    public String getDeviceUuid() {
        return DeviceOnlyIdUtil.getOnlyID(MyApplication.getContext());
    }

    /**
     * 返回上一页
     */
    @JavascriptInterface
    public void goBackPage() {
        // The activity is dropped from both ActivityTaskManager records before finish(), so the
        // manager no longer holds it once it closes.
        ActivityTaskManager.getInstance().remove(activity);
        ActivityTaskManager.getInstance().removeSingleInstanceActivity(activity);
        activity.finish();
    }

    @JavascriptInterface
    public void hideView() {
        // Sends the whole task to the background without finishing the activity, then clears the
        // is_jump_xwebview flag.
        activity.moveTaskToBack(false);
        SPUtil.put("is_jump_xwebview", false);
    }

    @JavascriptInterface
    public void goToLogin() {
        // Only an XWebView3Activity is hidden first and marks is_rejump_xwebview; login is started
        // from any host activity.
        if (activity instanceof XWebView3Activity) {
            activity.moveTaskToBack(false);
            SPUtil.put("is_jump_xwebview", false);
            SPUtil.put("is_rejump_xwebview", true);
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);

    }

    /**
     * 获取安全区域（状态栏、导航栏高度及屏幕宽高）
     */
    @JavascriptInterface
    public String getSafeArea() {

        BarParm barParm = new BarParm();
        // Top and bottom are the status and navigation bar heights, and width and height are the
        // screen size, returned together as one JSON object.
        barParm.setTop(ImmersionBar.getStatusBarHeight(activity));
        barParm.setBottom(ImmersionBar.getNavigationBarHeight(activity));
        barParm.setWidth(DeviceUtil.getScreenWidth(activity));
        barParm.setHeight(DeviceUtil.getScreenHeight(activity));

        return GsonUtil.GsonString(barParm);
    }

    /**
     * 获取用户信息（只给应用自己域名下的页面）
     */
    @JavascriptInterface
    public String getUserInfo() {
        return isAppPage() ? SPUtil.getString("user_detail") : "";
    }

    /**
     * 向下传递数据
     */
    @JavascriptInterface
    public void setAppValue(String value) {
        // Only logs the value; nothing is stored.
        Logger.e("JsJavaBridge  setAppValue = " + value);
    }


    /**
     * 向下传递数据
     */
    @JavascriptInterface
    public void setAppValue(String key, String value) {
        // Keys are matched exactly and case-sensitively. categoryId and appMode need the host to
        // be an XWebView3Activity and the value a decimal integer, else a ClassCastException or
        // NumberFormatException is thrown; a null key throws too.
        if (key.equals("categoryId")) {
            ((XWebView3Activity) activity).setQuestionCategoryId(Integer.parseInt(value));
        }
        if(key.equals("appMode")){
            ((XWebView3Activity) activity).setAppMode(Integer.parseInt(value));
        }
        // 图片base64值
        if(key.equals("base64Image")){
            ((XWebViewActivity) activity).saveBase64Imge(value);
        }
        // Each branch tests its own key, so an unknown key only reaches this log.
        Logger.e("JsJavaBridge  setAppValue key= " + key + "value = " + value);
    }

    /**
     * 设置安卓状态栏图标颜色与类型
     */
    @JavascriptInterface
    public void setNavigationMode(String type) {
        // The type string is passed unchanged to the host, which must be an XWebViewActivity.
        Logger.e("JsJavaBridge  setNavigationMode type= " + type);
        ((XWebViewActivity)activity).changeStatusBarType(type);
    }

    /**
     * 获取值
     */
    @JavascriptInterface
    public void getAppValue(String value) {
        // Nothing is returned to the page; the argument is only logged.
        Logger.e("JsJavaBridge  getAppValue = " + value);
    }


    @JavascriptInterface
    public void shareAction(String type) {
        // Forwards the share type to the XWebViewActivity host, which shows its share popup.
        Logger.e("JsJavaBridge  shareAction type= " + type);
        ((XWebViewActivity)activity).showSharePop(type);

    }


    @JavascriptInterface
    public void shareBase64ImageAction(String type) {
        Logger.e("JsJavaBridge  shareBase64ImageAction type= " + type);
        ((XWebViewActivity)activity).showSharePicPop(type);
    }

    /**
     * 点击公告详情的 图片事件
     * @param imageUrl
     * @param messageId
     */
    @JavascriptInterface
    public void onImageClick(String imageUrl, String messageId){
        // Posted to the main looper because JS calls arrive off the UI thread; hosts other than
        // InformationDetailActivity ignore the click.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity instanceof InformationDetailActivity) {
                    ((InformationDetailActivity)activity).jump(imageUrl);
                }
            }
        });
    }

    /**
     * 公告详情的长按图片事件
     * @param imgUrl
     * @param messageId
     */
    @JavascriptInterface
    public void onImageLongPress(String imgUrl, String messageId){
        // The dialog is built and shown on the main thread, hence the post.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConfirmDialog confirmDialog =
                    new ConfirmDialog((activity));
                confirmDialog.setTitle("是否保存图片到本地?");
                confirmDialog.setLeftBtn("取消", R.color.base_gray,
                    R.drawable.shape_corner_25_stroke_gray);
                confirmDialog.setRightBtn("确定", R.color.base_green,
                    R.drawable.shape_corner_25_stroke_green);
                confirmDialog.setOnLeftClickListener(new ConfirmDialog.OnLeftClickListener() {

                    @Override
                    public void onLeftClick() {
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.setOnRightClickListener(new ConfirmDialog.OnRightClickListener() {
                    @Override
                    public void onRightClick() {
                        // An empty URL just dismisses the dialog without downloading.
                        if (!TextUtils.isEmpty(imgUrl)){
                            ImageUtil.donwloadImg(activity,imgUrl);
                        }
                        confirmDialog.dismiss();

                    }
                });
                confirmDialog.show();
            }
        });
    }



    private String cameraPath;

}
