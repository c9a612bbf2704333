/*
 * Mirrors the edited text's length into a counter view after every change.
 */
package com.selrario.classroom.model.mine.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * 评价内容输入时显示当前字数（MyOrderFragment）
 */
class PinjiaTextWatcher(private val tvCount: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The count is the length of the full text, not of the last edit; a null Editable shows 0.
        tvCount.text = (s?.length ?: 0).toString()
    }
}
