/*
 * Keeps a counter label in step with an editable field: after each change it writes the current
 * text length over a fixed 200, and the two earlier callbacks do nothing.
 */
package com.selrario.classroom.record

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Shows the current length of the evaluation text against 200, e.g. "37/200".
 */
class RecordVideoActivityShowPinjiaPopCountClosure(private val tvCount: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as 0, giving "0/200"; the 200 is only displayed and does not
        // limit the input here.
        tvCount.text = (s?.length ?: 0).toString() + "/200"
    }
}
