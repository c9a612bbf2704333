/*
 * On a successful collocation-practice submission, either just closes the practice screen or fills
 * the returned record with local statistics and opens WordGroupResultActivity. Study time, word
 * total and right and wrong counts come from WordPricticeActivity's timer, totalSize and
 * sheetList, so those must still hold the finished session when the reply arrives.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import unnamed.MyCallBack

/**
 * 提交单词搭配练习
 */
public class WordPricticeActivityCommitEnglishWordCollocationResultClosure(private val activity: WordPricticeActivity,private val isBack: Boolean) : MyCallBack<WordRecordBean>(activity) {

    override fun onSuccess(response: WordRecordBean?) {
        // With isBack set the response is ignored and nothing opens; a null response with isBack
        // false does nothing at all.
        if (isBack){
            activity.finish()
            return
        }
        if (response!=null) {
            val intent = Intent(mContext, WordGroupResultActivity::class.java)
            response.study_time = activity.incrementalTimer?.studyTime ?:0
            response.study_num = activity.totalSize
            // Result 1 counts as right and 0 as wrong; other values count in neither, so 10 sheets
            // with 2 of another result give right_num plus wrong_num of 8.
            val rightSheetList = ArrayList<AnswerSheetBean?>()
            for (item in activity.sheetList) {
                if (1 == item.result) {
                    rightSheetList.add(item)
                }
            }
            response.right_num = rightSheetList.size
            val wrongSheetList = ArrayList<AnswerSheetBean?>()
            for (item in activity.sheetList) {
                if (0 == item.result) {
                    wrongSheetList.add(item)
                }
            }
            response.wrong_num = wrongSheetList.size
            intent.putExtra("recordBean", response)
            intent.putExtra("studyMode", 1)
            intent.putExtra("bean", activity.cetWordBean)
            intent.putExtra("subject_id", activity.subjectId)
            intent.putExtra("collocation_id", activity.collocationId)
            activity.startActivity(intent)
            activity.finish()
        }
    }

}
