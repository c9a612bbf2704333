package com.selrario.classroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selrario.classroom.widget.idphoto.IdPhotoParm;

/**
 * 证件照编辑区：底色 + 人像图片 + 可拖动的裁剪框（IDPhotoView）。
 * leftOff/topOff 为裁剪框内区域在本控件中的左上角坐标。
 */
public class IDPhotoViewLayout extends RelativeLayout {
    private final ImageView imageView;
    private final IDPhotoView clipView;
    private int clipWidth;
    private int clipHeight;

    public IDPhotoViewLayout(Context context) {
        this(context, null);
    }

    public IDPhotoViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IDPhotoViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        clipView = new IDPhotoView(context);
        clipView.setClipType(IDPhotoView.ClipType.RECTANGLE);
        clipView.setClipBorderWidth(IdPhotoParm.INSTANCE.getBord_width());
        clipWidth = (int) (114 * getResources().getDisplayMetrics().density);
        clipHeight = (int) (160 * getResources().getDisplayMetrics().density);
        addClipView();
    }

    private void addClipView() {
        int border = IdPhotoParm.INSTANCE.getBord_width();
        removeView(clipView);
        clipView.setClipSize(clipWidth, clipHeight);
        addView(clipView, new LayoutParams(clipWidth + border * 2, clipHeight + border * 2));
        clipView.setX(0);
        clipView.setY(0);
    }

    public void setImageSrc(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /** 设置裁剪框大小（像素） */
    public void setClipViewSize(int width, int height) {
        clipWidth = width;
        clipHeight = height;
        addClipView();
    }

    /** 设置照片底色与裁剪框边框颜色 */
    public void setBgColor(String bgColor, String rectColor) {
        if (!TextUtils.isEmpty(bgColor)) {
            setBackgroundColor(Color.parseColor(bgColor));
        }
        if (!TextUtils.isEmpty(rectColor)) {
            clipView.setBgColor(bgColor, rectColor);
        }
    }

    public int getLeftOff() {
        return (int) clipView.getX() + IdPhotoParm.INSTANCE.getBord_width();
    }

    public int getTopOff() {
        return (int) clipView.getY() + IdPhotoParm.INSTANCE.getBord_width();
    }
}
