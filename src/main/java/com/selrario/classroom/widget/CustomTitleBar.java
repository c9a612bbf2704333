/*
 * A RelativeLayout that fills itself with titlebar_layout. The two shorter constructors chain to
 * the three-argument one, so every construction path inflates it.
 */
package com.selrario.classroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.selrario.classroom.R;

/**
 * 通用标题栏，内容为 titlebar_layout（左、中、右三个标题）
 */
public class CustomTitleBar extends RelativeLayout {

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated views directly as children of this bar.
        LayoutInflater.from(context).inflate(R.layout.titlebar_layout, this, true);
    }
}
