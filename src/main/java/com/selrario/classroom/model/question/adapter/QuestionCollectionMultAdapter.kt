/*
 * Renders a collection list in which each entry is either a plain row (type 0) or an expandable
 * group (type 1) whose children appear in a nested list. The library picks the layout from
 * itemType using the two registrations in init, and convert fills the matching branch from the
 * item's UserQuestionInfo. Only the bean's isExpand flag decides whether a group is open; this
 * adapter never changes it, so arrow and header taps reach the host as child clicks. Taps inside a
 * nested list are forwarded as (group position, child position) through the listener set with
 * setOnChildClickListener.
 */
package com.selrario.classroom.model.question.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.QuestionPracticeMultBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo

/***
 *@Description 题库收藏页面多条目适配器
 */
class QuestionCollectionMultAdapter (mData: List<QuestionPracticeMultBean<*>>) :
    BaseMultiItemQuickAdapter<QuestionPracticeMultBean<*>, BaseViewHolder>(mData){

    /**
     * These type values must match QuestionPracticeMultBean.itemType; convert binds nothing for
     * any other value.
     */
    init {
        addItemType(0,R.layout.item_question_collection_no_children)
        addItemType(1,R.layout.item_question_collection_has_children)
    }


    override fun convert(helper: BaseViewHolder, item: QuestionPracticeMultBean<*>?) {
        /**
         * 每一项的类型
         */
        val type = item?.itemType
        when(type){
            /**
             * 0 显示无子项条目  1 显示有子项条目
             */
            0 ->{
                // The cast throws ClassCastException if t holds another type, because the payload
                // type is never checked.
                val bean:UserQuestionInfo = item?.t as UserQuestionInfo
                val tv_name:TextView = helper.getView(R.id.tv_name)
                val tv_question_all_number :TextView = helper.getView(R.id.tv_question_all_number)
                val tv_collection_number :TextView = helper.getView(R.id.tv_collection_number)
                tv_name.text = bean.name
                tv_question_all_number.text = "总题数："+bean.total_number+ "      收藏数："
                tv_collection_number.text = bean.collect_number.toString()
                helper.addOnClickListener(R.id.cl_no_children_bg)
            }
            1->{
                // The position is captured at bind time, so the child callback reports where the
                // group was when it was last bound, even if items move afterwards.
                val position = helper.adapterPosition
                val bean = item?.t as UserQuestionInfo
                val tv_name :TextView = helper.getView(R.id.tv_name)
                val iv_arrow :ImageView = helper.getView(R.id.iv_arrow)
                val tv_question_all_number :TextView = helper.getView(R.id.tv_question_all_number)
                val tv_collection_number : TextView = helper.getView(R.id.tv_collection_number)
                val recyclerView :RecyclerView = helper.getView(R.id.rv_item_children)
                //设置箭头的方向和子列表的显示与否
                if (bean.isExpand){
                    iv_arrow.setImageResource(R.mipmap.question_green_arrow_up)
                    recyclerView.visibility = View.VISIBLE
                }else{
                    iv_arrow.setImageResource(R.mipmap.question_green_arrow_down)
                    recyclerView.visibility = View.GONE
                }
                tv_name.text = bean.name
                tv_question_all_number.text = "总题数："+bean.total_number+ "      收藏数："
                tv_collection_number.text = bean.collect_number.toString()
                 // A new child adapter and layout manager are created on every bind, replacing
                 // whatever the recycled view held.
                 val childAdapter = QuestionCollectionChildAdapter(bean.children)
                recyclerView.adapter = childAdapter
                recyclerView.layoutManager = LinearLayoutManager(mContext)
                helper.addOnClickListener(R.id.iv_arrow)
                helper.addOnClickListener(R.id.cl_has_children_bg)
                // Both the outer position and the child index are forwarded; if no listener is
                // set, the tap is ignored.
                childAdapter.setOnItemClickListener { _,_ , childPosition ->
                    childClickListener?.invoke(position,childPosition)
                }
            }
        }

    }


    /**
     * The field is read inside each child click, so setting it later also applies to rows that are
     * already bound.
     */
    private var childClickListener : ((position:Int,childPosition:Int)->Unit)? = null
    fun setOnChildClickListener(childListener:((position:Int,childPosition:Int)->Unit)?){
        this.childClickListener = childListener
    }

}
