/*
 * Reads the installed version, works out where an update package is kept, and decides from stored
 * config whether to offer an update dialog. showDownloadPop parses the config saved under
 * "config_bean" and compares android_version_code with the installed long version code. When the
 * config is newer, it shows a dialog whose positive button passes the download URL to
 * DownloadUtils.downloadApk.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.pm.PackageInfoCompat

import com.selrario.classroom.MyApplication
import com.selrario.classroom.bean.ConfigBean
import java.io.File

/**
 * 版本信息与版本更新（配置接口的 android_version_code 大于当前版本时提示更新）
 */
object VersionUtils {

    const val APK_NAME = "update.apk"

    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    private fun getVersionCode(context: Context): Long {
        return try {
            // Any lookup failure returns 0, so any positive configured version code then counts as
            // newer.
            PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
        } catch (e: Exception) {
            0
        }
    }

    /** 更新包下载后的保存目录 */
    @JvmStatic
    fun getInstallDir(): String {
        val context = MyApplication.getContext()
        // Uses the app-specific external Downloads folder when it is available, otherwise the
        // internal files directory.
        return (context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir).absolutePath
    }

    /** 更新包的完整路径 */
    @JvmStatic
    fun getInstallUrl(): String = getInstallDir() + File.separator + APK_NAME

    /** 按扩展名取 MIME 类型，取不到时为任意类型 */
    @JvmStatic
    fun getMIMEType(file: File): String {
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
        return type ?: "*/*"
    }

    /**
     * 有新版本时弹窗提示更新；强制更新（is_must_update_android 为 "1" 或当前版本低于 min_android_version）时不能取消。
     * isShowToast 为 true（设置页手动检查）时，已是最新版本也会提示
     */
    @JvmStatic
    fun showDownloadPop(activity: Activity, isShowToast: Boolean) {
        val configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        val versionCode = getVersionCode(activity)
        // A missing config is treated the same as being up to date.
        if (configBean == null || configBean.android_version_code <= versionCode) {
            if (isShowToast) ToastUtils.showToastSafe("已是最新版本")
            return
        }
        // Example: installed 120 with min_android_version 125 forces the update even when
        // is_must_update_android is "0".
        val mustUpdate = configBean.is_must_update_android == "1" || versionCode < configBean.min_android_version
        val builder = AlertDialog.Builder(activity)
            .setTitle("发现新版本 " + configBean.android_version)
            .setMessage(configBean.android_update_content)
            .setCancelable(!mustUpdate)
            .setPositiveButton("立即更新") { _, _ -> DownloadUtils.downloadApk(activity, configBean.android_apk_download_url) }
        // A forced dialog has no negative button and cannot be cancelled, so 立即更新 is its only way
        // out.
        if (!mustUpdate) builder.setNegativeButton("以后再说", null)
        builder.show()
    }
}
