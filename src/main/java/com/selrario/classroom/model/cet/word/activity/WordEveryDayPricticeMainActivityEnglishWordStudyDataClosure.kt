/*
 * Fills the daily word practice screen once the study data request succeeds, and combines that
 * data with locally stored records for the activity's section. Local records and finish counts are
 * read first, and then entries not from today are deleted. The server fields and the two local
 * counters are written into views. The study plan and today's finish total are then passed to
 * dealBottom.
 */
package com.selrario.classroom.model.cet.word.activity

import android.widget.ImageView
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.model.cet.word.bean.WordMainStudyData
import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.realm.bean.WordInfoBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TimeUtil

import unnamed.MyCallBack

class WordEveryDayPricticeMainActivityEnglishWordStudyDataClosure(private val activity: WordEveryDayPricticeMainActivity) : MyCallBack<WordMainStudyData>(activity) {

    override fun onSuccess(response: WordMainStudyData?) {
        // These reads happen before the deletes below, so their results reflect the records as
        // they stood.
        val record = WordRecordHelper.getRecord(activity.sectionId)
        val finishCount = WordRecordHelper.getFinishCount(activity.sectionId, TimeUtil.getCurrentYearMonthDay())
        WordRecordHelper.deleteNotCurrentDayRecord(activity.sectionId, TimeUtil.getCurrentYearMonthDay())
        WordRecordHelper.deleteNotCurrentDayCount(activity.sectionId, TimeUtil.getCurrentYearMonthDay())
        var finishTotal=0
        var correctCount=0
        if (!finishCount.isNullOrEmpty()) {
            for (finish in finishCount) {
                // Sums the count of every finish entry; for counts 3 and 5, finishTotal is 8.
                finishTotal+=finish.count
            }
        }

        if (!record.isNullOrEmpty()) {
            // Only the first record is parsed; its info JSON becomes a WordInfoBean, and
            // correctCount is the number of sheet entries whose result is 1.
            val wordInfoBean= GsonUtil.GsonToBean(record[0].info, WordInfoBean::class.java)
            correctCount = wordInfoBean.sheetList.count {
                it.result==1
            }
        }

        response?.let {
            it.section?.let { it1 ->
                ImageUtil.LoadImage(mContext,it1?.cover,activity.findViewById<ImageView>(R.id.iv_cover))
                activity.findViewById<TextView>(R.id.tv_section_title).text=it1.title
                activity.findViewById<TextView>(R.id.tv_section_content).text="${it1.describe}"
            }
            it.study_plan?.let { it2 ->
                activity.findViewById<TextView>(R.id.tv_today_number).text="${it2.today_number}"
                // Shows correct answers plus finished total; for example, 4 correct and 8 finished
                // display 12.
                activity.findViewById<TextView>(R.id.tv_residue_count).text="${correctCount+finishTotal}"
                activity.findViewById<TextView>(R.id.tv_total_set).text="${it2.last_days}"
                // Builds "answered/total词", with the length of the answered number marking the
                // span and 16f and 12f as sizes. A null section prints null as the total.
                activity.findViewById<TextView>(R.id.tv_section_progress).text=SpanUtil.setTextViewSizeSpannable("${it2.answer_number}/${it.section?.question_number}词","${it2.answer_number}".length,16f,12f)
                activity.findViewById<TextView>(R.id.tv_total_days).text="${it2.total_days}"
                activity.findViewById<TextView>(R.id.tv_study_ratio).text="${it2.study_ratio}%"
                activity.dealBottom(it2,finishTotal)
            }
        }
    }
}
