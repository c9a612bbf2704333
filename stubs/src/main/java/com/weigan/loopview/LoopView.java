// Stand-in for LoopView (a text wheel). The app only declares it in a layout and never gives it
// items, so it is a plain View with the inflation constructors.
package com.weigan.loopview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LoopView extends View {

    public LoopView(Context context) {
        super(context);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
