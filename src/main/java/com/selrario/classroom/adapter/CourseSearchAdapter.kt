/*
 * Shows search suggestion strings as rows and colours the first occurrence of the current search
 * term in each row. setSearchContent must have set a non-null term before any row is bound,
 * because onBindData dereferences it with !!.
 */
package com.selrario.classroom.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter

class CourseSearchAdapter(mData: List<String>) :
    BaseAdapter<String, BaseViewHolder>(R.layout.item_black_bean_shop, mData) {
    private var searchContent: String? = null
    override fun onBindData(helper: BaseViewHolder, item: String) {
        val index = item.indexOf(searchContent!!)
        // Rows without a match show the suggestion as plain text.
        if (index != -1) {
            val sp = SpannableStringBuilder(item)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FF0AD192"))
            // The span runs from the match start up to, but not including, start plus the term
            // length. For example, the item "Kotlin basics" with the term "basics" gives index 7,
            // so characters 7 through 12 are coloured.
            sp.setSpan(colorSpan, index, index + searchContent!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            helper.setText(R.id.tv_cat_num, sp)
        } else {
            helper.setText(R.id.tv_cat_num, item)
        }
    }

    fun setSearchContent(searchContent: String?) {
        this.searchContent = searchContent
    }

}
