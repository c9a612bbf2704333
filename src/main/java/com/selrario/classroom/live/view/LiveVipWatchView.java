/*
 * Paid-watch overlay that shows a prompt and one action button, with text chosen by the watch
 * model's type, and reports button presses to a single registered listener. setVipWatchMode only
 * prepares the view and its text, keeping the inner panel hidden. showVipView then makes both the
 * view and the panel visible. Clicks are dropped when no listener is set, and the action button
 * also needs a model.
 */
package com.selrario.classroom.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;

/**
 * 付费观看View
 */
public class LiveVipWatchView extends RelativeLayout implements View.OnClickListener {
    private TextView mTextVipBtn = null;
    private ImageView mVipWatchBackImg = null;
    private TextView mTextVipIntro = null;
    private RelativeLayout mLayoutVip = null;
    private VipWatchModel mVipWatchModel = null;
    private VipWatchViewClickListener mVipWatchViewClickListener = null;

    public LiveVipWatchView(Context context) {
        super(context);
        initView();
    }

    public LiveVipWatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LiveVipWatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface VipWatchViewClickListener {
        /**
         * 显示付费界面
         */
        void onShowVipView();

        /**
         * 返回按钮
         */
        void onClickVipTitleBack();

        /**
         * 解锁按钮
         */
        void onClickVipBtn(int livevipType);
    }

    public void setVipWatchViewClickListener(VipWatchViewClickListener listener) {
        mVipWatchViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (null == mVipWatchViewClickListener) return;
        if (R.id.vip_watch_back_img == v.getId()) {
            mVipWatchViewClickListener.onClickVipTitleBack();
        } else if (R.id.vip_watch_handle_vip_btn == v.getId() && null != mVipWatchModel) {
            // The model's type is forwarded as is, so the listener sees the same value that chose
            // the button text.
            mVipWatchViewClickListener.onClickVipBtn(mVipWatchModel.getliveVipType());
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.superplayer_live_vipwatch_view, this);
        mVipWatchBackImg = (ImageView) findViewById(R.id.vip_watch_back_img);
        mTextVipIntro = (TextView) findViewById(R.id.vip_watch_handle_vip_intro);
        mTextVipBtn = (TextView) findViewById(R.id.vip_watch_handle_vip_btn);
        mLayoutVip = (RelativeLayout) findViewById(R.id.vip_view);
        findViewById(R.id.vip_watch_back_img).setOnClickListener(this);
        mTextVipBtn.setOnClickListener(this);
    }

    public void setVipWatchMode(VipWatchModel model) {
        // Hiding first means a new model never leaves the inner panel visible. Only showVipView
        // reveals it again.
        hideVipView();
        mVipWatchModel = model;
        if (null != model) {
            setVisibility(VISIBLE);
            // Type 1 gets the login/register prompt. Every other value, including 0, gets the
            // purchase prompt.
            if (model.getliveVipType() == 1) {
                mTextVipBtn.setText("登录/注册");
                mTextVipIntro.setText("请登录后继续学习");
            } else {
                mTextVipBtn.setText("立即购买");
                mTextVipIntro.setText("请购买后学习完整课程");
            }
        } else {
            // A null model hides the whole view, and clicks on the action button are ignored until
            // a model is set.
            setVisibility(GONE);
        }
    }

    public void hideVipView() {
        mLayoutVip.setVisibility(GONE);
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // Reports the inner panel only, so this is false after setVipWatchMode even though the
        // outer view is visible.
        return mLayoutVip.getVisibility() == VISIBLE;
    }

    public void showVipView() {
        // The listener is told before the view and panel become visible.
        if (null != mVipWatchViewClickListener) {
            mVipWatchViewClickListener.onShowVipView();
        }
        setVisibility(VISIBLE);
        mLayoutVip.setVisibility(VISIBLE);
    }

    public void showOrHideVipBackBtn(boolean isShow) {
        mVipWatchBackImg.setVisibility(isShow ? VISIBLE : GONE);
    }
}
