/*
 * Wraps Glide requests for an ImageView and uses the view's own context whenever the given context
 * is null.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 加载的几种形式：带默认图、原图、圆角大图
 */
object GlideUtil {

    /** placeholder 为加载中的图，error 为失败时的图 */
    fun loadImage(context: Context?, url: String?, imageView: ImageView, placeholder: Int, error: Int) {
        Glide.with(context ?: imageView.context).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    /** 按原图加载，不设默认图 */
    fun loadImageWithoutPlaceholder(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    /**
     * 大图按控件宽度等比显示（高度随图），四角圆角 rounded（px）；placeholder 为 0 时不设默认图
     */
    fun loadBigImageLimitWidth(rounded: Int, context: Context?, url: String?, imageView: ImageView, placeholder: Int) {
        // adjustViewBounds lets the view resize to the image's aspect ratio, which gives the
        // width-limited layout where height follows the image.
        imageView.adjustViewBounds = true
        var options = RequestOptions()
        // Each builder call's result is kept in options. Corners are rounded only for a positive
        // radius, and a placeholder is set only when it is nonzero.
        if (rounded > 0) options = options.transform(RoundedCorners(rounded))
        if (placeholder != 0) options = options.placeholder(placeholder)
        Glide.with(context ?: imageView.context).load(url).apply(options).into(imageView)
    }
}
