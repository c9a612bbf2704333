/*
 * Opens an in-app preview screen chosen by the material's type code, passing the material as the
 * "bean" extra; any other type, or a null material, shows a toast instead.
 */
package com.selrario.classroom.model.datapreview.utils

import android.content.Context
import android.content.Intent
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.model.datapreview.activity.PdfPreviewActivity
import com.selrario.classroom.model.datapreview.activity.TxtPreviewActivity
import com.selrario.classroom.utils.ToastUtils

object DataJumpUtils {
    /**
     * A null material yields a null type, so it falls through to the else branch and only the
     * toast appears.
     */
    fun jump(context: Context?, material: Material?) {
        when(material?.type) {
            "2" -> {
                val intent = Intent(context, ImgPreviewActivity::class.java)
                // Every branch uses the same extra key, "bean", and only the target activity class
                // differs.
                intent.putExtra("bean", material)
                context?.startActivity(intent)
            }
            "5" -> {
                val intent = Intent(context, PdfPreviewActivity::class.java)
                intent.putExtra("bean", material)
                context?.startActivity(intent)
            }
            "8" -> {
                val intent = Intent(context, TxtPreviewActivity::class.java)
                intent.putExtra("bean", material)
                context?.startActivity(intent)
            }

            else -> {
                ToastUtils.showToastSafe("请使用电脑浏览器下载资料")
            }
        }

    }
}
