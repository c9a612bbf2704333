/*
 * A TXCloudVideoView with helpers to zoom the video by setting one scale on both axes around a
 * pivot. It can reset to unscaled with a centered pivot, measure the distance between two touch
 * points, and move the pivot by an offset. setSelfPivot clamps the pivot to the view's bounds, so
 * repeated shifts cannot push the zoom origin outside the video.
 */
package com.tencent.liteav.demo.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class ScaleTxCloudVideoView extends TXCloudVideoView{

    private boolean isCanTouch = false;
    private int point_num = 0;
    private double oldDist = 0;
    private double moveDist = 0;

    private double moveX = 0;
    private double moveY = 0;

    private double downX = 0;
    private double downY = 0;

    private double moveRawX = 0;
    private double moveRawY = 0;

    private static final float SCALE_MIN = 1.0f;
    public static final float SCALE_MAX = 2.0f;


    public ScaleTxCloudVideoView(Context context) {
        this(context, null);
    }

    public ScaleTxCloudVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, null);
    }

    /**
     * The other constructors chain here, passing null for the attributes or the surface they omit.
     */
    public ScaleTxCloudVideoView(Context context, AttributeSet attrs, SurfaceView surfaceView) {
        super(context, attrs,surfaceView);
    }

    public void setIsCanTouch(boolean canTouch){
        this.isCanTouch = canTouch;
    }

    public void setPivot(float x,float y){
        setPivotX(x);
        setPivotY(y);
    }

    public void setScale(float scale){
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * Width and height are ints, so the center uses integer division. A width of 101 gives a pivot
     * x of 50.
     */
    public void setInitScale(){
        setScaleX(1);
        setScaleY(1);
        setPivot(getWidth()/2,getHeight()/2);
    }

    /**
     * 计算两点之间的距离
     */
    private double spacing(MotionEvent event) {
        // Only an event with exactly two pointers gives a distance; one or three fingers give 0.
        // Points 3 apart horizontally and 4 vertically give 5.
        double distance;
        // 可能按下多个点
        if (event.getPointerCount() == 2) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            distance = Math.sqrt(x * x + y * y);// 两点之间的距离
        } else {
            distance = 0;
        }
        return distance;
    }

    /**
     * Shifts the current pivot by the offsets, then clamps each axis to 0 through width or height.
     * For a 200 by 100 view with pivot (100, 50), an offset of (-120, 10) gives (-20, 60), which
     * is clamped to (0, 60).
     */
    public void setSelfPivot(float lessX,float lessY){

        float tempX = getPivotX() + lessX;
        float tempY = getPivotY() + lessY;

        Log.e("scaleViewLog","getPivotX():" + getPivotX() + "  getPivotY():" + getPivotY() + "  lessX:" + lessX + "  lessY:" + lessY
                + "  setPivotX:" +tempX + "  setPivotY:" + tempY +  "  getWidth:" + getWidth() + "  getHeight:" + getHeight());

        if(tempX < 0 && tempY < 0){
            tempX = 0;
            tempY = 0;
        }else if(tempX >= 0 && tempY < 0){
            if(tempX > getWidth()){
                tempX = getWidth();
            }

            tempY = 0;

        }else if(tempX < 0 && tempY >= 0){
            tempX = 0;

            if(tempY > getHeight()){
                tempY = getHeight();
            }

        }else{

            if(tempX > getWidth()){
                tempX = getWidth();
            }

            if(tempY > getHeight()){
                tempY = getHeight();
            }
        }

        setPivot(tempX,tempY);

    }
}
