/*
 * Shows the practice sections for one category and subject, fetching them again on each onResume
 * and rebuilding the adapter rows from the response. A section without children becomes a type-0
 * row that opens SpecialPracticeDetailActivity directly. A section with children becomes a type-1
 * row that expands or collapses when tapped, and its children open the same activity through the
 * child-click listener. The positions of expanded rows are kept in expandList so that each reload
 * can mark the same sections as expanded again. Every launch passes category_id, other_id,
 * section_name and question_type 4.
 */
package com.selrario.classroom.model.question.fragment

import android.content.Intent
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity
import com.selrario.classroom.model.question.adapter.SpecialPracticeMultAdapter
import com.selrario.classroom.model.question.bean.QuestionPracticeMultBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import kotlinx.android.synthetic.main.fragment_base_only_list.view.*
import unnamed.MyCallBack

class SpecialPracticeListFragment(var categoryId: Int = 0,var subjectId: Int=0) : BaseFragment() {

    /**
     * Handed to the adapter in initView; the click handlers look up rows in it by adapter
     * position.
     */
    private var list = mutableListOf<QuestionPracticeMultBean<*>>()

    var adapter: SpecialPracticeMultAdapter?=null
    /**
     * Holds row indexes, not section ids, so expansion survives a reload only while the server
     * returns sections in the same order.
     */
    var expandList = mutableListOf<Int>()

    override fun getLayoutResourceID(): Int = R.layout.fragment_base_only_list

    override fun initData() {
    }

    override fun initView() {
        adapter= SpecialPracticeMultAdapter(list)
        requireView().recycler_view.adapter=adapter
        requireView().recycler_view.layoutManager= LinearLayoutManager(context)
        // Shown while the adapter has no rows, including after a null response.
        adapter?.setEmptyView(R.layout.view_custom_empty_box_top, requireView().recycler_view)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.cl_bg,R.id.cl_have_children_bg -> {
                    // The cast holds because onSuccess only adds rows wrapping UserQuestionInfo;
                    // the full refresh below redraws the expanded or collapsed children.
                    val bean = list[position].t as UserQuestionInfo
                    bean.isExpand = !bean.isExpand

                    if(bean.isExpand){
                        expandList.add(position)
                    }else{
                        // Removes the stored index by value (Kotlin resolves Int to
                        // remove(element), not removeAt), so collapsing drops that position from
                        // the list.
                        expandList.remove(position)
                    }
                    adapter.notifyDataSetChanged()
                }
                R.id.iv_word_reset -> {
                    showResetTipsPop()
                }
                // A section without children opens the detail screen with its own id and name.
                R.id.cl_no_children_bg -> {
                    val intent=Intent(context,SpecialPracticeDetailActivity::class.java)
                    val bean = list[position].t as UserQuestionInfo
                    intent.putExtra("category_id",categoryId)
                    intent.putExtra("other_id",bean.id)
                    intent.putExtra("section_name",bean.name)
                    intent.putExtra("question_type",4)
                    startActivity(intent)
                }
            }
        }
        // groupPosition picks the parent row and childPosition the entry in its children; a
        // missing child sends null extras.
        adapter?.setOnChildClickListener(){ groupPosition,childPosition ->
            val intent=Intent(context,SpecialPracticeDetailActivity::class.java)
            val bean = list[groupPosition].t as UserQuestionInfo
            val child = bean.children?.get(childPosition)
            intent.putExtra("category_id",categoryId)
            intent.putExtra("other_id",child?.id)
            intent.putExtra("section_name",child?.name)
            intent.putExtra("question_type",4)
            startActivity(intent)
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the detail screen refreshes the list.
        questionSectionList()
    }

    private fun questionSectionList(){
        val param =JSONObject()
        param["category_id"]=categoryId
        param["subject_id"]=subjectId

        HttpClient.request(
            Api.getInstance().questionSectionList(
                param
            ), object : MyCallBack<BaseListBean<UserQuestionInfo>>(requireActivity()){
                override fun onSuccess(response: BaseListBean<UserQuestionInfo>?) {
                    // Clears and then rebuilds, so there is one row per response item and row
                    // index i equals list index i, which the expandList match relies on.
                    adapter?.data?.clear()
                    if(response!=null){
                        for(i in response.list.indices){
                            if(response.list[i].children==null){
                                adapter?.data?.add(QuestionPracticeMultBean(0,response.list[i]))
                            }else{
                                // restore the expanded state kept across reloads
                                for(j in expandList.indices){
                                    // Example: if section 2 was expanded before, expandList
                                    // contains 2, so response.list[2] gets isExpand=true before
                                    // its row is added.
                                    if(expandList[j]==i){
                                        response.list[i].isExpand=true
                                    }
                                }
                                adapter?.data?.add(QuestionPracticeMultBean(1,response.list[i]))
                            }
                        }
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * 重置弹框
     */
    private fun showResetTipsPop(){
        // The left button only dismisses; the right button dismisses and shows a toast.
        val dialog = TipsDialog(requireContext(), "提示", "是否重置【word基础】的练习数据,重置后数据将被清除无法恢复", "取消", "重置",1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setOnLeftClickListener { dialog.dismiss() }
        dialog.setOnRightClickListener {
            dialog.dismiss()
            ToastUtils.showToastSafe("重置")
        }
        dialog.show()
    }

}
