/*
 * Downloads a course file into the app's files directory and relays OkgoUtil's progress and result
 * to a listener through a main-thread Handler. It also hands a file to other apps as a
 * FileProvider content URI, for sharing or viewing.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.FileProvider

import java.io.File

/**
 * 课程资料文件：下载到 filesDir，分享、用其他应用打开
 */
object FileDownloadHelper {

    /** 下载回调，都在主线程调用；progress 为 0-1 */
    interface DownloadListener {
        fun onStart()
        fun onProgress(progress: Float)
        fun onSuccess(file: File)
        fun onFailure(errorMsg: String)
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 下载 url 到 context.filesDir/fileName */
    fun downloadFile(context: Context, url: String, fileName: String, listener: DownloadListener) {
        val activity = context as? Activity
        // The download needs an Activity. Without one, or with an empty url, onFailure runs
        // directly on the calling thread and nothing is posted.
        if (activity == null || url.isEmpty()) {
            listener.onFailure("下载地址异常，请稍后再试")
            return
        }
        OkgoUtil.getInstance().download(activity, url, context.filesDir.path, fileName, object : OkgoUtil.HttpCallBack {
            override fun onStartDownload(url: String?) {
                mainHandler.post { listener.onStart() }
            }

            override fun onSchedule(startPoint: Float) {
                mainHandler.post { listener.onProgress(startPoint) }
            }

            override fun onEndDownload(httpStr: String?) {}

            override fun onResponse(httpStr: String?) {
                // The response string is used as the saved file's path. When it is null, the
                // expected location filesDir/fileName is used instead.
                mainHandler.post { listener.onSuccess(File(httpStr ?: File(context.filesDir, fileName).path)) }
            }

            override fun onFailure(httpStr: String?) {
                mainHandler.post { listener.onFailure("下载失败，请稍后再试") }
            }
        })
    }

    /** 通过系统分享发送文件 */
    fun shareFile(context: Context, file: File) {
        // The authority must match a FileProvider declared for this package. getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".android7.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = VersionUtils.getMIMEType(file)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享文件").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** 用能打开该类型文件的应用打开 */
    fun openFile(context: Context, file: File) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".android7.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, VersionUtils.getMIMEType(file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastUtils.showToastSafe("没有找到打开此类文件的程序")
        }
    }
}
