/*
 * Formats byte and kilobyte counts for display, resolves and measures cache directories, and turns
 * a Uri into a local file path. When no path is available, it copies the content into the cache.
 */
package com.selrario.classroom.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat

/**
 * 文件大小格式化、缓存目录、Uri 转文件路径
 */
object FileUtil {

    /** 字节数转 B/KB/MB/GB，保留两位小数，例如 1536 -> "1.50KB"，0 -> "0B" */
    @JvmStatic
    fun FormetFileSize(size: Long): String {
        // Each tier divides by 1024 once more: 500 gives 500B and 5,242,880 gives 5.00MB. Negative
        // sizes also give 0B.
        if (size <= 0) return "0B"
        val df = DecimalFormat("0.00")
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> df.format(size / 1024.0 / 1024.0) + "MB"
            else -> df.format(size / 1024.0 / 1024.0 / 1024.0) + "GB"
        }
    }

    /** 视频大小：目录的 video_size 以 KB 计（批量下载按 ×1024 算字节），转 MB/GB，保留一位小数，例如 153600 -> "150.0M" */
    @JvmStatic
    fun FormetVideoSize(size: Long): String {
        val df = DecimalFormat("0.0")
        // The input is already in KB, so one division gives MB: 512 gives 0.5M and 2,097,152 gives
        // 2.0G.
        return if (size < 1024L * 1024) df.format(size / 1024.0) + "M"
        else df.format(size / 1024.0 / 1024.0) + "G"
    }

    /** 资料大小：字节数转 KB/MB，保留两位小数 */
    @JvmStatic
    fun formatFileSizeTwoDecimal(size: Long): String {
        val df = DecimalFormat("0.00")
        // There is no byte tier, so 512 bytes shows as 0.50KB.
        return if (size < 1024 * 1024) df.format(size / 1024.0) + "KB" else df.format(size / 1024.0 / 1024.0) + "MB"
    }

    /** 应用缓存目录下的子目录 type（为空时即缓存目录本身），不存在时创建 */
    @JvmStatic
    fun getCacheDirectory(context: Context, type: String): File {
        // The external cache is preferred. The internal cache is used when externalCacheDir is
        // null, for example when shared storage is unavailable.
        val base = context.externalCacheDir ?: context.cacheDir
        val dir = if (type.isEmpty()) base else File(base, type)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** 目录（含子目录）中所有文件的字节数 */
    @JvmStatic
    fun getDirSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0
        if (dir.isFile) return dir.length()
        // Recurses into subdirectories. A directory whose listing returns null counts as 0.
        return dir.listFiles()?.sumOf { getDirSize(it) } ?: 0
    }

    /**
     * Uri 对应的本地文件路径：file:// 直接取路径；content:// 先查 DATA 列，
     * 查不到时把内容复制到缓存目录再返回该文件路径；都失败时为 null
     */
    @JvmStatic
    fun getRealFilePathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        // A Uri with no scheme is treated like a file Uri, and its path is returned as is.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // Returns the DATA column only when it is present and non-null; otherwise the
                    // method falls through to copying.
                    if (index > -1 && !cursor.isNull(index)) return cursor.getString(index)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return try {
            // The name carries the current millisecond time, so each fallback call writes its own
            // copy in cacheDir. A null input stream returns null from the whole method.
            val file = File(context.cacheDir, "uri_" + System.currentTimeMillis())
            context.contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } ?: return null
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
