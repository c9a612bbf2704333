/*
 * Shows the user's wrong-question sections for the category_id passed in the intent, as one
 * unpaged list that questionSubjectWrong fetches through requestList. Each row either asks for
 * confirmation and then deletes all wrong questions in that section, followed by a full reload, or
 * opens SpecialPracticeDetailActivity with question_type 5. Every resume after the first records
 * the first visible row and its pixel top, then refetches, and onSuccessProcessData scrolls back
 * there once the data arrives. A guide overlay appears when the list has rows, until its confirm
 * button stores an SPUtil flag that suppresses it.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.QuestionErrorAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.TipsDialog
import unnamed.MyCallBack

class QuestionErrorMainListActivity : BaseListActivity<NameAndIdBean>() {

    override fun getLayoutId(): Int = R.layout.activity_qestion_error_main_list
    override fun getItemLayoutId(): Int = 0
    override fun getRecyclerViewID(): Int = R.id.list_content
    override fun getRefreshLayoutID(): Int = R.id.refresh_task
    private var categoryId: Int = 0
    /**
     * Pixel top of the first visible row, captured in onResume and used as the offset for
     * scrollToPositionWithOffset; it can be negative when that row is partly scrolled off the top.
     */
    private var pendingScrollOffset: Int = 0
    /**
     * True until the first onResume, which returns early without capturing the scroll position or
     * calling requestList.
     */
    private var isFirstResume: Boolean = true
    /**
     * -1 means no restore is pending; onResume sets it, onSuccessProcessData consumes it and
     * resets it, and onFailProcessData clears it.
     */
    private var pendingScrollPos: Int = -1

    override fun initView() {
        setPaging(false)
        setRefreshHead(false)
        setTitle("我的错题")
        categoryId = intent.getIntExtra("category_id", 0)
        val adapter = QuestionErrorAdapter(mDatas).apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rl_delete -> {
                        // The position indexes mDatas directly; if mDatas is null, both id and
                        // name reach the dialog as null.
                        val id = mDatas?.get(position)?.id
                        val name = mDatas?.get(position)?.name
                        showDeleteTipsPop(id, name)
                    }

                    R.id.cl_no_children_bg -> {
                        val intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                        val bean = mDatas?.get(position)
                        // The detail screen gets this screen's category_id and the row's id as
                        // other_id.
                        intent.putExtra("category_id", categoryId)
                        intent.putExtra("other_id", bean?.id)
                        intent.putExtra("section_name", bean?.name)
                        intent.putExtra("question_type", 5)
                        startActivity(intent)
                    }
                }
            }
        }
        setAdapter(adapter)
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
        // Hiding the guide and storing the flag as true means later successful loads in
        // questionSubjectWrong no longer make it visible.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            findViewById<LinearLayoutCompat>(R.id.ll_guide).setVisibility(View.GONE)
            SPUtil.put("is_show_error_delete_guide", true)
        }
        GlobalGetLiveFloatInfo.getLiveAdPopData(11, categoryId, 0, this, findViewById(R.id.layout_base))
    }

    override fun requestList() {
        questionSubjectWrong()
    }

    private fun questionSubjectWrong() {
        val jsonObject = JSONObject()
        jsonObject.put("category_id", categoryId)
        HttpClient.request(Api.getInstance().questionSubjectWrong(jsonObject), object : MyCallBack<BaseListBean<NameAndIdBean>>(this) {
            override fun onSuccess(response: BaseListBean<NameAndIdBean>?) {
                // The data goes through the overridden onSuccessProcessData first, so any pending
                // scroll restore runs before the guide check.
                onSuccessProcessData(response?.list, response?.limit)
                val sizeIndex: Int = response?.list?.size ?: 0
                // The guide is shown only when at least one row came back; a null response or null
                // list gives 0 and leaves it hidden.
                if (sizeIndex > 0) {
                    val isShowGuide = SPUtil.getBoolean("is_show_error_delete_guide", false)
                    if (!isShowGuide) {
                        findViewById<LinearLayoutCompat>(R.id.ll_guide).setVisibility(View.VISIBLE)
                    }
                }
            }
        })
    }

    override fun initImmersionBar(colorId: Int) {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            navigationBarColor(R.color.white)
            autoDarkModeEnable(true)
        }.init()
    }

    private fun deleteQuestionWrong(id: Int?) {
        val json = JSONObject()
        // The section's id is sent as subject_id, and a null id is put as it stands.
        json.put("subject_id", id)
        val call = Api.getInstance().deleteQuestionWrong(json)
        HttpClient.request(call, object : MyCallBack<Void>(mContext) {
            override fun onSuccess(response: Void?) {
                // The reload after a delete sets no pendingScrollPos, so onSuccessProcessData does
                // not restore a position for it.
                questionSubjectWrong()
            }
        })
    }

    private fun showDeleteTipsPop(id: Int?, name: String?) {
        val tipsDialog = TipsDialog(mContext, "提示", "是否删除【$name】章节下所有错题数据", "取消", "删除", 1)
        tipsDialog.apply {
            setCanceledOnTouchOutside(true)
            setShowRightBtn()
            setLeftTextColor(R.color.text_level3)
            setRightTextColor(R.color.base_red)
            // The left button only closes the dialog; only the right button closes it and sends
            // the delete request.
            setOnLeftClickListener {
                tipsDialog.dismiss()
            }
            setOnRightClickListener {
                tipsDialog.dismiss()
                deleteQuestionWrong(id)
            }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        // The position is captured before refetching because the new data replaces the list
        // contents and would otherwise lose where the user was.
        val rv = findViewById<RecyclerView>(getRecyclerViewID())
        val lm = rv.layoutManager
        if (lm is LinearLayoutManager && lm.itemCount > 0) {
            pendingScrollPos = lm.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition may return -1 when nothing is laid out, which leaves no
            // restore pending; if the view is missing, the offset falls back to 0.
            val top = lm.findViewByPosition(pendingScrollPos)?.top ?: 0
            pendingScrollOffset = top
        }
        requestList()
    }

    override fun onSuccessProcessData(response: List<NameAndIdBean>?, limit: Int?) {
        super.onSuccessProcessData(response, limit)
        // Example: with pos 7 and offset -40, row 7 is placed with its top 40px above the list's
        // top edge, matching the view before the reload.
        if (pendingScrollPos >= 0) {
            val rv = findViewById<RecyclerView>(getRecyclerViewID())
            val lm = rv.layoutManager
            if (lm is LinearLayoutManager) {
                lm.scrollToPositionWithOffset(pendingScrollPos, pendingScrollOffset)
            }
            pendingScrollPos = -1
        }
    }

    override fun onFailProcessData(message: String?) {
        super.onFailProcessData(message)
        // Clearing here stops a later successful load from jumping to a stale position.
        pendingScrollPos = -1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the getLiveAdPopData call made in initView.
        GlobalGetLiveFloatInfo.destoryUtil()
    }


}
