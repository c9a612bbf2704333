/*
 * Lists the user's collected question sections for one category, using BaseListActivity with
 * paging and the pull-to-refresh header turned off. requestList calls questionSubjectCollect,
 * which passes the returned list and limit to onSuccessProcessData. Tapping an item opens the
 * practice screen in collection mode. A REFRESH_QUESTION_COLLECTION_LIST event resets the page,
 * clears the data and fetches again. Float popup data is requested in initView and released in
 * onDestroy.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.QuestionCollectionAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.MyEvent
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_base_list2.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MyCallBack

class QuestionCollectionMainListActivity : BaseListActivity<NameAndIdBean>() {
    /**
     * Assigned in initView before EventBus registration, so onEvent always finds it set.
     */
    private lateinit var adapter: QuestionCollectionAdapter
    private var categoryId:Int = 0

    override fun getLayoutId(): Int = R.layout.activity_base_list2
    override fun getItemLayoutId(): Int = 0
    override fun getRefreshLayoutID(): Int = R.id.smartRefreshLayout
    override fun getRecyclerViewID(): Int = R.id.recyclerView

    override fun initView() {
        setPaging(false)//设置分页
        setRefreshHead(false)
        setTitle("我的收藏")
        categoryId=intent.getIntExtra("category_id",0)
        // The adapter shares the base class's mDatas list.
        adapter = QuestionCollectionAdapter(mDatas)

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_no_children_bg->{
                    val data: NameAndIdBean? = mDatas?.get(position)
                    val intent= Intent(mContext,SpecialPracticeDetailActivity::class.java)
                    intent.putExtra("category_id",categoryId)
                    // The cast selects the Serializable overload of putExtra for the section id.
                    intent.putExtra("section_id", data?.id as Serializable?)
                    intent.putExtra("section_name", data?.name)
                    // Sends question_type 6 with the tapped section's id and name.
                    intent.putExtra("question_type",6)
                    startActivity(intent)
                }
            }
        }
        setAdapter(adapter)//设置adapter
        super.initView()
        setEmptyView(R.layout.view_custom_empty)

        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        GlobalGetLiveFloatInfo.getLiveAdPopData(12, categoryId, 0, this, layout_base)
    }

    override fun requestList() {
        questionSubjectCollect()
    }

    private fun questionSubjectCollect() {
        val jo=JSONObject()
        jo["category_id"]=categoryId
        val call = Api.getInstance().questionSubjectCollect(jo)
        HttpClient.request(call, object : MyCallBack<BaseListBean<NameAndIdBean>>(this@QuestionCollectionMainListActivity){
            override fun onSuccess(bean: BaseListBean<NameAndIdBean>?) {
                // Both values may be null when the response is null.
                onSuccessProcessData(bean?.list,bean?.limit)
            }
        })
    }


    //初始化沉浸式
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true)
            .init()
    }

    //订阅事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Only the collection-refresh event is handled; other event types are ignored.
        when (event.type) {
            MyEvent.REFRESH_QUESTION_COLLECTION_LIST->{
                // Resets the page to 1 and empties the adapter first, so the new response replaces
                // the list instead of being added to it.
                currentPage=1
                adapter.data.clear()
                questionSubjectCollect()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases what getLiveAdPopData set up in initView.
        GlobalGetLiveFloatInfo.destoryUtil()
    }

}
