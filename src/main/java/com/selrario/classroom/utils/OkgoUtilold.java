/*
 * Wraps the OkGo HTTP library behind a lazily created singleton: init builds one OkHttpClient with
 * a logging interceptor, 60-second timeouts and a database-backed cookie jar, then hands it to
 * OkGo's global instance. init must run once at application start, before any request. Every other
 * method goes through OkGo's static entry points or its shared client, not through state held
 * here. Requests come as asynchronous get and post calls that report to an OkGo StringCallback,
 * and as blocking getSync and postSync calls that return a raw OkHttp Response. There is also a
 * file download whose OkGo callbacks are relayed to HttpCallBack, and a form post sent directly on
 * the shared client.
 */
package com.selrario.classroom.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.DBCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 功能描述：okhttp管理对象
 * OkHttpClient是一个请求的客户端对象，通常建议应用程序使用同一个OkHttpClient来进行所有的Http操作
 */
public class OkgoUtilold {

    //volatile 关键字：确保本条指令不会因编译器的优化而省略，且要求每次直接读值。
    private volatile static OkgoUtilold instance = null;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one. The volatile field
     * makes the finished object visible to other threads. The object holds no fields of its own,
     * so every caller shares OkGo's global configuration instead.
     */
    public static OkgoUtilold getInstance() {

        if (instance == null) {
            synchronized (OkgoUtilold.class) {
                if (instance == null) {
                    instance = new OkgoUtilold();
                }
            }
        }
        return instance;
    }

    /**
     * 在app启动的时候，进行初始化
     * * 调用自定义的Okhttp客户端，进行自定义网络框架
     */
    public void init(Application context) {
        //(1).创建一个新的OkHttpClient.Builder
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //(2).添加一个拦截器.拦截器分为：应用拦截器AND网络拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("@拦截器@");
        // In debuggable builds, BODY level logs full request and response bodies, including form
        // parameters and downloaded content, at INFO; other builds log nothing.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setPrintLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);        //显示日志
        // Logged lines go out at java.util.logging INFO level; with print level NONE nothing is
        // written whatever this is set to.
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);  //添加打印拦截器

