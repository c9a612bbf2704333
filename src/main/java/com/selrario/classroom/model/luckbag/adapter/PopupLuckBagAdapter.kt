/*
 * Binds each joinable course row with a fixed title, and picks the prompt and button label from
 * need_comment; setList replaces all rows at once.
 */
package com.selrario.classroom.model.luckbag.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.model.luckbag.bean.LuckyBagListBean

/**
 * 福袋可参与课程列表（直播间福袋弹窗）：点课程看详情，点按钮参与或先提交课程小作业
 */
class PopupLuckBagAdapter : BaseAdapter<LuckyBagListBean.JoinCourse, BaseViewHolder>(R.layout.item_popup_luck_bag, mutableListOf()) {

    override fun onBindData(helper: BaseViewHolder, item: LuckyBagListBean.JoinCourse) {
        helper.setText(R.id.tv_name, "报名课程")
        if (item.need_comment) {
            helper.setText(R.id.tv_content, "需先提交课程小作业")
            helper.setText(R.id.btn_join_luckbag, "去提交")
        } else {
            helper.setText(R.id.tv_content, "报名课程即可参与")
            helper.setText(R.id.btn_join_luckbag, "立即参与")
        }
        // Both views report their clicks through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_join_luckbag, R.id.ll_join_ino)
    }

    /**
     * 替换全部数据，null 为空列表
     */
    fun setList(list: Collection<LuckyBagListBean.JoinCourse>?) {
        // toMutableList copies the collection, so later changes to the caller's collection don't
        // reach the adapter.
        setNewData(list?.toMutableList() ?: mutableListOf())
    }
}
