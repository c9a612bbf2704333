/*
 * Finishes a companion study submission: broadcasts REFRESH_COMPANION_DATA, opens a report screen
 * chosen by the activity's companion_question_type, passes it the new record id and the activity's
 * companionParamBean, then closes the practice screen.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.content.Intent
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.model.companion.activity.CompanionPracticeReportMultActivity
import com.selrario.classroom.model.companion.activity.CompanionPracticeReportSingleActivity
import com.selrario.classroom.model.companion.activity.CompanionPracticeReportWriteActivity
import com.selrario.classroom.model.companion.bean.CompanionRecordMultBean
import com.selrario.classroom.utils.MyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack
import java.io.Serializable

class ListenReadPricticeDetailActivityCompanionStudySubmitClosure internal constructor(private val activity:ListenReadPricticeDetailActivity)
    :MyCallBack<NameAndIdBean>(activity){
    override fun onSuccess(response: NameAndIdBean?) {
        val bean= CompanionRecordMultBean()
        bean.sheet_list = CetTopicManager.sheetList
        bean.page_list = CetTopicManager.pageList.toMutableList()
        bean.answer_number = CetTopicManager.topicTotalNum
        bean.right_number = CetTopicManager.getRightNum()
        bean.right_ratio = CetTopicManager.getRightRatio()
        bean.take_time = activity.incrementalTimer?.studyTime?:0L

        // Posted before any report screen is started, whichever branch runs below.
        EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_COMPANION_DATA))

        // Type 8 opens the multi-question report, and 5 and 6 open the writing report; every other
        // value, including a null companionParamBean, falls through to the single report.
        when(activity.companionParamBean?.companion_question_type){
            8->{
                val intent = Intent(mContext, CompanionPracticeReportMultActivity::class.java)
                // The id comes from the server response and is put as null when the response is
                // null.
                intent.putExtra("record_id", response?.id as Serializable?)
                intent.putExtra("companion_param_bean", activity.companionParamBean as Serializable?)
                activity.startActivity(intent)
            }
            5,6->{
                val intent = Intent(mContext, CompanionPracticeReportWriteActivity::class.java)
                intent.putExtra("record_id", response?.id as Serializable?)
                intent.putExtra("companion_param_bean", activity.companionParamBean as Serializable?)
                activity.startActivity(intent)
            }
            else->{
                val intent = Intent(mContext, CompanionPracticeReportSingleActivity::class.java)
                intent.putExtra("record_id", response?.id as Serializable?)
                intent.putExtra("companion_param_bean", activity.companionParamBean as Serializable?)
                activity.startActivity(intent)
            }

        }

        // Finishing after startActivity removes the practice screen, so backing out of the report
        // does not return to the submitted session.
        activity.finish()
    }
}
