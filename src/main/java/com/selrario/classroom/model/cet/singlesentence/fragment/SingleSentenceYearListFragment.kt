/*
 * Shows one year's CET listening sections as an expandable list and routes taps on their child
 * items to practice or result screens. Category, year and section list come in through arguments
 * set by newInstance. On each resume the list is filtered by year unless the year is "全部", the
 * section holding the last-opened child (kept in SPUtil) is expanded, and a fresh
 * SingleSentenceAdapter is built. A child tap picks a practice type from its answer counts, then
 * starts practice or, for a fully answered item, offers a popup. The popup can fetch the answer
 * record and open the result screen.
 */
package com.selrario.classroom.model.cet.singlesentence.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.model.cet.singlesentence.SingleSentenceManager
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentenceMainActivity
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentencePricticeActivity
import com.selrario.classroom.model.cet.singlesentence.activity.SingleSentenceResultActivity
import com.selrario.classroom.model.cet.singlesentence.adapter.SingleSentenceAdapter
import com.selrario.classroom.model.cet.singlesentence.bean.ListenSentenceSectionBean
import com.selrario.classroom.model.cet.singlesentence.bean.Section
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceRecordBean
import com.selrario.classroom.model.cet.singlesentence.bean.UserRecord
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class SingleSentenceYearListFragment : BaseImmFragment() {

    /**
     * Empty until initView reads the arguments; the value "全部" turns off year filtering here and
     * is sent as year 0 in the network request.
     */
    private var year = ""
    var list: MutableList<Section> = ArrayList()
    /**
     * Stays -1 when no argument is present; it is forwarded in every intent this fragment starts.
     */
    var categoryId=-1
    /**
     * Set on each child tap: 1 when answer_number is 0, 3 when it equals question_number, 2
     * otherwise.
     */
    private var type=1
    companion object {
        private const val ARG_YEAR = "arg_year"
        private const val ARG_LIST = "arg_list"
        private const val ARG_CATEGORY_ID = "course_category_id"

        fun newInstance(categoryId:Int,year: String, list: List<Section>): SingleSentenceYearListFragment {
            val fragment = SingleSentenceYearListFragment()
            val args = Bundle()
            args.putInt(ARG_CATEGORY_ID, categoryId)
            args.putString(ARG_YEAR, year)
            // Wrapped in an ArrayList so the bundle holds a Serializable list; each Section must
            // also be serializable for saving to work.
            args.putSerializable(ARG_LIST, ArrayList(list)) // 传列表
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            categoryId=it.getInt(ARG_CATEGORY_ID,-1)
            // "2025" is used only when the key is absent, not when the stored value is empty.
            year = it.getString(ARG_YEAR,"2025")
            // The cast assumes the arguments came from newInstance.
            list=it.getSerializable(ARG_LIST) as ArrayList<Section>

        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
            // Years are compared as strings, so year "2023" keeps only sections whose
            // year.toString() is "2023".
            if(year!="全部"){
                val newList = list.filter { it.year.toString() == year }
                list=newList as MutableList<Section>
            }

        // With the default -1, no section expands unless some child id is -1.
        val secId = SPUtil.getInt("last_listen_sentence_second_section_id", -1)
        // Must run before initRecycleView so the new adapter draws these sections already
        // expanded.
        expandSectionByChildId(list, secId)
        initRecycleView()
    }

    private fun initRecycleView() {
        val adapter= SingleSentenceAdapter(list)

        adapter.setOnChildClickListener { position, childPosition ->
            val intent= Intent(requireContext(),SingleSentencePricticeActivity::class.java)
            val resource_from=adapter.data[position]?.children?.get(childPosition)?.title.toString()
            val second_section_id=adapter.data[position]?.children?.get(childPosition)?.id
            // Saving the id makes this child's section open expanded on the next resume.
            SPUtil.put("last_listen_sentence_second_section_id",second_section_id)
            intent.putExtra("second_section_id",second_section_id)
            intent.putExtra("resource_from",resource_from)
            intent.putExtra("category_id",categoryId)
            // Example: 0 answered gives type 1 from index 0; 5 of 10 gives type 2 resuming at
            // study_index; 10 of 10 gives type 3.
            if(adapter.data?.get(position)?.children?.get(childPosition)?.answer_number==0){
                type=1
                intent.putExtra("study_index",0)
            }else if (adapter.data?.get(position)?.children?.get(childPosition)?.answer_number==adapter.data?.get(position)?.children?.get(childPosition)?.question_number){
                type=3
                intent.putExtra("study_index",0)
            }else{
                type=2
                intent.putExtra("study_index",adapter.data?.get(position)?.children?.get(childPosition)?.study_index)
            }
            intent.putExtra("type",type)
            if(type!=3) {
                startActivity(intent)
            }else{
                // The left button's listener fetches the record for the result screen; the right
                // button's listener starts practice with the intent built above, which restarts at
                // study_index 0.
                CommonPopUtils.showCommonGreenPop(requireContext(), "重新练习", "是否清空答题记录并重新练习", "查看报告", "重新练习",17)
                CommonPopUtils.setLeftClickListener() {
                    listenSentenceSectionRecord(second_section_id?:0,resource_from)
                }
                CommonPopUtils.setRightClickListener() {
                    startActivity(intent)
                }
            }
            (activity as SingleSentenceMainActivity).saveOldList()

        }
        adapter.setOnItemClickListener { _, view, position ->
            // 切换展开/收起状态
            adapter.data[position].isExpand = !(adapter.data[position].isExpand)
            adapter.notifyItemChanged(position)

        }
        // view!! needs the fragment view to exist; this method is called from onResume and from
        // the network callback.
        view!!.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        view!!.findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(requireContext())
        // Shown when the list is empty, for example when no section matches the chosen year.
        adapter.setEmptyView(R.layout.view_custom_empty,view!!.findViewById<RecyclerView>(R.id.recycler_view))


    }
    private fun listenSpecialSectionSecondList(){
        val body = JSONObject().apply {
            put("category_id", categoryId)
            if(year=="全部"){
                put("year", 0)
            }else {
                put("year", year)
            }
        }
        val call = Api.cetInstance.listenSpecialSectionSecondList(body)
        HttpClient.request(loading,call,object : MyCallBack<ListenSentenceSectionBean>(this@SingleSentenceYearListFragment.requireContext()){
            override fun onSuccess(bean: ListenSentenceSectionBean?) {
                if(bean!=null){
                    // Replaces the list with merged data; the adapter is then rebuilt from
                    // scratch.
                    list=mergeChildrenWithRecords(bean.section_list, bean.user_records).toMutableList()
                    val secId = SPUtil.getInt("last_listen_sentence_second_section_id", -1)
                    expandSectionByChildId(list, secId)
                    initRecycleView()
                }
            }

        })
    }
    /**
     * 把 user_records 的做题状态（answer_number）合并进 section_list 的 children。
     * 结果：有记录的 Children 会被更新为包含最新的 study_index 与 answer_number。
     */
    fun mergeChildrenWithRecords(
        sections: List<Section>,
        userRecords: List<UserRecord>
    ): List<Section> {
        // 把记录转为 map，key 用 second_section_id（是 Children.id 的对应）
        val recordMap = userRecords.associateBy { it.second_section_id }

        return sections.map { section ->
            val newChildren = section.children.map { child ->
                val rec = recordMap[child.id]
                if (rec != null) {
                    // A matched child is replaced by a copy; children without a record are passed
                    // through unchanged.
                    child.copy(
                        // 使用 user_records 的值
                        answer_number = rec.answer_number,
                        study_index = rec.study_index
                    )
                } else {
                    child
                }
            }
            section.copy(children = newChildren)
        }
    }
    fun expandSectionByChildId(sections: List<Section>, secId: Int) {
        // Only expands matching sections; sections that are already expanded are never collapsed
        // here.
        for (s in sections) {
            if (s.children.any { it.id == secId }) {
                s.isExpand = true  // 直接修改类中的字段
            }
        }
    }
    /**
     * Posts the id, and on a non-null response opens the result screen with the record; a null
     * response does nothing.
     */
    fun listenSentenceSectionRecord(secondSectionId:Int,source:String){
        val body = JSONObject().apply {
            put("second_section_id", secondSectionId)
        }
        val call = Api.cetInstance.listenSentenceSectionRecord(body)
        HttpClient.request(loading,call, object : MyCallBack<SingleSentenceRecordBean>(requireContext()) {
            override fun onSuccess(bean: SingleSentenceRecordBean?) {
                bean?.let {
                    val intent = Intent(requireContext(), SingleSentenceResultActivity::class.java)
                    intent.putExtra("bean", bean)
                    intent.putExtra("resource_from",source)
                    // The study index comes from SingleSentenceManager.currentIndex, not from the
                    // tapped child's own study_index.
                    intent.putExtra("study_index",SingleSentenceManager.currentIndex)
                    intent.putExtra("second_section_id",secondSectionId)
                    intent.putExtra("category_id",categoryId)
                    startActivity(intent)

                }
            }
        })
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_single_sentence_year_list
    }
}
