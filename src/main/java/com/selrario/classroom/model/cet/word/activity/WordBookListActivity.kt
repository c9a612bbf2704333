/*
 * Shows a paged list of word books for the category and subject passed in the intent, loaded from
 * the CET API. The base list class calls requestList to load each page, and the results go back to
 * it through onSuccessProcessData. Tapping a book asks the server to switch to that section, then
 * posts a refresh event and closes the screen.
 */
package com.selrario.classroom.model.cet.word.activity

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.cet.word.adapter.WordBookAdapter
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import unnamed.MyCallBack

/**
 * 单词|词书列表
 */
class WordBookListActivity : BaseListActivity<WordBookBean>() {
    private lateinit var adapter: WordBookAdapter
    /**
     * Read from intent extras in initView, defaulting to 0 when absent; both ids are sent with
     * every list request.
     */
    private var categoryId = 0
    private var subjectId = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_base_list
    }

    override fun getItemLayoutId(): Int {
        // Returns 0 because rows are built by WordBookAdapter, which is set in initView.
        return 0
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.mRefreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.mRecyclerView
    }

    override fun initView() {
        setTitle("选择单词词书")
        categoryId = intent.getIntExtra("category_id", 0)
        subjectId = intent.getIntExtra("subject_id", 0)
        setPaging(true)

        adapter = WordBookAdapter(mDatas)
        // Reads the id from the adapter's data at the tapped position and sends it as section_id.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View?, position: Int -> exchangeEnglishWordSection((this.adapter.data[position] as WordBookBean).id) }
        setAdapter(adapter)

        super.initView()
        setEmptyView(R.layout.view_custom_empty)
    }

    /**
     * 初始化沉浸式
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }

    override fun requestList() {
        englishWordSectionList()
    }

    private fun englishWordSectionList() {
        val obj = JSONObject()
        obj["category_id"] = categoryId
        obj["subject_id"] = subjectId

        HttpClient.request(loading, Api.getCetInstance().englishWordSectionList(obj), object : MyCallBack<BaseListBean<WordBookBean>>(this) {
            override fun onSuccess(data: BaseListBean<WordBookBean>?) {
                // The null-safe calls pass a null list and limit to the base handler when the
                // response body is null.
                onSuccessProcessData(data?.list, data?.limit)
            }
        })
    }

    private fun exchangeEnglishWordSection(sectionId: Int?) {
        val obj = JSONObject()
        obj["section_id"] = sectionId

        HttpClient.request(loading, Api.getCetInstance().exchangeEnglishWordSection(obj), object : MyCallBack<Void>(this) {
            override fun onSuccess(data: Void?) {
                ToastUtils.showToastSafe("切换词书成功")
                // Posted only from onSuccess, carrying the chosen section id under
                // REFRESH_BOOK_SECTION_ID on the default bus before finish closes this screen.
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_BOOK_SECTION_ID, sectionId))
                finish()
            }
        })
    }
}
