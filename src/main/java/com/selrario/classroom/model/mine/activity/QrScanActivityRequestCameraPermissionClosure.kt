/*
 * Passes permission results back to QrScanActivity. A grant that arrives before surfaceCreated
 * opens nothing, and surfaceCreated then opens the camera itself.
 */
package com.selrario.classroom.model.mine.activity

import android.widget.Toast

import com.github.dfqin.grantor.PermissionListener

/** 相机权限申请结果：授权后打开相机，拒绝则提示并关闭页面 */
class QrScanActivityRequestCameraPermissionClosure internal constructor(
    private val activity: QrScanActivity
) : PermissionListener {

    override fun permissionGranted(permission: Array<String>) {
        if (activity.surfaceCreated) {
            activity.openCamera()
        }
    }

    override fun permissionDenied(permission: Array<String>) {
        Toast.makeText(activity, "需要相机权限才能扫码", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
