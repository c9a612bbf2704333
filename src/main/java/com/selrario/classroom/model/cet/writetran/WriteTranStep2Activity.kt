/*
 * Shows one writing or translation question taken from a parcelled group bean, with a tab switch
 * between the explanation view and the reference answer, a bookmark toggle sent to the server, and
 * a settings popup for the day/night theme and font size. initView reads the intent extras, fills
 * the texts from the first question, then applies size and theme. onClick sends taps to the mode
 * switch, the bookmark request or the popup. The fields isTranMode, nightMode and fontSize are
 * shared: the theme methods reread isTranMode to recolour the tabs, so the chosen tab keeps its
 * highlight after a theme change.
 */
package com.selrario.classroom.model.cet.writetran

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmActivity
import com.selrario.classroom.model.cet.listenread.ListenReadUIManager
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.countdown.CustomIncrementalTimer
import kotlinx.android.synthetic.main.activity_write_tran_step2.*

class WriteTranStep2Activity : BaseImmActivity(), View.OnClickListener {

    // A value of 1 selects the day theme and any other value selects the night theme in
    // changeModeUI. changeCollectionStatusUi tests for exactly 2, so a stored value such as 3
    // gives night colours with the day bookmark icon.
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    // In changeSizeUI, 2 adds 2sp and 3 adds 4sp to every base size. Any other value, for example
    // 1, adds nothing.
    private var fontSize = SPUtil.getInt("font_size_mode", 2)
    // Every read goes through question[0], so a non-null question list must hold at least one
    // entry. A null bean or a null list falls through the safe calls to the defaults.
    var bean: ListenReadGroupQuestionBean? = null
    private var examTitle: String? = null
    // false means the explanation tab, which is also the starting state. true means the reference
    // answer tab.
    private var isTranMode = false
    private var secondSectionId: Int = 0
    private var incrementalTimer: CustomIncrementalTimer? = null
    // Created in initView before changeModeUI runs, because the theme methods style the
    // explanation and answer blocks through it.
    private lateinit var uiManager: ListenReadUIManager
    override fun onDestroy() {
        super.onDestroy()
        if (incrementalTimer != null) {
            incrementalTimer?.cancel()
        }
    }

    override fun loadViewLayout() {
        setContentView(R.layout.activity_write_tran_step2)
    }

    override fun initData() {
    }

    override fun initView() {
        uiManager = ListenReadUIManager()
        // Falls back to 0 when the extra is absent.
        secondSectionId = intent.getIntExtra("second_section_id", 0)
        bean = intent.getParcelableExtra("bean")
        examTitle = intent.getStringExtra("exam_title")
        // A null bean, list or flag yields 0, which shows the not-bookmarked icon.
        val isCollect = bean?.question?.get(0)?.is_collect() ?: 0
        changeCollectionStatusUi(isCollect)
        // Only type 5 gets the writing label; every other type, including null, is labelled as
        // translation.
        if (bean?.type == 5) {
            tv_real_exam_type.text = "写作"
        } else {
            tv_real_exam_type.text = "翻译"
        }
        tv_real_exam_title.text = examTitle
        tv_write.text = bean?.content
        val explain = bean?.question?.get(0)?.explain
        tv_explain.text = explain
        val importWord = bean?.question?.get(0)?.vocabulary
        tv_import_word.text = importWord
        // The vocabulary block is hidden only for an empty string. A null vocabulary makes the
        // comparison false, so the empty block stays visible.
        if (bean?.question?.get(0)?.vocabulary?.isEmpty() == true) {
            cl_import_word.visibility = View.GONE
        } else {
            cl_import_word.visibility = View.VISIBLE
        }
        val objectiveAnswer = bean?.question?.get(0)?.objective_answer
        tv_objective_answer.text = objectiveAnswer
        // Size and theme touch separate properties, so their order does not matter. The theme pass
        // also re-sets the bookmark icon and the tab colours.
        changeSizeUI()
        changeModeUI()
    }

