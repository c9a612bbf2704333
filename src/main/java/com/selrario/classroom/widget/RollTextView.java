package com.selrario.classroom.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下滚动轮播的文字（搜索框热词），每 3 秒切换一条
 */
public class RollTextView extends TextSwitcher {
    private static final long INTERVAL = 3000;
    private final List<String> mTexts = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int index = 0;
    private int textColor = 0xFF999999;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            if (mTexts.size() > 1) {
                index = (index + 1) % mTexts.size();
                setText(mTexts.get(index));
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public RollTextView(Context context) {
        this(context, null);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView tv = new TextView(getContext());
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(textColor);
            return tv;
        });
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(300);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(300);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** 当前显示的热词下标 */
    public int getIndex() {
        return index;
    }

    public void setmTexts(List<String> texts) {
        handler.removeCallbacks(rollTask);
        mTexts.clear();
        if (texts != null) mTexts.addAll(texts);
        index = 0;
        setCurrentText(mTexts.isEmpty() ? "" : mTexts.get(0));
        if (mTexts.size() > 1 && isAttachedToWindow()) {
            handler.postDelayed(rollTask, INTERVAL);
        }
    }

    /** 文字颜色 */
    public void setBackColor(int color) {
        textColor = color;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(rollTask);
        if (mTexts.size() > 1) handler.postDelayed(rollTask, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }
}
