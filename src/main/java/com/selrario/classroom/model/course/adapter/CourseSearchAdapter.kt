/*
 * Shows each search suggestion string and colors the first place where the current search text
 * occurs in it; setSearchContent supplies that text.
 */
package com.selrario.classroom.model.course.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter

/**
 * 描述：课程搜索adapter
 */
class CourseSearchAdapter(mData: MutableList<String>?)
    : BaseAdapter<String, BaseViewHolder>(R.layout.item_course_search,mData){
    /**
     * Must be non-null before any row binds, since onBindData asserts it with !!.
     */
    private var searchContent:String?= null

    fun setSearchContent(searchContent: String?) {
        this.searchContent = searchContent
    }

    override fun onBindData(helper: BaseViewHolder, item: String) {
        val text=item
        val cont=searchContent
        val start = text.indexOf(cont!!)
        // When the search text is not found, this row shows the plain text.
        if(start!=-1){
            var spanStr=SpannableStringBuilder(text)
            val color = ForegroundColorSpan(Color.parseColor("#FF6200"))
            // Only the first match is colored. For example, text "Kotlin basics" with search "lin"
            // gives start 3, so characters 3 to 5 turn orange.
            spanStr.setSpan(color, start, start+cont.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setText(R.id.tv_course_item_search,spanStr)
        } else {
            helper.setText(R.id.tv_course_item_search,text)
        }
    }
}
