package com.selrario.classroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrario.classroom.utils.StringUtils;

/**
 * 总销量标签：显示标志为 "0" 或销量不大于 0 时隐藏
 */
public class TotalSaleView extends AppCompatTextView {

    public TotalSaleView(Context context) {
        this(context, null);
    }

    public TotalSaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        if (attrs == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            setTextColor(Color.parseColor("#999999"));
        }
    }

    public void setData(Integer totalSale, String isShowSale) {
        if ("0".equals(isShowSale) || totalSale == null || totalSale <= 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setText("总销量 " + StringUtils.showMoreThan10W(totalSale));
    }
}
