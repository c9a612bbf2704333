/*
 * Loads images and GIFs into ImageViews with Glide and saves bitmaps to the shared Pictures
 * collection through MediaStore. donwloadImg chains the two steps: Glide fetches a bitmap,
 * saveFile writes it, and a toast reports the result.
 */
package com.selrario.classroom.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selrario.classroom.R

/**
 * 图片加载（Glide）与保存到相册
 */
object ImageUtil {

    /** 加载网络或本地图片，加载中和失败时显示默认图 */
    @JvmStatic
    fun LoadImage(context: Context?, url: Any?, imageView: ImageView?) {
        LoadImage(context, url, imageView, R.mipmap.default_load_pic, R.mipmap.default_load_pic)
    }

    /** 加载图片，placeholder 为加载中的图，error 为失败时的图 */
    @JvmStatic
    fun LoadImage(context: Context?, url: Any?, imageView: ImageView?, placeholder: Int, error: Int) {
        // A null view returns at once, and a null context falls back to the view's context. url is
        // passed to Glide unchanged, so any model Glide accepts works, such as a String, Uri, File
        // or resource id.
        if (imageView == null) return
        val ctx = context ?: imageView.context
        Glide.with(ctx).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    /** 加载圆形头像 */
    @JvmStatic
    fun LoadCircleImage(context: Context?, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        val ctx = context ?: imageView.context
        Glide.with(ctx).load(url)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.mipmap.default_load_pic_circle)
            .error(R.mipmap.default_load_pic_circle)
            .into(imageView)
    }

    /** 循环播放 gif（如 "file:///android_asset/xx.gif"） */
    @JvmStatic
    fun loadGif(imageView: ImageView, url: String) {
        Glide.with(imageView.context).asGif().load(url).into(imageView)
    }

    /** gif 只播放一次 */
    @JvmStatic
    fun loadGifOneTimes(imageView: ImageView, url: String) {
        // A custom target is used so the GifDrawable can be given a loop count of 1 before it is
        // shown and started.
        Glide.with(imageView.context).asGif().load(url).into(object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                resource.setLoopCount(1)
                imageView.setImageDrawable(resource)
                resource.start()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Setting the placeholder on clear drops the view's reference to the GifDrawable
                // when Glide releases it.
                imageView.setImageDrawable(placeholder)
            }
        })
    }

    /**
     * 图片保存到系统相册（Pictures 目录）；失败时抛出异常，由调用方提示
     */
    @JvmStatic
    fun saveFile(context: Context, bitmap: Bitmap) {
        val values = ContentValues()
        // The millisecond timestamp keeps display names distinct between saves.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Android 10; on older versions the row is inserted without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("无法创建相册文件")
        // use closes the stream even when the throw below runs. A null stream and a failed
        // compress both raise the same error. Quality 100 is the JPEG maximum.
        resolver.openOutputStream(uri).use { out ->
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw IllegalStateException("图片保存失败")
            }
        }
    }

    /** 下载网络图片并保存到相册，结果用 Toast 提示 */
    @JvmStatic
    fun donwloadImg(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        // The application context ties the Glide request to the app rather than to a screen, so
        // the request continues after the calling Activity finishes.
        val appContext = context.applicationContext
        Glide.with(appContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                try {
                    // CustomTarget callbacks run on the main thread, so the write happens there,
                    // and any exception becomes the permission toast.
                    saveFile(appContext, resource)
                    ToastUtils.showToastSafe("保存图片成功")
                } catch (e: Exception) {
                    ToastUtils.showToastSafe("保存失败，请检查存储权限")
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                ToastUtils.showToastSafe("图片下载失败")
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
