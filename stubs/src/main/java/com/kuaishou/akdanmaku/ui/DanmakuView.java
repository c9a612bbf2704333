// Stand-in for AkDanmaku's DanmakuView (the danmaku render surface). The app's own DanmuView draws
// the danmaku; this one is only laid out, so it is a plain View with the inflation constructors.
package com.kuaishou.akdanmaku.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
