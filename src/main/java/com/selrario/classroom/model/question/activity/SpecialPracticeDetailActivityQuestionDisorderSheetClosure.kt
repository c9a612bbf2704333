/*
 * Handles a successful submit in shuffled mode: it deletes the local answer record, then either
 * closes the screen or opens the practice report.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import com.selrario.classroom.bean.RecordIdBean
import com.selrario.classroom.realm.QuestionRecordHelper
import unnamed.MyCallBack

/**
 * 乱序模式提交回调;
 * */
class SpecialPracticeDetailActivityQuestionDisorderSheetClosure(private val activity: SpecialPracticeDetailActivity):MyCallBack<RecordIdBean>(activity) {

    override fun onSuccess(response: RecordIdBean?) {
        // The record key joins categoryId, a fixed 0 and questionType; for example, category 12
        // with type 3 gives 12-0-3.
        QuestionRecordHelper.deleteQuestionRecord("${activity.categoryId}-0-${activity.questionType}")
        if (activity.isOnlyCommit){
            //只是提交
            activity.finish()
            return
        }

        val intent = Intent(activity, PracticeReportActivity::class.java)
        intent.putExtra("record_id", response?.record_id)
        intent.putExtra("category_id", activity.categoryId)
        intent.putExtra("is_form_special", true)
        //已完成的做题数量
        val doSize = activity.sheetList.filter { it.result != 2 }.size
        intent.putExtra("do_size", doSize)
        activity.startActivity(intent)
        activity.finish()
    }
}
