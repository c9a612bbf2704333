/*
 * Success callback for the collocation request. It replaces WordMainActivity.list with at most the
 * first five groups and shows tv_more and cl_more only when the server sent more than five, then
 * refreshes the adapter. A null response changes nothing.
 */
package com.selrario.classroom.model.cet.word.activity

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrario.classroom.R
import com.selrario.classroom.model.cet.word.bean.WordGroupBean
import com.selrario.classroom.net.BaseListBean
import unnamed.MyCallBack

class WordMainEnglishWordCollocationCallBack(private val activity: WordMainActivity) :
    MyCallBack<BaseListBean<WordGroupBean>>(activity) {

    override fun onSuccess(response: BaseListBean<WordGroupBean>?) {
        response?.let {
            activity.list.clear()
            // For example, 8 groups give 5 rows with the more controls visible, while exactly 5
            // groups show all five rows and hide them.
            if(it.list.size>5){
                activity.list.addAll(it.list.take(5))
                activity.findViewById<TextView>(R.id.tv_more).visibility=View.VISIBLE
                activity.findViewById<ConstraintLayout>(R.id.cl_more).visibility=View.VISIBLE
            }else{
                activity.list.addAll(it.list)
                activity.findViewById<TextView>(R.id.tv_more).visibility=View.GONE
                activity.findViewById<ConstraintLayout>(R.id.cl_more).visibility=View.GONE
            }
            activity.adapter.notifyDataSetChanged()
        }
    }

}
