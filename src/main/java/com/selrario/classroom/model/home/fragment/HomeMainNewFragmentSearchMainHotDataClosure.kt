/*
 * Rebuilds the fragment's hotList from a hot-data response and feeds it to the rolling text view
 * tv_content. Course names come first, then article titles, so a response with 2 courses and 3
 * articles gives a 5-item list in that order.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context

import androidx.core.content.ContextCompat

import com.selrario.classroom.R
import com.selrario.classroom.bean.HomeCategoryCoursesBean
import com.selrario.classroom.widget.RollTextView

import unnamed.MyCallBack

class HomeMainNewFragmentSearchMainHotDataClosure(private val fragment: HomeMainNewFragment, context: Context) : MyCallBack<HomeCategoryCoursesBean>(context) {
    override fun onSuccess(response: HomeCategoryCoursesBean?) {
        // Clearing first means a null response leaves an empty list rather than stale entries.
        fragment.hotList.clear()
        response?.hot_course?.let {
            for (i in it.indices) {
                fragment.hotList.add(it[i].name)
            }
        }
        response?.hot_article?.let {
            for (i in it.indices) {
                fragment.hotList.add(it[i].title)
            }
        }
        fragment.requireView().findViewById<RollTextView>(R.id.tv_content).setmTexts(fragment.hotList)
        fragment.requireView().findViewById<RollTextView>(R.id.tv_content).setBackColor(ContextCompat.getColor(fragment.context!! , R.color.base_light_black))
    }
}
