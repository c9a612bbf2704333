/*
 * Shows one course section's homework practice page: an HTML description in a WebView that folds
 * to 60dp, a paged list of practice entries, and buttons to start practice, open a report, view
 * experience notes or share. initView reads the intent ids and stored config, sets up the WebView
 * and adapter, then requests the detail. Each request goes through HttpClient with a closure
 * object that receives this activity. dealWebContent loads HTML into the WebView, and
 * onPageFinished then sets the fold state and refreshes the list. EventBus events of the two
 * companion types request the detail again.
 */
package com.selrario.classroom.model.companion.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.companion.adapter.CompanionExperienceAdapter
import com.selrario.classroom.model.companion.bean.CompainionPracticeBean
import com.selrario.classroom.model.companion.bean.CompanionParamBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 陪学大课作业练习页
 */
class CompanionStudyMainActivity: BaseListActivity<CompainionPracticeBean>(), View.OnClickListener {
    /**
     * Read from the intent, with -1 when the extra is absent. Sent as course_id and
     * course_section_id in every request and placed in the share URL.
     */
    var cid = -1
    var sec_id = -1
    /**
     * Chooses the start-practice request (7 is words, any other value is questions) and the report
     * screen opened from cl_practice_info.
     */
    var companion_study_type = -1
    var companion_study_id = -1
    /**
     * Sent in the question and word list requests and copied into the report parameters.
     */
    var companion_study_question_id = -1

    var category_name: String? = null//科目名称
    var category_id = -1//科目id
    var subject_id = -1//题库老师id
    /**
     * Set to true only in onPageFinished, and only when mContext is non-null; this class never
     * sets it back to false.
     */
    var webViewLoadFinish = false//网页是否加载完成
    /**
     * Raw string stored under the key config_bean, parsed into configBean, which supplies
     * h5_domain for the share URL.
     */
    private var json: String? = null
    private var configBean: ConfigBean? = null
    /**
     * onPageFinished calls notifyDataSetChanged on this, so it must be assigned before any page
     * load finishes; initView assigns it before the detail request.
     */
    private lateinit var adapter: CompanionExperienceAdapter

    /**
     * Toggled by tv_expand and set back to false whenever a loaded page is tall enough to fold.
     */
    private var isExpand = false//默认未展开

    /**
     * Called by the base list for refresh and load-more; the page number comes from currentPage.
     */
    override fun requestList() {
        companionStudyExerciseList()
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    /**
     * Returns 0; rows come from the CompanionExperienceAdapter passed to setAdapter.
     */
    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_companion_study_main
    }

    /**
     * Order matters: initListener fills cid, sec_id and the type before any request, the adapter
     * wraps the base class's mDatas before super.initView, and the detail request comes last.
     */
    override fun initView() {
        initListener()
        initWebView()
        setHandLoadMore(true)

        adapter = CompanionExperienceAdapter(mDatas)
        setAdapter(adapter)

        // Flips the expand flag of the row at position it; a null row is left unchanged but is
        // still redrawn.
        adapter.setOnStatusClickListener {
            if (adapter.data?.get(it) != null) {
                adapter.data?.get(it)?.expand = !adapter.data?.get(it)?.expand!!
            }
            adapter.notifyItemChanged(it)
        }
        super.initView()
        setEmptyView(R.layout.view_custom_empty)
        companionStudyDetail()
    }

    private fun initListener() {
        // EventBus rejects a second registration of the same subscriber, so registration is
        // guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cid = intent.getIntExtra("cid", -1)
        sec_id = intent.getIntExtra("sec_id", -1)
        companion_study_id = intent.getIntExtra("companion_study_id", -1)
        companion_study_type = intent.getIntExtra("companion_study_type", -1)

        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)

        setTitle("作业练习")
        this.ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        this.ib_right.setOnClickListener(this)

