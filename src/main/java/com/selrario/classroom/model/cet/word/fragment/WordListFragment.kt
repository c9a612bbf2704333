/*
 * Shows a paged list of words for one section and mastery status, loaded from the server, and
 * opens the practice screen for the tapped word. The three-value constructor writes status,
 * section and subject both to fields and to the arguments bundle, and onCreate reads them back, so
 * a fragment rebuilt with the empty constructor gets them again. initView sets up the adapter and
 * tap handler, then initData requests the current page. Each response updates totalSize and
 * reports the count to the host WordListActivity. A tap packs the loaded words into a CetWordBean
 * kept in DataHolder, and only its key travels in the Intent.
 */
package com.selrario.classroom.model.cet.word.fragment

import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.model.cet.word.activity.WordListActivity
import com.selrario.classroom.model.cet.word.activity.WordPricticeActivity
import com.selrario.classroom.model.cet.word.adapter.WordLearnedAdapter
import com.selrario.classroom.model.cet.word.bean.CetWordBean
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.DataHolder
import unnamed.MyCallBack

class WordListFragment :
    BaseListFragment<WordBean> {

    //    var type (1完全掌握，0没有完全掌握)
    var status: Int = 0
    var sectionId: Int = 0
    var subjectId: Int = 0

    /**
     * 单词学习
     */

    private lateinit var adapter: WordLearnedAdapter
    /**
     * Set in initView by an unchecked cast, so a host that is not a WordListActivity throws
     * ClassCastException there.
     */
    var newActivity: WordListActivity? = null


    /**
     * Server total from the last response, copied into total_number so the practice screen gets
     * the full count even when only some pages are loaded.
     */
    private var totalSize: Int = 0
    private var currentIndex: Int = 0

    companion object {
        private const val ARG_SECTION_ID = "arg_section_id"
        private const val ARG_STATUS = "arg_status"
        private const val ARG_SUBJECT_ID = "arg_subject_id"
    }

    constructor() : super()

    /**
     * Fields are set for immediate use, and arguments are set so the values survive recreation.
     */
    constructor(status: Int, sectionId: Int, subjectId: Int) : super() {
        this.status = status
        this.sectionId = sectionId
        this.subjectId = subjectId
        val args = Bundle().apply {
            putInt(ARG_STATUS, status)
            putInt(ARG_SECTION_ID, sectionId)
            putInt(ARG_SUBJECT_ID, subjectId)
        }
        this.arguments = args
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 从 arguments 中获取值
        arguments?.let {
            if (it.containsKey(ARG_STATUS)) {
                status = it.getInt(ARG_STATUS, 0)
            }
            if (it.containsKey(ARG_SECTION_ID)) {
                sectionId = it.getInt(ARG_SECTION_ID, 0)
            }
            if (it.containsKey(ARG_SUBJECT_ID)) {
                subjectId = it.getInt(ARG_SUBJECT_ID, 0)
            }
        }
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_black_bean_record
    }

    override fun getRecyclerViewID(): Int {
        return R.id.lv_list
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.smartRefresh
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initView() {
        newActivity = this.activity as WordListActivity
        setPaging(true)
        adapter = WordLearnedAdapter(mDatas)

        adapter.setOnItemClickListener { _, _, position ->
            currentIndex = position
            startWordPracticeWithCurrentData(position)
        }


        // The adapter and click listener are handed over before super.initView() runs, and the
        // empty view is set only after it.
        setAdapter(adapter)
        super.initView()

        setEmptyView(R.layout.view_custom_empty)
    }

    override fun initData() {
        englishWordTotalList(status)
    }

    private fun englishWordTotalList(typeList:Int) {
        HttpClient.request(
            loading,
            Api.cetInstance.englishWordTotalList(JSONObject().apply {
                put("section_id", sectionId)//单词章节id
                // currentPage is kept by the base class, and paging is turned on in initView.
                put("page", currentPage)//页码
                put("type", typeList)//非必传0：未完全掌握1：完全掌握
            }),
            object : MyCallBack<BaseListBean<WordBean>>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<WordBean>?) {

                    // A null response leaves totalSize at 0 and also reports 0 to the activity.
                    totalSize = response?.total ?: 0

                    onSuccessProcessData(response?.list, response?.limit)

                    // The count is tagged with this fragment's status, so the activity knows which
                    // status it belongs to.
                    newActivity?.refreshCount(status,response?.total ?: 0)
                }
            })
    }


    private fun startWordPracticeWithCurrentData(clickPosition: Int) {

        // Only the pages loaded so far are here. For example, with 20 of 53 words loaded, list
        // holds 20, total_number is 53 and current_index is the tap position within those 20.
        val currentList = adapter.data
        // An empty list means nothing to practise, so no screen is opened.
        if (currentList.isEmpty()) return

        // 1. 准备要传递的“大bean”
        val bigBean = CetWordBean().apply {
            this.list.addAll(currentList)
            this.total_number = totalSize
            this.current_index = clickPosition // 用点击的位置作为当前单词的索引
        }

        // 2. 创建Intent并跳转
        val intent = Intent(requireContext(), WordPricticeActivity::class.java).apply {

            // 传递学习模式，让子Activity知道现在是学习模式
            putExtra("studyMode", if (status == 1) 3 else 6)

            putExtra("subject_id", subjectId)
            putExtra("section_id", sectionId)
            // 传递词汇类型
            putExtra("word_list_type", status)

            //将数据存入全局DataHolder，并传递一个唯一的Key
            val dataKey = "WORD_DATA_${System.currentTimeMillis()}"
            // The bean itself stays in DataHolder under this time-based key, and only the key is
            // put in the Intent.
            DataHolder.put(dataKey, bigBean)
            putExtra("data_key", dataKey)
        }
        startActivity(intent)
    }


    /**
     *  是否显示解析
     */
    fun setIsShowParsing(isShowParsing:Boolean){
        // adapter is lateinit, so calling this before initView throws
        // UninitializedPropertyAccessException.
        adapter.setIsShowParsing(isShowParsing)
    }

}
