/*
 * Converts Bitmaps to and from JPEG files, size-capped copies and Base64 strings through stateless
 * helpers; every encoding step uses JPEG, so transparency is not kept.
 */
package com.selrario.classroom.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 图片的压缩、保存与 Base64 转换
 */
object BitmapUtils {

    /** 保存为 jpg 文件 */
    @JvmStatic
    fun saveBitmapFile(bitmap: Bitmap, path: String): File {
        val file = File(path)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /** 等比缩小到不超过 maxWidth x maxHeight，本来就小的图原样返回 */
    @JvmStatic
    fun compressBitmap(bitmap: Bitmap, maxWidth: Double, maxHeight: Double): Bitmap {
        // The smaller ratio keeps both sides in bounds: 2000x1000 with limits 1000x1000 gives
        // min(0.5, 1.0) = 0.5, so the result is 1000x500.
        val scale = minOf(maxWidth / bitmap.width, maxHeight / bitmap.height)
        if (scale >= 1) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    /** 逐步降低 jpg 质量，直到不超过 maxSizeKb（质量最低降到 10） */
    @JvmStatic
    fun compressImage(bitmap: Bitmap, maxSizeKb: Int): Bitmap {
        val baos = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // The size is truncated to whole kilobytes, so up to 1023 bytes over the limit still
        // passes; quality falls 100, 90 … 10, and the quality-10 result is kept even if still too
        // big.
        while (baos.size() / 1024 > maxSizeKb && quality > 10) {
            baos.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }
        val bytes = baos.toByteArray()
        // Decoding the compressed bytes makes the returned image carry the JPEG loss; a failed
        // decode returns the input bitmap.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: bitmap
    }

    /** jpg 编码后转 Base64（不换行） */
    @JvmStatic
    fun bitmapToBase64(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
    }

    /** Base64（可带 "data:image/png;base64," 前缀）转图片，解析失败为 null */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            // Everything through "base64," is dropped; without that marker the whole string is
            // decoded, and malformed Base64 throws IllegalArgumentException, caught below.
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** 图片占用的内存字节数 */
    @JvmStatic
    fun getBitmapSize(bitmap: Bitmap): Int = bitmap.allocationByteCount

    @JvmStatic
    fun getBitmapWidth(bitmap: Bitmap): Int = bitmap.width

    @JvmStatic
    fun getBitmapHeight(bitmap: Bitmap): Int = bitmap.height
}
