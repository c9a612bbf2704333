/*
 * Wraps a PopupWindow that is never made focusable. PopupWindowBuilder writes options into a
 * private instance and create() builds the PopupWindow from them; the fields are read only in
 * build, so options set after create() have no effect. Showing it can lower the alpha of the host
 * activity's window, and onDismiss sets that alpha back to 1. Touches outside either dismiss it,
 * through a transparent background, or are swallowed by a touch interceptor.
 */
package com.selrario.classroom.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 的封装（不抢焦点，全屏播放时按键和沉浸式仍归页面），用 PopupWindowBuilder 链式创建
 */
public class CustomPop2Window implements PopupWindow.OnDismissListener {
    private final Context mContext;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mOutsideTouchable = true;
    private boolean mOutsideTouchDismiss = true;
    /**
     * -1 keeps the PopupWindow's default animation.
     */
    private int mAnimationStyle = -1;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private boolean mBackgroundDark = false;
    private float mBgDarkAlpha = 0.7f;
    /**
     * Set only when dimming actually happened, so onDismiss restores alpha only on a window it
     * changed.
     */
    private Window mWindow;

    private CustomPop2Window(Context context) {
        mContext = context;
    }

    /**
     * Does nothing before create(); the background dims only after the popup is shown.
     */
    public CustomPop2Window showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
            darkenBackground();
        }
        return this;
    }

    /**
     * Dismissing triggers onDismiss, which undoes the dimming.
     */
    public void dissmiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // 恢复背景亮度
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            params.alpha = 1.0f;
            mWindow.setAttributes(params);
        }
    }

    private PopupWindow build() {
        if (mContentView == null) {
            // Without a content view an empty View is used, so the PopupWindow always has content.
            mContentView = new View(mContext);
        }
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(false);
        if (mOutsideTouchDismiss) {
            // A non-null background lets a touch outside the popup dismiss it while
            // mOutsideTouchable is true.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mPopupWindow.setOutsideTouchable(mOutsideTouchable);
        } else {
            // 点击外部不消失：拦截外部触摸
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
            // ACTION_DOWN outside the content's bounds and ACTION_OUTSIDE are consumed so they
            // cannot dismiss the popup; everything else goes on. Example: with content 200×100, a
            // down at (250, 50) is consumed.
            mPopupWindow.setTouchInterceptor((v, event) -> {
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && (x < 0 || x >= mContentView.getWidth() || y < 0 || y >= mContentView.getHeight())) {
                    return true;
                }
                return event.getAction() == MotionEvent.ACTION_OUTSIDE;
            });
        }
        mPopupWindow.setOnDismissListener(this);
        mPopupWindow.update();
        return mPopupWindow;
    }

    /** 弹出时背景变暗（调整所在页面窗口的透明度） */
    private void darkenBackground() {
        if (!mBackgroundDark) {
            return;
        }
        Activity activity = findActivity(mContext);
        if (activity != null) {
            mWindow = activity.getWindow();
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // Alpha is clamped to 0..1; the default 0.7 dims, while 1 or more leaves the page as
            // it is.
            params.alpha = Math.max(0f, Math.min(1f, mBgDarkAlpha));
            mWindow.setAttributes(params);
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up; a non-activity context gives
        // null and no dimming.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        private final CustomPop2Window mCustomPopWindow;

        public PopupWindowBuilder(Context context) {
            mCustomPopWindow = new CustomPop2Window(context);
        }

        public PopupWindowBuilder size(int width, int height) {
            mCustomPopWindow.mWidth = width;
            mCustomPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mCustomPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean outsideTouchable) {
            mCustomPopWindow.mOutsideTouchable = outsideTouchable;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mCustomPopWindow.mOutsideTouchDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mCustomPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        /** 弹出时背景是否变暗 */
        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mCustomPopWindow.mBackgroundDark = isDark;
            return this;
        }

        /** 背景变暗时的透明度 0.0-1.0 */
        public PopupWindowBuilder setBgDarkAlpha(float darkAlpha) {
            mCustomPopWindow.mBgDarkAlpha = darkAlpha;
            return this;
        }

        /**
         * Each call builds a new PopupWindow and replaces the previous one in mPopupWindow.
         */
        public CustomPop2Window create() {
            mCustomPopWindow.build();
            return mCustomPopWindow;
        }
    }
}