        //(3).调整设置连接/读/写超时
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        // Connect, read and write limits are each 60000 ms, so a stalled request can take up to a
        // minute per phase before it fails and OkGo retries it.
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);

        // The cookie jar belongs to the shared client, so cookies set by any response, including
        // postFrom and download responses, are sent on later requests and survive a restart. The
        // OkGo setup that follows also sets a global retry count of 3 and no caching; the
        // per-request retryCount calls below repeat that 3.
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(context)));                  //使用数据库保持cookie，程序退出后,cookie信息不会丢失

        //(4). 将OkHttpClient应用到OkGo中
        OkGo.getInstance().init(context)
                .setOkHttpClient(builder.build())               //必须设置OkHttpClient
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1)                              //缓存时间
                .setRetryCount(3);                          //设置重连次数
    }

    //###################################################################################//
    //###################################### GET请求   ###################################//
    //###################################################################################//

    /**
     * 根据url和回调创建一个Okhttp的get伺请求
     *
     * @param url：请求地址
     * @param params：请求参数
     * @param callback：请求回调
     */
    public void get(String url, Map<String, String> params, StringCallback callback) {
        // For GET the params map is appended to the URL as query parameters. The callback receives
        // the body as a string, or an error once OkGo's retries are used up.
        OkGo.<String>get(url)                                  //请求方式和请求url
                .params(params)                                //请求参数
                .retryCount(3)                                 //设置重连次数
                .execute(callback);
    }

    /**
     * 根据url和回调创建一个Okhttp的get伺请求
     *
     * @param url
     * @param callback
     */
    public void get(String url, StringCallback callback) {
        // Sends no extra parameters, so any query string must already be part of url.
        OkGo.<String>get(url)                                  //请求方式和请求url
                .retryCount(3)                                 //设置重连次数
                .execute(callback);
    }

    //###################################################################################//
    //###################################### post请求   ###################################//
    //###################################################################################//

    /**
     * 根据url和回调,发送post请求
     *
     * @param url：请求地址
     * @param params：请求参数
     * @param callback：请求回调
     */
    public void post(String url, Map<String, String> params, StringCallback callback) {
        // Unlike the GET form, the params map goes into the request body, which OkGo sends as form
        // fields when no files are added.
        OkGo.<String>post(url)                                  //请求方式和请求url
                .params(params)                                 //请求参数
                .retryCount(3)                                  //设置重连次数
                .execute(callback);
    }

    //###################################################################################//
    //###################################### 直接同步执行请求,获取返回值   ###################################//
    //###################################################################################//

    /**
     * 根据url和回调,发送get请求
     *
     * @param url    请求地址
     * @param params 请求参数
     */
    public Response getSync(String url, Map<String, String> params) {
        // Blocks the calling thread until a response or failure, so it has to run off the Android
        // main thread. An IOException is only printed and leaves null as the result, so callers
        // must null-check. A non-null Response carries an open body that the caller must read or
        // close.
        Response response = null;
        try {
            response = OkGo.get(url)                                          //请求方式和请求url
                    .params(params)                                //请求参数
                    .retryCount(3)                                 //设置重连次数
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 根据url和回调,发送post请求
     *
     * @param url：请求地址
     * @param params：请求参数
     */
    public Response postSync(String url, Map<String, String> params) {
        // Same contract as getSync (blocking, null on IOException, body left to the caller), but
        // the params travel in the request body instead of the URL.
        Response response = null;
        try {
            response = OkGo.post(url)                                          //请求方式和请求url
                    .params(params)                                 //请求参数
                    .retryCount(3)                                  //设置重连次数
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 文件下载
     *
     * @param url：请求地址
     * @param destFileDir：文件下载后要放在哪里
     * @param destFileName目标文件名称
     */
    public void download(final Activity activity, String url, String destFileDir, String destFileName, final HttpCallBack callBack) {

        // Tagging with the activity lets OkGo cancel this download by that tag. FileCallback
        // writes the body into destFileDir under destFileName and hands back the File.
        com.lzy.okgo.OkGo.<File>get(url)
                .tag(activity)
                .execute(new FileCallback(destFileDir, destFileName) {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        if (callBack != null) {
                            // callBack may be null; each hook checks it, so the file is still
                            // downloaded and saved without a listener.
                            callBack.onStartDownload(request.getUrl());
                        }
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        // response.body() is the file FileCallback wrote, so onResponse receives
                        // its absolute path rather than any text from the server.
                        String mPath = response.body().getAbsolutePath();
                        if (callBack != null) {
                            callBack.onResponse(mPath);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (callBack != null) {
                            // OkGo calls onFinish after the success or error hook, so listeners
                            // get onEndDownload with this fixed message whether or not the
                            // download worked.
                            callBack.onEndDownload("下载文件完成");
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<File> response) {
                        super.onError(response);
                        // The failure reaches onFailure only as the exception's toString, its
                        // class name plus message.
                        final String failuMsg = response.getException().toString();
                        if (callBack != null) {
                            callBack.onFailure(failuMsg);
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        float fl = progress.fraction;// 0 ~1  进度
                        if (callBack != null) {
                            DecimalFormat df = new DecimalFormat("0.00");
                            // fraction runs from 0 to 1 and is rounded to two decimals. In a
                            // locale whose decimal separator is a comma, 0.4567 formats as "0,46";
                            // the comma is swapped for a dot so Float.valueOf parses 0.46 instead
                            // of throwing NumberFormatException.
                            String pr = df.format(fl).replaceAll(",", ".");
                            callBack.onSchedule(Float.valueOf(pr));
                            Double schedule = Double.valueOf(pr);
                        }
                    }
                });
    }

    //###################################################################################//
    //################################遍历map==post表单请求###############//
    //###################################################################################//

    /**
     * 遍历map
     *
     * @param url      请求地址
     * @param params   请求参数
     * @param callback 请求回调
     */
    public void postFrom(String url, Map<String, String> params, Callback callback) {
        // Builds an OkHttp request by hand instead of going through OkGo, so OkGo's retry count
        // does not apply. The client from init still supplies the logging interceptor, timeouts
        // and cookies. params must not be null, and each key becomes one form field holding its
        // mapped value.
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (String key : params.keySet()) {
            formBuilder.add(key, params.get(key));
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(formBuilder.build()).build();
        // enqueue returns at once. The OkHttp Callback then runs on an OkHttp worker thread, not
        // the main thread, so any UI update inside it has to be posted back.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(callback);
    }

    /**
     * 取消网络请求
     */
    public void cancelAll() {
        // Acts on OkGo's requests across the whole app, not only those tagged with one activity.
        OkGo.getInstance().cancelAll();
    }

    //###################################################################################//
    //################################################回调接口################################//
    //###################################################################################//

    /**
     * 网络请求的回调
     */
    public interface HttpCallBack {

        /**
         * For downloads this receives the saved file's absolute path.
         */
        void onResponse(String response);

        void onFailure(String errorMsg);

        void onStartDownload(String response);// 开启下载

        void onEndDownload(String response);  // 结束下载

        /**
         * Receives the download fraction rounded to two decimals, from 0.00 to 1.00.
         */
        void onSchedule(float fl);//下载进度

    }
}
