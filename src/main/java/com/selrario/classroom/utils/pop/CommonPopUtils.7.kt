package com.selrario.classroom.utils.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.widget.pop.CustomPopWindow

/**
 * Builds and shows the bottom sheet for question display settings: a day or night theme and one of
 * three text sizes. The theme and size picked here stay inside this method and are not returned to
 * the caller.
 */
object CommonPopUtils {
    /**
     * 题目设置弹窗
     */
    fun showQuestionSettingPop(mContext: Context, rootView: View, mode: Int, size: Int) {
        // Copied into a local var so the click listeners below can change it. Those listeners
        // close over this variable, so the theme they act on is the one last picked in this popup,
        // not the argument. Values other than 1 and 2 match no branch, so the inflated layout's
        // own styling stays in place.
        var currentMode = mode; // 1日间，2夜间
        // Also captured by the listeners. Values other than 1, 2 and 3 match no size branch, so no
        // size label is highlighted until the user taps one.
        var currentSize = size; // 1小 2中 3大
        // Inflated with a null parent because the popup window hosts the view. The size and
        // placement come from the builder below, not from layout params.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_question_setting, null);
        // The sheet is full width and a fixed 238dp tall. For example, on a density of 3.0 that is
        // 714px. Tapping outside dismisses it, and the window behind is dimmed to 40% alpha while
        // it is open.
        val customPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 238f))
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.40f)
            .create()
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // These lookups run after the popup is shown. That works because they search contentView,
        // which the popup holds, so every view below is the one on screen.
        val ll_base = contentView.findViewById<LinearLayoutCompat>(R.id.ll_base);
        val ll_moon = contentView.findViewById<LinearLayoutCompat>(R.id.ll_moon);
        val ll_sun = contentView.findViewById<LinearLayoutCompat>(R.id.ll_sun);
        val tv_moon = contentView.findViewById<TextView>(R.id.tv_moon);
        val iv_moon = contentView.findViewById<ImageView>(R.id.iv_moon);
        val tv_sun = contentView.findViewById<TextView>(R.id.tv_sun);
        val iv_sun = contentView.findViewById<ImageView>(R.id.iv_sun);
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close);
        val tv_title = contentView.findViewById<TextView>(R.id.tv_title);
        val tv_zhuti = contentView.findViewById<TextView>(R.id.tv_zhuti);
        val tv_ziti = contentView.findViewById<TextView>(R.id.tv_ziti);
        val ll_small = contentView.findViewById<LinearLayoutCompat>(R.id.ll_small);
        val ll_middle = contentView.findViewById<LinearLayoutCompat>(R.id.ll_middle);
        val ll_large = contentView.findViewById<LinearLayoutCompat>(R.id.ll_large);
        val tv_small1 = contentView.findViewById<TextView>(R.id.tv_small1);
        val tv_small2 = contentView.findViewById<TextView>(R.id.tv_small2);
        val tv_middle1 = contentView.findViewById<TextView>(R.id.tv_middle1);
        val tv_middle2 = contentView.findViewById<TextView>(R.id.tv_middle2);
        val tv_large1 = contentView.findViewById<TextView>(R.id.tv_large1);
        val tv_large2 = contentView.findViewById<TextView>(R.id.tv_large2);


        // 设置模式
        when (currentMode) {
            // 日间
            1 -> {
                // Day palette: white top background, highlighted sun chip, and dimmed moon chip.
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_white_top);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                iv_sun.setImageResource(R.mipmap.icon_sun_select_day);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_black);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                Logger.e("mode = 日间");

                // Day size colors: the chosen size's two labels get text_level1 and the rest get
                // text_c3c3c7. Each size has two labels, and both are always styled together.
                when (currentSize) {
                    1 -> {
                        settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    }
                    2 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    }
                    3 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                        settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                        settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    }
                }
            }
            // 夜间
            2 -> {
                // Night palette: black top background, highlighted moon chip, and dimmed sun chip.
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_black_top);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                iv_moon.setImageResource(R.mipmap.icon_moon_select_night);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3));
                iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_white);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                Logger.e("mode = 夜间");
                // Night size colors: the chosen size's labels get text_efefef and the rest get
                // text_999999.
                when (currentSize) {
                    1 -> {
                        settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    }
                    2 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    }
                    3 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                        settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                        settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    }
                }
            }
        }


        // Dismisses the popup only. Any theme or size change made in the sheet is not passed on
        // from here.
        iv_close.setOnClickListener {
            customPopWindow.dissmiss();
        }
        // 切换成夜间
        ll_moon.setOnClickListener {
            // The theme is restyled only when switching from day. Tapping moon while already in
            // night mode skips this block but still repaints the size labels below.
            if (currentMode == 1) {
                // currentMode is updated before the size repaint so that the later size taps use
                // the night branch.
                currentMode = 2;
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_black_top);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                iv_moon.setImageResource(R.mipmap.icon_moon_select_night);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3));
                iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_white);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef));
            }
            // 选择大小
            when (currentSize) {
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                }
            }
        }

        // 切换成日间
        ll_sun.setOnClickListener {
            // This mirrors the moon listener. The theme is restyled only when leaving night mode,
            // and currentMode is set first so later size taps use the day palette.
            if (currentMode == 2) {
                currentMode = 1;
                ll_base.setBackgroundResource(R.drawable.shape_corner_8_base_white_top);
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day);
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                iv_sun.setImageResource(R.mipmap.icon_sun_select_day);
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day);
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333));
                iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day);

                iv_close.setImageResource(R.mipmap.common_pop_close_black);
                tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1));
            }
            // 选择大小
            when (currentSize) {
                1 -> {
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                2 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                3 -> {
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                }
            }
        }


        // 小
        ll_small.setOnClickListener {
            // The size tap branches on the theme so the highlight colors match the current
            // background. If currentMode is neither 1 nor 2, no branch runs and currentSize is
            // left unchanged.
            when (currentMode) {
                1 -> {
                    // currentSize is stored so that a later theme switch repaints this size as the
                    // selected one.
                    currentSize = 1;
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                2 -> {
                    currentSize = 1;
                    settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
            }
        }
        // 中
        ll_middle.setOnClickListener {
            // Same rule as the small size: the stored size becomes 2, and the colors follow the
            // current theme.
            when (currentMode) {
                1 -> {
                    currentSize = 2;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                }
                2 -> {
                    currentSize = 2;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                }
            }
        }
        // 大
        ll_large.setOnClickListener {
            // Same rule again: the stored size becomes 3, and the colors follow the current theme.
            when (currentMode) {
                1 -> {
                    currentSize = 3;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1));
                }
                2 -> {
                    currentSize = 3;
                    settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999));
                    settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                    settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef));
                }
            }
        }
    }
}
