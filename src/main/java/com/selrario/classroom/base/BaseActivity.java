/*
 * Base activity that places each screen's layout in a shared frame under a title bar, and after
 * resume checks the clipboard for a shared course link. onCreate inflates the base layout and
 * finds its header views. It then calls the subclass hooks init, loadViewLayout and loadData in
 * that order, so a subclass sets its content from loadViewLayout. On resume a delayed task reads
 * the clipboard. A matching link leads to a course-share request and, on success, to a centered
 * popup built from the response. The activity registers itself with ActivityTaskManager on create
 * and removes itself on back and on destroy; it also hides the keyboard on outside taps and keeps
 * the font scale at 1.
 */
package com.selrario.classroom.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.fancy.rxretrofit.HttpClient;
import com.fancy.rxretrofit.callback.BaseCallBack;
import com.fancy.rxretrofit.load.Gloading;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.selrario.classroom.MyApplication;
import com.selrario.classroom.R;
import com.selrario.classroom.activity.ADActivity;
import com.selrario.classroom.activity.GuideActivity;
import com.selrario.classroom.activity.LauncherActivity;
import com.selrario.classroom.bean.ConfigBean;
import com.selrario.classroom.bean.CourseShareInfo;
import com.selrario.classroom.manager.ActivityTaskManager;
import com.selrario.classroom.manager.GlobalConfig;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.net.Api;
import com.selrario.classroom.net.BaseModle;
import com.selrario.classroom.utils.ArithUtil;
import com.selrario.classroom.utils.DeviceOnlyIdUtil;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.ImageUtil;
import com.selrario.classroom.utils.KeyboardUtils;
import com.selrario.classroom.utils.RegexUitls;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.utils.SpanUtil;
import com.selrario.classroom.utils.StringUtils;
import com.selrario.classroom.utils.TextUtil;
import com.selrario.classroom.web.XWebView3Activity;
import com.selrario.classroom.widget.LoadingDialog;
import com.selrario.classroom.widget.pop.CustomPopWindow;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    public ImageButton ib_back;
    public TextView tv_left;
    public ImageButton ib_right;
    public TextView tv_right;
    /**
     * Loading holder that showLoading wraps around this activity once; it is passed to HttpClient
     * for the course-share request.
     */
    protected Gloading.Holder loading;

    /**
     * Container that receives the subclass layout; it is only found after init has run, so
     * setContentView works from loadViewLayout onward.
     */
    private FrameLayout mFrameLayout;
    private RelativeLayout mRl_head;
    public View mView;
    private TextView head_title;

    public LoadingDialog loadingDialog;
    public Context mContext;
    private String nickName = "";
    /**
     * inviteCode and courseId come from the ic and cd query parameters of the clipboard link, and
     * courseId is later parsed with Integer.parseInt when the buy button is tapped.
     */
    private String inviteCode = "";
    private String courseId = "";
    /**
     * Response data shared between courseShareInfo and showCourseSharePop; the popup reads it only
     * after the null checks in onObtain pass.
     */
    private CourseShareInfo info = null;
    /**
     * Popup variant chosen in onObtain: 1 free, 2 group buy, 3 coupon, 4 normal price.
     */
    private int type = 0;
    /**
     * Last clipboard task posted in onResume; each resume replaces it, so onDestroy can cancel
     * only the most recent one.
     */
    private Runnable keyBoardRunnable;
    /**
     * When savedInstanceState is non-null, meaning the system is recreating this activity, it
     * starts LauncherActivity in a fresh task and finishes, while the rest of onCreate still runs
     * on this instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (savedInstanceState != null) {
            Intent intent = new Intent(MyApplication.getContext(), LauncherActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // The base layout must be set before the findViewById calls below, since the header views
        // and the container live in it.
        super.setContentView(R.layout.activity_base_main);
        // init runs before mFrameLayout is found, so a subclass that calls setContentView from
        // init has no container to fill yet.
        init(savedInstanceState);
        /*加入ActivityTaskManager维护栈*/
        ActivityTaskManager.getInstance().put(this);
        initImmersionBar(R.color.white);
        showLoading();

        mFrameLayout = (FrameLayout) findViewById(R.id.fl_container);
        mRl_head = (RelativeLayout) findViewById(R.id.rl_head);
        layoutBase = findViewById(R.id.layout_base);
        head_title = (TextView) super.findViewById(R.id.head_title);
        ib_back = (ImageButton) super.findViewById(R.id.ib_back);
        tv_right = (TextView) super.findViewById(R.id.tv_right);
        tv_left = (TextView) super.findViewById(R.id.tv_left);
        ib_right = (ImageButton) super.findViewById(R.id.ib_right);
        // loadViewLayout runs through initView2 only after every header view is found, so
        // subclasses can use setTitle and the ib_ and tv_ fields there; loadData runs after it.
        initView2();
        loadData();
        //遍历维护栈中的Activity（取到的类名未使用）
        CopyOnWriteArrayList<Activity> singleInstanceActivityArray = ActivityTaskManager.getInstance().getSingleInstanceActivityArray();
        CopyOnWriteArrayList<Activity> activityArray = ActivityTaskManager.getInstance().getActivityArray();
        for (int i = 0; i < singleInstanceActivityArray.size(); i++) {
            Activity activity = singleInstanceActivityArray.get(i);
            String className = activity.getClass().getName();
        }
        for (int i = 0; i < activityArray.size(); i++) {
            Activity activity = activityArray.get(i);
            String className = activity.getClass().getName();
        }
    }

    /**
     * 初始化 Activity 状态栏配置
     * 子类可以通过重写方法来设置自定义状态栏颜色
     */
    protected void initImmersionBar(int statusbar_color) {
        // 配置状态栏和导航栏属性
        ImmersionBar.with(this)
                .statusBarColor(statusbar_color) // 设置状态栏颜色
                .navigationBarColor(R.color.white) // 设置导航栏颜色
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * The layout goes into the container under the title bar instead of replacing the window
     * content; inflating with a null parent drops the root's layout_ attributes, and addView then
     * applies the container's default params.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        mView = getLayoutInflater().inflate(layoutResID, null);
        setContentView2(mView);
    }

    /**
     * Removes whatever the container held first, so each call replaces the previous content
     * instead of stacking views.
     */
    public void setContentView2(View view) {
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(view);
    }
    protected void initView2() {
        loadViewLayout();
    }
    /**
     * Wraps the activity in the default Gloading holder only once; later calls keep the existing
     * holder.
     */
    private void showLoading() {
        if (loading == null) {
            loading = Gloading.Companion.getMDefault().wrap(this);
        }
    }

    /*** 加载视图设置和绑定**/
    protected abstract void loadViewLayout();
    /**
     * 子类在这里可以进行其他初始化设置
     */
    protected void init(Bundle savedInstanceState) {
    }

    /**
     * Both setTitle overloads write to the custom header TextView, not the action bar.
     */
    @Override
    public void setTitle(CharSequence title) {
        head_title.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        head_title.setText(titleId);
    }

    public void setRringTitle(CharSequence s) {
        tv_right.setText(s);
    }

    /**
     * setLeftTitle, setIbBack, setIbRight and setView take a View visibility constant such as
     * View.VISIBLE or View.GONE; setView acts on the back button, the same as setIbBack.
     */
    public void setLeftTitle(int i) {
        tv_left.setVisibility(i);
    }

    public void setIbBack(int i) {
        ib_back.setVisibility(i);
    }

    public void setIbRight(int i) {
        ib_right.setVisibility(i);
    }

    /**
     * A resource id above 0 sets and shows the icon; 0 or a negative id hides the button.
     */
    public void setIbRightImg(int res) {
        if (res > 0) {
            ib_right.setImageResource(res);
            ib_right.setVisibility(View.VISIBLE);
        } else {
            ib_right.setVisibility(View.GONE);
        }
    }

    public void setView(int i) {
        ib_back.setVisibility(i);
    }

    /**
     * Shows or hides the whole header bar, not only the title text.
     */
    public void setHead_title(int i) {
        mRl_head.setVisibility(i);
    }

    /**
     * 在应用程序初始化后之后,必须使用此方法去加载视图
     */
    public abstract void loadData();

    /**
     * color is a color resource id, resolved through getResources before use.
     */
    public void setHeadBackColor(int color) {
        mRl_head.setBackgroundColor(getResources().getColor(color));
    }

    /**
     * 返回的按钮
     *
     * @param view
     */
    public void back(View view) {
        // Meant as an onClick handler; it goes through this class's onBackPressed, so the activity
        // is also removed from ActivityTaskManager.
        onBackPressed();
    }

    /**
     * 左上角的按钮
     *
     * @param view
     */
    public void onleft(View view) {
        onBackPressed();
    }

    /**
     * activity 跳转
     */
    public void gotoActivity(Class<? extends android.app.Activity> mclass) {
        gotoActivity(mclass, false);
    }

    /**
     * activity 跳转
     */
    public void gotoActivity(Class<? extends android.app.Activity> mclass, boolean isfinish) {
        // When isfinish is true this activity finishes right after starting the target, so back
        // from the target does not return here.
        Intent intent = new Intent(this, mclass);
        startActivity(intent);
        if (isfinish)
            finish();
    }

    /*获取设备唯一ID*/
    public String getDeviceID() {
        return DeviceOnlyIdUtil.getOnlyID(mContext);
    }

    /**
     * 判断点击位置是否在当前输入框之外
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // rectangle; for any other view, or none, it returns false. The touch point and
        // getLocationInWindow are both window coordinates, so they compare directly. Example: an
        // EditText at (100, 200) sized 300 by 50 covers x 100 to 400 and y 200 to 250, so a tap at
        // (50, 210) returns true. Points on the edge count as outside because the comparisons are
        // strict.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 重写父类方法
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        /*强制当前键盘消失*/
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Acts only on ACTION_DOWN, and the event is passed on to super whether or not the
            // keyboard was hidden.
            View v = getCurrentFocus();

            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager inputMethodManager;
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // If the input service is unavailable, the keyboard is left alone and the touch is
                // dispatched normally.
                if (inputMethodManager == null) {
                    return super.dispatchTouchEvent(ev);
                }
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    //解决修改系统字体大小后APP布局错乱的问题
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here triggers its font-scale reset before super handles the change.
        if (newConfig.fontScale != 1)//1非默认文字大小
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Whenever the current font scale is not 1, a fresh default configuration is applied to the
     * resources, so text keeps the app's design size whatever the system setting is. The applied
     * configuration is all defaults, not just a font scale of 1.
     */
    @Override
    public Resources getResources() { //禁止app字体大小跟随系统字体大小调节
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1) {//非默认值
            Configuration configuration = new Configuration();
            configuration.setToDefaults();//设置默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /*设置字体颜色为黑色*/
    public void setbarColor() {
        // On API 21 and above this sets only the light-status-bar flag, and setSystemUiVisibility
        // replaces any flags set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        }
    }

    /**
     * Lets the framework handle back first, then drops this activity from ActivityTaskManager;
     * onDestroy removes it again later.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        removeActivity();
    }

    @Override
    protected void onStart() {
        // On each start, checks whether single-instance activities should hand over to the web
        // view screen.
        super.onStart();
        checkActivityJump();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /*检查是否需要跳转*/
    private void checkActivityJump() {
        // Returns early when the manager has no last activity or no single-instance entries.
        // Otherwise, while is_jump_xwebview is true, each entry is removed and XWebView3Activity
        // is started once per entry with no transition animation. The flag is not changed here.
        // Removing inside the loop works because the CopyOnWriteArrayList iterator walks a
        // snapshot.
        if (ActivityTaskManager.getInstance().getLastActivity() == null || ActivityTaskManager.getInstance().getSingleInstanceActivityArray().size() <= 0) {
            return;
        }
        for (Activity activity : ActivityTaskManager.getInstance().getSingleInstanceActivityArray()) {
            if (SPUtil.getBoolean("is_jump_xwebview")) {
                ActivityTaskManager.getInstance().removeSingleInstanceActivity(activity);
                startActivity(new Intent(this, XWebView3Activity.class));
                overridePendingTransition(0, 0);
            }
        }
    }

    /*删除当前activity，维护栈*/
    private void removeActivity() {
        // Called from both onBackPressed and onDestroy.
        ActivityTaskManager.getInstance().remove(this);
        //遍历维护栈中的Activity（取到的类名未使用）
        CopyOnWriteArrayList<Activity> singleInstanceActivityArray = ActivityTaskManager.getInstance().getSingleInstanceActivityArray();
        CopyOnWriteArrayList<Activity> activityArray = ActivityTaskManager.getInstance().getActivityArray();
        for (int i = 0; i < singleInstanceActivityArray.size(); i++) {
            Activity activity = singleInstanceActivityArray.get(i);
            String className = activity.getClass().getName();
        }
        for (int i = 0; i < activityArray.size(); i++) {
            Activity activity = activityArray.get(i);
            String className = activity.getClass().getName();
        }
    }

    /**
     * Reads the saved config for the H5 domain and returns empty if there is no config or the
     * clipboard is empty. If the clipboard holds that domain, the URL is extracted, and a
     * courseDetail link yields the ic invite code and the cd course id. A link with no invite
     * code, or with the user's own, returns empty. Otherwise the code is saved as
     * share_user_invite_code and the course-share request starts. Example: a courseDetail link
     * with ic=AB12 and cd=35 sets inviteCode to AB12 and courseId to 35.
     */
    private String dealWithKeyBoard() {
        String KeyboardContent = "";
        ConfigBean configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean.class);
        if (configBean == null) {
            return "";
        }
        String h5_domain = configBean.getH5_domain();
        KeyboardContent = KeyboardUtils.getClipboardContent(mContext);
        if (TextUtils.isEmpty(KeyboardContent)) {
            return KeyboardContent;
        }
        if (KeyboardContent.contains(h5_domain)) {
            KeyboardContent = RegexUitls.INSTANCE.getUrl(KeyboardContent);
            if (KeyboardContent.contains("courseDetail")) {
                inviteCode = StringUtils.URLRequest(KeyboardContent).get("ic");
                courseId = StringUtils.URLRequest(KeyboardContent).get("cd");
                Logger.e("KeyboardContent =  inviteCode=" + inviteCode + "  courseId=" + courseId);
                if (SPUtil.getString("user_invite_code").equals(inviteCode) || TextUtils.isEmpty(inviteCode)) {
                    return "";
                }
                SPUtil.put("share_user_invite_code", inviteCode);//保存分享邀请码

                courseShareInfo();

            }
        }


        return KeyboardContent;
    }

    /**
     * 分享邀请相关信息查询
     */
    private void courseShareInfo() {
        // Sends the invite code and course id taken from the clipboard link; a failure response is
        // ignored, so no popup appears.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("invite_code", inviteCode);
        jsonObject.put("course_id", courseId);
        HttpClient.request(loading
                , Api.Companion.getInstance().courseShareInfo(jsonObject)
                , new BaseCallBack<BaseModle<CourseShareInfo>>(this) {
                    @Override
                    protected void onObtain(Response<BaseModle<CourseShareInfo>> response) {
                        // A missing body, data, course or inviter ends here without a popup, since
                        // showCourseSharePop reads both course and inviter.
                        if(response==null||response.body()==null||response.body().getData()==null||response.body().getData().getCourse()==null||response.body().getData().getInviter()==null){
                            return;
                        }
                        info = response.body().getData();
                        // The checks run in priority order, so a course marked both free and group
                        // buy shows as free; with is_free "0", is_group_buy "0" and is_coupon "1",
                        // type becomes 3.
                        if (info.getCourse().is_free().equals("1")) {//免费课程
                            type = 1;
                        } else if (info.getCourse().is_group_buy().equals("1")) {//开启拼团
                            type = 2;
                        } else if (info.getCourse().is_coupon().equals("1")) {//开启优惠券
                            type = 3;
                        } else {
                            type = 4;
                        }
                        showCourseSharePop();
                    }

                    @Override
                    protected void onLose(Response<BaseModle<CourseShareInfo>> response, String message, int code) {
                    }
                });
    }

    /**
     * Root of the base layout, used as the anchor that centers the share popup.
     */
    private RelativeLayout layoutBase;

    /**
     * Sets currentPopType to 1 while the popup is open; the buy and close handlers both set it
     * back to 0 and call KeyboardUtils.clearkeyboard.
     */
    private void showCourseSharePop() {
        GlobalConfig.getInstance().currentPopType = 1;
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_course_share, null);
        // Full-screen popup over a backdrop dimmed to 0.4; outside taps do not close it, so only
        // the buy and close buttons dismiss it.
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.dialog_zoom)
                .setView(popView)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.4f)//控制亮度
                .create()
                .showAtLocation(layoutBase, Gravity.CENTER, 0, 0);
        ConstraintLayout cl_free = popView.findViewById(R.id.cl_free);//免费
        RelativeLayout rl_close = popView.findViewById(R.id.rl_close);//关闭
        ConstraintLayout cl_pintuan = popView.findViewById(R.id.cl_pintuan);//拼团
        ConstraintLayout cl_youhui = popView.findViewById(R.id.cl_youhui);//优惠
        ConstraintLayout cl_normal = popView.findViewById(R.id.cl_normal);//正常

        TextView tv_price_pintuan = popView.findViewById(R.id.tv_price_pintuan);
        TextView tv_price_pintuan_origin = popView.findViewById(R.id.tv_price_pintuan_origin);//原价
        TextView tv_pintuan_num = popView.findViewById(R.id.tv_pintuan_num);
        TextView tv_price_youhui = popView.findViewById(R.id.tv_price_youhui);
        TextView tv_price_youhui_origin = popView.findViewById(R.id.tv_price_youhui_origin);//原价
        TextView tv_price_normal = popView.findViewById(R.id.tv_price_normal);//原价

        tv_price_pintuan.setTypeface(TextUtil.INSTANCE.getBoldDin(mContext));
        tv_price_youhui.setTypeface(TextUtil.INSTANCE.getBoldDin(mContext));
        tv_price_pintuan_origin.setTypeface(TextUtil.INSTANCE.getMediumDin(mContext));
        tv_price_youhui_origin.setTypeface(TextUtil.INSTANCE.getMediumDin(mContext));

        TextView tv_inviter_name = popView.findViewById(R.id.tv_inviter_name);
        TextView tv_course_name = popView.findViewById(R.id.tv_course_name);
        ImageView iv_cover = popView.findViewById(R.id.iv_cover);
        ImageView iv_icon = popView.findViewById(R.id.iv_icon);
        TextView tv_sale_number = popView.findViewById(R.id.tv_sale_number);
        TextView tv_buy = popView.findViewById(R.id.tv_buy);

        tv_inviter_name.setText(info.getInviter().getInviter_nickname());
        tv_course_name.setText(info.getCourse().getName());
        ImageUtil.LoadImage(mContext, info.getInviter().getInviter_avatar(), iv_icon);
        ImageUtil.LoadImage(mContext, info.getCourse().getCover(), iv_cover);
        // From 100000 sign-ups up, the count is shown in units of ten thousand. It is divided by
        // 10000.0 at scale 1 and passed through ArithUtil.subZero, so 125000 becomes 12.5 before
        // the suffix. Smaller counts such as 99999 are shown whole.
        if (info.getCourse().getSale_number() >= 100000) {
            tv_sale_number.setText(ArithUtil.subZero(ArithUtil.div(Double.parseDouble(String.valueOf(info.getCourse().getSale_number())), 10000.0, 1)) + "万人报名");
        } else {
            tv_sale_number.setText(info.getCourse().getSale_number() + "人报名");
        }
        tv_buy.setOnClickListener(v -> {
            Intent intent = new Intent(BaseActivity.this, CoursesDetailActivity.class);
            // courseId is the cd parameter from the clipboard link and must parse as an int here.
            intent.putExtra("course_id", Integer.parseInt(courseId));
            startActivity(intent);
            popWindow.dissmiss();
            GlobalConfig.getInstance().currentPopType = 0;
            KeyboardUtils.clearkeyboard(mContext);
        });
        rl_close.setOnClickListener(v -> {
            popWindow.dissmiss();
            GlobalConfig.getInstance().currentPopType = 0;
            KeyboardUtils.clearkeyboard(mContext);
        });
        // Only the section that matches type is made visible.
        if (type == 1) {//免费课程
            cl_free.setVisibility(View.VISIBLE);
        }
        if (type == 2) {//开启拼团
            cl_pintuan.setVisibility(View.VISIBLE);
            // Group-buy price, with the list price struck through and the group size taken from
            // limit_count.
            tv_price_pintuan.setText(SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(info.getCourse().getGroup_amount()), 1, 10, 20));
            tv_price_pintuan_origin.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price_pintuan_origin.setText("￥" + ArithUtil.subZero(info.getCourse().getPrice()));
            tv_pintuan_num.setText(info.getCourse().getLimit_count() + "人团");
        }
        if (type == 3) {//开启优惠券
            cl_youhui.setVisibility(View.VISIBLE);
            // The coupon price is the list price minus the coupon amount; for example, 199 minus
            // 50 shows 149.
            tv_price_youhui.setText(SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(info.getCourse().getPrice() - info.getCourse().getCoupon_amount()), 1, 10, 20));
            tv_price_youhui_origin.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_price_youhui_origin.setText(ArithUtil.subZero(info.getCourse().getPrice()));
        }
        if (type == 4) {//普通课程
            cl_normal.setVisibility(View.VISIBLE);
            tv_price_normal.setText(SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(info.getCourse().getPrice()), 1, 10, 20));
        }
    }

    /* 兼容调用 AndroidView的post方法，
        如果View还没加载，会在队列中等待，知道它被加载后，post的任务才会被执行（run方法）
        当view已经被加载，那么会托管任意的runnable，让它preform（run方法），
        * */


    @Override
    protected void onResume() {
        super.onResume();
        // Launcher, AD and guide screens skip the clipboard check, as does every screen until
        // user_is_agree_premission is set.
        if (!(this instanceof LauncherActivity ||
                this instanceof ADActivity ||
                this instanceof GuideActivity)) {
            if (!SPUtil.getBoolean("user_is_agree_premission")) {
                return;
            }

            // The clipboard is read 200 ms after resume, not at once, so the window has time to
            // take focus first; onDestroy removes the read if it has not run yet.
            getWindow().getDecorView().postDelayed(keyBoardRunnable = new Runnable() {
                @Override
                public void run() {
                    dealWithKeyBoard();
                }
            }, 200);
        }
    }

    /**
     * Cancels the pending clipboard task, clears the view fields and unregisters from EventBus for
     * every subclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeActivity();
        getWindow().getDecorView().removeCallbacks(keyBoardRunnable);
        mContext = null;
        mFrameLayout = null;
        mView = null;
        head_title = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * true makes the view VISIBLE; false makes it GONE so it takes no space.
     */
    protected void toggleView(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 兼容Android 13和以下版本的返回手势拦截
     *
     * @param activity      Activity实例
     * @param onIntercept   被拦截时的回调操作
     */
    public void addBackGestureInterceptor(AppCompatActivity activity, Runnable onIntercept) {
        // On API 33 and above the callback is registered through reflection with priority 0, and
        // any exception on that path falls back to an OnBackPressedCallback. Older versions use
        // the OnBackPressedCallback directly. That callback is enabled from the start and tied to
        // the given activity's lifecycle, so it is removed when that activity is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上版本：使用OnBackInvokedDispatcher
            try {
                // 反射获取OnBackInvokedDispatcher
                Class<?> dispatcherClass = Class.forName("android.window.OnBackInvokedDispatcher");
                Class<?> callbackClass = Class.forName("android.window.OnBackInvokedCallback");

                // 获取getOnBackInvokedDispatcher方法
                Method getDispatcherMethod = activity.getClass().getMethod("getOnBackInvokedDispatcher");
                Object dispatcher = getDispatcherMethod.invoke(activity);

                // 创建回调实现
                Object callback = callbackClass.getDeclaredConstructor(Runnable.class).newInstance((Runnable) () -> {
                    Log.d(TAG, "系统返回手势被拦截");
                    onIntercept.run();
                });

                // 注册回调（PRIORITY_DEFAULT 优先级）
                Method registerMethod = dispatcherClass.getMethod("registerOnBackInvokedCallback", int.class, callbackClass);
                registerMethod.invoke(dispatcher, 0, callback);
                Log.d(TAG, "已注册 OnBackInvokedDispatcher 回调");
            } catch (Exception e) {
                Log.e(TAG, "注册 OnBackInvokedDispatcher 失败，降级使用旧回调", e);
                // 降级处理
                activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        Log.d(TAG, "返回键被拦截（旧版）");
                        onIntercept.run();
                    }
                });
            }
        } else {
            // Android 13以下版本：使用OnBackPressedDispatcher
            activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Log.d(TAG, "返回键被拦截（旧版）");
                    onIntercept.run();
                }
            });
        }
    }
}
