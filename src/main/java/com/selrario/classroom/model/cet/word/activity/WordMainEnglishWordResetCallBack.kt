/*
 * After the server confirms a reset, it shows a toast and deletes the WordRecordHelper record and
 * finish-count data for the activity's sectionId. It then repeats the summary and collocation
 * requests.
 */
package com.selrario.classroom.model.cet.word.activity

import com.selrario.classroom.realm.WordRecordHelper
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class WordMainEnglishWordResetCallBack(private val activity: WordMainActivity) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {
        ToastUtils.showToastSafe("重置成功")
        WordRecordHelper.deleteRecord(activity.sectionId)
        WordRecordHelper.deleteAllFinishCount(activity.sectionId)
        activity.englishWordData()
        activity.englishWordCollocation()

    }

}
