/*
 * Image view that clips its drawing to a rectangle with a separately sized radius at each corner.
 * The radii come from XML attributes at construction or from setCornerRadius at runtime. onDraw
 * builds the rounded path on every frame from the current view size, then lets the normal image
 * drawing run inside it.
 */
package com.selrario.classroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.selrario.classroom.R;

/**
 * 可自定义弧形边角的imageview
 * 通过 scaleType 属性,控制 图片完整显示/铺满控件
 */

public class CustomImageView extends AppCompatImageView {

    private float topLeftRadius;
    private float topRightRadius;
    private float bottomRightRadius;
    private float bottomLeftRadius;

    public CustomImageView(Context context) {
        super(context);
        init(null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Without attributes, all four radii stay 0, which draws plain square corners; recycle
     * releases the TypedArray once the values are copied out.
     */
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomImageView);
            topLeftRadius = typedArray.getDimension(R.styleable.CustomImageView_topLeftRadius, 0); //左上角圆角度数
            topRightRadius = typedArray.getDimension(R.styleable.CustomImageView_topRightRadius, 0); //右上角圆角度数
            bottomRightRadius = typedArray.getDimension(R.styleable.CustomImageView_bottomRightRadius, 0); //右下角圆角度数
            bottomLeftRadius = typedArray.getDimension(R.styleable.CustomImageView_bottomLeftRadius, 0); //左下角圆角度数
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fresh path built on each draw uses the current width and height, so size changes need
        // no extra tracking.
        Path path = new Path();
        int width = getWidth();
        int height = getHeight();

        RectF rect = new RectF(0, 0, width, height);
        // Path expects an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left, so each value is repeated to give circular corners. For
        // example, a top-left radius of 16 px gives {16,16,0,0,0,0,0,0} and rounds only that
        // corner.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};

        path.addRoundRect(rect, radii, Path.Direction.CW);
        // 按圆角矩形裁剪画布
        canvas.clipPath(path);
        //然后调用super
        super.onDraw(canvas);
    }

    /**
     * The clip is applied before super.onDraw, so the image pixels land only inside the rounded
     * shape.
     */
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        // Schedules a redraw so the new radii take effect on the next onDraw.
        invalidate();
    }
}
