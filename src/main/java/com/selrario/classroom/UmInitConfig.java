/*
 * Sets up the analytics, social-sharing and push SDKs at startup and decides what happens when a
 * push arrives or is tapped. UMinit configures the common library and the share-platform keys,
 * then calls initUpush. initUpush attaches a message handler, a click handler and a registration
 * callback to the PushAgent, and in the main process it also registers the vendor push channels.
 * On arrival, the message handler reads the push extras and either lets the SDK show the
 * notification or, with the app in the foreground, opens a course or coupon dialog instead. On
 * tap, the click handler routes by the extras type, page, value and is_login to an in-app screen,
 * a web view or the login screen.
 */
package com.selrario.classroom;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.selrario.classroom.activity.CourseSearchResActivity;
import com.selrario.classroom.activity.LiveVideoBlackActivity;
import com.selrario.classroom.activity.OrderDetailActivity;
import com.selrario.classroom.activity.RefundDetailActivity;
import com.selrario.classroom.activity.TabActivity;
import com.selrario.classroom.bean.OrderPayResultBean;
import com.selrario.classroom.bean.jumpbean.CourseDetailKey;
import com.selrario.classroom.bean.jumpbean.MainKey;
import com.selrario.classroom.bean.jumpbean.MessageListKey;
import com.selrario.classroom.bean.jumpbean.OrderDetailKey;
import com.selrario.classroom.bean.jumpbean.SearchKey;
import com.selrario.classroom.bean.jumpbean.TeamDetailKey;
import com.selrario.classroom.bean.jumpbean.VideoKey;
import com.selrario.classroom.model.course.activity.CoursesDetailActivity;
import com.selrario.classroom.model.help.activity.HelpCourseDetailActivity;
import com.selrario.classroom.model.home.activity.NoticeCenterActivity;
import com.selrario.classroom.model.home.activity.NoticeListActivitiy;
import com.selrario.classroom.model.login.activity.LoginActivity;
import com.selrario.classroom.model.mine.activity.AccountSecurityActivity;
import com.selrario.classroom.model.mine.activity.CouponListActivity;
import com.selrario.classroom.model.mine.activity.PersonInfoSettingActivity;
import com.selrario.classroom.model.order.activity.OrderMainActivity;
import com.selrario.classroom.model.pop.CouponDialogHelper;
import com.selrario.classroom.model.pop.CourseDialogHelper;
import com.selrario.classroom.model.question.activity.QuestionCenterActivity;
import com.selrario.classroom.model.search.activity.MainSearchActivity;
import com.selrario.classroom.record.RecordVideoActivity;
import com.selrario.classroom.utils.GsonUtil;
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils;
import com.selrario.classroom.utils.MyEvent;
import com.selrario.classroom.utils.SPUtil;
import com.selrario.classroom.web.XWebViewActivity;

import java.util.List;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no state except the main-thread handler. The Context given to UMinit must have an
 * Application as its application context, because registerDeviceChannel casts it.
 */
public class UmInitConfig {

    /**
     * Log tag shared by every callback below. It is taken from MyApplication's class name, so
     * these log lines appear under that class.
     */
    private static final String TAG = MyApplication.class.getName();
    /**
     * 推送注册结果广播
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    /**
     * Main-looper handler. initUpush assigns it before setMessageHandler, so dealWithCustomMessage
     * finds it already set when it posts work to the UI thread.
     */
    private Handler handler;

