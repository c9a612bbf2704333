/*
 * Answers two kinds of question: whether the installed version code equals an audit version field
 * kept in a saved ConfigBean, and whether Build.MANUFACTURER equals a given string. Each audit
 * check reads the JSON stored under "config_bean" through SPUtil and parses it again on every
 * call, so it always reflects the latest saved config. The device properties have no backing field
 * and compare the manufacturer case-insensitively on every read.
 */
package com.selrario.classroom.utils

import android.os.Build
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.selrario.classroom.MyApplication
import com.selrario.classroom.bean.ConfigBean

object AuditUtil {
    /**
     * 是否华为审核中
     */
    fun isHuaweiAudit(): Boolean {
        // When GsonToBean yields null, the result is false whatever the version code is.
        val versionCode = DeviceUtil.getVersionCode(MyApplication.getContext())
        val configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        // This is exact equality, not a threshold: with huawei_audit_version 120, version code 120
        // gives true and 121 gives false.
        if (configBean != null && versionCode == configBean!!.huawei_audit_version) {
            return true
        }
        return false
    }

    val isHuaweiDevices: Boolean
        /**
         * 是否华为设备
         */
        get() {
            // ignoreCase lets any letter case of the manufacturer string match.
            if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
                return true
            }
            return false
        }

    val isHonorDevices: Boolean
        /**
         * 是否荣耀设备
         */
        get() {
            if (Build.MANUFACTURER.equals("HONOR", ignoreCase = true)) {
                return true
            }
            return false
        }

    val isHuaweiOrHonorDevices: Boolean
        /**
         * 是否华为或荣耀设备
         */
        get() {
            // This is true exactly when either of the two single-brand properties above would be
            // true.
            if ((Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
                        || Build.MANUFACTURER.equals("HONOR", ignoreCase = true))
            ) {
                return true
            }
            return false
        }

    /**
     * 是否oppo审核中
     */
    fun isOppoAudit(): Boolean {
        val versionCode = DeviceUtil.getVersionCode(MyApplication.getContext())
        val configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        // This follows the same rule as isHuaweiAudit but compares against oppo_audit_version.
        if (configBean != null && versionCode == configBean!!.oppo_audit_version) {
            return true
        }
        return false
    }

    val isOppoDevices: Boolean
        /**
         * 是否oppo设备
         */
        get() {
            if (Build.MANUFACTURER.equals("OPPO", ignoreCase = true)) {
                return true
            }
            return false
        }

    val isXiaomiDevices: Boolean
        /**
         * 是否小米设备
         */
        get() {
            if (Build.MANUFACTURER.equals("XIAOMI", ignoreCase = true)) {
                return true
            }
            return false
        }

    /**
     * 是否魅族审核中
     */
    fun isMeizuAudit(): Boolean {
        val versionCode = DeviceUtil.getVersionCode(MyApplication.getContext())
        val configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        // This follows the same rule again, using meizu_audit_version.
        if (configBean != null && versionCode == configBean!!.meizu_audit_version) {
            return true
        }
        return false
    }

    val isMeizuDevices: Boolean
        /**
         * 是否魅族设备
         */
        get() {
            if (Build.MANUFACTURER.equals("MEIZU", ignoreCase = true)) {
                return true
            }
            return false
        }
}
