/*
 * Wraps copying, reading and clearing the clipboard, and showing or hiding the soft keyboard. Each
 * helper returns early when its system service cannot be obtained, for example from a null
 * context.
 */
package com.selrario.classroom.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * 软键盘与剪贴板
 */
object KeyboardUtils {

    /** 复制文字到剪贴板并提示 */
    @JvmStatic
    fun copyToClipboard(context: Context?, text: String?) {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // A null text is copied as an empty string. The label is only descriptive.
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        ToastUtils.showToastSafe("复制成功")
    }

    /** 剪贴板中的文字，没有时为 null */
    @JvmStatic
    fun getClipboardContent(context: Context?): String? {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = manager.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        // Only the first clip item is read, and non-text items give null. From Android 10, the
        // clipboard can only be read while the app has focus.
        return clip.getItemAt(0).text?.toString()
    }

    /** 清空剪贴板（读取过分享口令后清掉，避免重复识别） */
    @JvmStatic
    fun clearkeyboard(context: Context?) {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // Overwrites the clip with an empty one rather than removing it, so later reads return an
        // empty string.
        manager.setPrimaryClip(ClipData.newPlainText(null, ""))
    }

    /** 让输入框获得焦点并弹出软键盘 */
    @JvmStatic
    fun openKeybord(editText: EditText, context: Context?) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        // The view must be focused before showSoftInput is called, because showSoftInput acts on
        // the focused view.
        editText.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /** 收起输入框的软键盘 */
    @JvmStatic
    fun hideKeyboard(editText: EditText, context: Context?) {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /** 收起页面当前焦点所在的软键盘 */
    @JvmStatic
    fun hideKeybord(activity: Activity) {
        // With no focused view, the decor view's window token is used; it still belongs to the
        // same window.
        val view: View = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
