/*
 * Builds its layout in code: a black column with the image above a two-button bar. The picture is
 * decoded and cropped once in loadViewLayout, and the result is kept in clipped. Cancel returns
 * RESULT_CANCELED. Confirm writes clipped as a JPEG in the cache directory and returns its file
 * Uri. If decoding fails, a toast shows and confirm does nothing, because clipped stays null.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ToastUtils
import java.io.File
import java.io.FileOutputStream

/**
 * 图片裁剪：按所需形状从中间截取 intent.data 指向的图片，存为 jpg 后以 file Uri 返回（setResult 的 data）
 * extra "type"：2 为成绩海报（3:4 竖图），其它为头像（正方形）
 */
class ClipImageActivity : BaseActivity() {
    private var clipped: Bitmap? = null

    override fun loadViewLayout() {
        setTitle("裁剪图片")
        val type = intent.getIntExtra("type", 1)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.BLACK)
        val ivClip = ImageView(this)
        ivClip.scaleType = ImageView.ScaleType.FIT_CENTER
        // A height of 0 with weight 1 gives the image all the space the bar leaves.
        root.addView(ivClip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val bar = LinearLayout(this)
        bar.orientation = LinearLayout.HORIZONTAL
        val tvCancel = barButton("取消")
        val tvSure = barButton("确定")
        bar.addView(tvCancel, LinearLayout.LayoutParams(0, DensityUtil.dip2px(this, 50f), 1f))
        bar.addView(tvSure, LinearLayout.LayoutParams(0, DensityUtil.dip2px(this, 50f), 1f))
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView2(root)

        // Type 2 gives a 3:4 ratio. Any other value, including the default 1 when no extra is
        // passed, gives 1:1.
        clipped = clip(intent.data, if (type == 2) 3 else 1, if (type == 2) 4 else 1)
        if (clipped == null) {
            ToastUtils.showToastSafe("图片读取失败")
        } else {
            ivClip.setImageBitmap(clipped)
        }
        tvCancel.setOnClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        tvSure.setOnClickListener { save() }
    }

    override fun loadData() {
    }

    private fun barButton(text: String): TextView {
        val tv = TextView(this)
        tv.text = text
        tv.gravity = Gravity.CENTER
        tv.textSize = 16f
        tv.setTextColor(Color.WHITE)
        return tv
    }

    /**
     * 按比例 ratioW:ratioH 从中间截取，长边最大 1080px
     */
    private fun clip(uri: Uri?, ratioW: Int, ratioH: Int): Bitmap? {
        if (uri == null) return null
        return try {
            val options = BitmapFactory.Options()
            // The first pass reads only the size, so no pixels are held while the sample size is
            // chosen.
            options.inJustDecodeBounds = true
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            var sample = 1
            // The sample doubles while halving again would still leave a side at least 1080. For
            // 4000x3000: sample 1 gives 2000, so it becomes 2; then 4000/4=1000 and 3000/4=750, so
            // it stops at 2 and decodes about 2000x1500.
            while (options.outWidth / (sample * 2) >= MAX_SIZE || options.outHeight / (sample * 2) >= MAX_SIZE) {
                sample *= 2
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = sample
            val source = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return null
            var width = source.width
            // Full width is tried first; if the derived height is too tall, height is capped and
            // width is derived from it. At 3:4 on 2000x1500: 2666 exceeds 1500, so the crop is
            // 1125x1500, taken from x=437, y=0.
            var height = width * ratioH / ratioW
            if (height > source.height) {
                height = source.height
                width = height * ratioW / ratioH
            }
            // A very small source can round a side down to 0, which createBitmap would reject with
            // an exception.
            if (width <= 0 || height <= 0) return null
            Bitmap.createBitmap(source, (source.width - width) / 2, (source.height - height) / 2, width, height)
        } catch (e: Exception) {
            // Any failure while opening, decoding or cropping becomes null and is handled like a
            // missing image.
            null
        }
    }

    private fun save() {
        val bitmap = clipped ?: return
        try {
            // The timestamped name gives a new file on each save.
            val file = File(cacheDir, "clip_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val data = Intent()
            data.data = Uri.fromFile(file)
            setResult(RESULT_OK, data)
            finish()
        } catch (e: Exception) {
            ToastUtils.showToastSafe("保存图片失败")
        }
    }

    companion object {
        private const val MAX_SIZE = 1080
    }
}
