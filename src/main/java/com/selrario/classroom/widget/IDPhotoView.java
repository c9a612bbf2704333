/*
 * Draws a coloured mask with a circular or rectangular hole and an outline over its whole area,
 * for framing an ID photo, and lets the user drag the view itself. Drawing happens in an offscreen
 * layer: the mask colour is filled, the hole is erased with a DST_OUT paint, and then the border
 * is stroked. getClipRect reports the rectangular hole in view coordinates. Clip size, radius,
 * type and colours come from the setters, and the rectangle border offset comes from IdPhotoParm.
 */
package com.selrario.classroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil;
import com.selrario.classroom.widget.idphoto.IdPhotoParm;

public class IDPhotoView extends View{
    private Paint paint;
    /**
     * 边框画笔
     */
    private Paint borderPaint;
    /**
     * 裁切框宽度
     */
    private  int clipWidth;
    /**
     * 裁切框高度
     */
    private int clipHeight;

    /**
     * 圆形裁切半径
     */
    private int clipRadiusWidth;
    /**
     * 边框宽度
     */
    private int clipBorderWidth;

    private ClipType clipType;//裁切类型 圆形、矩形
    private String rectColor="#008FE4";


    private Xfermode xfermode;

    public IDPhotoView(Context context) {
        this(context, null);
    }

    public IDPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IDPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //遮罩层的画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        //边框画笔
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor(rectColor));
        // clipBorderWidth is still 0 here, which Paint draws as a one-pixel hairline until
        // setClipBorderWidth changes it.
        borderPaint.setStrokeWidth(clipBorderWidth);
        borderPaint.setAntiAlias(true);
        // Circle is the default, and its radius stays 0 until setmHorizontalPadding is called.
        clipType = ClipType.CIRCLE;
        clipWidth = (int) DeviceUtil.dpToPixel(getContext(),114);
        clipHeight = (int) DeviceUtil.dpToPixel(getContext(),160);
        //擦除效果
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The separate layer confines the DST_OUT erase to the mask just drawn, leaving whatever
        // lies beneath the view untouched; restore then composites the layer with its hole.
        canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        //绘制背景区域
        canvas.drawColor(Color.parseColor(rectColor));

        paint.setXfermode(xfermode);
        //绘制擦除区域
        if (this.clipType == ClipType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, clipRadiusWidth, paint);
            // borderPaint has no transfer mode, so the outline is painted on the hole's edge
            // instead of erasing it.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, clipRadiusWidth, borderPaint);
        }
        //绘制矩形区域
        else if (this.clipType == ClipType.RECTANGLE) {
            canvas.drawRect((getWidth() - clipWidth) / 2,
                    getHeight() / 2 - clipHeight / 2,
                    (getWidth() + clipWidth) / 2,
                    getHeight() / 2 + clipHeight / 2, paint);
            // The outline is pushed out by the IdPhotoParm border width on every side so it
            // surrounds the hole rather than covering it.
            canvas.drawRect((getWidth() - clipWidth) / 2 - IdPhotoParm.INSTANCE.getBord_width(),
                    getHeight() / 2 - clipHeight / 2 - IdPhotoParm.INSTANCE.getBord_width(),
                    (getWidth() + clipWidth) / 2 + IdPhotoParm.INSTANCE.getBord_width(),
                    getHeight() / 2 + clipHeight / 2 + IdPhotoParm.INSTANCE.getBord_width(),
                    borderPaint);
        }
        canvas.restore();
    }

    /**
     * 获取裁切区域的位置
     */
    public Rect getClipRect() {
        // Centres the hole in the view; for a 600 by 800 view and a 228 by 320 clip this gives
        // left 186, right 414, top 240 and bottom 560.
        Rect rect = new Rect();
        rect.left = (getWidth() - clipWidth) / 2;
        rect.right = (getWidth() + clipWidth) / 2;
        rect.top = (getHeight() - clipHeight) / 2;
        rect.bottom = (getHeight() + clipHeight) / 2;
        return rect;
    }

    public void setClipBorderWidth(int clipBorderWidth) {
        this.clipBorderWidth = clipBorderWidth;
        borderPaint.setStrokeWidth(clipBorderWidth);
        invalidate();
    }

    public void setClipSize(Integer width, Integer height) {
        this.clipWidth = width;
        this.clipHeight = height;
        invalidate();
    }


    public enum ClipType {//定义枚举类型
        CIRCLE,
        RECTANGLE
    }

    public void setmHorizontalPadding(float mHorizontalPadding) {
        // The radius is half of the screen width minus the padding on both sides; for a 1080 px
        // screen and 90 px padding it is (1080 - 180) / 2 = 450. Neither this nor setClipType
        // redraws, so the change appears on the next draw.
        clipRadiusWidth = (int) (getScreenWidth(getContext()) - mHorizontalPadding * 2) / 2;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    //设置裁切类型
    public void setClipType(ClipType clipType) {
        this.clipType = clipType;
    }

    //设置图片背景色
    public void setBgColor(String bgColor,String borderColor) {
        this.rectColor=borderColor;
        borderPaint.setColor(Color.parseColor(borderColor));
        invalidate();
    }

    private float setX;
    private float setY;
    private float mOriginalX, mOriginalY;
    private float mOriginalRawX, mOriginalRawY;

    // 可拖动区域的边长
    float size = DeviceUtil.dpToPixel(getContext(),252);

    private float mHorizontalPadding;
    public boolean onTouchEvent(MotionEvent event) {
        // Stops a scrolling parent from taking over the gesture, so the drag keeps receiving move
        // events.
        getParent().requestDisallowInterceptTouchEvent(true);//通知父类组件不处理Touch事件
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 手指按下
                // The view position and the finger's screen position are saved at the start of the
                // gesture, so each move applies the total offset from them instead of adding up
                // small steps.
                mOriginalX = this.getX();// 获取组件当前的位置
                mOriginalY = this.getY();
                mOriginalRawX = event.getRawX();
                mOriginalRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:// 手指移动
                setX = mOriginalX + event.getRawX() - mOriginalRawX;
                setY = mOriginalY + event.getRawY() - mOriginalRawY;
                if (setX < 0) {
                    setX = 0;
                }
                // Keeps the clip plus both borders inside size; with size 504 px, clipWidth 228
                // and border 4, X stays between 0 and 504 - 228 - 8 = 268.
                if (setX > size - clipWidth-IdPhotoParm.INSTANCE.getBord_width() * 2) {
                    setX = size - clipWidth-IdPhotoParm.INSTANCE.getBord_width() * 2;
                }
                if (setY < 0) {
                    setY = 0;
                }
                if (setY > size - clipHeight-IdPhotoParm.INSTANCE.getBord_width() * 2) {
                    setY = size - clipHeight-IdPhotoParm.INSTANCE.getBord_width() * 2;
                }
                setX(setX);
                setY(setY);
                Logger.e("onTouchEvent  size = "+size+"  setX = "+setX+" setY = "+setY);


                break;
        }
        // Returning true for every event, including up and cancel, keeps this view the target of
        // the whole gesture.
        return true;
    }
}
