/*
 * Fills each error-list row with the first sub-question's source, how many times it was answered
 * wrong, and the group text.
 */
package com.selrario.classroom.model.cet.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

class CetErrorAdapter(mData: List<ListenReadGroupQuestionBean>?) :
    BaseAdapter<ListenReadGroupQuestionBean, BaseViewHolder>(R.layout.item_cet_error, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ListenReadGroupQuestionBean) {
        helper.setText(R.id.tv_source, "来源：" + item.question?.get(0)?.source)
        // The wrong count is shown with an x in front, so a count of 3 shows as "x3".
        helper.setText(R.id.tv_number, "x" +item.question?.get(0)?.wrong.toString())
        helper.setText(R.id.tv_content, item.content.toString())
    }
}
