/*
 * Lists the user's wrong-question sections for one category and subject, refetched on every
 * resume, as parent rows that expand into their children. Each returned section becomes one
 * adapter row: type 0 without children and type 1 with them. expandList keeps the positions of
 * opened rows so a reload reopens them. Tapping a child opens SpecialPracticeDetailActivity with
 * question_type 5. The delete control asks for confirmation in a TipsDialog, then calls the delete
 * endpoint and reloads the list on success.
 */
package com.selrario.classroom.model.question.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity
import com.selrario.classroom.model.question.adapter.QuestionErrorMultAdapter
import com.selrario.classroom.model.question.bean.QuestionPracticeMultBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import kotlinx.android.synthetic.main.fragment_base_only_list.*
import unnamed.MyCallBack

/**
 * 错题
 */
class QuestionErrorListFragment(var categoryId: Int = 0, var subjectId: Int = 0) : BaseFragment() {
     /**
      * Created in initView and used only through ?..
      */
     var adapter: QuestionErrorMultAdapter? = null
    /**
     * Handed to the adapter; the click handlers read it by adapter position and cast t to
     * UserQuestionInfo.
     */
    private var list:MutableList<QuestionPracticeMultBean<*>> = mutableListOf()
    /**
     * Positions of expanded rows, reapplied on each reload; they line up because every response
     * section produces one row.
     */
    var expandList = mutableListOf<Int>()
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_only_list
    }

    /**
     * Restores the ids when the fragment is rebuilt through its no-argument constructor, where
     * both default to 0; the keys must match onSaveInstanceState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            categoryId = it.getInt("category_id", categoryId)
            subjectId = it.getInt("subject_id", subjectId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("category_id", categoryId)
        outState.putInt("subject_id", subjectId)
    }

    override fun initData() {
    }

    override fun initView() {
        adapter = QuestionErrorMultAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(context)
        adapter?.setEmptyView(R.layout.view_custom_empty_box_top,recycler_view)

        // The lambda's adapter shadows the field, so the redraw below calls the listener's own
        // non-null adapter.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Flips the parent's expanded flag, records or drops its position, and redraws so
                // its children appear or vanish.
                R.id.cl_has_children_bg, R.id.iv_arrow ->{
                    (list[position].t as UserQuestionInfo).apply {
                        isExpand = !isExpand
                        if (isExpand){
                            expandList.add(position)
                        }else {
                            // Removes the stored position by value, not by index.
                            expandList.remove(position)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // Passes the row's id to the confirmation dialog; nothing is deleted until the
                // dialog's right button is pressed.
                R.id.rl_delete ->{
                    (list[position].t as UserQuestionInfo).let {info->
                        showDeleteTipsPop(info.id)
                        ToastUtils.showToastSafe("删除")
                    }

                }
            }

        }
        // i is the parent row and i2 the child index; here the child's id is sent as other_id,
        // with question_type 5.
        adapter?.setOnChildClickListener { i, i2 ->
            val intent = Intent(context,SpecialPracticeDetailActivity::class.java)
            (list[i].t as UserQuestionInfo).let {info->
                val qInfo = info.children?.get(i2)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("other_id",qInfo?.id)
                intent.putExtra("section_name",qInfo?.name)
                intent.putExtra("question_type",5)
                startActivity(intent)
            }
        }

    }
    override fun onResume() {
        super.onResume()
        // Refetching on every resume reflects practice done on the detail screen.
        questionSectionWrong()
    }
    private fun questionSectionWrong(){
        val pams = JSONObject().apply {
            put("category_id",categoryId)
            put("subject_id",subjectId)
        }
        val call = Api.getInstance().questionSectionWrong(pams)
        HttpClient.request(call ,object :MyCallBack<BaseListBean<UserQuestionInfo>?>(requireActivity()){
            override fun onSuccess(data: BaseListBean<UserQuestionInfo>?) {
                // Cleared first, so each response fully replaces the rows.
                adapter?.data?.clear()
                data?.apply {
                    // Here list is the response's UserQuestionInfo list, because apply's receiver
                    // is searched before the fragment's field.
                    list.indices.forEach { i ->
                        when (list[i].children) {
                            null -> {//一级目录（无子目录）
                                adapter?.data?.add(
                                    QuestionPracticeMultBean(
                                        0, list[i]
                                    )
                                )
                            }
                            else -> {
                                // Example: if expandList holds 0 and 3, and response index 3 has
                                // children, that row comes back expanded; index 0 is only marked
                                // if it too has children.
                                for (j in expandList.indices) {
                                    if (expandList[j] == i)
                                        list[i].isExpand = true
                                }
                                adapter?.data?.add(
                                    QuestionPracticeMultBean(
                                        1, list[i]
                                    )
                                )
                            }
                        }
                    }
                    // A single redraw once all rows are in place.
                    adapter?.notifyDataSetChanged()
                }

            }
        })
    }
    /**
     * Sends the given id under subject_id; on success it refetches, so the deleted section
     * disappears from the list.
     */
    private fun deleteQuestionWrong(id:Int?){
        val pams = JSONObject().apply {
            put("subject_id",id)
        }
        val call = Api.getInstance().deleteQuestionWrong(pams)
        HttpClient.request(call ,object :MyCallBack<Void?>(requireContext()){
            override fun onSuccess(data: Void?) {
                questionSectionWrong()
            }
        })
    }


    /**
     * The left button (取消) only closes the dialog; the right button (删除) closes it and then starts
     * the deletion request.
     */
    private fun showDeleteTipsPop(id:Int?){
        val tipsPop = TipsDialog(
            requireContext(),
            "是否删除当前练习记录",
            "删除后无法找回",
            "取消",
            "删除",
            1
        )
        // Touching outside closes the dialog the same way cancel does, without deleting.
        tipsPop.setCanceledOnTouchOutside(true)
        // The right button is turned on explicitly so the delete choice is available.
        tipsPop.setShowRightBtn()
        tipsPop.setLeftTextColor(R.color.text_level3)
        tipsPop.setRightTextColor(R.color.base_red)
        tipsPop.setOnLeftClickListener {
            tipsPop.dismiss()
        }
        tipsPop.setOnRightClickListener {
            tipsPop.dismiss()
            deleteQuestionWrong(id)
        }
        tipsPop.show()
    }

}
