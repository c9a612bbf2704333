/*
 * NestedScrollView that forwards every scroll-position change to one optional Callbacks listener,
 * passing the new and previous horizontal and vertical offsets.
 */
package com.selrario.classroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 自定义NestScrollView
 */

public class CustomNestScrollView extends NestedScrollView {

    public interface Callbacks {
        void onScrollChanged(int l,int t,int old_l,int old_t);
    }

    /**
     * Only one listener is held, so a second setCallbacks replaces the first.
     */
    public Callbacks mCallbacks;

    public CustomNestScrollView(Context context) {
        super(context);
    }

    public CustomNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setCallbacks(Callbacks mCallbacks) {
        this.mCallbacks = mCallbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int old_l, int old_t) {
        // The base class runs first, so its own scroll handling is done before the listener is
        // told.
        super.onScrollChanged(l, t, old_l, old_t);
        if (mCallbacks != null)
            mCallbacks.onScrollChanged(l, t, old_l, old_t);
    }
}
