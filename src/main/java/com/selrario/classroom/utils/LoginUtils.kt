/*
 * Opens LoginActivity with the caller's source id stored under the "source_id" extra, so the login
 * screen can tell where the request came from; a null context does nothing.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.content.Intent

import com.selrario.classroom.model.login.activity.LoginActivity

object LoginUtils {

    /**
     * 未登录时去登录，带上发起登录的来源 id（source_id）
     */
    fun gotoLoginWithSourceId(context: Context?, sourceId: Int) {
        if (context == null) return
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("source_id", sourceId)
        context.startActivity(intent)
    }
}
