/*
 * Builds a mixed list in which item type 0 is a banner taken from a Home bean and type 1 is an
 * exam paper row. The layouts are registered by type in init. convert casts the payload t to the
 * class that matches itemType, so a payload of the wrong class fails at the cast. Other types and
 * null beans bind nothing.
 */
package com.selrario.classroom.model.question.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.ComputerRealExamBean
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.model.question.bean.RealExamMultBean
import com.selrario.classroom.utils.ImageUtil

class ComputerRealExamMultAdapter(mData: List<RealExamMultBean<*>>):
    BaseMultiItemQuickAdapter<RealExamMultBean<*>, BaseViewHolder>(mData){

    override fun convert(helper: BaseViewHolder, realExamBean: RealExamMultBean<*>?) {
       when(realExamBean?.itemType){
           0->{
               val home = realExamBean.t as Home
               //轮播图
               val ivBanner = helper.getView<ImageView>(R.id.iv_banner)
               // Loads real_exam_banner_url into the banner view.
               ImageUtil.LoadImage(mContext,home.real_exam_banner_url, ivBanner)
           }
           1->{
               //真题试卷
               val bean = realExamBean.t as ComputerRealExamBean
               val tvTitle = helper.getView<TextView>(R.id.tv_title)
               val tvQuestionCount = helper.getView<TextView>(R.id.tv_question_count)
               tvTitle.text = bean.title
               // Uses the same count label as ComputerRealExamListAdapter.
               tvQuestionCount.text = "操作题  共${bean.question_count}题"
           }
       }
    }

    /**
     * These type ids must match the itemType values that convert handles.
     */
    init {
        addItemType(0,R.layout.item_computer_banner)
        addItemType(1,R.layout.item_computer_real_exam)
    }
}
