/*
 * Shows a paged list of word-practice answer records for the category and section taken from the
 * launching intent. Each page is requested with a JSON body asking for ten rows and is answered
 * through EnglishWordAnswerRecordCallback, which hands the rows back to the base list handling.
 * Tapping a row opens WordResultActivity with a bean carrying only that record's id, and returning
 * to the screen reloads from page one.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.cet.word.adapter.WordRecordAdapter
import com.selrario.classroom.model.cet.word.bean.WordAnswerRecordBean
import com.selrario.classroom.model.cet.word.bean.WordRecordBean
import com.selrario.classroom.net.Api

/**
 * 单词背诵记录列表
 */
public class WordRecordListActivity : BaseListActivity<WordAnswerRecordBean>(){

    private var categoryId :Int = 0
    private var sectionId :Int = 0
    private var subjectId :Int = 0
    private lateinit var adapter: WordRecordAdapter
    /**
     * Starts true and is cleared at the end of initView, so onResume reloads only once the view
     * has been set up.
     */
    private var isFirst = true


    override fun getLayoutId(): Int {
        return R.layout.activity_base_list2
    }
    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setTitle("背词记录")
        categoryId = intent.getIntExtra("category_id",0)
        sectionId = intent.getIntExtra("section_id",0)
        setPaging(true)
        adapter = WordRecordAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext,WordResultActivity::class.java)
            // Only _id is filled in, as text; WordResultActivity gets no other record fields from
            // here.
            val wordRecordBean = WordRecordBean()
            wordRecordBean._id = adapter.data[position]?._id.toString()
            intent.putExtra("bean",wordRecordBean)
            intent.putExtra("subject_id",subjectId)
            intent.putExtra("section_id",sectionId)
            startActivity(intent)
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
        isFirst = false

    }

    override fun onResume() {
        super.onResume()
        if (!isFirst){
            // Resetting to page 1 makes a resume reload the list from its start rather than fetch
            // the next page.
            currentPage = 1
            englishWordAnswerRecord()
        }
    }

    override fun requestList() {
        englishWordAnswerRecord()
    }
    /**
     * 分页获取背词记录
     */
    private fun englishWordAnswerRecord(){
        val json = JSONObject()
        json["category_id"] = categoryId
        json["section_id"] = sectionId
        json["page"] = currentPage
        // Page size 10; the callback passes the server's limit back alongside the rows.
        json["limit"] = 10
        HttpClient.request(loading, Api.getCetInstance().englishWordAnswerRecord(json),
                EnglishWordAnswerRecordCallback(this@WordRecordListActivity))
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }
}
