/*
 * Changes how long ViewPager page-change animations take by swapping its private scroller for a
 * MyScroller with a linear interpolator.
 */
package com.selrario.classroom.utils;

import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.selrario.classroom.widget.MyScroller;

import java.lang.reflect.Field;

public class ScrollUtils {


    /**
     * 设置ViewPager的滑动速度
     */
    public static void setViewPagerScrollSpeed(ViewPager viewPager, int mDuration ) {
        try {
            Field mScroller = null;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            MyScroller scroller = new MyScroller(viewPager.getContext(),new LinearInterpolator());
            // The duration is set on the installed object afterwards. If the field is missing or
            // inaccessible, the error is printed and the pager keeps its own scroller.
            mScroller.set(viewPager, scroller);
            scroller.setmDuration(mDuration);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
