/*
 * After the companion-study report is accepted, builds a CompanionRecordMultBean from the
 * activity's answer sheets and timer plus the counts given at construction. It then posts
 * REFRESH_COMPANION_DATA and opens the word report screen with the returned record id.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.companion.activity.CompanionPracticeReportWordActivity
import com.selrario.classroom.model.companion.bean.CompanionRecordMultBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

/**
 * 提交结伴学单词练习
 */
public class WordPricticeActivityCompanionStudySubmitReportClosure(private val activity: WordPricticeActivity,private val answerNum:Int,private val rightNum:Int) : MyCallBack<NameAndIdBean>(activity) {

    override fun onSuccess(response: NameAndIdBean?) {
        val bean = CompanionRecordMultBean()
        bean.sheet_list = activity.sheetList
        bean.answer_number = answerNum
        bean.right_number = rightNum
        // Integer percentage, truncated: 7 right of 9 gives 700/9 = 77; answerNum must be non-zero
        // or the division throws.
        bean.right_ratio = rightNum*100/answerNum
        bean.take_time = activity.incrementalTimer?.studyTime ?:0
        val intent = Intent(mContext, CompanionPracticeReportWordActivity::class.java)
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_COMPANION_DATA))
        intent.putExtra("record_id",response?.id)
        intent.putExtra("mult_bean", bean)
        intent.putExtra("companion_param_bean", activity.companionParamBean)
        activity.startActivity(intent)
        activity.finish()
    }


}
