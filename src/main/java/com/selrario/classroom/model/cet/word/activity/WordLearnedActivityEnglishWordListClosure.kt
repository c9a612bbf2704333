/*
 * Success callback for a word-list request from WordLearnedActivity. It stores the response total
 * on the activity and passes the list and limit to onSuccessProcessData. It shows ll_confirm only
 * when the total is positive, and for typeList 2 it also puts the total into the tv_confirm label.
 */
package com.selrario.classroom.model.cet.word.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.selrario.classroom.R
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class WordLearnedActivityEnglishWordListClosure(private val activity: WordLearnedActivity, private val typeList :Int) :
    MyCallBack<BaseListBean<WordBean>>(activity) {
    override fun onSuccess(response: BaseListBean<WordBean>?) {
        // A null response or null total becomes 0, which hides ll_confirm below.
        activity.totalSize=response?.total?:0
        if(typeList==2){
            activity.findViewById<TextView>(R.id.tv_confirm).text="复习错词本单词（${response?.total}）"
        }
        activity.onSuccessProcessData(response?.list,response?.limit)
        if( activity.totalSize>0){
            activity.findViewById<LinearLayoutCompat>(R.id.ll_confirm).visibility=View.VISIBLE
        }else{
            activity.findViewById<LinearLayoutCompat>(R.id.ll_confirm).visibility=View.GONE
        }
    }

}
