/*
 * Binds one key/value pair per row of the item_word_report layout, the key into tv_key and the
 * value into tv_value, with no other formatting.
 */
package com.selrario.classroom.model.exam.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.bean.KeyAndValueBean

class WordPosterChildAdapter(mData: MutableList<KeyAndValueBean>) :
    BaseAdapter<KeyAndValueBean, BaseViewHolder>(R.layout.item_word_report, mData) {
    override fun onBindData(helper: BaseViewHolder, item: KeyAndValueBean) {
        helper.setText(R.id.tv_key, item.key)
        helper.setText(R.id.tv_value, item.value)
    }
}
