/*
 * Shows the user's collected question sections for one category and subject as a two-level list,
 * and reloads it from the server on every resume. The fetch turns each returned section into
 * exactly one adapter row: type 0 when it has no children and type 1 when it has. expandList
 * remembers which row positions the user opened, so a reload can reopen them. Tapping a section
 * without children, or a child of an open section, opens SpecialPracticeDetailActivity with
 * question_type 6.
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
import com.selrario.classroom.model.question.adapter.QuestionCollectionMultAdapter
import com.selrario.classroom.model.question.bean.QuestionPracticeMultBean
import com.selrario.classroom.model.question.bean.UserQuestionInfo
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import kotlinx.android.synthetic.main.fragment_base_only_list.*
import unnamed.MyCallBack

/**
 * 收藏
 */
class QuestionCollectionListFragment(var categoryId: Int = 0, var subjectId: Int = 0) : BaseFragment() {
     /**
      * Created in initView; every use goes through ?., so calls made before then do nothing.
      */
     var adapter: QuestionCollectionMultAdapter? = null
    /**
     * Given to the adapter in initView; the click handlers index it by adapter position and cast
     * each entry's t to UserQuestionInfo.
     */
    private var list:MutableList<QuestionPracticeMultBean<*>> = mutableListOf()
    /**
     * Adapter positions of expanded rows. They stay valid across reloads because each response
     * section becomes one row, so response index i and row position i match.
     */
    var expandList = mutableListOf<Int>()
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_only_list
    }

    /**
     * On recreation the fragment is rebuilt through the no-argument constructor that Kotlin
     * generates when every parameter has a default, so both ids start at 0; the saved values
     * replace them, with the current value as the fallback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            categoryId = it.getInt("state_category_id", categoryId)
            subjectId = it.getInt("state_subject_id", subjectId)
        }
    }

    /**
     * The keys must match the ones read in onCreate, or the ids fall back to 0 after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("state_category_id", categoryId)
        outState.putInt("state_subject_id", subjectId)
    }

    /**
     * Nothing is loaded here; the list is fetched in onResume.
     */
    override fun initData() {

    }

    override fun initView() {
        adapter = QuestionCollectionMultAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(context)
        // The empty view shows while the adapter has no rows, such as before the first response or
        // when the server returns no sections.
        adapter?.setEmptyView(R.layout.view_custom_empty_box_top,recycler_view)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Toggles a parent row, then redraws the whole list so the adapter can show or
                // hide its children.
                R.id.cl_has_children_bg, R.id.iv_arrow -> {
                    (list[position].t as UserQuestionInfo).apply {
                        isExpand = !isExpand
                        if (isExpand){
                            expandList.add(position)
                        }else {
                            // remove with an Int argument removes that value rather than the
                            // element at that index, so it drops the stored position.
                            expandList.remove(position)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                // A section without children opens practice directly, with its own id and name.
                R.id.cl_no_children_bg ->{
                    val intent = Intent(context, SpecialPracticeDetailActivity::class.java)
                    (list[position].t as UserQuestionInfo).let {info->
                        intent.putExtra("category_id",categoryId)
                        intent.putExtra("section_id",info.id)
                        intent.putExtra("section_name",info.name)
                        intent.putExtra("question_type",6)
                        startActivity(intent)
                    }
                }
            }

        }
        // i is the parent row position and i2 the child's index in its children; the child's id
        // and name go out as section_id and section_name.
        adapter?.setOnChildClickListener { i, i2 ->
            val intent = Intent(context, SpecialPracticeDetailActivity::class.java)
            (list[i].t as UserQuestionInfo).let {info->
                val  qInfo = info.children?.get(i2)
                intent.putExtra("category_id",categoryId)
                intent.putExtra("section_id",qInfo?.id)
                intent.putExtra("section_name",qInfo?.name)
                intent.putExtra("question_type",6)
                startActivity(intent)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Fetching on each resume keeps the list current after the user returns from the detail
        // screen.
        questionSectionCollect()
    }
    private fun questionSectionCollect(){
        val pams = JSONObject().apply {
            put("category_id",categoryId)
            put("subject_id",subjectId)
        }
        val call = Api.getInstance().questionSectionCollect(pams)
        HttpClient.request(call ,object :MyCallBack<BaseListBean<UserQuestionInfo>?>(requireActivity()){
            override fun onSuccess(data: BaseListBean<UserQuestionInfo>?) {
                // Rows are cleared first, so a reload replaces the list rather than appending to
                // it.
                adapter?.data?.clear()
                data?.apply {
                    // Inside apply, list is the response's list of UserQuestionInfo, not the
                    // fragment's list field.
                    for (i in list.indices){
                        when(list[i].children){
                            null -> {
                                adapter?.data?.add(
                                    QuestionPracticeMultBean(
                                        0, list[i]
                                    )
                                )
                            }
                            else ->{
                                // Example: with expandList [2], a response whose index 2 has
                                // children gives row 2 type 1 with isExpand true, so that row
                                // reopens after the reload.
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
                    // One redraw after all rows are added.
                    adapter?.notifyDataSetChanged()
                }

            }
        })
    }



}
