/*
 * Loads local images at reduced size and reads their EXIF rotation; a null or empty path returns
 * null or 0 at once.
 */
package com.selrario.classroom.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface

/**
 * 拍照、相册图片的读取：按尺寸采样解码，读取拍摄角度
 */
object PhotoUtils {

    /** 按 reqWidth x reqHeight 采样解码本地图片，避免大图占用过多内存；读不到时为 null */
    @JvmStatic
    fun decodeSampledBitmap(path: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options()
        // This pass only fills outWidth and outHeight without allocating pixels; the second decode
        // below uses the chosen sample size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var inSampleSize = 1
        // Doubles the factor while the next halving still meets both requested sizes. Example: a
        // 4000x3000 image for 1000x1000 gives 2 (2000x1500), since 4 would give 1000x750.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /** 图片 Exif 中的拍摄角度（0、90、180、270），读不到时为 0 */
    @JvmStatic
    fun getExifOrientation(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        return try {
            // Any other orientation value, including the flipped and transposed ones, falls to 0.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }
}
