package com.selrario.classroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.selrario.classroom.R;

/**
 * 只有一个按钮的提示对话框
 */
public class TipsOnlyOneBtnDialog extends Dialog {

    private OnLeftClickListener mOnLeftClickListener;

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public TipsOnlyOneBtnDialog(Context context, String title, String content, String btnText) {
        super(context, R.style.comfirm_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comfirm);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.iv_close).setVisibility(View.GONE);
        findViewById(R.id.tv_content2).setVisibility(View.GONE);
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        TextView tvBtn = findViewById(R.id.tv_left);
        tvBtn.setText(btnText);
        tvBtn.setOnClickListener(v -> {
            if (mOnLeftClickListener != null) mOnLeftClickListener.onLeftClick();
        });
    }

    public void setOnLeftClickListener(OnLeftClickListener onLeftClickListener) {
        this.mOnLeftClickListener = onLeftClickListener;
    }
}
