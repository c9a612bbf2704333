/*
 * Shows a bottom popup where the reader picks a day or night theme and one of three text sizes,
 * styled from the given mode and size. The chosen values live in two mutable boxes that every
 * click handler reads and writes. Control runs in one pass: inflate the layout, build and show the
 * window, look up its views, paint the current state, then attach the listeners. A tab or size tap
 * acts only when it moves to a different value; it then updates its box, passes the value to
 * SPUtil.put under "day_or_night_mode" or "font_size_mode", invokes the matching optional listener
 * and repaints. Nothing is written when the window closes, because every choice was already
 * written at tap time.
 */
package com.selrario.classroom.utils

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
import com.selrario.classroom.widget.pop.CustomPopWindow
import kotlin.jvm.internal.Ref

/**
 * A singleton holding no state of its own between calls; each call to showQuestionSettingPop
 * inflates its own views and creates its own state boxes, so two popups never share a mode or size
 * value.
 */
object CommonPopUtils {

    /**
     * 答题设置弹窗
     */
    fun showQuestionSettingPop(
        mContext: Context,
        rootView: View,
        mode: Int,
        size: Int
    ) {
        // mode: 1 = day, 2 = night; size: 1 = small, 2 = middle, 3 = large
        val currentMode = Ref.IntRef()
        // Mode and size sit in Ref.IntRef boxes rather than in the parameters because the click
        // lambdas below must share and update them. After a moon tap sets the box to 2, a later
        // size tap reads 2 from the same box and paints in night colours. A mode other than 1 or
        // 2, for example 0, matches no branch anywhere, so no theme styling is applied and neither
        // tab reacts to taps.
        currentMode.element = mode
        val currentSize = Ref.IntRef()
        // Size is boxed the same way, with 1, 2 and 3 as the values every branch handles. Each
        // size handler acts only from one of the other two valid sizes: small from 2 or 3, middle
        // from 1 or 3, large from 1 or 2. So with a size such as 0 the first paint skips the size
        // rows and no size tap ever reacts. Mode taps still work in that case but leave the size
        // rows as the layout drew them.
        currentSize.element = size

        //answerSettingView
        val contentView = LayoutInflater.from(mContext)
            .inflate(R.layout.pop_question_setting, null)
        // Width fills the parent, and the height is 272f - 34f = 238f passed to
        // DensityUtil.dip2px. The layout was inflated with a null parent, so its root layout_*
        // attributes are not applied and this size is the one given to the window. The chain ends
        // in showAtLocation with Gravity.BOTTOM and zero offsets, so the window is on screen
        // before any view below is styled. The styling still shows because the views are looked up
        // in the same contentView passed to setView. The value of the whole chain is what iv_close
        // later dismisses.
        val popupWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(mContext, 272f - 34f)
            )//显示大小
            .setOutsideTouchable(true)//设置非PopupWindow区域可触摸
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)//设置PopupWindow显示的内容
            .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
            .setBgDarkAlpha(0.4f) // 控制亮度
            .create()//创建PopupWindow
            //bottom
            .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)

        //控件
        val ll_root = contentView.findViewById<LinearLayoutCompat>(R.id.ll_root)

        // Theme tabs. ll_moon and ll_sun are the clickable containers, and each has a label and an
        // icon that are recoloured together with it. For mode 1 or 2 every paint gives one tab the
        // selected look and the other the unselected look, so the two tabs never both look
        // selected.
        val ll_moon = contentView.findViewById<LinearLayoutCompat>(R.id.ll_moon)
        val ll_sun = contentView.findViewById<LinearLayoutCompat>(R.id.ll_sun)
        val tv_moon = contentView.findViewById<TextView>(R.id.tv_moon)
        val iv_moon = contentView.findViewById<ImageView>(R.id.iv_moon)
        val tv_sun = contentView.findViewById<TextView>(R.id.tv_sun)
        val iv_sun = contentView.findViewById<ImageView>(R.id.iv_sun)

        // Header views whose look depends only on the theme. The close icon switches between a
        // black and a white image, and the title plus the two section labels switch between
        // text_level1 in day mode and text_efefef in night mode.
        val iv_close = contentView.findViewById<ImageView>(R.id.iv_close)
        val tv_top_title = contentView.findViewById<TextView>(R.id.tv_top_title)
        val tv_zhuti = contentView.findViewById<TextView>(R.id.tv_zhuti)
        val tv_ziti = contentView.findViewById<TextView>(R.id.tv_ziti)

        // Each size option is one clickable container holding two TextViews. Every paint passes
        // both views of one option the same selected flag and the same colour, so the two halves
        // of an option always agree.
        val ll_small = contentView.findViewById<LinearLayoutCompat>(R.id.ll_small)
        val ll_middle = contentView.findViewById<LinearLayoutCompat>(R.id.ll_middle)
        val ll_large = contentView.findViewById<LinearLayoutCompat>(R.id.ll_large)
        val tv_small1 = contentView.findViewById<TextView>(R.id.tv_small1)
        val tv_small2 = contentView.findViewById<TextView>(R.id.tv_small2)
        val tv_middle1 = contentView.findViewById<TextView>(R.id.tv_middle1)
        val tv_middle2 = contentView.findViewById<TextView>(R.id.tv_middle2)
        val tv_large1 = contentView.findViewById<TextView>(R.id.tv_large1)
        val tv_large2 = contentView.findViewById<TextView>(R.id.tv_large2)


        // First paint from the incoming mode. The when has no else branch, which Kotlin allows for
        // a statement, so an unknown mode leaves every view as the layout inflated it. Day (1)
        // uses the white-top background and selects the sun tab; night (2) uses the black-top
        // background and selects the moon tab.
        when (currentMode.element) {
            1 -> {
                //背景颜色 ll_root ----
                ll_root.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                //tab ll_sun ----
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                // The selected day tab gets white text to sit on its select_day background, while
                // the unselected moon label below gets text_333333.
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                //icon iv_sun----
                iv_sun.setImageResource(R.mipmap.icon_sun_select_day)

                //tab ll_moon ----
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                //icon iv_moon----
                iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day)

                //popwindow 关闭 iv_close ----
                iv_close.setImageResource(R.mipmap.common_pop_close_black)
                //顶部tab文字  ----
                tv_top_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                // Logger.e records which theme was painted; it logs at error level even though
                // nothing has failed here.
                Logger.e("mode = 日间")

                // Size rows are painted inside the mode branch because their colours depend on the
                // theme. In day mode the chosen option gets true with text_level1 and the other
                // four views get false with text_c3c3c7. For example, size 2 marks middle1 and
                // middle2 true and the small and large views false.
                when (currentSize.element) {
                    1 -> {
                        settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        settextMode(tv_small2, true, ContextCompat.getColor(mContext,R.color.text_level1))

                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    }
                    2 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))

                        settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                        settextMode(tv_middle2, true, ContextCompat.getColor(mContext,R.color.text_level1))

                        settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                    }
                    3 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))

                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))

                        settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_level1))
                        settextMode(tv_large2, true, ContextCompat.getColor(mContext,R.color.text_level1))
                    }
                }

            }
            // Night paint mirrors the day block with the tab roles swapped: the moon tab gets the
            // select_night background, text_efefef and the select_night icon, while the sun tab
            // gets the unselect_night background and text_level3.
            2 -> {
                //背景颜色 ll_root ----
                ll_root.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                //tab ll_sun ----
                ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                //icon iv_sun----
                iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day)

                //tab ll_moon ----
                ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                //icon iv_moon----
                iv_moon.setImageResource(R.mipmap.icon_moon_select_night)

                //popwindow 关闭 iv_close ----
                iv_close.setImageResource(R.mipmap.common_pop_close_white)
                //顶部tab文字  ----
                tv_top_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))

                Logger.e("mode = 夜间")
                // Night size colours: the chosen option gets text_efefef and the rest text_999999.
                // For example, size 3 passes true with text_efefef to large1 and large2 only, and
                // false with text_999999 to the four small and middle views.
                when (currentSize.element) {
                    1 -> {
                        settextMode(tv_small1,true, ContextCompat.getColor(mContext,R.color.text_efefef))
                        settextMode(tv_small2, true, ContextCompat.getColor(mContext,R.color.text_efefef))

                        settextMode(tv_middle1 , false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    }
                    2 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                        settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                        settextMode(tv_middle2, true, ContextCompat.getColor(mContext,R.color.text_efefef))

                        settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                    }
                    3 -> {
                        settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                        settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        settextMode(tv_middle2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                        settextMode(tv_large1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                        settextMode(tv_large2, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                    }
                }
            }
        }


        // Closing only dismisses the window; each mode or size tap below has already stored its
        // choice and passed it on.
        iv_close.setOnClickListener { popupWindow.dissmiss() }

        //模式
        ll_moon.setOnClickListener {
            // The moon handler acts only when the box holds 1. In night mode a tap does nothing,
            // so it neither writes the stored value again nor fires the callback a second time for
            // the same theme.
            when (currentMode.element) {
                1 -> {
                    //夜间模式切换
                    currentMode.element = 2
                    // The box was set first, so any tap handled later in this popup already sees
                    // night mode. Then the value is written, and changeModeListener receives 2;
                    // the ?. skips the call when no listener is set.
                    SPUtil.put("day_or_night_mode", 2)
                    changeModeListener?.invoke(2)


                    //背景颜色 ll_root ----
                    ll_root.setBackgroundResource(R.drawable.shape_corner_8_base_black_top)
                    //tab ll_sun ----
                    ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                    // The repaint from here down repeats the first night paint line for line. A
                    // change to the night look therefore has to be made both here and in the first
                    // paint, and the same holds for the day look in the sun handler.
                    tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                    //icon iv_sun----
                    iv_sun.setImageResource(R.mipmap.icon_sun_unselect_day)

                    //tab ll_moon ----
                    ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                    tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    //icon iv_moon----
                    iv_moon.setImageResource(R.mipmap.icon_moon_select_night)

                    //popwindow 关闭 iv_close ----
                    iv_close.setImageResource(R.mipmap.common_pop_close_white)
                    //顶部tab文字  ----
                    tv_top_title.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_efefef
                        )
                    )
                    tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                    Logger.e("mode = 夜间")

                    //文字大小
                    when (currentSize.element) {
                        // A theme switch must repaint the size rows too, because both the selected
                        // and unselected colours change with the theme. With size 1, small1 and
                        // small2 go from text_level1 to text_efefef and the other four views from
                        // text_c3c3c7 to text_999999, while every selected flag stays the same.
                        1 -> {
                            settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                        2 -> {
                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                        3 -> {
                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                    }
                }
            }
        }
        ll_sun.setOnClickListener {
            // The sun handler is the reverse of the moon handler: it acts only from mode 2, sets
            // the box to 1, writes 1 under "day_or_night_mode", invokes changeModeListener with 1
            // and repaints with day resources.
            when (currentMode.element) {
                2 -> {
                    //日间模式切换
                    currentMode.element = 1
                    SPUtil.put("day_or_night_mode", 1)
                    // As in the moon handler, the store and the callback run before the repaint,
                    // so the listener fires even though the views below are still in night colours
                    // at that moment.
                    changeModeListener?.invoke(1)

                    //背景颜色 ll_root ----
                    ll_root.setBackgroundResource(R.drawable.shape_corner_8_base_white_top)
                    //tab ll_sun ----
                    ll_sun.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                    tv_sun.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    //icon iv_sun----
                    iv_sun.setImageResource(R.mipmap.icon_sun_select_day)

                    //tab ll_moon ----
                    ll_moon.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                    tv_moon.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                    //icon iv_moon----
                    iv_moon.setImageResource(R.mipmap.icon_moon_unselect_day)

                    //popwindow 关闭 iv_close ----
                    iv_close.setImageResource(R.mipmap.common_pop_close_black)
                    //顶部tab文字  ----
                    tv_top_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                    tv_zhuti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                    tv_ziti.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                    Logger.e("mode = 日间")

                    //文字大小
                    when (currentSize.element) {
                        // Day colours come back for the current size. For example, with size 2
                        // middle1 and middle2 return from text_efefef to text_level1, and the
                        // small and large views from text_999999 to text_c3c3c7.
                        1 -> {
                            settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        3 -> {
                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        }
                    }
                }
            }
        }

        //文字大小
        ll_small.setOnClickListener {
            // Size handlers restyle only the six size TextViews, since nothing else in the window
            // depends on size. ll_small acts from size 2 or 3; a tap while small is already chosen
            // matches no branch and changes nothing.
            when (currentSize.element) {
                2 -> {
                    //小阶字号切换
                    currentSize.element = 1
                    // The box is updated before the repaint so a later theme switch paints the new
                    // size as selected. Then 1 is written under "font_size_mode" and passed to
                    // changeSizeModeListener, which is skipped when null.
                    SPUtil.put("font_size_mode", 1)
                    changeSizeModeListener?.invoke(1)

                    // The inner when takes its colours from the current theme. If the mode box
                    // holds neither 1 nor 2, the size is still stored and reported, but no view is
                    // restyled.
                    when (currentMode.element) {
                        1 -> {
                            settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_small2, true, ContextCompat.getColor(mContext,R.color.text_level1))
                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                            settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tv_small1,true, ContextCompat.getColor(mContext,R.color.text_efefef))
                            settextMode(tv_small2, true, ContextCompat.getColor(mContext,R.color.text_efefef))

                            settextMode(tv_middle1 , false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        }
                    }
                }
                // This branch does the same work as the branch from size 2; the two differ only in
                // which old size they accept, so both must be changed together.
                3 -> {
                    //小阶字号切换
                    currentSize.element = 1
                    SPUtil.put("font_size_mode", 1)
                    changeSizeModeListener?.invoke(1)

                    when (currentMode.element) {
                        1 -> {
                            settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_level1))

                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tv_small1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_small2, true, ContextCompat.getColor(mContext, R.color.text_efefef))

                            settextMode(tv_middle1 , false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999))

                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                        }
                    }
                }
            }
        }
        ll_middle.setOnClickListener {
            // ll_middle acts from size 1 or 3 and always sets 2. For example, from size 3 in night
            // mode, large1 and large2 drop to false with text_999999, and middle1 and middle2 get
            // true with text_efefef.
            when (currentSize.element) {
                1 -> {
                    //中阶字号切换
                    currentSize.element = 2
                    SPUtil.put("font_size_mode", 2)
                    changeSizeModeListener?.invoke(2)

                    // Day mode marks the middle pair true with text_level1 and the four small and
                    // large views false with text_c3c3c7.
                    when (currentMode.element) {
                        1 -> {

                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1))

                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                            settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                            settextMode(tv_middle2, true, ContextCompat.getColor(mContext,R.color.text_efefef))

                            settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        }
                    }
                }
                // Same body as the branch from size 1: it stores 2, writes it under
                // "font_size_mode", reports 2 and repaints for the current theme.
                3 -> {
                    //中阶字号切换
                    currentSize.element = 2
                    SPUtil.put("font_size_mode", 2)
                    changeSizeModeListener?.invoke(2)

                    when (currentMode.element) {
                        1 -> {

                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_middle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_middle2, true, ContextCompat.getColor(mContext, R.color.text_level1))

                            settextMode(tv_large1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                        }
                        2 -> {
                            settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                            settextMode(tv_middle1, true, ContextCompat.getColor(mContext,R.color.text_efefef))
                            settextMode(tv_middle2, true, ContextCompat.getColor(mContext,R.color.text_efefef))

                            settextMode(tv_large1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_large2, false, ContextCompat.getColor(mContext,R.color.text_999999))
                        }
                    }
                }
            }
        }
        ll_large.setOnClickListener {
            // ll_large acts from size 1 or 2 and always sets 3. It writes 3 under "font_size_mode"
            // before invoking changeSizeModeListener with 3, then repaints; a tap while large is
            // already chosen does nothing.
            when (currentSize.element) {
                1 -> {
                    //大阶字号切换
                    currentSize.element = 3
                    SPUtil.put("font_size_mode", 3)
                    changeSizeModeListener?.invoke(3)

                    // In day mode only large1 and large2 get true with text_level1; the four small
                    // and middle views get false with text_c3c3c7.
                    when (currentMode.element) {
                        1 -> {

                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        }
                        // In night mode the large pair gets text_efefef and every other size view
                        // text_999999.
                        2 -> {

                            settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                            settextMode(tv_middle1 , false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999))

                            settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                    }
                }
                // Same body as the branch from size 1; only the accepted old size differs, so a
                // change to one branch should be copied to the other.
                2 -> {
                    //大阶字号切换
                    currentSize.element = 3
                    SPUtil.put("font_size_mode", 3)
                    changeSizeModeListener?.invoke(3)

                    when (currentMode.element) {
                        1 -> {

                            settextMode(tv_small1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_middle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))

                            settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                            settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                        }
                        // Night colours for the large choice, as in the branch from size 1: large1
                        // and large2 true with text_efefef, the other four false with text_999999.
                        2 -> {

                            settextMode(tv_small1, false, ContextCompat.getColor(mContext,R.color.text_999999))
                            settextMode(tv_small2, false, ContextCompat.getColor(mContext,R.color.text_999999))

                            settextMode(tv_middle1 , false, ContextCompat.getColor(mContext, R.color.text_999999))
                            settextMode(tv_middle2, false, ContextCompat.getColor(mContext, R.color.text_999999))

                            settextMode(tv_large1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                            settextMode(tv_large2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                        }
                    }
                }
            }
        }
    }

}
