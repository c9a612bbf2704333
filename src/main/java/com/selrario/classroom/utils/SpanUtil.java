/*
 * Builds styled text by splitting a string at given indexes and attaching size, color or typeface
 * spans to each part. Sizes arrive in sp and are converted to pixels through DensityUtil with the
 * application context. Some methods only return the SpannableStringBuilder, while others also set
 * it on the passed TextView. On empty content four of the methods return null, while
 * setTextStyleSpannable returns an empty builder. Ranges are end-exclusive, so a split at index
 * gives the characters before it one style and the rest another.
 */
package com.selrario.classroom.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.selrario.classroom.MyApplication;

public class SpanUtil {
    /**
     * 使用Span设置前后两段文字的字号和颜色
     * @param content 文字内容
     * @param index 要设置颜色的文字个数 比如 本月一共学习课时:8次，index就是 6
     * @param mainColor
     * @param subColor
     * @param mainSize 要设置的字号（单位sp）
     * @param subSize
     */
    public static SpannableStringBuilder setTextStyleSpannable(String content, int index, float mainSize, float subSize, int mainColor, int subColor) {
        Context context = MyApplication.getContext();
        // Guards the split: empty content or an index past the end yields an empty builder instead
        // of an out-of-range span. A negative index is not checked.
        if (TextUtils.isEmpty(content) || index > content.length()) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        AbsoluteSizeSpan sizesMainSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(context, mainSize));
        AbsoluteSizeSpan sizeSubSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(context, subSize));
        // 设置前景色
        ForegroundColorSpan mainColorSpan = new ForegroundColorSpan(mainColor);
        ForegroundColorSpan subColorSpan = new ForegroundColorSpan(subColor);

        // For example, with content "8节" and index 1, "8" gets mainSize and mainColor, and "节"
        // gets subSize and subColor.
        builder.setSpan(sizesMainSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(mainColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSubSpan, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(subColorSpan, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * @param content 例：8节
     * @param index 设置字体大小位置
     * @param mainSize 设置的字体大小 单位sp
     * @param subSize
     * @return
     */
    public static SpannableStringBuilder setTextViewSizeSpannable(String content, int index, float mainSize, float subSize) {
        Context context = MyApplication.getContext();
        // Unlike the method above, index is not checked against the length. Callers must keep 0 <=
        // index <= content.length(), or setSpan throws IndexOutOfBoundsException.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        AbsoluteSizeSpan sizesMainSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(context, mainSize));
        AbsoluteSizeSpan sizeSubSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(context, subSize));
        builder.setSpan(sizesMainSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSubSpan, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     *  设置textView不同部分文字颜色
     * @param content 总文字内容
     * @param index 界限下标（中间会把起初始点算上）
     * @param mainColor 起始点不同文字颜色
     * @param subColor 终点更深颜色
     * @return
     */
    public static SpannableStringBuilder setContentColorSpan(TextView textView, String content, int index, @ColorInt int mainColor, @ColorInt int subColor) {
        MyApplication.getContext();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundMainColorSpan = new ForegroundColorSpan(mainColor);
        ForegroundColorSpan foregroundSubColorSpan = new ForegroundColorSpan(subColor);

        // Characters before index take mainColor and the rest take subColor. For example, "共8节"
        // with index 1 colors "共" with mainColor and "8节" with subColor.
        builder.setSpan(foregroundMainColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundSubColorSpan, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same builder is set on textView and also returned.
        textView.setText(builder);
        return builder;
    }

    /**
     * 手机号显示规则，如110*******222， 需要中间显示******部分时间颜色需要改为不同颜色
     * @param content 110*******222
     * @param index start 3
     * @param length end 10
     * @param mainColor
     * @param subColor
     * @return
     */
    public static SpannableStringBuilder setPhoneColorSpan(TextView textView, String content, int index, int length, @ColorInt int mainColor, @ColorInt int subColor) {
        MyApplication.getContext();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundMainColorSpan = new ForegroundColorSpan(mainColor);
        ForegroundColorSpan foregroundSubColorSpan = new ForegroundColorSpan(subColor);

        // length is an end index, not a count, and the code needs index <= length <=
        // content.length(). For "110*******222" with index 3 and length 10, "110" and "222" take
        // mainColor and the seven stars take subColor.
        builder.setSpan(foregroundMainColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundSubColorSpan, index, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A separate span instance is needed for the tail, since setting one span object again
        // only moves it to the new range.
        builder.setSpan(new ForegroundColorSpan(mainColor), length, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        return builder;
    }

    /**
     * 关键词高亮显示
     */
    public static SpannableStringBuilder highlightKeyword(TextView textView, String originalContent, String keyword, int textColor) {
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(originalContent);
        // Only the first occurrence is colored. For example, "java and java" with keyword "java"
        // colors characters 0 to 4 only.
        int startIndex = originalContent.indexOf(keyword);

        if (startIndex >= 0) {
            int endIndex = startIndex + keyword.length();

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
            spannableBuilder.setSpan(foregroundColorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // textView is updated only on a match. With no match it keeps its old text and the
            // unstyled builder is returned.
            textView.setText(spannableBuilder);
        }
        return spannableBuilder;
    }

    /**
     * 设置DINFont字体加粗
     * @param textView
     * @param text
     */
    public static void setDinFontBoldForPosition(TextView textView, String text, final int MAX_POSITION) {
        AssetManager assetManager = textView.getContext().getAssets();
        // The font is loaded from assets on each call, and createFromAsset throws if the asset is
        // absent.
        Typeface dinTypeface = Typeface.createFromAsset(assetManager, "fonts/DIN-Bold.otf");
        SpannableString spannableString = new SpannableString(text);

        // Clamps the span end to the text length. For example, MAX_POSITION 4 on "12.5元" styles
        // "12.5", and a text shorter than MAX_POSITION is styled whole.
        int endIndex = Math.min(MAX_POSITION, text.length());
        CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan(dinTypeface);
        spannableString.setSpan(customTypefaceSpan, 0, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     *  设置textView不同部分文字颜色
     * @param content 总文字内容
     * @param index 界限下标（中间会把起初始点算上）
     * @param mainColor 起始点不同文字颜色
     * @param subColor 终点更深颜色
     * @return
     */
    public static SpannableStringBuilder setContentColorSpanLoading(TextView textView, String content, int index, @ColorInt int mainColor, @ColorInt int subColor) {
        MyApplication.getContext();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundMainColorSpan = new ForegroundColorSpan(mainColor);
        ForegroundColorSpan foregroundSubColorSpan = new ForegroundColorSpan(subColor);

        // Same split as setContentColorSpan, but textView is left untouched; the caller decides
        // when to set the returned text.
        builder.setSpan(foregroundMainColorSpan, 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(foregroundSubColorSpan, index, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
