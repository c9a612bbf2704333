/*
 * Downloads files through OkgoUtil into either the app's files directory or the install directory,
 * and runs an optional action only on a successful response. Subtitle completion is signalled
 * through one shared listener field, and installer downloads call InstallUtil.openFile when they
 * finish.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.text.TextUtils

import com.orhanobut.logger.Logger
import com.selrario.classroom.bean.ConfigBean

/**
 * 文件下载：敏感词库、字幕、安装包（都经 OkgoUtil 下载）
 */
object DownloadUtils {

    /**
     * Only one listener is kept, so setting a new one replaces the old. downloadSubtitle reads
     * this field when the download finishes, not when it starts.
     */
    private var onSubtitleDownloadFinishListener: (() -> Unit)? = null

    /** 字幕下载完成后回调（在 downloadSubtitle 之后设置，下载完成时才调用） */
    fun setOnSubtitleDownloadFinishListener(listener: () -> Unit) {
        onSubtitleDownloadFinishListener = listener
    }

    /** 敏感词库下载到 filesDir/fileName，覆盖旧文件 */
    fun downloadSenWord(activity: Activity, url: String?, fileName: String) {
        download(activity, url, activity.filesDir.path, fileName, null)
    }

    /** 字幕下载到 filesDir/fileName，完成后回调 setOnSubtitleDownloadFinishListener 设置的监听 */
    fun downloadSubtitle(activity: Activity, url: String?, fileName: String) {
        download(activity, url, activity.filesDir.path, fileName) {
            onSubtitleDownloadFinishListener?.invoke()
        }
    }

    /** 平板版安装包：下载配置中的安装包并安装 */
    fun downloadHD(activity: Activity) {
        // The config is read from the JSON stored under config_bean. A missing or unparsable value
        // gives a null bean, so downloadApk receives a null url and shows its error toast.
        val configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        downloadApk(activity, configBean?.android_apk_download_url)
    }

    /** 下载安装包到 VersionUtils.getInstallUrl()，完成后打开安装 */
    fun downloadApk(activity: Activity, url: String?) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToastSafe("下载地址异常，请稍后再试")
            return
        }
        ToastUtils.showToastSafe("开始下载")
        download(activity, url, VersionUtils.getInstallDir(), VersionUtils.APK_NAME) {
            InstallUtil.openFile(activity)
        }
    }

    private fun download(activity: Activity, url: String?, dir: String, fileName: String, onSuccess: (() -> Unit)?) {
        // An empty url returns silently here, so callers that need user feedback check it first,
        // as downloadApk does.
        if (TextUtils.isEmpty(url)) return
        OkgoUtil.getInstance().download(activity, url, dir, fileName, object : OkgoUtil.HttpCallBack {
            override fun onStartDownload(url: String?) {}

            override fun onSchedule(startPoint: Float) {}

            override fun onEndDownload(httpStr: String?) {}

            override fun onResponse(httpStr: String?) {
                onSuccess?.invoke()
            }

            override fun onFailure(httpStr: String?) {
                Logger.e("download $fileName failed: $httpStr")
            }
        })
    }
}
