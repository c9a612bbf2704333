/*
 * Watches the portrait danmaku box. The send button turns green only when the text is not blank
 * and danmakuIsOpen is true. Input over 50 characters is trimmed to 50, and a length counter shows
 * once the text wraps beyond two lines.
 */
package com.selrario.classroom.utils.pop

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import java.util.concurrent.atomic.AtomicReference

class CommonPopUtilsShowSendDanmakuPopTextLimitClosure internal constructor(
    private val tvSend: TextView,
    private val danmakuIsOpen: AtomicReference<Boolean?>,
    private val etSendDanmaku: EditText,
    private val tvTextNum: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.trim().toString() == "") {
            tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
        } else {
            // danmakuIsOpen must hold a non-null value here, or the !! throws.
            if (danmakuIsOpen.get()!!) {
                tvSend.setBackgroundResource(R.drawable.shape_corner_25_base_green)
            } else {
                tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
            }

            if (s?.length ?: 0 > 50) {
                ToastUtils.showToastSafe("弹幕字数不能超过50个字")
                // The shortened text re-enters this callback at 50 characters, which is not over
                // the limit, so the trimming runs once.
                etSendDanmaku.setText(s?.subSequence(0, 50)?.toString())
                etSendDanmaku.setSelection(50)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Before the first layout pass there is no line count, so the counter is left as it is.
        val lineCount: Int = etSendDanmaku.layout?.lineCount ?: return
        if (lineCount > 2) {
            tvTextNum.visibility = View.VISIBLE
            val s1: String = s?.length.toString() + "/50"
            val preTxt: String = s?.length.toString()
            // For 12 characters the label is 12/50 and strLen is 2.
            val strLen: Int = preTxt.length
            SpanUtil.setContentColorSpan(
                tvTextNum, s1, strLen, Color.parseColor("#666666"), Color.parseColor(
                    "#CACACA"
                )
            )
        } else {
            tvTextNum.visibility = View.GONE
        }
    }
}
