/*
 * Greys the send button for blank input and turns it green otherwise. It keeps no state beyond the
 * button it was given.
 */
package com.selrario.classroom.utils.pop

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.selrario.classroom.R

/**
 *  文字输入监听
 */
class CommonPopUtilsShowSendWordPopSendButtonClosure internal constructor(private val tvSend: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Trimming first means text made only of spaces or line breaks still counts as empty.
        if (s?.trim().toString().equals("")){
            tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
        }else{
            tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
