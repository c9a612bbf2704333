/*
 * Shows one page of a computer-exam practice set: it reads the launch extras and stored
 * preferences, sets up the question list, then requests the exam detail with a callback object
 * that receives this activity. The paging state lives in ComputerTopicManager: pageList holds the
 * groups, currentChapterIndex is the page shown and pageTotalNum is the page count. Previous and
 * next move that index, then call refreshList, changeCollectionStatus and initBottom, which all
 * read it. Night mode and font size come from SPUtil or the settings popup; each change re-skins
 * the views, is pushed to the adapter, and the adapter is then notified.
 */
package com.selrario.classroom.model.question.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.question.ComputerTopicManager
import com.selrario.classroom.model.question.adapter.ComputerRealExamChildAdapter
import com.selrario.classroom.model.question.bean.ComputerGroupQuestionBean
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.model.question.bean.Question
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import kotlinx.android.synthetic.main.activity_computer_prictice_detail.*

class CompterPracticeDetailActivity : BaseImmActivity(), View.OnClickListener {


    // Restored from the JSON stored under "question_bean"; only its official_account is read, to
    // choose which tips popup opens.
    private var questionBean: Home? = null
    private var realExamId = 0
    private var realExamGroupId = 0
    // Launch mode from the "type" extra: 2 adds is_collect to the detail request, 3 adds the group
    // id and hides ll_mult_confirm, and 1, the default, sends only the exam id.
    var type = 1

    private var list: MutableList<Question> = mutableListOf()
    private lateinit var adapter: ComputerRealExamChildAdapter
    // A value of 1 selects day styling and 2 selects night styling in initTheme, initOther and
    // initBottom. The two tab methods treat any value other than 2 as day.
    private var nightMode = 1
    // Only changeAnswerMode and changeReciteMode set this. refreshList hands it to the adapter
    // again, so a newly loaded page keeps the chosen tab.
    private var currentAnswerMode = "question_answer_mode"
    // Defaults to 2. changeSizeUI turns it into an offset added to each base size: 2 adds 2sp, 3
    // adds 4sp and any other value adds 0.
    private var fontSize = 2
    private var categoryId = 0

    override fun loadViewLayout() {
        setContentView(R.layout.activity_computer_prictice_detail)
    }

    override fun initView() {
        // Missing extras fall back to 0, so the detail request would then carry id 0.
        realExamId = intent.getIntExtra("real_exam_id", 0)
        realExamGroupId = intent.getIntExtra("real_exam_group_id", 0)
        categoryId = intent.getIntExtra("category_id", 0)
        questionBean =
            GsonUtil.GsonToBean(SPUtil.getString("question_bean"), Home::class.java)
        type = intent.getIntExtra("type", 1)
        // The adapter is built over list, and refreshList appends each page's questions to this
        // same list object.
        adapter = ComputerRealExamChildAdapter(list)
        recycler_view.adapter = adapter
        recycler_view.layoutManager = LinearLayoutManager(mContext)
        adapter.setEmptyView(R.layout.view_custom_empty, recycler_view)

        // Both preferences are read before the three UI calls below, so the first styling pass
        // already uses the stored choices.
        nightMode = SPUtil.getInt("day_or_night_mode", 1)
        fontSize = SPUtil.getInt("font_size_mode", 2)
        initType()
        changeModeUI()
        // At this point initBottom and changeCollectionStatus only draw if pageList already has
        // entries, because both return early while it is empty.
        changeSizeUI()
    }

    private fun initType() {
        if (type == 3) {
            ll_mult_confirm.visibility = View.GONE
        }
    }

    override fun initListener() {
        iv_back.setOnClickListener(this)
        cl_answer_mode.setOnClickListener(this)
        cl_recite_mode.setOnClickListener(this)
        ll_setting.setOnClickListener(this)
        ll_collect_status.setOnClickListener(this)
        tv_pre.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        tv_tips.setOnClickListener(this)
    }

    override fun initData() {
        questionRealExamDetail()
    }

