/*
 * Binds each collected group question into a list row with the first sub-question's source and the
 * group text; type 7 items get their markers shown as blanks.
 */
package com.selrario.classroom.model.cet.common.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean

/**
 * 收藏列表
 * */
class CetCollectionAdapter(mData: List<ListenReadGroupQuestionBean>?) :
    BaseAdapter<ListenReadGroupQuestionBean, BaseViewHolder>(R.layout.item_cet_collection, mData) {
    override fun onBindData(helper: BaseViewHolder, item: ListenReadGroupQuestionBean) {
        helper.setText(R.id.tv_source, "来源：" + item.question?.get(0)?.source)
        if(item.type ==7){
            // Each <xhkt> becomes four underscores, so "a<xhkt>b" shows as "a____b".
            helper.setText(R.id.tv_content, item.content?.replace("<xhkt>","____").toString())
        }else{
            helper.setText(R.id.tv_content, item.content.toString())
        }

    }
}
