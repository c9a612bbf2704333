/*
 * Binds each Option's text into the tv_risk view of item_single_choice, the same row layout the
 * callback-driven choice adapter uses.
 */
package com.selrario.classroom.model.question.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.question.bean.Option

/**
 *选择题
 */
class SingleChoicePicAdapter(mData: MutableList<Option>?) :
    BaseAdapter<Option, BaseViewHolder>(R.layout.item_single_choice, mData) {
    override fun onBindData(helper: BaseViewHolder, item: Option) {
        helper.setText(R.id.tv_risk, item.text)
    }
}
