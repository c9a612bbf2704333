/*
 * Reports the OS version, model, brand, app version name and a device identifier, and uses empty
 * strings where a value is missing.
 */
package com.selrario.classroom.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

/**
 * 设备信息：系统版本、机型、品牌、app 版本号和设备唯一标识（登录、下单等接口上报用）
 */
object DeviceOnlyIdUtil {

    /** 系统版本，例如 "13" */
    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    /** 手机型号 */
    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    /** 手机品牌 */
    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    /** app 版本名，取不到时为空字符串 */
    @JvmStatic
    fun getAppVersion(context: Context?): String {
        if (context == null) return ""
        return try {
            // Any lookup failure yields an empty string instead of an exception.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 设备唯一标识：ANDROID_ID，取不到时生成一个 UUID 保存在 SP 中，之后一直使用它
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getOnlyID(context: Context?): String {
        val androidId = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        // ANDROID_ID is used when present. A null context or an empty id falls through to the
        // stored UUID.
        if (!androidId.isNullOrEmpty()) return androidId
        var uuid = SPUtil.getString("device_only_id")
        // The UUID is generated and saved under device_only_id only when none is stored, so later
        // calls return the same value.
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString()
            SPUtil.put("device_only_id", uuid)
        }
        return uuid
    }
}
