/*
 * Shows one category's selected question bank: a progress summary and a list of subjects, where
 * each subject opens a practice screen. The category id comes from the intent and is sent with
 * every request. The summary and the list are both fetched in onResume, so they refresh each time
 * the screen comes back to the front. They are fetched again after a confirmed reset succeeds. The
 * reset request is only sent from the right button of the tips dialog.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.NameAndIdBean
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.adapter.QuestionVipPracticeAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.model.question.bean.QuestionDisorderBean
import com.selrario.classroom.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_question_vip.*
import unnamed.MyCallBack

class QuestionVipActivity : BaseActivity(), View.OnClickListener {
    var adapter: QuestionVipPracticeAdapter? = null
    /**
     * Read from the intent in loadViewLayout, with 0 as the default when the extra is absent. All
     * three requests and the practice intent use it.
     */
    private var categoryId = 0
    /**
     * Set from the summary response, falling back to 0 when total_number is null.
     */
    var totalNumber = 0
    /**
     * Handed to the adapter when it is created. The item click handler reads the tapped subject
     * from this list by position.
     */
    private var list: List<NameAndIdBean>? = ArrayList()

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so progress made in
        // SpecialPracticeDetailActivity shows as soon as that screen closes.
        questionWinnowProgressesTotal()
        questionWinnowSubject()
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_question_vip)
        setHead_title(8)
        categoryId = intent.getIntExtra("category_id", 0)
        initListener()
        initRecycleView()
        GlobalGetLiveFloatInfo.getLiveAdPopData(7, categoryId, 0, this, layout_base)
    }

    private fun initListener() {
        iv_back.setOnClickListener(this)
        ll_reset.setOnClickListener(this)
    }

    private fun initRecycleView() {
        adapter = QuestionVipPracticeAdapter(list)
        recycler_view.adapter = adapter
        adapter?.setEmptyView(R.layout.view_custom_empty, recycler_view.parent as ViewGroup)
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        adapter?.setOnItemChildClickListener { _, view, position ->
            //查看题目
            when(view.id) {
                R.id.cl_no_children_bg -> {
                    val item = list?.get(position)
                    // Carries type 8, the category, and the subject's id, total_number and
                    // current_index to the practice screen.
                    val intent = Intent(mContext, SpecialPracticeDetailActivity::class.java)
                    intent.putExtra("question_type", 8)
                    intent.putExtra("category_id", categoryId)
                    intent.putExtra("subject_id", item?.id)
                    intent.putExtra("section_name", "精选题库")
                    intent.putExtra("total_number", item?.total_number)
                    intent.putExtra("current_index", item?.current_index)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 精选题库做题进度汇总
     */
    fun questionWinnowProgressesTotal() {
        val jsonObject = JSONObject()
        jsonObject["category_id"] = categoryId
        val observable = Api.getInstance().questionWinnowProgressesTotal(jsonObject)
        HttpClient.request(loading, observable, object : MyCallBack<QuestionDisorderBean?>(mContext) {
            override fun onSuccess(it: QuestionDisorderBean?) {
                if (it != null) {
                    // For example, total_number 20 and answer_number 3 shows 20 in the intro and
                    // 3/20 as progress. A null response leaves both texts unchanged.
                    totalNumber = it.total_number ?: 0
                    tv_intro.text = "包含${totalNumber}道选择题，强化复习，快速提升"
                    tv_progress.text = "${it.answer_number}/${totalNumber}"
                }
            }

        })
    }

    /**
     * 精选题库做题列表
     */
    fun questionWinnowSubject() {
        val jsonObject = JSONObject()
        jsonObject["category_id"] = categoryId
        val observable = Api.getInstance().questionWinnowSubject(jsonObject)
        HttpClient.request(loading, observable, object : MyCallBack<BaseListBean<NameAndIdBean>?>(this@QuestionVipActivity) {
            override fun onSuccess(it: BaseListBean<NameAndIdBean>?) {
                if (it != null) {
                    // Clearing before appending replaces the rows instead of growing the list on
                    // each resume. A null response keeps the rows already shown.
                    adapter?.data?.clear()
                    adapter?.addData(it.list)
                    adapter?.notifyDataSetChanged()
                }
            }

        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.ll_reset -> showResetTipsPop() //重置
        }
    }

    /**
     * The left button only closes the dialog, while the right button starts the reset and then
     * closes. The dialog is gone before the reset request returns.
     */
    private fun showResetTipsPop() {
        val popup = TipsDialog(mContext, "提示", "是否重置精选题库全部数据重置后数据将被清除无法恢复",
            "取消", "重置", 1)
        popup.setCanceledOnTouchOutside(true)
        popup.setShowRightBtn()
        popup.setContentGravity(Gravity.CENTER)
        popup.setLeftTextColor(R.color.text_level3)
        popup.setRightTextColor(R.color.base_red)
        popup.setOnLeftClickListener {
            popup.dismiss()
        }
        popup.setOnRightClickListener {
            questionReset()
            popup.dismiss()
        }
        popup.show()
    }


    private fun questionReset() {
        val jsonObject = JSONObject()
        // Sends type 4 with the category id as other_id. Unlike the two fetches, this request
        // passes no loading view.
        jsonObject["type"] = 4
        jsonObject["other_id"] = categoryId
        val observable = Api.getInstance().questionReset(jsonObject)
        HttpClient.request(observable, object : MyCallBack<Void>(mContext) {
            override fun onSuccess(t: Void?) {
                ToastUtils.showToastSafe("数据重置成功")
                // Reloads the summary and the list after success, so the cleared progress shows
                // without leaving the screen.
                questionWinnowProgressesTotal()
                questionWinnowSubject()
            }
        })
    }

    /**
     * Left empty because both fetches run from onResume instead.
     */
    override fun loadData() {

    }


    /**
     * colorID is ignored. The status bar is transparent, the navigation bar is white, and
     * autoDarkModeEnable is on.
     */
    override fun initImmersionBar(colorID: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the GlobalGetLiveFloatInfo.getLiveAdPopData call made in loadViewLayout.
        GlobalGetLiveFloatInfo.destoryUtil()
    }


}
