/*
 * Wraps the OkGo HTTP library in one shared instance that the rest of the app uses for server
 * calls. init must run once with the Application before any request, since it builds the OkHttp
 * client with logging, 60-second timeouts and database-backed cookies, and sets OkGo's global
 * cache and retry defaults that later requests reuse. Most post variants follow one path: check
 * connectivity, serialize the parameter map, encrypt it with AesUtils, send it as the form field
 * "data" (plus the stored token in most of them), attach the fixed platform and client version
 * headers, and pass a successful response with its URL to the caller's PostCallBack. The get, sync
 * and download methods offer plainer paths with a StringCallback, a returned okhttp3.Response or
 * the HttpCallBack progress interface.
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.selrario.classroom.MyApplication;
import com.selrario.classroom.callback.PostCallBack;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;

/**
 * Holds no settings of its own besides the instance; configuration lives in OkGo's global
 * instance, so the methods behave the same whichever reference is used.
 */
public  class OkgoUtil {

    /**
     * Volatile so that a thread seeing a non-null value also sees a fully constructed object under
     * the double-checked locking in getInstance.
     */
    private static volatile OkgoUtil instance = null;

    /**
     * 取得 OkgoUtil 的单例实现
     */
    public static OkgoUtil getInstance() {
        // The unsynchronized check keeps the common path lock-free; the second check inside the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (OkgoUtil.class) {
                if (instance == null) {
                    instance = new OkgoUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Application中初始化okgo
     */
    public void init(Application myApp){
        // Builds the one client whose interceptor, timeouts and cookie jar apply to requests made
        // through OkGo here and to postFrom, which takes the client straight from OkGo.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //log相关
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("@拦截器@");
        // In debuggable builds, full request and response bodies are logged, including the
        // encrypted data and token parameters; other builds log nothing.
        boolean debuggable = (myApp.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        loggingInterceptor.setPrintLevel(debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        // Read, write and connect each give up after 60000 ms, that is 60 seconds, before the call
        // fails with a timeout.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS);
        //使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(new CookieJarImpl(new DBCookieStore(myApp)));
        // Sets app-wide defaults: no response caching, and up to 3 retries for requests that do
        // not set their own count; uploadFiles and download rely on this default.
        OkGo.getInstance().init(myApp)
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)               //全局统一缓存模式，不使用缓存
                .setCacheTime(-1)                               //全局统一缓存时间，永不过期
                .setRetryCount(3);
    }




    /**
     * 取消所有请求
     */
    public void cancelAll(){
        // Cancels pending and running requests regardless of their tag.
        OkGo.getInstance().cancelAll();
    }





    /**
     * Post请求，参数不加密，不带token
     */
    public void postNoToken(String url, Map<String, String> paramMap, final PostCallBack postCallBack){
        // Offline, the method shows a toast and returns without sending, so postCallBack is never
        // called; callers should not wait on it in that case.
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            // Unlike the other post variants, the parameters go out as plain form fields, without
            // encryption, token or the client headers.
            OkGo.<String>post(url)
                    .params(paramMap)
                    .retryCount(3)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Exceptions thrown inside the caller's handler are caught and printed
                            // so they do not escape into OkGo's callback dispatch.
                            try {
                                postCallBack.onSuccess(response,url);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Failures go only to the base handler; postCallBack hears of
                            // successful responses alone.
                            super.onError(response);
                        }
                    });
        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }



    /**
     * Post请求，参数加密，不带token
     */
    public void postSendMsg(String url, Map<String, String> paramMap, final PostCallBack postCallBack){
        // Same connectivity rule as postNoToken: offline means a toast and no callback.
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                // The whole map is turned into one string by GsonUtil and encrypted by AesUtils;
                // the result is the only form field, "data", so none of the original keys travel
                // as separate fields.
                String param = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(param);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("data", encrypt);
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }



    /**
     * Post请求TOKEN
     */
    public void post(String url, Map<String, String> paramMap, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                String param = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(param);
                Map<String, String> paMap = new HashMap<String, String>();
                // Adds the stored login token, read from SPUtil under "User_Token", as a form
                // field beside the encrypted data; the token itself is not encrypted.
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }


    /**
     * Post请求TOKEN
     */
    public void postObject(String url, Map<String, Object> paramMap, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                // Takes Object values, letting callers pass non-string values to GsonUtil; after
                // serialization the request is built exactly as in post with a String map.
                String param = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(param);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }

    /**
     * Post请求
     */
    public void post(String url, Map<String, String> paramMap, File file, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                String data = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(data);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                // The file travels as an extra part under the fixed key "file" next to the
                // encrypted data and token fields.
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .params("file", file)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }


    /** Post文件请求 */
    public void post(String url, Map<String, String> paramMap,String fileKey1, File value1,final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                String data = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(data);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                // Same as the previous overload except that the caller names the file's form key,
                // passed here as fileKey1.
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .params(fileKey1, value1)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }


    /** Post文件请求 */
    public void post(String url, Map<String, String> paramMap,String fileKey1, List<File> fileList,final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                String data = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(data);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                // addFileParams attaches every file in fileList under the same key fileKey1, so
                // the server receives them as repeated parts of one field.
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .addFileParams(fileKey1, fileList)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }


    /** Post文件请求 */
    public void postFiles(String url, Map<String, Object> paramMap, String fileKey1, List<File> fileList, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                // Same multi-file request as the List overload of post, but with an Object map as
                // in postObject.
                String data = GsonUtil.mapToJson(paramMap);
                String encrypt = AesUtils.encrypt(data);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .addFileParams(fileKey1, fileList)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }


    /** Post请求，空参数，带token */
    public void post(String url, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                // With no parameters an empty JSON object is still encrypted, so the server
                // receives a "data" field in the same format as the other calls.
                String data = "{}";
                String encrypt = AesUtils.encrypt(data);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("token", SPUtil.getString("User_Token"));
                paMap.put("data", encrypt);
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }



    /** Post请求，空参数，不带token */
    public void postEmpty(String url, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                // Same empty-body envelope as post(url, callback) but without the token field.
                String data = "{}";
                String encrypt = AesUtils.encrypt(data);
                Map<String, String> paMap = new HashMap<String, String>();
                paMap.put("data", encrypt);
                OkGo.<String>post(url)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params(paMap)
                        .retryCount(3)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                try {
                                    postCallBack.onSuccess(response,url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }







    /** Get同步请求 */
    public okhttp3.Response getSync(String url, Map<String, String> params){
        // Blocking call: it runs on the calling thread, and Android throws
        // NetworkOnMainThreadException if that is the main thread, so call it from a worker
        // thread.
        okhttp3.Response response=null;
        try {
            // Parameters go into the query unencrypted and no connectivity check runs first; on an
            // IOException the method returns null, so callers must null-check and close the
            // returned response.
            response= OkGo.<String>get(url)
                    .headers("phone_system_type", "android")
                    .headers("client_version", "2.5.1")
                    .params(params)
                    .retryCount(3)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /** Post同步请求 */
    public okhttp3.Response postSync(String url, Map<String, String> params){
        okhttp3.Response response=null;
        try {
            // Same as getSync but with a POST form body; null again signals an IOException.
            response= OkGo.<String>post(url)
                    .headers("phone_system_type", "android")
                    .headers("client_version", "2.5.1")
                    .params(params)
                    .retryCount(3)
                    .execute();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /** 普通get请求 */
    public void get(String url, final StringCallback stringCallback){
        // No connectivity check and no parameters; the caller's StringCallback receives every
        // outcome, failures included, directly from OkGo.
        OkGo.<String>get(url)
                .headers("phone_system_type", "android")
                .headers("client_version", "2.5.1")
                .retryCount(3)
                .execute(stringCallback);
    }


    /** 普通get请求 */
    public void get(String url, Map<String, String> params, final StringCallback stringCallback){
        try {
            // Here the map is encrypted into one "data" query parameter, unlike getSync; a failure
            // before execute leaves stringCallback uncalled.
            String param = GsonUtil.mapToJson(params);
            String encrypt = AesUtils.encrypt(param);
            Map<String, String> paramMap = new HashMap<>();
            paramMap.put("data", encrypt);
            OkGo.<String>get(url)
                    .headers("phone_system_type", "android")
                    .headers("client_version", "2.5.1")
                    .params(paramMap)
                    .retryCount(3)
                    .execute(stringCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }





    /**
     * 上传文件
     */
    public void uploadFiles(String url, File file, final PostCallBack postCallBack){
        if(NetConnectUtil.isNetConnected(MyApplication.getContext())) {
            try {
                String data = "{}";
                String encrypt = AesUtils.encrypt(data);

                Map<String, String> paramMap = new HashMap<String, String>();
                // The multipart body carries the file part, the token and an encrypted empty
                // object, mirroring post(url, callback) plus a file.
                paramMap.put("token", SPUtil.getString("User_Token"));
                paramMap.put("data", encrypt);
                // Tagged with this shared instance, so OkGo.cancelTag on it would stop the upload;
                // no retryCount is set, so the global count from init applies.
                OkGo.<String>post(url)
                        .tag(this)
                        .headers("phone_system_type", "android")
                        .headers("client_version", "2.5.1")
                        .params("file",file)
                        .params(paramMap)
                        .isMultipart(true)       // 强制使用 multipart/form-data 表单上传
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Unlike the post variants, an exception thrown here by the
                                // caller's handler is not caught and goes back into OkGo.
                                postCallBack.onSuccess(response,url);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }




    /**
     * Saves the file in the folder SDCARD_ROOT under the name device, which FileCallback receives
     * as its target directory and file name. Tagging the request with the activity lets
     * OkGo.cancelTag(activity) stop it, for example when that screen closes. Offline, only a toast
     * is shown and callBack gets no call.
     */
    public void download(final Activity activity, String url,String SDCARD_ROOT,String device, final HttpCallBack callBack){
        if(NetConnectUtil.isNetConnected(activity)) {
            OkGo.<File>get(url)
                    .tag(activity)
                    .execute(new FileCallback(SDCARD_ROOT,device) {
                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);

                            // onStart runs before any data arrives; every callback here checks
                            // callBack for null, so passing null downloads the file without
                            // notifications.
                            if (callBack!=null){
                                callBack.onStartDownload(request.getUrl());
                            }
                        }

                        @Override
                        public void onSuccess(Response<File> response) {
                            // response.body() is the saved File, so callers receive its absolute
                            // path rather than its contents.
                            String s1 = response.body().getAbsolutePath();
                            if (callBack!=null){
                                callBack.onResponse(s1);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // onFinish follows both success and error, so onEndDownload is
                            // reported after onResponse or onFailure alike, always with the same
                            // fixed message.
                            super.onFinish();
                            if (callBack!=null){
                                callBack.onEndDownload("下载文件完成");
                            }
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);

                            // The exception's toString, its class name and message, is all the
                            // caller learns about the failure.
                            String errorStr = response.getException().toString();
                            if (callBack!=null){
                                callBack.onFailure(errorStr);
                            }
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            // fraction runs from 0 to 1, not 0 to 100.
                            float fraction = progress.fraction;

                            //回调当前下载进度
                            if (callBack!=null){
                                // Rounds to two decimals before reporting, e.g. fraction 0.4567
                                // becomes "0.46" and onSchedule gets 0.46, so progress moves in
                                // steps of 0.01.
                                DecimalFormat fnum  =   new DecimalFormat("0.00");
                                String currentPercent=fnum.format(fraction);
                                //部分语言环境下格式化结果以逗号作小数点，转换前将逗号变为点
                                if (currentPercent.contains(",")) {
                                    currentPercent = currentPercent.replaceAll(",", ".");
                                }
                                // Float.valueOf accepts only a dot as decimal separator, which is
                                // why the comma swap must come first; otherwise a comma locale
                                // would make this throw NumberFormatException.
                                callBack.onSchedule(Float.valueOf((currentPercent)));
                                Double aDouble = Double.valueOf(currentPercent);
                            }
                        }
                    });
        }else{
            ToastUtils.showTextToast("请检测网络是否连接");
        }
    }

    /**
     * Download listener used by download; its methods arrive in the order onStartDownload,
     * onSchedule several times, onResponse or onFailure, then onEndDownload.
     */
    public  interface HttpCallBack {
        // 开始下载
        public void onStartDownload(String url);

        // 正在下载中
        public void onSchedule(float startPoint);

        // 下载结束
        public void onEndDownload(String httpStr);

        // 返回结果
        public void onResponse(String httpStr);

        // 下载失败
        public void onFailure(String httpStr);
    }


    //异步表单提交 post
    public void postFrom(String url,Map<String, String> param,Callback callback) {
        FormBody.Builder mBuilder = new FormBody.Builder();
        // Builds a plain URL-encoded form from the map as given, with no encryption, token, client
        // headers, retries or connectivity check; a null map throws NullPointerException here
        // before any request exists.
        for (String key : param.keySet()) {
            mBuilder.add(key, param.get(key));
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).post(mBuilder.build()).build();
        // Uses the client configured in init, so its logging, timeouts and cookies still apply,
        // but the request skips OkGo's callbacks; OkHttp calls callback on one of its own
        // background threads, not the main thread.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(callback);
    }
}
