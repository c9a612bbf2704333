/*
 * Opens RealExamDetailctivity with the returned exam bean and the categoryId read from the result
 * activity. A null response opens nothing, and the result activity stays open in either case.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import android.content.Intent
import com.selrario.classroom.model.cet.topic.RealExamBean
import com.selrario.classroom.model.cet.topic.activity.RealExamDetailctivity
import unnamed.MyCallBack

class SingleSentenceResultActivityListenRealExamInfoCallback(private val activity: SingleSentenceResultActivity) : MyCallBack<RealExamBean>(activity) {
    override fun onSuccess(response: RealExamBean?) {
        response?.let {
            activity.startActivity(Intent(mContext, RealExamDetailctivity::class.java).also {
                it.putExtra("bean", response)
                it.putExtra("category_id", activity.categoryId)
            })
        }

    }

}
