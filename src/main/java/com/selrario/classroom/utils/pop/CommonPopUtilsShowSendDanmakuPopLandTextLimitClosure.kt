/*
 * Watches the landscape danmaku box. Blank text greys the send button, other text turns it green,
 * and input over 50 characters is trimmed to 50.
 */
package com.selrario.classroom.utils.pop

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.utils.ToastUtils

class CommonPopUtilsShowSendDanmakuPopLandTextLimitClosure internal constructor(
    private val tvSend: TextView,
    private val etSendDanmaku: EditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input counts as blank because the text is trimmed before the comparison.
        if (s?.trim()
                .toString() == ""
        ) {
            tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
        } else {
            tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)

            if (s?.length ?: 0 > 50) {
                ToastUtils.showToastSafe("弹幕字数不能超过50个字")
                // The reset text has 50 characters, so the nested callback passes the limit check
                // and stops; the cursor then goes to the end.
                etSendDanmaku.setText(
                    s?.subSequence(0, 50)
                        ?.toString()
                )
                etSendDanmaku.setSelection(50)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
