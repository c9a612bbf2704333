/*
 * Draws a custom pull-to-refresh header for the SmartRefreshLayout library as a RelativeLayout,
 * and the library drives it through the RefreshHeader callbacks. While the user drags, onMoving
 * hides the looping image and picks one of 48 still hand images by how far the header has been
 * pulled. When the state turns to Refreshing, onStateChanged swaps to the head image and starts
 * its frame animation, and onFinish stops it. The two ImageViews and the AnimationDrawable are set
 * up once in initView, which every constructor calls, and all the callbacks share them.
 */
package com.selrario.classroom.widget.refreshheadergif;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.selrario.classroom.R;

public class BCRefreshHeader extends RelativeLayout implements RefreshHeader {

    /**
     * Shows the looping refresh animation; it is hidden while dragging and shown only in the
     * Refreshing state.
     */
    private ImageView mIvHead;
    /**
     * Shows the still hand frame chosen from the pull offset; it is hidden once refreshing starts.
     */
    private ImageView mIvHand;

    /**
     * The background of mIvHead, cast in initView; it is started on refresh and stopped in
     * onFinish.
     */
    AnimationDrawable animation;
    /**
     * Holds 50 dp in whole pixels, set in initView and split into 48 steps in onMoving.
     */
    int minimumHeight = 0;

