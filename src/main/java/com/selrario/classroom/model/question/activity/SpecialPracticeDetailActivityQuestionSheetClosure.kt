/*
 * Handles a successful answer-sheet submission. For questionType 4 it first deletes the locally
 * saved sheet. Then it either just closes the activity when isOnlyCommit is set, or opens
 * PracticeReportActivity and closes. A record_id of 0 makes the report build its data on the
 * device from owner.sheetList, while any other value is passed on as the record_id extra.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent

import com.selrario.classroom.bean.RecordIdBean
import com.selrario.classroom.model.question.bean.QuestionReportBean
import com.selrario.classroom.model.question.bean.RecordDetail
import com.selrario.classroom.realm.QuestionRecordHelper
import com.selrario.classroom.utils.TimeUtil

import unnamed.MyCallBack

class SpecialPracticeDetailActivityQuestionSheetClosure(private val owner: SpecialPracticeDetailActivity):MyCallBack<RecordIdBean>(owner) {
    override fun onSuccess(response: RecordIdBean?) {

        // This uses the same categoryId-otherId-questionType key the list closure reads, so later
        // visits start from a blank sheet.
        if (owner.questionType== 4) QuestionRecordHelper.deleteQuestionRecord("${owner.categoryId}-${owner.otherId}-${owner.questionType}")//删除readm
        if (owner.isOnlyCommit){
            owner.finish()
            return
        }

        val intent = Intent(owner, PracticeReportActivity::class.java)
        if (response?.record_id == 0){//record_id为0时在本地生成报告数据
            val questionRecordBean = QuestionReportBean(
                list = owner.sheetList,
                record_detail = RecordDetail(
                    right_ratio = "${owner.sheetList.filter { it.result==1 }.size*100/(owner.sheetList.filter { it.result==1 }.size+owner.sheetList.filter { it.result==0 }.size).coerceAtLeast(1)}",
                    right_number = owner.sheetList.filter { it.result==1 }.size,
                    created_date = TimeUtil.unixTimestamp2BeijingTime(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss").toString(),
                    question_id = null,
                    record_id = 0,
                    used_time = (owner.incrementalTimer?.studyTime ?: 1L).div(60).toInt()+1,
                    answer_number = owner.sheetList.filter { it.result==1 }.size+owner.sheetList.filter { it.result==0 }.size,
                    type = owner.questionType,
                    unanswered_number = owner.sheetList.filter { it.result==2 }.size,
                    wrong_number = owner.sheetList.filter { it.result==0 }.size,
                )
            )
            // The bean carries the locally built report; the remaining extras match the server
            // branch.
            intent.putExtra("bean",questionRecordBean)
            intent.putExtra("category_id", owner.categoryId)
            intent.putExtra("is_form_special", true)
            // do_size counts every entry not marked 2, that is right plus wrong answers.
            intent.putExtra("do_size", owner.sheetList.filter { it.result!=2}.size)
        }else{
            intent.putExtra("record_id", response?.record_id)
            intent.putExtra("category_id", owner.categoryId)
            intent.putExtra("is_form_special", true)
            intent.putExtra("do_size", owner.sheetList.filter { it.result!=2}.size)
        }

        owner.startActivity(intent)
        owner.finish()
    }
}
