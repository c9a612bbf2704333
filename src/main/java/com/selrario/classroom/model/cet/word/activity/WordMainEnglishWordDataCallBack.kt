/*
 * Success callback for the summary request. It stores section_id on WordMainActivity, which later
 * clicks and the reset use. It also writes the section title to the view and to SPUtil, loads the
 * cover, and fills the three stat texts, the answered/total text and the progress bar.
 */
package com.selrario.classroom.model.cet.word.activity

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.model.cet.word.bean.WordMainBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import unnamed.MyCallBack

class WordMainEnglishWordDataCallBack(private val activity: WordMainActivity) :
    MyCallBack<WordMainBean>(activity) {

    override fun onSuccess(response: WordMainBean?) {
        response?.let {
            activity.sectionId=it.section_id
            activity.findViewById<TextView>(R.id.tv_section_title).text = it.section_title
            SPUtil.put("group_book_title",it.section_title)
            ImageUtil.LoadImage(mContext, it.section_cover,activity.findViewById<ImageView>(R.id.iv_cover))
            val s = "${it.total_learn_day}天"
            val s2 = "${it.wrong_number}题"
            val s3 = "${it.right_rate}%"
             // Each value ends in a one-character unit, and the index handed to SpanUtil is that
             // last character's, such as 2 for a three-character string. Sizes 20 and 10 are
             // passed alongside.
             activity.findViewById<TextView>(R.id.tv_total_learn_day).text =
                SpanUtil.setTextViewSizeSpannable(s,s.length-1,20f,10f)
             activity.findViewById<TextView>(R.id.tv_wrong_number).text =
                SpanUtil.setTextViewSizeSpannable(s2,s2.length-1,20f,10f)
             activity.findViewById<TextView>(R.id.tv_right_rate).text =
                SpanUtil.setTextViewSizeSpannable(s3,s3.length-1,20f,10f)
             activity.findViewById<TextView>(R.id.tv_total_number).text = "${it.answer_number}/${it.total_number}词"
            // Integer percentage, truncated: 37 answered of 120 gives 3700/120 = 30, and a total
            // of 0 gives 0 rather than dividing by zero.
            activity.findViewById<ProgressBar>(R.id.pb).progress=
                if (it.total_number > 0) it.answer_number*100/it.total_number else 0

        }
    }

}
