/*
 * Builds a bottom action sheet in code with no layout file. builder() must run first, because it
 * creates the dialog, the title and the content layout that every other method uses; calling
 * setTitle, setCancelable, addSheetItem or show before it throws a NullPointerException. The chain
 * is builder(), then an optional title, then items, then show(). Each item click calls its
 * listener and closes the dialog. The separate cancel button closes the dialog and then calls the
 * optional cancel listener.
 */
package com.selrario.classroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选项列表（如 拍照 / 选择照片 / 取消）
 */
public class ActionSheetDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout lLayoutContent;
    private OnCancelClickListener cancelListener;

    /**
     * Each constant holds a hex colour string, which itemView passes to Color.parseColor as the
     * item's text colour.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        void onDialogItemClick(int which);
    }

    public interface OnCancelClickListener {
        void onCancelClick();
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * The root holds two white rounded blocks: the sheet, with a hidden title above the item list,
     * and below it the cancel button, 8 dp lower. The window background is made transparent so the
     * rounded corners and the gap between the blocks show.
     */
    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackground(roundBg());
        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextColor(Color.parseColor("#8F8F8F"));
        txtTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        txtTitle.setPadding(0, dp(12), 0, dp(12));
        txtTitle.setVisibility(View.GONE);
        sheet.addView(txtTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        lLayoutContent = new LinearLayout(context);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        sheet.addView(lLayoutContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(sheet, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView txtCancel = itemView("取消", "#037BFF");
        txtCancel.setBackground(roundBg());
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        cancelLp.topMargin = dp(8);
        root.addView(txtCancel, cancelLp);
        txtCancel.setOnClickListener(v -> {
            // The dialog closes before the cancel listener runs, which is the reverse of the order
            // used for items.
            dialog.dismiss();
            if (cancelListener != null) cancelListener.onCancelClick();
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom-left gravity with a zero offset and MATCH_PARENT width pins the sheet to the
            // bottom edge across the full width.
            window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Call this before adding items. addSheetItem only puts a divider above the first item
        // when the title is already visible.
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setItemCancelListener(OnCancelClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * @param strItem  条目名称
     * @param color    条目字体颜色
     * @param listener 点击回调，which 从 1 开始
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        // A divider goes above every item except the first one when there is no title. For
        // example, a title with two items gives: line, item 1, line, item 2.
        if (lLayoutContent.getChildCount() > 0 || txtTitle.getVisibility() == View.VISIBLE) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            // The divider is 1 pixel high, not 1 dp.
            lLayoutContent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // Dividers are plain Views, so countItems counts only earlier items. The first item gets
        // 1, the second 2, and so on.
        final int which = countItems() + 1;
        // A null colour falls back to Blue.
        TextView textView = itemView(strItem, (color == null ? SheetItemColor.Blue : color).getName());
        textView.setOnClickListener(v -> {
            if (listener != null) listener.onDialogItemClick(which);
            dialog.dismiss();
        });
        lLayoutContent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    private int countItems() {
        int n = 0;
        for (int i = 0; i < lLayoutContent.getChildCount(); i++) {
            if (lLayoutContent.getChildAt(i) instanceof TextView) n++;
        }
        return n;
    }

    private TextView itemView(String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setTextColor(Color.parseColor(color));
        return tv;
    }

    private GradientDrawable roundBg() {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        return bg;
    }

    /**
     * The pixel value is cut down to a whole number, not rounded. For example, dp(10) at density
     * 1.75 gives 17.5, which becomes 17.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
