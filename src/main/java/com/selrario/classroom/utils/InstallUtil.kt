/*
 * Starts an external viewer for a local file. One overload installs the update package found at
 * the path from VersionUtils; the other opens any file path with the MIME type VersionUtils gives
 * it. Both build an ACTION_VIEW intent. On Android 7.0 and above they use a FileProvider content
 * URI with a read grant, and below that a plain file URI. Before installing, the install overload
 * checks the 8.0 install-unknown-apps permission and, when it is missing, opens that settings page
 * instead.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils

import java.io.File

object InstallUtil {

    /**
     * 安装更新
     */
    fun openFile(activity: Activity) {
        //获取文件file的URI
        val file = File(VersionUtils.getInstallUrl())
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //设置intent的Action属性
        intent.action = Intent.ACTION_VIEW
        //设置intent的data和Type属性。

        // android版本7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val data: Uri
            // The authority must match a FileProvider the app declares, and getUriForFile throws
            // IllegalArgumentException for a file outside that provider's configured paths.
            data = FileProvider.getUriForFile(activity, "com.selrario.classroom.android7.fileprovider", file)
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(data, "application/vnd.android.package-archive")
            // android版本8.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.packageManager.canRequestPackageInstalls()) {
                ToastUtils.showToastSafe("请设置允许安装星辰学堂app")
                startInstallPermissionSettingActivity(activity)
                return
            }
        } else {
            val uri = Uri.fromFile(file)
            intent.setDataAndType(uri, VersionUtils.getMIMEType(file))
        }
        // A failure to start, such as no app handling this data and type, is caught and shown as a
        // toast instead of being thrown.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToastSafe("没有找到打开此类文件的程序")
        }

    }


    fun openFile(activity: Activity, filePath: String) {
        //获取文件file的URI
        val file = File(filePath)
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //设置intent的Action属性
        intent.action = Intent.ACTION_VIEW
        //设置intent的data和Type属性。

        // android版本7.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val data: Uri
            data = FileProvider.getUriForFile(activity, "com.selrario.classroom.android7.fileprovider", file)
            // 给目标应用一个临时授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(data, VersionUtils.getMIMEType(file))
        } else {
            val uri = Uri.fromFile(file)
            intent.setDataAndType(uri, VersionUtils.getMIMEType(file))
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToastSafe("没有找到打开此类文件的程序")
        }

    }

    /**
     * 跳转到开启未知来源页面
     */
    private fun startInstallPermissionSettingActivity(context: Activity) {
        val packageURI = Uri.parse("package:" + AppUtils.getAppPackageName())
        //注意这个是8.0新API
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI)
        // Request code 101 identifies this settings screen's result when it is delivered back to
        // the calling Activity.
        context.startActivityForResult(intent, 101)
    }



}