    // Redraws the header and questions for one group. The counter is one-based: if
    // currentChapterIndex is 2 and pageTotalNum is 5, it shows "3" and "/5".
    fun refreshList(bean: ComputerGroupQuestionBean) {
        tv_real_exam_title.text=bean.real_exam_title
        // TextUtils.isEmpty is true for both null and "", so either case hides the group title row
        // instead of leaving it blank.
        if (TextUtils.isEmpty(bean.real_exam_group_title)) {
            tv_real_exam_group_title.visibility = View.GONE
        } else {
            tv_real_exam_group_title.text=bean.real_exam_group_title
            tv_real_exam_group_title.visibility = View.VISIBLE
        }
        tv_study_index.text = (ComputerTopicManager.currentChapterIndex + 1).toString()
        tv_total_count.text = "/" + ComputerTopicManager.pageTotalNum
        // The adapter's data is cleared first and this page's questions are appended afterwards. A
        // null questions list adds nothing.
        adapter.data.clear()
        bean.questions?.let {
            list.addAll(it)
        }
        adapter.setCurrentAnswerMode(currentAnswerMode)
        adapter.notifyDataSetChanged()


    }

    override fun onClick(v: View?) {
        // A click that ButtonUtils reports as a fast repeat, with 1000 as the window argument, is
        // dropped before any branch runs.
        if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
            return
        }
        when (v?.id) {
            R.id.iv_back -> {
                finish()

            }
            // 答题模式和背题模式切换
            R.id.cl_answer_mode -> {
                changeAnswerMode()
            }
            R.id.cl_recite_mode -> {
                changeReciteMode()
            }
            R.id.ll_setting -> {
                // Both listeners are registered again each time the popup opens. Each callback
                // stores the new value and re-applies only its own part of the styling.
                CommonPopUtils.showQuestionSettingPop(mContext, ll_bg, nightMode, fontSize)
                CommonPopUtils.setChangeModeListener {
                    Logger.e("mode = " + it)
                    nightMode = it
                    changeModeUI()
                }
                CommonPopUtils.setChangeSizeModeListener {
                    Logger.e("size = " + it)
                    fontSize = it
                    changeSizeUI()
                }
            }
            R.id.ll_collect_status -> {
                questionRealExamCollect()

            }
            R.id.tv_pre -> {
                previousQuestion()
            }
            R.id.tv_next -> {
                nextQuestion()
            }
            R.id.tv_tips -> {
                // Only official_account.type "1" or "2" opens a popup, each with the QR code and
                // id. A null account or any other type does nothing.
                if (questionBean?.official_account?.type == "1") {
                    CommonPopUtils.showOfficialAccountsPop(
                        this,
                        ll_bg,
                        questionBean?.official_account?.wx_qrcode,
                        questionBean?.official_account?.id

                    )
                } else if (questionBean?.official_account?.type == "2") {
                    CommonPopUtils.showZiXunPop(
                        this,
                        ll_bg,
                        questionBean?.official_account?.wx_qrcode,
                        questionBean?.official_account?.id

                    )
                }
            }

        }
    }


    // 答题模式和背题模式切换
    private fun changeAnswerMode() {
        currentAnswerMode = "question_answer_mode"
        adapter.setCurrentAnswerMode(currentAnswerMode)
        adapter.notifyDataSetChanged()
        // The active tab is shown at 16sp with its underline view visible, and the inactive one at
        // 14sp.
        tv_answer_mode.textSize = 16f
        tv_recite_mode.textSize = 14f
        view_answer.visibility = View.VISIBLE
        view_recite.visibility = View.GONE
        // These colours must agree with changeDayMode and changeNightMode, which also colour both
        // tabs when the theme changes.
        if (nightMode == 2) {
            tv_answer_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
            tv_recite_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))

        } else {
            tv_answer_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            tv_recite_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))

        }

    }

    private fun changeReciteMode() {
        currentAnswerMode = "question_recite_mode"
        adapter.setCurrentAnswerMode(currentAnswerMode)
        adapter.notifyDataSetChanged()
        tv_recite_mode.textSize = 16f
        tv_answer_mode.textSize = 14f
        view_recite.visibility = View.VISIBLE
        view_answer.visibility = View.GONE
        if (nightMode == 2) {
            tv_answer_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            tv_recite_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        } else {
            tv_answer_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            tv_recite_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        }

    }

    // With fontSize 3, the title becomes 14 + 4 = 18sp and the index becomes 16 + 4 = 20sp. The
    // adapter gets the raw level and applies it to the rows.
    private fun changeSizeUI() {
        var sizeAdd = 0f
        when (fontSize) {
            2 -> {
                sizeAdd = 2f
            }
            3 -> {
                sizeAdd = 4f
            }

        }
        tv_real_exam_type.textSize=10f + sizeAdd
        tv_real_exam_title.textSize=14f + sizeAdd
        tv_study_index.textSize=16f + sizeAdd
        tv_total_count.textSize=12f + sizeAdd
        tv_real_exam_group_title.textSize=14f + sizeAdd
        tv_tips.textSize=13f + sizeAdd
        adapter.setCurrentFontSize(fontSize)
        adapter.notifyDataSetChanged()
    }

    // Runs in this order: the system bars, then the page colours, then the paging buttons, and
    // last the adapter, which is notified once at the end.
    private fun changeModeUI() {
        initTheme()
        initOther()
        initBottom()
        adapter.setCurrentNightMode(nightMode)
        adapter.notifyDataSetChanged()
    }

    private fun initOther() {
        // A nightMode other than 1 or 2 leaves the current colours unchanged.
        when (nightMode) {
            1 -> {
                changeDayMode()
            }
            2 -> {
                changeNightMode()
            }

        }
    }

    fun initBottom() {
        // The early return keeps isFirstChapter and isLastChapter from being asked about an empty
        // page list.
        if (ComputerTopicManager.pageList.size == 0) {
            return
        }
        when (nightMode) {
            1 -> {
                if (ComputerTopicManager.isFirstChapter()) {
                    // The _30 drawables mark a button that cannot move any further.
                    // previousQuestion and nextQuestion check the same bounds themselves, so the
                    // fading is only visual.
                    tv_pre.setBackgroundResource(R.drawable.shape_corner_25_base_green_30)
                } else {
                    tv_pre.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                }
                if (ComputerTopicManager.isLastChapter()) {
                    tv_next.setBackgroundResource(R.drawable.shape_corner_25_base_green_30)
                } else {
                    tv_next.setBackgroundResource(R.drawable.shape_corner_25_base_green)
                }
            }
            2 -> {
                if (ComputerTopicManager.isFirstChapter()) {
                    tv_pre.setBackgroundResource(R.drawable.shape_corner_25_30007550)
                } else {
                    tv_pre.setBackgroundResource(R.drawable.shape_corner_25_007550)
                }
                if (ComputerTopicManager.isLastChapter()) {
                    tv_next.setBackgroundResource(R.drawable.shape_corner_25_30007550)
                } else {
                    tv_next.setBackgroundResource(R.drawable.shape_corner_25_007550)
                }
            }

        }
    }

    private fun changeDayMode() {
        view_answer.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        view_recite.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        // These colours assume the answer tab is active, whichever tab is currently selected.
        tv_answer_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tv_recite_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tv_real_exam_type.setBackgroundResource(R.drawable.shape_corner_4_base_green)
        tv_study_index.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tv_real_exam_group_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        ll_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))

        iv_back.setImageResource(R.mipmap.back)
        iv_setting.setImageResource(R.mipmap.question_setting_black)
        tv_setting.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))

        tv_collect_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        // The collect icon also depends on the theme, so it is redrawn whenever the theme changes.
        changeCollectionStatus()
        ll_tips.setBackgroundResource(R.drawable.shape_corner_8_fff9ef)
        tv_tips.setTextColor(Color.parseColor("#F17B32"))
        iv_arrow.setImageResource(R.mipmap.orange_right)

    }

    private fun changeNightMode() {
        view_answer.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        view_recite.setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
        tv_answer_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        tv_recite_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        tv_real_exam_type.setBackgroundResource(R.drawable.shape_corner_4_base_green_dark)
        tv_study_index.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        tv_real_exam_group_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        ll_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_bg))
        iv_back.setImageResource(R.mipmap.back_white)
        iv_setting.setImageResource(R.mipmap.question_setting_white)


        tv_setting.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))

        tv_collect_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        changeCollectionStatus()
        ll_tips.setBackgroundResource(R.drawable.shape_corner_8_4c402c)
        tv_tips.setTextColor(Color.parseColor("#CDA68F"))
        iv_arrow.setImageResource(R.mipmap.orange_right_dark)

    }

    // Always sets white bars. initTheme re-initialises ImmersionBar with dark_bg colours when
    // nightMode is 2.
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }


    private fun initTheme() {
        when (nightMode) {
            1 -> {
                setLightTheme()
            }
            2 -> {
                setDarkTheme()
            }

        }
    }


    private fun setDarkTheme() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.dark_bg)
                .navigationBarColor(R.color.dark_bg)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init()
    }

    private fun setLightTheme() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init()
    }


    // The request body is built from the page currently shown, so collecting always applies to
    // that group; it does nothing while pageList is empty and assumes its entries are
    // ComputerGroupQuestionBean.
    private fun questionRealExamCollect() {
        if (ComputerTopicManager.pageList.size == 0) {
            return
        }
        // Both ids come from the group at currentChapterIndex. The response goes to a callback
        // object that is given this activity.
        val body = JSONObject()
        body["category_id"] =
            ComputerTopicManager.pageList.get(ComputerTopicManager.currentChapterIndex).category_id
        body["real_exam_group_id"] =
            ComputerTopicManager.pageList.get(ComputerTopicManager.currentChapterIndex).real_exam_group_id
        HttpClient.request(
            loading,
            Api.getInstance().questionRealExamCollect(body),
            CompterPracticeDetailQuestionRealExamCollectCallBack(this)
        )
    }

    private fun questionRealExamDetail() {
        // The exam id is always sent. With type 2 the body is {id, is_collect: 1}, and with type 3
        // it is {id, real_exam_group_id}.
        val body = JSONObject()
        body["id"] = realExamId
        if (type == 2) {
            body["is_collect"] = 1
        }
        if (type == 3) {
            body["real_exam_group_id"] = realExamGroupId
        }
        HttpClient.request(
            loading,
            Api.getInstance().questionRealExamDetail(body),
            CompterPracticeDetailQuestionRealExamDetailCallBack(this)
        )
    }

    fun changeCollectionStatus() {
        if (ComputerTopicManager.pageList.size == 0) {
            return
        }
        // The page is read when the task runs, 200 ms after posting, not when it is posted. An
        // is_collect value of 0 picks the unselected icon for the current theme, and any other
        // value picks the single selected icon.
        BackgroundTasks.getInstance().postDelayed({
            //是否收藏收藏(0未收藏,1已收藏)
            if (ComputerTopicManager.pageList.get(ComputerTopicManager.currentChapterIndex).is_collect == 0) {
                if (nightMode == 2) {
                    iv_collect_status.setImageResource(R.mipmap.question_collect_unselect_night)
                } else {
                    iv_collect_status.setImageResource(R.mipmap.question_collect_unselect_day)

                }
            } else {
                iv_collect_status.setImageResource(R.mipmap.question_collect_select)
            }
        }, 200)
    }

    private fun previousQuestion() {
        // Does nothing on the first page. Otherwise it moves back one page and redraws the list,
        // the collect icon and the paging buttons from the new index.
        if (ComputerTopicManager.currentChapterIndex > 0) {
            ComputerTopicManager.currentChapterIndex -= 1
            refreshList(ComputerTopicManager.pageList.get(ComputerTopicManager.currentChapterIndex))
            changeCollectionStatus()
            initBottom()
        }
    }

    private fun nextQuestion() {
        // The upper bound comes from pageTotalNum, not from pageList.size. With pageTotalNum 5,
        // index 4 stays where it is, and index 3 moves to 4.
        if (ComputerTopicManager.currentChapterIndex < ComputerTopicManager.pageTotalNum - 1) {
            ComputerTopicManager.currentChapterIndex += 1
            refreshList(ComputerTopicManager.pageList.get(ComputerTopicManager.currentChapterIndex))
            changeCollectionStatus()
            initBottom()
        }
    }
}
