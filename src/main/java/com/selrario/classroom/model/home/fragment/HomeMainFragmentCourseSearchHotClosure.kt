/*
 * Turns a successful hot-search course response into a list of course names, stores it in the
 * fragment's hotList and shows it in the rolling text view with the base light black background.
 */
package com.selrario.classroom.model.home.fragment

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.widget.RollTextView

import unnamed.MyCallBack

class HomeMainFragmentCourseSearchHotClosure(private val fragment: HomeMainFragment, activity: FragmentActivity) : MyCallBack<BaseListBean<CourseCommonBean>>(activity) {
    override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
        // Names are copied in server order, one per list entry, so an empty list still replaces
        // hotList and the rolling text with an empty list.
        var dataList=ArrayList<String>()
        // A null response leaves hotList and the rolling text unchanged.
        if (response!=null){
            for (i in 0 until response.list.size){
                dataList.add(response.list[i].name)
            }
            fragment.hotList = dataList
            fragment.view!!.findViewById<RollTextView>(R.id.tv_content).setmTexts(dataList)
            fragment.view!!.findViewById<RollTextView>(R.id.tv_content).setBackColor(ContextCompat.getColor(fragment.context!!,R.color.base_light_black))
        }
    }
}
