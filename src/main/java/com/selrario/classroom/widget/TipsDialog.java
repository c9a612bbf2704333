package com.selrario.classroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.selrario.classroom.R;

/**
 * 提示对话框：标题、内容、左右按钮；mode 1白天，2黑夜。
 * 默认只显示左按钮，setShowRightBtn() 后显示右按钮。
 */
public class TipsDialog extends Dialog {

    private final Context context;
    private TextView tvContent;
    private TextView tvContent2;
    private TextView tvLeft;
    private TextView tvRight;
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightClickListener mOnRightClickListener;

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public interface OnRightClickListener {
        void onRightClick();
    }

    public TipsDialog(Context context, String title, String content, String leftText, String rightText, int mode) {
        super(context, R.style.comfirm_dialog);
        this.context = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comfirm);
        ConstraintLayout clBg = findViewById(R.id.cl_bg);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivClose = findViewById(R.id.iv_close);
        tvContent = findViewById(R.id.tv_content);
        tvContent2 = findViewById(R.id.tv_content2);
        tvLeft = findViewById(R.id.tv_left);
        tvRight = findViewById(R.id.tv_right);

        ivClose.setVisibility(View.GONE);
        tvContent2.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(content);
        tvLeft.setText(leftText);
        tvRight.setText(rightText);
        if (mode == 2) {
            clBg.setBackgroundResource(R.drawable.shape_corner_8_292b37);
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.white));
            tvContent2.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // 按钮不会自动关闭弹窗，由监听决定
        tvLeft.setOnClickListener(v -> {
            if (mOnLeftClickListener != null) mOnLeftClickListener.onLeftClick();
        });
        tvRight.setOnClickListener(v -> {
            if (mOnRightClickListener != null) mOnRightClickListener.onRightClick();
        });
    }

    public void setShowRightBtn() {
        tvRight.setVisibility(View.VISIBLE);
    }

    public void setLeftTextColor(int colorRes) {
        tvLeft.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setRightTextColor(int colorRes) {
        tvRight.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public void setContentGravity(int gravity) {
        tvContent.setGravity(gravity);
    }

    /** 第二段内容 */
    public void setContext2(String content) {
        tvContent2.setText(content);
        tvContent2.setVisibility(View.VISIBLE);
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.mOnLeftClickListener = onLeftClickListener;
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.mOnRightClickListener = onRightClickListener;
    }
}
