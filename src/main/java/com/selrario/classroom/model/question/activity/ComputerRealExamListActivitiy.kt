/*
 * Shows a paged list of past real exam entries for the category id passed in the intent, with an
 * optional banner and a search button in the title bar. The Home bean is parsed from the JSON
 * string stored in shared preferences under "question_bean". When it has a banner url, the banner
 * is shown, and tapping it opens one of two popups chosen by official_account.type. requestList
 * asks the server for one page of 20 entries and hands the list and limit back through
 * onSuccessProcessData. Tapping an entry opens CompterPracticeDetailActivity with that entry's id
 * and the same category id.
 */
package com.selrario.classroom.model.question.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.model.question.adapter.ComputerRealExamListAdapter
import com.selrario.classroom.model.question.bean.ComputerRealExamBean
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import kotlinx.android.synthetic.main.activity_computer_real_exam_list.*
import unnamed.MyCallBack

class ComputerRealExamListActivitiy : BaseListActivity<ComputerRealExamBean>(), View.OnClickListener {

    private var categoryId = 0
    private var questionBean: Home? = null
    private lateinit var adapter: ComputerRealExamListAdapter


    override fun initView() {
        setPaging(true)
        adapter = ComputerRealExamListAdapter(mDatas)
        setTitle("历年真题")
        categoryId = intent.getIntExtra("category_id", 0)
        questionBean = GsonUtil.GsonToBean(SPUtil.getString("question_bean"), Home::class.java)
        // TextUtils.isEmpty is true for null, so a missing preference, a null bean or a null url
        // all leave the banner at its layout visibility with no click listener.
        if (!TextUtils.isEmpty(questionBean?.real_exam_banner_url)) {
            iv_banner.visibility = View.VISIBLE
            ImageUtil.LoadImage(
                mContext,
                questionBean?.real_exam_banner_url,
                iv_banner
            )
            // The listener is set only inside this branch, so the iv_banner case in onClick can
            // run only when a banner url was present.
            iv_banner.setOnClickListener(this)
        }

        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_search_real_exam)
        ib_right.setOnClickListener(this)
        setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(mContext, CompterPracticeDetailActivity::class.java)
            // The position is looked up in adapter.data when the tap happens, so it reflects
            // whatever pages have loaded by then.
            val bean = adapter.data[position]
            intent.putExtra("real_exam_id", bean?.id)
            // categoryId is forwarded so the detail screen works in the same category as this
            // list.
            intent.putExtra("category_id", categoryId)
            startActivity(intent)
        }
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
    }

    override fun requestList() {
        questionRealExamList()
    }

    private fun questionRealExamList() {
        val json = JSONObject()
        // currentPage is not set in this class, so the page number sent is whatever the base list
        // activity holds at request time.
        json["page"] = currentPage
        json["category_id"] = categoryId
        json["limit"] = 20
        HttpClient.request(loading, Api.getInstance().questionRealExamList(json),
            object : MyCallBack<BaseListBean<ComputerRealExamBean>>(this) {
                override fun onSuccess(result: BaseListBean<ComputerRealExamBean>?) {
                    // Both values are passed through with a safe call, so a null result hands null
                    // list and null limit to onSuccessProcessData.
                    onSuccessProcessData(result?.list, result?.limit)
                }
            }
        )
    }

    /**
     * The color argument is ignored, so the status and navigation bars are always white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> startActivity(Intent(mContext, ComputerRealExamSearchActivity::class.java))
            R.id.iv_banner -> {
                // Copying the mutable property into a local val lets the compiler smart-cast it to
                // non-null in the checks below.
                val questionBean = questionBean
                if (questionBean != null) {
                    val official_account = questionBean.official_account
                    if (official_account != null) {
                        val type = official_account.type
                        // type is compared as a string; null or any value other than "1" or "2"
                        // makes the tap do nothing.
                        if (type == "1") {
                            // The popup needs the view with id mroot, and the cast requires it to
                            // be a ConstraintLayout in this layout.
                            val rootView = findViewById<ConstraintLayout>(R.id.mroot)
                            CommonPopUtils.showOfficialAccountsPop(
                                this, rootView,
                                official_account.wx_qrcode, official_account.id
                            )
                        } else if (type == "2") {
                            val rootView = findViewById<ConstraintLayout>(R.id.mroot)
                            CommonPopUtils.showZiXunPop(
                                this, rootView,
                                official_account.wx_qrcode, official_account.id
                            )
                        }
                    }
                }
            }
        }
    }

    // the adapter supplies its own item layout
    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_computer_real_exam_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

}
