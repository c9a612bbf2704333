/*
 * Video view that adds zoom and pan controls to the Tencent cloud video view by adjusting the
 * view's own scale and pivot. setSelfPivot shifts the pivot and keeps it within the view's bounds,
 * setScale applies one factor to both axes, and setInitScale restores unit scale with a centred
 * pivot. The spacing helper measures the distance between two fingers of a touch event.
 */
package com.selrario.classroom.thirdext.superplayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class ScaleTxCloudVideoView extends TXCloudVideoView{

    public static final float SCALE_MAX = 2.0f;
    private static final float SCALE_MIN = 1.0f;

    private boolean isCanTouch=false;


    public ScaleTxCloudVideoView(Context context) {
        this(context,null);
    }
    public ScaleTxCloudVideoView(Context context, AttributeSet attrs) {
        this(context, attrs,null);
    }
    public ScaleTxCloudVideoView(Context context, AttributeSet attrs, SurfaceView videoView) {
        super(context, attrs, videoView);
    }
    public void setIsCanTouch(boolean state){
        isCanTouch=state;
    }

    /**
     * Adds the offsets to the current pivot, then clamps x to 0..width and y to 0..height. For
     * example, with width 100, pivot x 90 and dx 20, the result 110 becomes 100, and a negative
     * result becomes 0.
     */
    public void setSelfPivot(float dx,float dy){
        float px=getPivotX()+dx;//移动画布坐标轴上面的点
        float py=getPivotY()+dy;

        Log.e("scaleVideoLog","getPivotX():"+getPivotX()+"  getPivotY():"+getPivotY()+"  lessX:"+dx+"  lessY:"+dy+"  setPivotX:"+px+"  setPivotY:"+py+"  getWidth:"+getWidth()+"  getHeight:"+getHeight());

        if(px<0&&py<0){
            px=0;
            py=0;
        }
        else if(px>=0&&py<0){
            if(px>getWidth()){
                px=getWidth();
            }
            py=0;
        }
        else if(px<0&&py>=0){
            if(py>getHeight()){
                py=getHeight();
            }
            px=0;
        }else{
            if(px>getWidth()){
                px=getWidth();
            }
            if(py>getHeight()){
                py=getHeight();
            }
        }
        setPivot(px,py);


    }

    /**
     * 移动距离
     */
    private double moveDist=0, moveX=0, moveY=0, downX=0, downY=0, moveRawX=0, moveRawY = 0, oldDist=0;
    /**
     * 多点触控的个数
     */
    private int point_num=0;
    /**
     * 获得当前两个手指的距离
     * @param event 事件
     * @return 距离
     */
    private double spacing(MotionEvent event) {
        // Stays 0 unless the event has exactly two pointers.
        double x = 0;

        if (event.getPointerCount() == 2) {
            float x_2 = (event.getX(0) - event.getX(1)) * (event.getX(0) - event.getX(1));
            float y_2 = (event.getY(0) - event.getY(1)) * (event.getY(0) - event.getY(1));
            // Euclidean distance between pointers 0 and 1; points (0,0) and (3,4) give 5.
            x = Math.sqrt(x_2 + y_2);
        }

        return x;
    }
    public void setPivot(float x,float y){
        setPivotX(x);
        setPivotY(y);
    }

    public void setScale(float s){

        setScaleX(s);
        setScaleY(s);
    }

    public void setInitScale(){

            setScaleX(1);
            setScaleY(1);
            // Uses integer division, so a width of 101 gives a pivot x of 50.
            setPivot(getWidth()/2,getHeight()/2);
    }


}
