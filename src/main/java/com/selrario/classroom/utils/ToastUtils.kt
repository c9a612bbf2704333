/*
 * Shows short toasts and skips null or empty text; showToastSafe sends calls from other threads
 * through one shared main-looper Handler before they reach showTextToast.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import com.selrario.classroom.MyApplication

/**
 * Toast 提示
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 可在任意线程调用：不在主线程时切到主线程再显示；空消息不显示
     */
    @JvmStatic
    fun showToastSafe(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        // Comparing loopers tells whether the caller is on the main thread; otherwise the toast is
        // posted there, because creating a Toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showTextToast(msg)
        } else {
            mainHandler.post { showTextToast(msg) }
        }
    }

    /**
     * 主线程调用，用应用 Context 显示短 Toast
     */
    @JvmStatic
    fun showTextToast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        Toast.makeText(MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        // Falls back to the application context when the caller passes none.
        Toast.makeText(context ?: MyApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
