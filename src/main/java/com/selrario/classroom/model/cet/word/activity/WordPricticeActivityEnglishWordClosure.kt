/*
 * Handles a successful word-practice submission by closing the screen when isBack is set.
 * Otherwise it completes the returned WordRecordBean with study time, total and right and wrong
 * counts and opens WordResultActivity. Unless wordCommitType is 3, it then stores the section's
 * finished count under today's date and deletes that section's saved progress through
 * WordRecordHelper.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import com.orhanobut.logger.Logger
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.utils.TimeUtil
import unnamed.MyCallBack

/**
 * 提交单词练习
 */
public class WordPricticeActivityEnglishWordClosure(private val activity: WordPricticeActivity,private val isBack: Boolean,private val commitSheetList: List<AnswerSheetBean>) : MyCallBack<WordRecordBean>(activity) {

    override fun onSuccess(response: WordRecordBean?) {
        if (isBack){
            activity.finish()
            return
        }

        if (response!=null) {


            // The saved finish count uses the size of commitSheetList, while the right and wrong
            // counts below come from activity.sheetList.
            val sheetList = commitSheetList
            val intent = Intent(mContext, WordResultActivity::class.java)
            response.study_time = activity.incrementalTimer?.studyTime ?:0
            response.study_num = activity.totalSize
            // Only result 1 is right and 0 is wrong; other values are counted in neither.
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
            intent.putExtra("bean", response)
            intent.putExtra("subject_id", activity.subjectId)
            intent.putExtra("section_id", activity.sectionId)
            activity.startActivity(intent)
            activity.finish()
            // These steps run after finish(), which only schedules closing, so the activity's
            // fields can still be read.
            if (activity.wordCommitType!=3){
                //保存已完成的单词数量
                WordRecordHelper.saveFinishCountBean(activity.sectionId,sheetList.size, TimeUtil.getCurrentTime("yyyy-MM-dd"))
                WordRecordHelper.deleteRecord(activity.sectionId)
            }
            Logger.e("${activity.TAG} ${WordRecordHelper.getRecord(activity.sectionId)}")
        }
    }

}
