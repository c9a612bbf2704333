/*
 * Static helpers for the WeChat SDK: starting a payment from server-issued order fields,
 * registering the app, and opening a mini program. wechatPay and regToWx each build their own
 * IWXAPI, while miniProgram takes one from the caller, such as the one regToWx returns.
 */
package com.selrario.classroom.wxapi;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selrario.classroom.bean.Info;

public class WeChatUtil {

    /**
     * 调用微信支付,封装返回结果
     *
     * @return
     */
    public static String wechatPay(Context mContext, Info info) {
        Log.e("平常测试", "wechatPay: YOUR_WECHAT_APP_ID" + "\n"
                + (info != null ? info.getPrepayid() : null)
                + "\n"
        );
        // The return value encodes the outcome: "0" when WeChat is not installed, "1" when
        // getWXAppSupportAPI reports a value below 570425345, "success" once the request is sent,
        // and null when info is null on a supporting client.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        String APP_ID = "YOUR_WECHAT_APP_ID";
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            return "0";
        }
        //判断当前微信的版本是否支持支付API
        if (api.getWXAppSupportAPI() < 570425345) {
            return "1";
        } else {
            if (info != null) {
                PayReq request = new PayReq();
                request.appId = APP_ID;
                request.partnerId = info.getPartnerid();
                request.prepayId = info.getPrepayid();
                // packageValue is the fixed string Sign=WXPay; the other request fields are copied
                // from info unchanged.
                request.packageValue = "Sign=WXPay";
                request.timeStamp = info.getTimestamp();
                request.nonceStr = info.getNoncestr();
                request.sign = info.getSign();
                api.sendReq(request);//发送请求到微信,等待微信返回onResp
                return "success";
            }
            return null;
        }
    }

    /**
     * 将应用注册到微信
     *
     * @return
     */
    public static IWXAPI regToWx(Context mContext) {

        String APP_ID = "YOUR_WECHAT_APP_ID";

        IWXAPI api = WXAPIFactory.createWXAPI(mContext, APP_ID, true);

        api.registerApp(APP_ID);//将应用的appId注册到微信

        return api;
    }


    /**
     * 微信小程序
     *
     * @param api      api实例
     * @param wId      小程序id
     * @param wxUrl    小程序页面
     */
    public static void miniProgram(IWXAPI api, String wId, String wxUrl) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wId; // 小程序原始ID
        req.path = wxUrl;
        req.miniprogramType = 0; // 0正式版 1测试版 2体验版
        api.sendReq(req);
    }
}