    public BCRefreshHeader(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public BCRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public BCRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Runs from every constructor; attrs and defStyleAttr are accepted but never read.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The view's own minimum height and the field get the same pixel value, so the step size
        // in onMoving matches the height the layout sees.
        setMinimumHeight(dp2px(context, 50));
        minimumHeight = dp2px(context, 50);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The -24 bottom margin is in raw pixels, not converted with dp2px, so its size relative
        // to the header changes with screen density.
        layoutParams.setMargins(0, 0, 0, -24);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Inflated with a null parent, so the root's own layout params are dropped and
        // layoutParams above positions it, centred horizontally.
        View view = View.inflate(context, R.layout.refresh_header, null);
        mIvHead = (ImageView) view.findViewById(R.id.iv_loading);
        mIvHand = (ImageView) view.findViewById(R.id.iv_hand);
        mIvHead.setBackgroundResource(R.drawable.animation_refresh);
        // The cast requires animation_refresh to be an animation-list drawable; any other drawable
        // type throws ClassCastException here, during construction.
        animation = (AnimationDrawable) mIvHead.getBackground();
        // Starts hidden so only the hand shows until a refresh begins.
        mIvHead.setVisibility(GONE);
        addView(view,layoutParams);
    }
    @Override
    public View getView() {
        // The header is this layout itself, so the library measures and moves the whole
        // RelativeLayout.
        return this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is reported as unsupported, which is why onHorizontalDrag below does
        // nothing.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Runs on every move, so a new pull after a refresh puts the hand back in place of the
        // head animation.
        mIvHead.setVisibility(GONE);
        mIvHand.setVisibility(VISIBLE);
        // one of 48 hand frames per step of the pull offset
        float minimumHeightt=minimumHeight/48;
        // Neighbouring ranges share their bounds, and an offset equal to a multiple of the step
        // takes the earlier branch because the tests run in order. An offset outside 0 to 48 steps
        // matches no branch, so the hand keeps whatever image it had last.
        if (offset>=0*minimumHeightt&&offset<=1*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh1));
        }else if (offset>=1*minimumHeightt&&offset<=2*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh2));
        }else if (offset>=2*minimumHeightt&&offset<=3*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh3));
        }else if (offset>=3*minimumHeightt&&offset<=4*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh4));
        }else if (offset>=4*minimumHeightt&&offset<=5*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh5));
        }else if (offset>=5*minimumHeightt&&offset<=6*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh6));
        }else if (offset>=6*minimumHeightt&&offset<=7*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh7));
        }else if (offset>=7*minimumHeightt&&offset<=8*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh8));
        }else if (offset>=8*minimumHeightt&&offset<=9*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh9));
        }else if (offset>=9*minimumHeightt&&offset<=10*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh10));
        }else if (offset>=10*minimumHeightt&&offset<=11*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh11));
        }else if (offset>=11*minimumHeightt&&offset<=12*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh12));
        }else if (offset>=12*minimumHeightt&&offset<=13*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh13));
        }else if (offset>=13*minimumHeightt&&offset<=14*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh14));
        }else if (offset>=14*minimumHeightt&&offset<=15*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh15));
        }else if (offset>=15*minimumHeightt&&offset<=16*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh16));
        }else if (offset>=16*minimumHeightt&&offset<=17*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh17));
        }else if (offset>=17*minimumHeightt&&offset<=18*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh18));
        }else if (offset>=18*minimumHeightt&&offset<=19*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh19));
        }else if (offset>=19*minimumHeightt&&offset<=20*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh20));
        }else if (offset>=20*minimumHeightt&&offset<=21*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh21));
        }else if (offset>=21*minimumHeightt&&offset<=22*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh22));
        }else if (offset>=22*minimumHeightt&&offset<=23*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh23));
        }else if (offset>=23*minimumHeightt&&offset<=24*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh24));
        }else if (offset>=24*minimumHeightt&&offset<=25*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh25));
        }else if (offset>=25*minimumHeightt&&offset<=26*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh26));
        }else if (offset>=26*minimumHeightt&&offset<=27*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh27));
        }else if (offset>=27*minimumHeightt&&offset<=28*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh28));
        }else if (offset>=28*minimumHeightt&&offset<=29*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh29));
        }else if (offset>=29*minimumHeightt&&offset<=30*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh30));
        }else if (offset>=30*minimumHeightt&&offset<=31*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh31));
        }else if (offset>=31*minimumHeightt&&offset<=32*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh32));
        }else if (offset>=32*minimumHeightt&&offset<=33*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh33));
        }else if (offset>=33*minimumHeightt&&offset<=34*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh34));
        }else if (offset>=34*minimumHeightt&&offset<=35*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh35));
        }else if (offset>=35*minimumHeightt&&offset<=36*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh36));
        }else if (offset>=36*minimumHeightt&&offset<=37*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh37));
        }else if (offset>=37*minimumHeightt&&offset<=38*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh38));
        }else if (offset>=38*minimumHeightt&&offset<=39*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh39));
        }else if (offset>=39*minimumHeightt&&offset<=40*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh40));
        }else if (offset>=40*minimumHeightt&&offset<=41*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh41));
        }else if (offset>=41*minimumHeightt&&offset<=42*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh42));
        }else if (offset>=42*minimumHeightt&&offset<=43*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh43));
        }else if (offset>=43*minimumHeightt&&offset<=44*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh44));
        }else if (offset>=44*minimumHeightt&&offset<=45*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh45));
        }else if (offset>=45*minimumHeightt&&offset<=46*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh46));
        }else if (offset>=46*minimumHeightt&&offset<=47*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh47));
        }else if (offset>=47*minimumHeightt&&offset<=48*minimumHeightt){
            mIvHand.setBackground(getResources().getDrawable(R.mipmap.ic_refresh48));
        }
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Looping is set before start here, so the animation repeats from its first run.
        animation.setOneShot(false);
        animation.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stopping leaves the current frame on screen. SmartRefreshLayout reads the returned 100
        // as milliseconds to hold the finished header before collapsing it.
        animation.stop();
        return 100;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {
        // The colors passed in are ignored, and the background is always set to base_green.
        setBackgroundColor(getResources().getColor(R.color.base_green));
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide in together with the content rather than stay fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only Refreshing is handled; other states leave the views as onMoving or onFinish left
        // them.
        switch (newState) {
            case Refreshing:
                mIvHead.setVisibility(VISIBLE);
                mIvHand.setVisibility(GONE);
                // Started here as well as in onStartAnimator; AnimationDrawable.start does nothing
                // while the animation is already running, so the second call does not restart it.
                animation.start();//启动动画
                animation.setOneShot(false);
                break;
            default:
                break;
        }
    }

    /**
     * Converts dp to pixels with the display density, then truncates: 50 dp at density 2.625 is
     * 131.25, returned as 131.
     */
    private int dp2px(Context mContext, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                mContext.getResources().getDisplayMetrics());
    }

}