        findViewById<TextView>(R.id.tv_expand).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.cl_practice_info).setOnClickListener(this)

        findViewById<TextView>(R.id.tv_experience).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> {
                // The domain is joined directly to the path, so h5_domain has to end with a slash
                // for the URL to be well formed.
                var url = "${configBean?.h5_domain}companionStudy?cid=${cid}&sec_id=${sec_id}"
                CommonPopUtils.showNewSharePop(
                    mContext,
                    findViewById(R.id.layout_base),
                    "分享课后练习，邀好友一起练习共同进步~",
                    LocalDataHelper.companionShareBean(),
                    findViewById<TextView>(R.id.tv_title).text.toString(),
                    url,
                    "我已经完成练习，收获满满，一起学起来吧",
                    R.mipmap.companion_share_logo
                )
            }
            R.id.tv_confirm -> {//开始练习
                // Type 7 loads the word list; every other type, including -1, loads the question
                // list.
                if (companion_study_type == 7) {
                    companionStudyWordList()
                } else {
                    companionStudyQuestionList()
                }
            }

            // Expanding sets the WebView height to WRAP_CONTENT and hides the gradient; collapsing
            // sets 60dp and shows it again. Layout params are reassigned so the view lays out
            // again.
            R.id.tv_expand -> {
                isExpand = !isExpand
                if (isExpand) {
                    findViewById<TextView>(R.id.tv_expand).text = "收起全文"
                    findViewById<View>(R.id.view_gradient_bg).visibility = View.GONE
                    var layoutParams = findViewById<WebView>(R.id.web_view).layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    findViewById<WebView>(R.id.web_view).layoutParams = layoutParams
                } else {
                    findViewById<TextView>(R.id.tv_expand).text = "展开全文"
                    findViewById<View>(R.id.view_gradient_bg).visibility = View.VISIBLE
                    var layoutParams = findViewById<WebView>(R.id.web_view).layoutParams
                    layoutParams.height = DensityUtil.dip2px(mContext, 60f)
                    findViewById<WebView>(R.id.web_view).layoutParams = layoutParams
                }
            }

            R.id.tv_experience -> {//心得体会
                // A null myPractice passes null as the experience text.
                CommonPopUtils.showExpericePop(mContext, findViewById(R.id.layout_base), myPractice?.experience)
            }

            // Every branch passes myPractice's id as record_id and the same parameter bean, both
            // as Serializable; only the target activity changes by type.
            R.id.cl_practice_info -> {//查看报告，作文项目特殊区分
                var companionParamBean = CompanionParamBean()
                companionParamBean.course_id = cid
                companionParamBean.course_section_id = sec_id
                companionParamBean.companion_study_id = companion_study_id
                companionParamBean.companion_study_question_id =
                    companion_study_question_id
                when (companion_study_type) {
                    // Types 5 and 6 share the write report screen.
                    5, 6 -> {//作文 作文评测
                        val intent = Intent(mContext, CompanionPracticeReportWriteActivity::class.java)
                        intent.putExtra("record_id", myPractice?.id as java.io.Serializable?)
                        intent.putExtra("companion_param_bean", companionParamBean as java.io.Serializable?)
                        startActivity(intent)
                    }

                    7 -> {//单词
                        val intent = Intent(mContext, CompanionPracticeReportWordActivity::class.java)
                        intent.putExtra("record_id", myPractice?.id as java.io.Serializable?)
                        intent.putExtra("companion_param_bean", companionParamBean as java.io.Serializable?)
                        startActivity(intent)
                    }

                    8 -> {//多选题
                        val intent = Intent(mContext, CompanionPracticeReportMultActivity::class.java)
                        intent.putExtra("record_id", myPractice?.id as java.io.Serializable?)
                        intent.putExtra("companion_param_bean", companionParamBean as java.io.Serializable?)
                        startActivity(intent)
                    }

                    else -> {//单选、判断、填空
                        val intent = Intent(mContext, CompanionPracticeReportSingleActivity::class.java)
                        intent.putExtra("record_id", myPractice?.id as java.io.Serializable?)
                        intent.putExtra("companion_param_bean", companionParamBean as java.io.Serializable?)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun initWebView() {
        // Turns on JavaScript, file and content access and DOM storage before any content is
        // loaded.
        findViewById<WebView>(R.id.web_view).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.web_view).settings.allowFileAccess = true
        findViewById<WebView>(R.id.web_view).settings.allowContentAccess = true
        findViewById<WebView>(R.id.web_view).settings.domStorageEnabled = true

        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {
            // Sets the fold state. With a density of 3, the limit is dip2px(60) = 180: a
            // contentHeight of 150 hides the expand button, while 400 shows it, resets isExpand
            // and fixes the WebView at 180 pixels.
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // When mContext is null, no fold handling, list refresh or flag update happens.
                if (mContext != null) {
                    if (view.contentHeight < DensityUtil.dip2px(mContext, 60f)) {
                        findViewById<TextView>(R.id.tv_expand).visibility = View.GONE
                    } else {
                        isExpand = false
                        findViewById<TextView>(R.id.tv_expand).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_expand).text = "展开全文"
                        findViewById<View>(R.id.view_gradient_bg).visibility = View.VISIBLE

                        var layoutParams = findViewById<WebView>(R.id.web_view).layoutParams
                        layoutParams.height = DensityUtil.dip2px(mContext, 60f)
                        findViewById<WebView>(R.id.web_view).layoutParams = layoutParams
                    }
                    // Refreshes the list after the header height changes, then marks the page as
                    // loaded.
                    adapter.notifyDataSetChanged()
                    webViewLoadFinish = true
                }
            }
        }
    }


    /**
     * Ignores color and always uses a white status bar and navigation bar with dark status icons.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true)
            .init()
    }

    /**
     * Read by the experience popup and the report launch, both through safe calls, so null yields
     * null values there.
     */
    var myPractice: CompainionPracticeBean? = null
    /**
     * Run from initView and again on refresh events; the closure gets this activity to handle the
     * response.
     */
    private fun companionStudyDetail() {
        HttpClient.request(
            loading,
            Api.getInstance().companionStudyDetail(JSONObject().apply {
                put("course_id", cid)
                put("course_section_id", sec_id)
            }),
            CompanionStudyMainActivityCompanionStudyDetailClosure(this)
        )
    }

    /**
     * Asks for 20 rows per page, with currentPage taken from the base list.
     */
    private fun companionStudyExerciseList() {
        HttpClient.request(
            loading,
            Api.getInstance().companionStudyExerciseList(JSONObject().apply {
                put("course_id", cid)
                put("page", currentPage)
                put("limit", 20)
                put("course_section_id", sec_id)
                put("companion_study_id", companion_study_id)
            }),
            CompanionStudyMainActivityCompanionStudyExerciseListClosure(this, mContext)
        )
    }

    //获取课后作业题
    private fun companionStudyQuestionList() {
        // Sends the same four ids as companionStudyWordList; only the endpoint and the closure
        // differ.
        HttpClient.request(
            loading,
            Api.getInstance().companionStudyQuestionList(JSONObject().apply {
                put("course_id", cid)
                put("course_section_id", sec_id)
                put("companion_study_id", companion_study_id)
                put("companion_study_question_id", companion_study_question_id)
            }),
            CompanionStudyMainActivityCompanionStudyQuestionListClosure(this, mContext)
        )
    }


    //获取单词类型的题
    private fun companionStudyWordList() {
        // Used when companion_study_type is 7, from the tv_confirm click.
        HttpClient.request(
            loading,
            Api.getInstance().companionStudyWordList(JSONObject().apply {
                put("course_id", cid)
                put("course_section_id", sec_id)
                put("companion_study_id", companion_study_id)
                put("companion_study_question_id", companion_study_question_id)
            }),
            CompanionStudyMainActivityCompanionStudyWordListClosure(this, mContext)
        )
    }

    /*
       处理webView加载的内容
    */
    fun dealWebContent(content: String?) {
        // Wraps content in an article with markdown classes, a viewport meta tag and two
        // stylesheets. content is inserted raw, so a null value appears as the text null.
        var webStr =
            ("""
         <!DOCTYPE html>
                   <html>
                   <head>
                       <meta name="viewport" content="width=device-width, initial-scale=1.0">
                        <link rel="stylesheet" type="text/css" href="https://static.example/css/github-markdown.css">
                        <link rel="stylesheet" type="text/css" href="https://static.example/css/quill.core.css">
                   </head>
                   <body>
                   <article class="content markdown-body">${content}</article>
                   </body>
                   </html>
    """)
        // Passes a null base URL and null history URL; the load ends in onPageFinished, which sets
        // the fold state.
        findViewById<WebView>(R.id.web_view).loadDataWithBaseURL(
            null,
            webStr,
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Delivered on the main thread; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.CLOSE_COMPANION_REPORT || event.type == MyEvent.REFRESH_COMPANION_DATA) {
            companionStudyDetail()
        }
    }

}
