/*
 * Holds the settings for a one-key login authorization page: page style, host Activity, auth
 * helper, button texts, switch mode and an optional extra Intent, all fixed at creation through
 * init. Only the style value is read here: configAuthPage locks the Activity to portrait when the
 * style is 0, and onResume does nothing.
 */
package com.selrario.classroom.thirdext.com.aliqin.mytel.config;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置：登录按钮文案、切换到其他登录方式的文案，以及第三方登录带过来的参数（third_type 等）
 */
public class BaseUIConfig {

    /**
     * All fields are final and set once by the constructor; apart from mActivity and mType, this
     * class stores them but does not read them.
     */
    protected final Activity mActivity;
    protected final PhoneNumberAuthHelper mAuthHelper;
    protected final String mLoginText;
    protected final String mSwitchText;
    protected final int mMode;
    protected final Intent mExtra;
    protected final int mType;

    /**
     * Protected, so code outside the package goes through init, which passes every argument
     * straight through.
     */
    protected BaseUIConfig(int type, Activity activity, PhoneNumberAuthHelper authHelper, String loginText,
                           String switchText, int mode, Intent extra) {
        mType = type;
        mActivity = activity;
        mAuthHelper = authHelper;
        mLoginText = loginText;
        mSwitchText = switchText;
        mMode = mode;
        mExtra = extra;
    }

    /**
     * @param type       授权页样式，0 为全屏竖屏
     * @param loginText  登录按钮文案
     * @param switchText 切换登录方式的文案
     * @param mode       切换按钮的用途
     * @param extra      第三方登录参数，可为空
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper, String loginText,
                                    String switchText, int mode, Intent extra) {
        return new BaseUIConfig(type, activity, authHelper, loginText, switchText, mode, extra);
    }

    /**
     * 授权页拉起前调用：全屏样式固定竖屏
     */
    public void configAuthPage() {
        // Any style other than 0 leaves the requested orientation unchanged.
        if (mType == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 页面恢复时调用；全屏样式无需重设
     */
    public void onResume() {
    }
}
