/*
 * Shows the word groups for one category as a single unpaged list with no refresh header.
 * requestList posts the category id, and the callback feeds the results back through
 * onSuccessProcessData. Tapping an item opens WordGroupMainActivity with the item's id and the
 * subject id.
 */
package com.selrario.classroom.model.cet.word.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseAdapter
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.cet.word.adapter.WordGroupListAdapter
import com.selrario.classroom.model.cet.word.bean.WordGroupBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SPUtil

class WordGroupListActivity : BaseListActivity<WordGroupBean>() {
    private lateinit var  adapter: WordGroupListAdapter
    private var categoryId:Int = 0
    private var subjectId:Int = 0
    override fun initView() {
        setTitle("词组列表")
        // Both ids default to 0 when the launching intent lacks them; the default for subjectId is
        // its initial value, 0.
        categoryId=intent.getIntExtra("category_id",0)
        subjectId=intent.getIntExtra("subject_id",subjectId)
        setPaging(false)
        setRefreshHead(false)
        adapter = WordGroupListAdapter(mDatas)
        adapter.setOnItemClickListener { _, _, i ->

            val intent: Intent = Intent(mContext, WordGroupMainActivity::class.java)
            // Because mDatas may be null, the id extra can be null. The title goes through SPUtil
            // under group_title rather than into the intent.
            intent.putExtra("collocation_id",mDatas?.get(i)?.id)
            intent.putExtra("subject_id",subjectId)
            SPUtil.put("group_title",mDatas?.get(i)?.title)
            startActivity(intent)
        }
        setAdapter(adapter)
        // The adapter and the paging and refresh flags are set before the base initView runs.
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
    }

    override fun requestList() {
        englishWordCollocation()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_word_group_list
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.smart_ly
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getRecyclerViewID(): Int {
        return R.id.rlv
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true) //自动切换状态栏字体颜色
            .init()
    }
    private fun englishWordCollocation() {
        val jsonObject=JSONObject()
        jsonObject["category_id"]=categoryId
        HttpClient.request(loading,Api.getCetInstance().englishWordCollocation(jsonObject),EnglishWordCollocationCallback(this))
    }
}