    /**
     * Runs setup in a fixed sequence: the common library first, then the share-platform keys and
     * file providers, then crash capture off, then push setup through initUpush, and last
     * multi-process events and manual page tracking. Calling it again repeats every step and
     * replaces the handler field.
     */
    public void UMinit(Context context) {
        /**
         *
         * 初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret
         */
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        /**
         * 微信 appid appsecret
         */
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");
        //支持微信分享到微信联系人或微信朋友圈
        PlatformConfig.setWXFileProvider("com.selrario.classroom.android7.fileprovider");

        /**
         * 微信工作台
         * 参数1 AppKey
         * 参数2 ProtocolKey
         * 参数3 AgentId
         * 参数4 RedirectUrl Oauth2认证回调地址（授权登录时需要用到）
         */
        PlatformConfig.setWXWork("YOUR_WXWORK_APPKEY", "YOUR_WXWORK_PROTOCOLKEY", "YOUR_WXWORK_AGENTID",
                "YOUR_WXWORK_SCHEMA");
        //支持个人号分享到微信工作台或微信聊天会话中，需要添加此项配置
        PlatformConfig.setWXWorkFileProvider("com.selrario.classroom.android7.fileprovider");
        /**
         * 新浪
         * 参数1:微博 appid
         * 参数2:微博 appsecret
         * 参数3:微博 RedirectUrl
         */
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APPID", "YOUR_WEIBO_APPSECRET", "http://sns.whalecloud.com");
        //支持新浪微博sdk6.0分享图片到微博，需要添加此项配置
        PlatformConfig.setSinaFileProvider("com.selrario.classroom.android7.fileprovider");
        /**
         * 易信
         * 参数1:易信 appKey
         */
        PlatformConfig.setYixin("YOUR_YIXIN_APPKEY");
        /**
         * QQ
         * 参数1:QQ appkey
         * 参数2:QQ appsecret
         */
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        //支持QQ分享图片到QQ会话或QZone空间，需要添加此项配置
        PlatformConfig.setQQFileProvider("com.selrario.classroom.android7.fileprovider");
        /**
         * Twitter
         * 参数1:Twitter key
         * 参数2:Twitter secret
         */
        PlatformConfig.setTwitter("YOUR_TWITTER_KEY", "YOUR_TWITTER_SECRET");
        /**
         * 支付宝 appid
         */
        PlatformConfig.setAlipay("YOUR_ALIPAY_APPID");
        /**
         * Pinterest app
         */
        PlatformConfig.setPinterest("YOUR_PINTEREST_APPID");
        /**
         * Kakao
         * 参数1:Kakao appid
         */
        PlatformConfig.setKakao("YOUR_KAKAO_APPID");
        /**
         * 钉钉 app id
         */
        PlatformConfig.setDing("YOUR_DING_APPID");
        /**
         * 支持钉钉分享图文，需要在【友盟后台】应用集成->分享->配置平台->钉钉 填写 钉钉 FileProvider
         */
        PlatformConfig.setDingFileProvider("com.selrario.classroom.android7.fileprovider");
        /**
         * Vkontakte
         * 参数1:Vkontakte appId
         * 参数2:Vkontakte appSecret
         */
        PlatformConfig.setVKontakte("YOUR_VK_APPID", "YOUR_VK_APPSECRET");

        /**
         * Dropbox
         * 参数1:Dropbox key
         * 参数2:Dropbox value
         */
        PlatformConfig.setDropbox("YOUR_DROPBOX_KEY", "YOUR_DROPBOX_SECRET");
        // With crash capture off, the analytics SDK does not collect uncaught exceptions; they are
        // left to the process's existing handling.
        MobclickAgent.setCatchUncaughtExceptions(false);
        //初始化Upush推送
        initUpush(context);

        UMConfigure.setProcessEvent(true); //支持多进程打点
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);//设置页面收集模式为手动模式
    }


    /**
     * 初始化Upush通知服务
     *
     * @param context
     */
    private void initUpush(Context context) {
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.selrario.classroom");
        mPushAgent.setDisplayNotificationNumber(0);
        // Must stay ahead of setMessageHandler at the end of this block, because
        // dealWithCustomMessage posts through this handler.
        handler = new Handler(Looper.getMainLooper());
        //sdk开启通知声音
        mPushAgent.setNotificationPlaySound(1);

/**
 * 消息触发回调：
 * 1、通知到达回调dealWithNotificationMessage接口
 * 2、消息实时回调dealWithCustomMessage接口
 */

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            /**
             * 通知到达回调
             *
             * @param context
             * @param msg
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Foreground state is sampled once for each arriving push. It decides whether the
                // push becomes an in-app dialog or a normal system notification.
                boolean appInForeground = isAppInForeground(context);
                //调用super，会展示通知，不调用super，则不展示通知。
                Log.i(TAG, "dealWithNotificationMessage: "+ msg.custom);
                // All four start empty, so a missing key leaves its variable empty and the checks
                // below fall through. url receives the coupon_code value.
                String page = "";
                String url = "";
                String is_popup = "";
                String value = "";
                // Only page, value, coupon_code and is_popup are stored; arrival handling depends
                // on nothing else from the extras. Map keys are unique, so each variable is
                // assigned at most once.
                for (Map.Entry entry : msg.extra.entrySet()){
                    Object key = entry.getKey();
                    if (key.equals("type")) {
                        entry.getValue().toString();
                    }
                    if (key.equals("page")) {
                        page = entry.getValue().toString();
                    }
                    if (key.equals("value")) {
                        value = entry.getValue().toString();
                    }
                    if (key.equals("is_login")) {
                        entry.getValue().toString();
                    }
                    if (key.equals("coupon_code")) {
                        url = entry.getValue().toString();
                    }
                    if (key.equals("is_popup")) {
                        is_popup = entry.getValue().toString();
                    }
                }
                // Example: extras {page: courseDetail, value: 12, is_popup: 1} with the app in the
                // foreground open the course dialog for 12 and show no notification. The same push
                // with the app in the background goes to super and is displayed normally.
                switch (page) {
                    case "courseDetail":
                        if (appInForeground) {
                            // Inside courseDetail, a non-empty coupon_code wins: the coupon dialog
                            // opens and is_popup and value are ignored. Without coupon_code, the
                            // course dialog needs is_popup equal to 1 and a non-empty value;
                            // otherwise neither a dialog nor a notification appears.
                            if (url.isEmpty()) {
                                if (is_popup.equals("1")) {
                                    if (!value.isEmpty()) {
                                        CourseDialogHelper.INSTANCE.getCourseDetail(context, value);
                                    }
                                }

                            } else {
                                CouponDialogHelper.INSTANCE.getCouponDetail(context, url);
                            }
                        } else {
                            super.dealWithNotificationMessage(context, msg);
                        }
                        break;
                    // For a coupon page in the foreground, the coupon_code value is passed
                    // straight to the coupon dialog. That value is an empty string when the key is
                    // absent.
                    case "coupon":
                        if (appInForeground) {
                            CouponDialogHelper.INSTANCE.getCouponDetail(context, url);
                        } else {
                            super.dealWithNotificationMessage(context, msg);
                        }
                        break;
                    // Any other page, including a missing one, is shown by the SDK as usual
                    // whatever the foreground state.
                    default:
                        super.dealWithNotificationMessage(context, msg);
                        break;
                }
            }

            /**
             * 自定义消息处理
             *
             * @param context
             * @param msg
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Custom messages never call super here, so they never produce a system
                // notification; their payload in msg.custom is only logged.
                Log.i(TAG, "dealWithCustomMessage: " + msg.custom);

                handler.post(new Runnable() {

                    @Override
                    public void run() {
                    }
                });

            }

            /**
             * 自定义通知栏样式的回调方法
             *
             * @param context
             * @param msg
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id comes from the push payload. Only 1 selects the custom layout below;
                // every other id falls back to the SDK's default notification.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = null;
                        // From Android O a notification needs a channel id, so the SDK's default
                        // channel supplies one. Older versions use the channel-less constructor.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel mChannel = UPushNotificationChannel.getDefaultMode(context);
                            builder = new Notification.Builder(context, mChannel.getId());
                        } else {
                            builder = new Notification.Builder(context);
                        }

                        // The notification_view layout must contain the four view ids set below.
                        // Title and text come straight from the message; the icons come from the
                        // handler's own getLargeIcon and getSmallIconId.
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        // The small icon is set on the builder as well as in the layout because
                        // Android requires a status-bar icon even with custom content. Auto-cancel
                        // removes the notification once it is tapped.
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //默认为0，若填写的builder_id并不存在，也使用默认。
                        return super.getNotification(context, msg);
                }
            }
        };
        // From here on, the SDK sends arriving notifications and custom messages to the handler
        // above.
        mPushAgent.setMessageHandler(messageHandler);
/**
 * 自定义行为的回调处理，参考文档：高级功能-通知的展示及提醒-自定义通知打开动作
 * UmengNotificationClickHandler是在BroadcastReceiver中被调用，故
 * 如果需启动Activity，需添加Intent.FLAG_ACTIVITY_NEW_TASK
 * */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The SDK's default launch runs first, so the app is opened before any routing.
                // The code below then starts a further activity chosen from the extras.
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
                // Unlike the arrival path, this path stores only type, page, value and is_login.
                String page = "";
                String type = "";
                String is_login = "";
                String value = "";
                for (Map.Entry entry : msg.extra.entrySet()){
                    Object key = entry.getKey();
                    if (key.equals("type")) {
                        type = entry.getValue().toString();
                    }
                    if (key.equals("page")) {
                        page = entry.getValue().toString();
                    }
                    if (key.equals("value")) {
                        value = entry.getValue().toString();
                    }
                    if (key.equals("is_login")) {
                        is_login = entry.getValue().toString();
                    }
                    if (key.equals("coupon_code")) {
                        entry.getValue().toString();
                    }
                }
                // The login gate runs before any routing. If a push marks is_login as 1 and the
                // stored is_login flag is false, only the login screen opens and the target page
                // is not opened afterwards.
                if (is_login.equals("1") && !SPUtil.getBoolean("is_login")) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // With type app, page holds a page name; with type h5, page holds a URL. Any
                    // other type, or none, gets no routing beyond the default launch.
                    if (type.equals("app")) {
                        // order and groupOrder both open the same order list, with no extras.
                        if (page.equals("order")) {
                            Intent intent = new Intent(context, OrderMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.startActivity(intent);
                        } else if (page.equals("groupOrder")) {
                            Intent intent = new Intent(context, OrderMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            context.startActivity(intent);

                        } else if (page.equals("courseDetail")) {
                            Intent intent = new Intent(context, CoursesDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            // value must parse as an int. For example, value 42 opens course 42,
                            // while abc or an empty value logs a warning and opens nothing.
                            try {
                                intent.putExtra("course_id", Integer.parseInt(value));
                                context.startActivity(intent);
                            } catch (NumberFormatException e) {
                                Log.w(TAG, "invalid course_id: " + value);
                            }
                        } else if (page.equals("home")) {
                            Intent intent = new Intent(context, TabActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (page.equals("noticeDetail")) {
                            Intent intent = new Intent(context, NoticeCenterActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else if (page.equals("teamDetail")) {
                            Intent intent = new Intent(context, HelpCourseDetailActivity.class);
                            // team_buy_record_id is parsed the same way; a non-numeric value logs
                            // a warning and the start is skipped.
                            try {
                                intent.putExtra("team_buy_record_id", Integer.parseInt(value));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (NumberFormatException e) {
                                Log.w(TAG, "invalid team_buy_record_id: " + value);
                            }
                        } else if (page.equals("user")) {
                            // user and timetable both open TabActivity and post a tab-switch event
                            // just before starting it: JUMP_MINE for user, JUMP_MY_STUDY for
                            // timetable. EventBus delivers the event only to subscribers
                            // registered at the moment of posting.
                            Intent intent = new Intent(context, TabActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MINE));
                            context.startActivity(intent);
                        } else if (page.equals("timetable")) {
                            Intent intent = new Intent(context, TabActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MY_STUDY));
                            context.startActivity(intent);
                        } else if (page.equals("orderRefundDetail")) {
                            // The refund and order detail screens receive value unparsed, as a
                            // String order_id, unlike the int ids above.
                            Intent intent = new Intent(context, RefundDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("order_id", value);
                            context.startActivity(intent);
                        } else if (page.equals("orderDetail")) {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("order_id", value);
                            context.startActivity(intent);
                        } else if (page.equals("groupOrderDetail")) {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("order_id", value);
                            context.startActivity(intent);
                        } else if (page.equals("coupon")) {
                            Intent intent = new Intent(context, CouponListActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else if (type.equals("h5")) {
                        if (page.startsWith("https://xhkt-app/")) {
                            // 去掉前缀后得到页面路径，"?param="之后为JSON参数
                            String s = "";
                            String value2 = "";
                            String[] split = page.split("\\?param=");
                            // A link that contains ?param= twice splits into three parts, which
                            // leaves s empty, so no route below matches and nothing more is
                            // opened.
                            if (split.length == 1) {
                                s = split[0].substring(17);
                            } else if (split.length == 2) {
                                s = split[0].substring(17);
                                value2 = split[1];
                            }
                            // Routes are compared exactly, so a trailing slash or a different case
                            // matches nothing and the tap ends after the default launch.
                            if (s.equals("tabbar")) {
                                Intent intent_main = new Intent(context, TabActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent_main);
                                // TabActivity starts before the JSON is read, so if parsing yields
                                // null the tabs still open with no switch event. Index 0 to 4
                                // posts the matching tab event; any other index posts none.
                                MainKey bean = GsonUtil.GsonToBean(value2, MainKey.class);
                                if (bean == null) return;
                                if (bean.getIndex() == 0) {
                                    EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MAIN));
                                } else if (bean.getIndex() == 1) {
                                    EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MY_STUDY));
                                } else if (bean.getIndex() == 2) {
                                    EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_QUESTION));
                                } else if (bean.getIndex() == 3) {
                                    EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_WELFARE));
                                } else if (bean.getIndex() == 4) {
                                    EventBus.getDefault().post(new MyEvent(MyEvent.JUMP_MINE));
                                }

                            } else if (s.equals("search")) {
                                // A search route without a keyword opens the empty search screen.
                                // With a keyword it goes straight to the results, passing the
                                // keyword as content.
                                SearchKey searchKey = GsonUtil.GsonToBean(value2, SearchKey.class);
                                if (searchKey == null || TextUtils.isEmpty(searchKey.getKeyword())) {
                                    context.startActivity(new Intent(context, MainSearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                } else {
                                    Intent searchIntent = new Intent(context, CourseSearchResActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    searchIntent.putExtra("content", searchKey.getKeyword());
                                    context.startActivity(searchIntent);
                                }
                            } else if (s.equals("message")) {
                                context.startActivity(new Intent(context, NoticeCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (s.equals("message/list")) {
                                Intent intent_message = new Intent(context, NoticeListActivitiy.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MessageListKey messageListKey = GsonUtil.GsonToBean(value2, MessageListKey.class);
                                // In this route and the ones below, the intent is built first but
                                // started only if the JSON parses; a null parse returns without
                                // opening anything.
                                if (messageListKey == null) return;
                                intent_message.putExtra("type",messageListKey.getType());
                                context.startActivity(intent_message);
                            } else if (s.equals("order/list")) {
                                context.startActivity(new Intent(context, OrderMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (s.equals("order/group/list")) {
                                context.startActivity(new Intent(context, OrderMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (s.equals("order/detail")) {
                                Intent intent_order_detail = new Intent(context, OrderDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                OrderDetailKey orderDetailKey = GsonUtil.GsonToBean(value2, OrderDetailKey.class);
                                if (orderDetailKey == null) return;
                                intent_order_detail.putExtra("order_id", orderDetailKey.getId());
                                context.startActivity(intent_order_detail);
                            } else if (s.equals("coupon")) {
                                Intent intent_coupon = new Intent(context, CouponListActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent_coupon);
                            } else if (s.equals("course/detail")) {
                                Intent intent_course_detatil = new Intent(context, CoursesDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                CourseDetailKey courseDetailKey = GsonUtil.GsonToBean(value2, CourseDetailKey.class);
                                if (courseDetailKey == null) return;
                                intent_course_detatil.putExtra("course_id", courseDetailKey.getId());
                                context.startActivity(intent_course_detatil);
                            } else if (s.equals("team/detail")) {
                                Intent intent_team_detatil = new Intent(context, HelpCourseDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TeamDetailKey teamDetailKey = GsonUtil.GsonToBean(value2, TeamDetailKey.class);
                                if (teamDetailKey == null) return;
                                intent_team_detatil.putExtra("team_buy_record_id", teamDetailKey.getId());
                                context.startActivity(intent_team_detatil);
                            } else if (s.equals("course/video")) {
                                Intent intent_video = new Intent(context, RecordVideoActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The download-center flag is set to 0 before parsing, so it is
                                // reset even when the route returns early on a null parse.
                                SPUtil.put("is_from_download_center", "0");
                                VideoKey videoKey = GsonUtil.GsonToBean(value2, VideoKey.class);
                                if (videoKey == null) return;
                                intent_video.putExtra("cid", videoKey.getCourseId());
                                intent_video.putExtra("cat_id", videoKey.getCatId());
                                intent_video.putExtra("sec_id", videoKey.getSecId());
                                context.startActivity(intent_video);
                            } else if (s.equals("course/live")) {
                                // Live and recorded video routes read the same VideoKey fields and
                                // differ only in the target activity.
                                Intent intent_video = new Intent(context, LiveVideoBlackActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                VideoKey videoKey = GsonUtil.GsonToBean(value2, VideoKey.class);
                                if (videoKey == null) return;
                                intent_video.putExtra("cid", videoKey.getCourseId());
                                intent_video.putExtra("cat_id", videoKey.getCatId());
                                intent_video.putExtra("sec_id", videoKey.getSecId());
                                context.startActivity(intent_video);
                            } else if (s.equals("login")) {
                                context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (s.equals("qq/group")) {
                                // The payment-result bean carries the join arguments. Its android
                                // key and group number go to the join helper, and no activity is
                                // started here.
                                OrderPayResultBean orderPayResultBean = GsonUtil.GsonToBean(value2, OrderPayResultBean.class);
                                if (orderPayResultBean == null) return;
                                JudgeApplicationIsExistUtils.joinQQGroup(context, orderPayResultBean.getAndroid_key(), orderPayResultBean.getGroup_no());
                            } else if (s.equals("userinfo/edit")) {
                                context.startActivity(new Intent(context, PersonInfoSettingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (s.equals("third/bind")) {
                                context.startActivity(new Intent(context, AccountSecurityActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }
                        } else if (page.contains("http") && page.contains("question")) {
                            context.startActivity(new Intent(context, QuestionCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {

                            // Every other h5 page is loaded as a URL in the in-app web view.
                            Intent intent = new Intent(context, XWebViewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", page);
                            context.startActivity(intent);
                        }

                    }
                }

            }


            @Override
            public void openUrl(Context context, UMessage msg) {
                // openUrl, openActivity and dismissNotification keep the SDK behaviour and only
                // log the raw message after it.
                super.openUrl(context, msg);
                Log.i(TAG, "click openUrl: " + msg.getRaw().toString());
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }

            // Custom click actions do not call super. The message's custom text is shown as a long
            // toast and nothing is launched.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();


            }
        };
//使用自定义的NotificationHandler
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        // Registration finishes later, through this callback, with either the device token or two
        // failure strings.
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                Log.i(TAG, "device token: " + deviceToken);

                // Success and failure send the same UPDATE_STATUS_ACTION broadcast with no extras,
                // so receivers can't tell the outcome from the broadcast alone.
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }

            @Override
            public void onFailure(String s, String s1) {//注册失败
                Log.i(TAG, "register failed: " + s + " " + s1);
                context.sendBroadcast(new Intent(UPDATE_STATUS_ACTION));
            }
        });

        //厂商通道只在主进程注册
        if (UMUtils.isMainProgress(context)) {
            // Other processes still get the handlers and registration above but skip vendor
            // channel setup.
            registerDeviceChannel(context);
        }
    }

    /**
     * 设备通道注册初始化
     *
     * @param context
     */
    private static void registerDeviceChannel(Context context){
        //小米通道
        MiPushRegistar.register(context, "YOUR_XIAOMI_APPID", "YOUR_XIAOMI_APPKEY");
        //华为通道
        HuaWeiRegister.register((Application) context.getApplicationContext());
        //OPPO通道
        OppoRegister.register(context, "YOUR_OPPO_APPKEY", "YOUR_OPPO_APPSECRET");
        //VIVO通道
        VivoRegister.register(context);
        //魅族通道
        MeizuRegister.register(context, "YOUR_MEIZU_APPID", "YOUR_MEIZU_APPKEY");
    }

    /**
     * 判断app是否在前台
     *
     * @param context
     * @return
     */
    private boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null. That case counts as background, so the push is
        // shown as a normal notification.
        if (appProcesses == null) {
            return false;
        }
        String packageName = context.getPackageName();
        // The app counts as in the foreground only when the process whose name equals the package
        // name has IMPORTANCE_FOREGROUND. A secondary process named package:suffix never matches,
        // and a visible but not foreground process counts as background.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
