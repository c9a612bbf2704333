/*
 * Reads server JSON replies through GsonUtil as BaseBean and acts on their code field. isSuccess
 * reports whether a reply carries the success code, and loadMsg shows the reply's message as a
 * toast for most codes. getContext hands out the application instance for code that needs a
 * Context.
 */
package com.selrario.classroom.utils;

import android.content.Context;

import com.selrario.classroom.MyApplication;
import com.selrario.classroom.base.BaseBean;

public class BaseUtil {

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static boolean isSuccess(String strings) {
        // Null or empty input returns false without parsing; otherwise only code 200001 counts as
        // success.
        if (strings == null || strings.isEmpty()) {
            return false;
        } else {
            BaseBean baseBean = GsonUtil.GsonToBean(strings, BaseBean.class);
            return baseBean.getCode() == 200001;
        }
    }

    public static void loadMsg(String data) {
        // data must be non-null because equals is called on it; an empty string shows a fixed
        // data-error toast.
        if (data.equals("")) {
            ToastUtils.showTextToast("数据异常");
        } else {
            getContext();
            BaseBean baseBean = GsonUtil.GsonToBean(data, BaseBean.class);
            //反馈状态码
            switch (baseBean.getCode()) {
                case 1300:
                case 1301:
                    // no message shown for these codes
                    break;
                case 1500:
                    ToastUtils.showTextToast(baseBean.getMessage());
                    break;
                case 5101:
                case 5102:
                case 5103:
                case 5104:
                case 5105:
                    ToastUtils.showTextToast(baseBean.getMessage());
                    break;
                case 5106:
                    break;
                case 5201:
                case 5202:
                case 5203:
                    ToastUtils.showTextToast(baseBean.getMessage());
                    break;
                case 5301:
                case 5302:
                case 5303:
                case 5304:
                    ToastUtils.showTextToast(baseBean.getMessage());
                    break;
                default:
                    ToastUtils.showTextToast(baseBean.getMessage());
                    break;
            }
        }

    }


}
