/*
 * Overlay that limits playback to a trial period. setVipWatchMode stores a model and sets the
 * login or buy texts; setCurrentTime receives play time and shows the paid panel once that time
 * reaches the model's watch time. A null model removes the limit and hides the view. The view
 * holds a tip strip and a paid panel that takes clicks meant for views below it; showVipView and
 * hideVipView switch both children and this view's own visibility together. Clicks go to
 * VipWatchViewClickListener.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrario.classroom.R;
import com.selrario.classroom.thirdext.superplayer.model.VipWatchModel;
import com.selrario.classroom.utils.SPUtil;

/**
 * 试看/付费观看View。
 * 设置了 VipWatchModel 时，播放到可试看时间（秒）即显示付费界面，并通知监听者暂停播放；
 * 没有 VipWatchModel（已购买或免费）时不做限制。
 */
public class VipWatchView extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mLayoutVip;
    private LinearLayout mLayoutTip;
    private ImageView mVipWatchBackImg;
    private TextView mTextVipIntro;
    private TextView mTextVipBtn;
    private TextView mTextTip;
    /**
     * Null means no limit; canShowVipWatchView then returns false for any time.
     */
    private VipWatchModel mVipWatchModel = null;
    private VipWatchViewClickListener mVipWatchViewClickListener = null;

    public VipWatchView(Context context) {
        super(context);
        initView();
    }

    public VipWatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VipWatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public interface VipWatchViewClickListener {
        /**
         * 显示付费界面（播放器需暂停）
         */
        void onShowVipView();

        /**
         * 返回按钮
         */
        void onClickVipTitleBack();

        /**
         * 重试按钮
         */
        void onClickVipRetry();

        /**
         * 登录/购买按钮，type 1 登录，其他购买
         */
        void onClickVipBtn(int type);

        /**
         * 关闭试看提示
         */
        void onCloseVipTip();
    }

    public void setVipWatchViewClickListener(VipWatchViewClickListener listener) {
        mVipWatchViewClickListener = listener;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.superplayer_vod_vipwatch_view, this);
        mLayoutVip = findViewById(R.id.vip_view);
        mLayoutTip = findViewById(R.id.vip_watch_tip_view);
        mVipWatchBackImg = findViewById(R.id.vip_watch_back_img);
        mTextVipIntro = findViewById(R.id.vip_watch_handle_vip_intro);
        mTextVipBtn = findViewById(R.id.vip_watch_handle_vip_btn);
        mTextTip = findViewById(R.id.vip_watch_tip_txt);
        mVipWatchBackImg.setOnClickListener(this);
        mTextVipBtn.setOnClickListener(this);
        findViewById(R.id.vip_watch_retry_btn).setOnClickListener(this);
        findViewById(R.id.vip_watch_tip_close).setOnClickListener(this);
        // 付费界面盖住播放控件，拦截其下的点击
        mLayoutVip.setClickable(true);
        mLayoutVip.setVisibility(GONE);
        mLayoutTip.setVisibility(GONE);
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.vip_watch_tip_close) {
            // This runs before the listener check, so the tip can be closed even when no listener
            // is set.
            mLayoutTip.setVisibility(GONE);
        }
        if (null == mVipWatchViewClickListener) return;
        if (id == R.id.vip_watch_back_img) {
            mVipWatchViewClickListener.onClickVipTitleBack();
        } else if (id == R.id.vip_watch_handle_vip_btn) {
            // Without a model the type passed is 2, which is not 1, so the button counts as buy.
            mVipWatchViewClickListener.onClickVipBtn(mVipWatchModel == null ? 2 : mVipWatchModel.getliveVipType());
        } else if (id == R.id.vip_watch_retry_btn) {
            mVipWatchViewClickListener.onClickVipRetry();
        } else if (id == R.id.vip_watch_tip_close) {
            mVipWatchViewClickListener.onCloseVipTip();
        }
    }

    /**
     * 设置限制；为空时隐藏并不再限制。有试看时长时先显示试看提示。
     */
    public void setVipWatchMode(VipWatchModel model) {
        // Both children and this view are reset first, so a new model never keeps a paid panel
        // that was already showing.
        hideVipView();
        mVipWatchModel = model;
        if (null == model) {
            setVisibility(GONE);
            return;
        }
        if (model.getliveVipType() == 1) {
            mTextVipBtn.setText("登录/注册");
            mTextVipIntro.setText("试看结束，请登录后继续学习");
        } else {
            mTextVipBtn.setText("立即购买");
            mTextVipIntro.setText("试看结束，请购买后学习完整课程");
        }
        // Long.MAX_VALUE marks no trial limit: no tip is shown, and the view stays hidden after
        // hideVipView.
        if (model.getCanWatchTime() != Long.MAX_VALUE) {
            String tip = model.getTipStr();
            if (tip == null || tip.isEmpty()) {
                long minutes = model.getCanWatchTime() / 60;
                // When the model gives no tip, one is built: 150 s gives 150 / 60 = 2 minutes,
                // with integer division dropping the rest, while 45 s gives 0 minutes and so uses
                // the seconds form.
                tip = minutes > 0 ? "可试看" + minutes + "分钟" : "可试看" + model.getCanWatchTime() + "秒";
            }
            mTextTip.setText(tip);
            mLayoutTip.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    public VipWatchModel getVipWatchModel() {
        return mVipWatchModel;
    }

    /**
     * 该播放时间（秒）是否已超出试看范围
     */
    public boolean canShowVipWatchView(long time) {
        // The limit is reached when time equals the watch time: with a watch time of 300, the
        // panel shows at 300 s.
        return mVipWatchModel != null && time >= mVipWatchModel.getCanWatchTime();
    }

    /**
     * 播放进度（秒）更新：到达试看时间时显示付费界面
     */
    public void setCurrentTime(long current) {
        // The isShowing check keeps repeated progress updates from calling onShowVipView again
        // while the panel is up.
        if (canShowVipWatchView(current) && !isShowing()) {
            showVipView();
        }
    }

    /**
     * 播放结束（或未购买的课时）时显示付费界面；没有限制信息时按登录状态提示登录或购买
     */
    public void playEndShowVipView() {
        if (mVipWatchModel == null) {
            // With no model, the login flag chooses type 2 when it is set and type 1 otherwise, so
            // a user who is not logged in gets the login texts.
            setVipWatchMode(new VipWatchModel("", 0, SPUtil.getBoolean("is_login") ? 2 : 1));
        }
        showVipView();
    }

    public void showVipView() {
        if (null != mVipWatchViewClickListener) {
            // The listener is called before the panel becomes visible; the tip strip is hidden so
            // only the paid panel shows.
            mVipWatchViewClickListener.onShowVipView();
        }
        mLayoutTip.setVisibility(GONE);
        setVisibility(VISIBLE);
        mLayoutVip.setVisibility(VISIBLE);
    }

    public void hideVipView() {
        mLayoutVip.setVisibility(GONE);
        mLayoutTip.setVisibility(GONE);
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // Checks the paid panel, not this view, because this view is also visible when only the
        // tip is showing.
        return mLayoutVip.getVisibility() == VISIBLE;
    }

    public void showOrHideVipBackBtn(boolean isShow) {
        mVipWatchBackImg.setVisibility(isShow ? VISIBLE : GONE);
    }
}
