/*
 * Watches the comment box. Blank text greys the send button and other text colours it. Input past
 * 200 characters is cut back to 200, and a length counter appears once the text wraps beyond two
 * lines.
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

class CommonPopUtilsShowSendCommentPopTextLimitClosure internal constructor(private val tvSend: TextView,private val etSend: EditText, private val tvTextNum: TextView) : TextWatcher{
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
         if (s?.trim().toString() == ""){
             tvSend.setBackgroundResource(R.drawable.shape_corner_25_d2d6d4)
         }else{
             tvSend.setBackgroundResource(R.drawable.shape_corner_25_fb7a2c)

             if (s?.length ?: 0 > 200){
                 ToastUtils.showToastSafe("评论字数不能超过200个字")
                 // Setting the text runs this watcher again with exactly 200 characters, which
                 // passes the check, so the cut happens only once; the cursor is then put at the
                 // end.
                 etSend.setText(s?.subSequence(0,200)?.toString() )
                 etSend.setSelection(200)
             }
         }
    }

    override fun afterTextChanged(s: Editable?) {
        // No layout exists before the view is first measured, so nothing is done then.
        val lineCount: Int = etSend.getLayout()?.getLineCount() ?: return
        if (lineCount > 2) {
            tvTextNum.visibility=View.VISIBLE
            val s1: String = s?.length.toString() + "/200"
            val preTxt: String = s?.length.toString()
            // strLen is the digit count of the length; for example, 135 characters give the label
            // 135/200 and a strLen of 3.
            val strLen: Int = preTxt.length
            SpanUtil.setContentColorSpan(
                tvTextNum, s1, strLen, Color.parseColor("#666666"), Color.parseColor(
                    "#CACACA"
                )
            )
        } else {
            tvTextNum.visibility=View.GONE
        }
    }
}
