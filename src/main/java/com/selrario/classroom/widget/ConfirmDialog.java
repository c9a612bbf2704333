/*
 * Shows a modal confirmation dialog built from the dialog_comfirm layout. The dialog has a title,
 * up to two content lines, an optional icon, two text buttons and a close icon. The constructor
 * inflates the layout and wires the click handlers once. Callers then change text, colours and
 * visibility through the setters and register callbacks. Clicking a button only forwards to its
 * callback, so the caller decides whether the dialog closes; the close icon dismisses the dialog
 * first and then notifies.
 */
package com.selrario.classroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selrario.classroom.R;

/**
 * 统一风格确认提示对话框
 */
public class ConfirmDialog extends Dialog {

    /**
     * Kept so that colour resource ids passed to the setters can be resolved later.
     */
    private Context context;
    private ConstraintLayout clBg;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvContent2;
    private TextView tvLeft;
    private TextView tvRight;
    private ImageView ivClose;
    private ImageView ivIcon;

    private int mWidth;
    private int mHight;
    /**
     * Each callback may stay null. The click handlers check before calling, so a click with no
     * callback set does nothing.
     */
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightClickListener mOnRightClickListener;
    private OnCloseClickListener mOnCloseClickListener;

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Uses the comfirm_dialog theme and passes a fixed 250 by 130 size to init.
     */
    public ConfirmDialog(Context context) {
        super(context, R.style.comfirm_dialog);
        init(context,250,130);
    }

    private void init(Context context, int width, int height) {
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setWindowAnimations(R.style.anim_scale_from_center);

        this.context = context;
        this.mWidth = width;
        this.mHight = height;
        // Touches outside the dialog are ignored, so it closes only through the close icon or
        // code, including a button listener that calls dismiss.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_comfirm);
        ivClose = findViewById(R.id.iv_close);
        ivIcon = findViewById(R.id.iv_icon);
        clBg = findViewById(R.id.cl_bg);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvContent2 = findViewById(R.id.tv_content2);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);

        // The left and right handlers do not dismiss; a listener that wants the dialog closed has
        // to call dismiss itself.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnLeftClickListener)
                    mOnLeftClickListener.onLeftClick();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnRightClickListener)
                    mOnRightClickListener.onRightClick();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed even when no close callback is registered; the callback,
                // if any, runs after the dismissal.
                dismiss();
                if (null != mOnCloseClickListener)
                    mOnCloseClickListener.onCloseClick();
            }
        });
    }

    /**
     * 设置弹窗背景
     *
     * @param selectRes        背景图片
     * @param tvTitleColorRes  标题字体颜色
     * @param tvContentColorRes 内容字体颜色
     */
    public void setClBg(int selectRes,int tvTitleColorRes,int tvContentColorRes) {
        // selectRes is a drawable resource id and the two colour arguments are colour resource ids
        // resolved through the stored context. Only the title and the first content line are
        // recoloured, not the second content line or the buttons.
        clBg.setBackgroundResource(selectRes);
        tvTitle.setTextColor(ContextCompat.getColor(context,tvTitleColorRes));
        tvContent.setTextColor(ContextCompat.getColor(context,tvContentColorRes));
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void setIvIcon(int selectRes) {
        // The icon is made visible here, so showing it needs no separate visibility call.
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(selectRes);
    }
    /**
     * 隐藏内容
     *
     */
    public void hideContent() {
        // Uses GONE rather than INVISIBLE so the layout reclaims the space; a later setContent
        // makes the line visible again.
        tvContent.setVisibility(View.GONE);
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setContent(String content) {
        tvContent.setText(content);
        tvContent.setVisibility(View.VISIBLE);
    }

    /**
     * 设置内容字体大小
     *
     * @param size
     */
    public void setContentTextSize(float size) {
        tvContent.setTextSize(size);
    }

    /**
     * 设置内容2
     *
     * @param content
     */
    public void setContent2(String content) {
        tvContent2.setText(content);
        tvContent2.setVisibility(View.VISIBLE);
    }

    /**
     * 设置内容样式（作为内容的对齐方式使用）
     */
    public void setContentTextType(int type) {
        // type is passed straight to setGravity, so it takes the same Gravity flags as
        // setContentGravity and the two methods behave the same.
        tvContent.setGravity(type);
    }

    /**
     * 设置内容对齐方式
     * 居中和向左靠齐Gravity.Left==Gravity.START，向右靠齐Gravity.RIGHT==Gravity.END
     * @param gravity
     */
    public void setContentGravity(int gravity) {
        tvContent.setGravity(gravity);
    }

    /**
     * 设置左边按钮
     *
     * @param text  按钮文字
     * @param color 按钮文字颜色
     * @param bg    按钮背景
     */
    public void setLeftBtn(String text, int color, int bg) {
        tvLeft.setText(text);
        // color is a colour resource id, not a packed ARGB value, and bg is a drawable resource
        // id.
        tvLeft.setTextColor(context.getResources().getColor(color));
        tvLeft.setBackgroundResource(bg);
    }

    /**
     * 设置右边按钮
     *
     * @param text  按钮文字
     * @param color 按钮文字颜色
     * @param bg    按钮背景
     */
    public void setRightBtn(String text, int color, int bg) {
        tvRight.setText(text);
        tvRight.setTextColor(context.getResources().getColor(color));
        tvRight.setBackgroundResource(bg);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE; hiding the close icon leaves the two
     * buttons as the only way to close the dialog from inside it.
     */
    public void setCloseVisble(int visible) {
        this.ivClose.setVisibility(visible);
    }


    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.mOnLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.mOnRightClickListener = onRightClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.mOnCloseClickListener = onCloseClickListener;
    }

}
