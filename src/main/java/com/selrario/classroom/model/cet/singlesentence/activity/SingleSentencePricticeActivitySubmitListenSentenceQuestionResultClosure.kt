/*
 * Handles the response to a submission. When isReport is true it opens
 * SingleSentenceResultActivity with the returned record plus the activity's source, index, section
 * and category. In both cases it finishes the practice activity.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import android.content.Context
import android.content.Intent
import com.selrario.classroom.model.cet.singlesentence.SingleSentenceManager
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceRecordBean
import unnamed.MyCallBack

/**
 * 提交单句精听题目作答回调
 * */
class SingleSentencePricticeActivitySubmitListenSentenceQuestionResultClosure(private val isReport: Boolean, private val activity: SingleSentencePricticeActivity, context: Context) :
        MyCallBack<SingleSentenceRecordBean>(context) {
    override fun onSuccess(response: SingleSentenceRecordBean?) {
        response?.let {
            if (isReport) {
                val intent = Intent(activity, SingleSentenceResultActivity::class.java)
                intent.putExtra("bean", it)
                intent.putExtra("resource_from", activity.resourceFrom)
                // The index is read from the shared SingleSentenceManager when the response
                // arrives.
                intent.putExtra("study_index", SingleSentenceManager.currentIndex)
                intent.putExtra("second_section_id", activity.secondSectionId)
                intent.putExtra("category_id", activity.categoryId)
                activity.startActivity(intent)
            }
            // A null response skips both the result screen and finish, so the practice screen
            // stays open.
            activity.finish()
        }
    }
}
