/*
 * An image view that clips its drawing to a rounded rectangle covering the whole view, with a
 * fixed corner radius of 4 dp.
 */
package com.selrario.classroom.thirdext.superplayer.ui.weidgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 全屏推荐弹窗里的圆角封面（四角圆角 4dp）
 */
public class RadiusImage2View extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public RadiusImage2View(Context context) {
        this(context, null);
    }

    public RadiusImage2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImage2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At density 2 the radius is 8 px.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so a size change is picked up; save and restore keep
        // the clip from affecting later drawing on the same canvas.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
