/*
 * Handles a successful submission for the subjectId-keyed practice. It always deletes the local
 * sheet saved under the key the VIP list closure reads. It then either just closes the activity or
 * opens PracticeReportActivity with the server record id and closes.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent

import com.selrario.classroom.bean.RecordIdBean
import com.selrario.classroom.realm.QuestionRecordHelper

import unnamed.MyCallBack

class SpecialPracticeDetailActivityQuestionWinnowSheetClosure(private val owner: SpecialPracticeDetailActivity):MyCallBack<RecordIdBean>(owner) {
    override fun onSuccess(response: RecordIdBean?) {
        QuestionRecordHelper.deleteQuestionRecord("${owner.categoryId}-${owner.subjectId}-${owner.questionType}")//删除readm
        if (owner.isOnlyCommit){
            owner.finish()
            return
        }

        val intent = Intent(owner, PracticeReportActivity::class.java)
        intent.putExtra("record_id", response?.record_id)
        intent.putExtra("category_id", owner.categoryId)
        intent.putExtra("is_form_special", true)
        // do_size counts sheet entries whose result is not 2, the answered ones.
        intent.putExtra("do_size", owner.sheetList.filter { it.result!=2}.size)

        owner.startActivity(intent)
        owner.finish()
    }
}