    override fun initListener() {
        iv_back.setOnClickListener(this)
        cl_parsing_mode.setOnClickListener(this)
        cl_translate_mode.setOnClickListener(this)
        ll_collect_status.setOnClickListener(this)
        ll_setting.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.cl_translate_mode -> {
                isTranMode = true
                changeParsingModeView()
            }
            R.id.cl_parsing_mode -> {
                isTranMode = false
                changeParsingModeView()
            }
            R.id.ll_collect_status -> {
                changeListenReadCollectStatus()
            }
            R.id.ll_setting -> {
                // The popup receives the current theme and size so it can start from them. Each
                // callback stores the new value in its field and reapplies only that aspect, so
                // theme and size change independently.
                CommonPopUtils.showQuestionSettingPop(mContext, layout_base, nightMode, fontSize)
                CommonPopUtils.setChangeModeListener {
                    Logger.e("mode = $it")
                    nightMode = it
                    changeModeUI()
                }
                CommonPopUtils.setChangeSizeModeListener {
                    Logger.e("size = $it")
                    fontSize = it
                    changeSizeUI()
                }
            }
            R.id.tv_confirm -> {
            }
        }
    }

    // Answer mode shows only the objective answer block. Explanation mode shows the explanation,
    // plus the vocabulary under the same empty-string rule as initView, and hides the answer.
    private fun changeParsingModeView() {
        if (isTranMode) {
            selectTranModeUi()
            cl_explain.visibility = View.GONE
            cl_import_word.visibility = View.GONE
            cl_objective_answer.visibility = View.VISIBLE
        } else {
            selectParseModeUi()
            cl_explain.visibility = View.VISIBLE
            if (bean?.question?.get(0)?.vocabulary?.isEmpty() == true) {
                cl_import_word.visibility = View.GONE
            } else {
                cl_import_word.visibility = View.VISIBLE
            }
            cl_objective_answer.visibility = View.GONE
        }
    }

    // Highlights the explanation tab in base_green in the day theme and in text_green_dark
    // otherwise. Its underline is shown and the other tab's underline is hidden.
    private fun selectParseModeUi() {
        when (nightMode) {
            1 -> {
                tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
                tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            }
            else -> {
                tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
                tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            }
        }
        view_parsing.visibility = View.VISIBLE
        view_translate.visibility = View.GONE
    }


    // Mirrors selectParseModeUi: the answer tab gets the green highlight and view_translate
    // becomes the visible underline.
    private fun selectTranModeUi() {
        when (nightMode) {
            1 -> {
                tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            }
            else -> {
                tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
                tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
            }
        }
        view_parsing.visibility = View.GONE
        view_translate.visibility = View.VISIBLE
    }


    private fun changeModeUI() {
        when (nightMode) {
            1 -> {
                changeDayMode()
            }
            else -> {
                changeNightMode()
            }
        }
    }

    /**
     * 日光模式
     */
    private fun changeDayMode() {
        // Restyles every themed view for day. The tab colours are reapplied at the end, because
        // this runs on every theme switch, not only on the first load.
        layout_base.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        iv_back.setImageResource(R.mipmap.back)
        tv_real_exam_type.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tv_real_exam_type.setBackgroundResource(R.drawable.shape_corner_4_base_green)
        tv_real_exam_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        tv_study_index.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        tv_write.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        tv_collect_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tv_setting.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        // Re-read here because the not-bookmarked icon has separate day and night artwork.
        val isCollect = bean?.question?.get(0)?.is_collect() ?: 0
        changeCollectionStatusUi(isCollect)
        view_parsing.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        view_translate.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        iv_setting.setImageResource(R.mipmap.question_setting_black)
        // Passes the theme value so the manager can style the status bar for day or night.
        uiManager.initStatuBarByNightMode(nightMode, this)
        //解析
        uiManager.explainDay(view_explain_left, tv_explain_title, tv_explain, view_line_bottom_explain, mContext)
        //重点词汇
        uiManager.explainDay(view_import_word_left, tv_import_word_title, tv_import_word, view_line_bottom_import_word, mContext)
        // This divider sits between the explanation and vocabulary blocks, so it is hidden when
        // the vocabulary is an empty string and there is nothing below it.
        view_line_bottom_explain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_day))
        if (bean?.question?.get(0)?.vocabulary?.isEmpty() == true) {
            view_line_bottom_explain.visibility = View.GONE
        } else {
            view_line_bottom_explain.visibility = View.VISIBLE
        }
        //客观题回答
        uiManager.objectiveAnswerDay(view_objective_answer_left, tv_objective_answer_title, tv_objective_answer,
                view_line_bottom_objective_answer, mContext)
        // Keeps the tab highlight in step with isTranMode, so a theme change does not reset which
        // tab looks selected.
        if (isTranMode) {
            tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
            tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
        } else {
            tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.base_green))
            tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_level1))
        }
    }

    /**
     * 黑夜模式
     */
    private fun changeNightMode() {
        // Night counterpart of changeDayMode: the same views get the dark background, light text,
        // white icons and dark-green tab underlines.
        layout_base.setBackgroundColor(ContextCompat.getColor(mContext, R.color.dark_bg))
        iv_back.setImageResource(R.mipmap.back_white)
        tv_real_exam_type.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tv_real_exam_type.setBackgroundResource(R.drawable.shape_corner_4_base_dark_green)
        tv_real_exam_title.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        tv_study_index.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        tv_write.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        tv_collect_status.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        tv_setting.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
        tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        val isCollect = bean?.question?.get(0)?.is_collect() ?: 0
        changeCollectionStatusUi(isCollect)
        view_parsing.setBackgroundResource(R.drawable.shape_corner_25_dark_green)
        view_translate.setBackgroundResource(R.drawable.shape_corner_25_dark_green)
        iv_setting.setImageResource(R.mipmap.question_setting_white)
        uiManager.initStatuBarByNightMode(nightMode, this)
        //解析
        uiManager.explainNight(view_explain_left, tv_explain_title, tv_explain, view_line_bottom_explain, mContext)
        //重点词汇
        uiManager.explainNight(view_import_word_left, tv_import_word_title, tv_import_word, view_line_bottom_import_word, mContext)
        // Same divider rule as the day theme, using the night line colour.
        view_line_bottom_explain.setBackgroundColor(ContextCompat.getColor(mContext, R.color.view_line_night))
        if (bean?.question?.get(0)?.vocabulary?.isEmpty() == true) {
            view_line_bottom_explain.visibility = View.GONE
        } else {
            view_line_bottom_explain.visibility = View.VISIBLE
        }
        //客观题回答
        uiManager.objectiveAnswerNight(view_objective_answer_left, tv_objective_answer_title, tv_objective_answer, view_line_bottom_objective_answer, mContext)

        // In the night theme the inactive tab is greyed with text_999999, while the active tab
        // uses text_green_dark.
        if (isTranMode) {
            tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
        } else {
            tv_parsing_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_green_dark))
            tv_translate_mode.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
        }

    }

    // The setter on textSize works in sp. For example, fontSize 3 gives changeSize 4, so tv_write
    // becomes 16sp and tv_real_exam_type becomes 12sp. The default of 2 gives 14sp and 10sp.
    private fun changeSizeUI() {
        var changeSize = 0f
        when (fontSize) {
            2 -> {
                changeSize = 2f
            }
            3 -> {
                changeSize = 4f
            }
        }
        tv_write.textSize = 12 + changeSize
        tv_real_exam_type.textSize = 8 + changeSize
        tv_real_exam_title.textSize = 12 + changeSize
        tv_study_index.textSize = 14 + changeSize
        tv_total_count.textSize = 10 + changeSize
        tv_collect_status.textSize = 8 + changeSize
        tv_setting.textSize = 8 + changeSize
        tv_confirm.textSize = 12 + changeSize
    }


    // Sends the section and question ids of the first question as a JSON body. A null id is put
    // into the map as a null value rather than left out. The result goes to a closure that holds
    // this activity, and the request runs with the base class's loading indicator.
    private fun changeListenReadCollectStatus() {
        val map = JSONObject()
        val sectionId = bean?.question?.get(0)?.section_id
        map["section_id"] = sectionId
        val questionId = bean?.question?.get(0)?.id
        map["question_id"] = questionId
        HttpClient.request(loading, Api.cetInstance.listenReadCollect(map)
        , WriteTranStep2ActivityChangeListenReadCollectStatusClosure(this)
        )
    }

    // 0 means not bookmarked, and any non-zero value shows the selected icon, which is the same in
    // both themes. The unselected icon uses the night art only when nightMode is 2.
    fun changeCollectionStatusUi(isCollect: Int) {
        if (isCollect == 0) {//未收藏
            if (nightMode == 2) {
                iv_collect_status.setImageResource(R.mipmap.question_collect_unselect_night)
            } else {
                iv_collect_status.setImageResource(R.mipmap.question_collect_unselect_day)
            }

        } else {
            iv_collect_status.setImageResource(R.mipmap.question_collect_select)
        }
    }

    // The status bar stays transparent with dark icons whatever the theme.
    // uiManager.initStatuBarByNightMode adjusts it when a theme is applied.
    override fun initImmersionBar(color: Int) {
        // The color argument is not used. The navigation bar is set to white in both themes.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
    }
}
