/*
 * A RelativeLayout whose three constructors all chain to the three-argument one, which calls init
 * with the context and attributes once the superclass is built.
 */
package com.selrario.classroom.model.course;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FloatVideoLayoutView extends RelativeLayout {


    public FloatVideoLayoutView(Context context) {
        // Code-created instances pass null attributes and a zero style, so they take the same init
        // path as inflated ones.
        this(context, null);
    }

    public FloatVideoLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatVideoLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context,AttributeSet attrs) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);


    }

}
