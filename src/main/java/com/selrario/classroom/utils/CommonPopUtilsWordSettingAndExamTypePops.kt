/*
 * Shows bottom-anchored popups for word-reading settings, picking an exam type, and showing a CET
 * score result, each built with CustomPopWindow over a dimmed background. Settings choices are
 * written to SPUtil preferences and then reported through private function fields on this
 * singleton. The CET popup also posts on EventBus. Each popup's click handlers close over local
 * variables holding the current choices, so that state belongs to one showing of a popup. Values
 * read when the popup opens, such as night mode, stay fixed while it is open.
 */
package com.selrario.classroom.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.bean.EventBle
import com.selrario.classroom.model.exam.adapter.ExamSubjectAdapter
import com.selrario.classroom.model.exam.bean.ExamSubjectBean
import com.selrario.classroom.model.exam.bean.MyExamConfirmInfoBean
import com.selrario.classroom.widget.pop.CustomPopWindow
import org.greenrobot.eventbus.EventBus

object CommonPopUtils {

    /**
     * Callbacks kept on the singleton, so one value serves every popup shown from any caller.
     * Being lateinit, any of them invoked before it has been assigned throws
     * UninitializedPropertyAccessException instead of doing nothing. The CET popup calls this one
     * with 1 once a score is confirmed.
     */
    private lateinit var savaExamListener: (type: Int) -> Unit
    /**
     * Receives the tapped row index in the exam-type list, not a field of the bean at that index.
     */
    private lateinit var examTypeListener: (type: Int) -> Unit
    /**
     * Receives size code 1, 2 or 3 after it has been written to "font_size_mode".
     */
    private lateinit var changeSizeModeListener: (size: Int) -> Unit
    /**
     * Receives 1 when automatic switching is on and 2 when it is off, the same code stored under
     * "word_auto_mode".
     */
    private lateinit var changeAutoModeListener: (auto: Int) -> Unit
    /**
     * Receives voice type 1 or 2, already saved under "word_voice_mode".
     */
    private lateinit var changeVoiceTypeModeListener: (auto: Int) -> Unit

    /**
     * Sets a size option's selected state and text color together; every size repaint below goes
     * through here so both stay in step.
     */
    fun settextMode(textView: TextView, isSelect: Boolean, color: Int) {
        textView.isSelected = isSelect
        textView.setTextColor(color)
    }

    /**
     * 显示单词设置弹窗
     */
    fun showWordSettingPop(mContext: Context, rootView: View) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_word_setting_layout, null)
        // window holds what showAtLocation returns. The popup is full width and as tall as its
        // content, sits at the bottom of rootView, closes on an outside touch and dims the screen
        // behind with alpha 0.4.
        val window = //处理popupWindow 显示内容
            CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom) //显示的布局，还可以通过设置一个View
                .setView(view) //create()方法相当于之前的new PopupWindow
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create() //弹出popupWindow
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        // Size codes are 1 small, 2 middle, 3 large. This starts at 2 to match the middle
        // highlight, whatever "font_size_mode" holds.
        var currentSize = 2 //字号 1,2,3
        // Read once when the popup opens. Every handler below uses this snapshot to pick day (1)
        // or night (2) colors, so a theme change while the popup is open is not reflected.
        var currentMode = if (SkinManager.getInstance().isNightMode) 2 else 1  //模式   1:日间   2:夜间
        // Any stored value other than 1 maps to 2, so a stored 0, for example, shows the switch
        // off.
        var currentAuto = if (SPUtil.get("word_auto_mode", 1) as Int == 1) 1 else 2  //自动切换 1:开启 2：关闭
        // Same mapping: a stored 1 selects the first voice option, and anything else selects the
        // second.
        var currentVoiceType =
            if (SPUtil.get("word_voice_mode", 1) as Int == 1) 1 else 2     //语音类型
        // Sizes come in pairs of views. Only the first of each pair gets a click listener below;
        // the second is repainted with it so the pair always shows one state.
        val tvSmall1 = view.findViewById<TextView>(R.id.tv_small)
        val tvSmall2 = view.findViewById<TextView>(R.id.tv_small2)
        val tvMiddle1 = view.findViewById<TextView>(R.id.tv_middle)
        val tvMiddle2 = view.findViewById<TextView>(R.id.tv_middle2)
        val tvLarge1 = view.findViewById<TextView>(R.id.tv_large)
        val tvLarge2 = view.findViewById<TextView>(R.id.tv_large2)
        // The initial paint highlights the middle pair in both themes. Day and night differ only
        // in the grey used for the unselected options.
        if (currentMode == 1) {
            settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
        } else {
            settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
            settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
            settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
            settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))
        }
        // The guard skips repeated taps, so the preference write and listener call happen only on
        // a real change. The chosen pair turns text_level1 by day or text_efefef by night, and the
        // other pairs take that theme's unselected grey.
        tvSmall1?.setOnClickListener {
            if (currentSize == 1) return@setOnClickListener
            if (currentMode == 1) {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            } else {
                settextMode(tvSmall1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvSmall2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))

            }
            // Here currentSize is updated before saving, while the middle and large handlers
            // update it after the listener runs. Either way it holds the new code once the handler
            // returns.
            currentSize = 1
            SPUtil.put("font_size_mode", currentSize)
            changeSizeModeListener.invoke(currentSize)
        }
        tvMiddle1?.setOnClickListener {
            // Example: the popup opens with currentSize 2, so a first tap on middle returns at
            // once and nothing is saved, even if "font_size_mode" held 3.
            if (currentSize == 2) return@setOnClickListener
            if (currentMode == 1) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
            } else if (currentMode == 2) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvMiddle2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge2, false, ContextCompat.getColor(mContext, R.color.text_999999))

            }
            SPUtil.put("font_size_mode", 2)
            changeSizeModeListener.invoke(2)
            currentSize = 2
        }
        // Code 3. Tapping large and then small moves 3 to 1 directly, and each step saves and
        // notifies once.
        tvLarge1?.setOnClickListener {
            if (currentSize == 3) return@setOnClickListener

            if (currentMode == 1) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_c3c3c7))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_level1))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_level1))
            } else if (currentMode == 2) {
                settextMode(tvSmall1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvSmall2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle1, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvMiddle2, false, ContextCompat.getColor(mContext, R.color.text_999999))
                settextMode(tvLarge1, true, ContextCompat.getColor(mContext, R.color.text_efefef))
                settextMode(tvLarge2, true, ContextCompat.getColor(mContext, R.color.text_efefef))
            }
            SPUtil.put("font_size_mode", 3)
            changeSizeModeListener.invoke(3)
            currentSize = 3
        }
        // Tapping the row text toggles the switch. isCheck mirrors the switch, so each tap flips
        // it from its last value.
        val tvCommon1 = view.findViewById<TextView>(R.id.tv_common1)
        val switchView = view.findViewById<Switch>(R.id.auto_switch)
        var isCheck = if (currentAuto == 1) true else false
        switchView.isChecked = isCheck
        tvCommon1?.setOnClickListener {
            isCheck = !isCheck
            switchView.isChecked = isCheck
            // The switch is read right after being set, so this branch follows isCheck: on writes
            // 1, off writes 2, and the listener gets the same code.
            if (switchView.isChecked) {
                SPUtil.put("word_auto_mode", 1)
                currentAuto = 1
            } else {
                SPUtil.put("word_auto_mode", 2)
                currentAuto = 2
            }
            changeAutoModeListener.invoke(currentAuto)
        }
        val tvVoice1 = view.findViewById<TextView>(R.id.tv_voice1)
        val tvVoice2 = view.findViewById<TextView>(R.id.tv_voice2)
        // The selected voice option gets the select drawable and the strong text color, white by
        // day or text_efefef by night. The other option gets the unselect drawable and a muted
        // color.
        if (currentVoiceType == 1) {
            if (currentMode == 1) {
                tvVoice1?.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_corner_8_question_zhuti_select_day
                )
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvVoice2?.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_corner_8_question_zhuti_unselect_day
                    )
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))

            } else {
                tvVoice1?.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_corner_8_question_zhuti_select_night
                )
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvVoice2?.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_corner_8_question_zhuti_unselect_night
                    )
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }
        } else {
            if (currentMode == 1) {
                tvVoice1?.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_corner_8_question_zhuti_unselect_day
                    )
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvVoice2?.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_corner_8_question_zhuti_select_day
                )
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            } else {
                tvVoice1?.background =
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.shape_corner_8_question_zhuti_unselect_night
                    )
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                tvVoice2?.background = ContextCompat.getDrawable(
                    mContext,
                    R.drawable.shape_corner_8_question_zhuti_select_night
                )
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            }
        }

        // Unlike the size options, there is no same-value guard here, so tapping the voice already
        // selected saves and notifies again. The listener runs before the repaint, while the old
        // highlight still shows.
        tvVoice1?.setOnClickListener {
            currentVoiceType = 1
            SPUtil.put("word_voice_mode", currentVoiceType)
            changeVoiceTypeModeListener.invoke(currentVoiceType)
            if (currentMode == 1) {
                tvVoice1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                tvVoice2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))

            } else {
                tvVoice1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
                tvVoice2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
            }
        }
        // Mirrors the first voice option with type 2; the two handlers swap which view gets the
        // select drawable.
        tvVoice2?.setOnClickListener {
            currentVoiceType = 2
            SPUtil.put("word_voice_mode", currentVoiceType)
            changeVoiceTypeModeListener.invoke(currentVoiceType)
            if (currentMode == 1) {
                tvVoice1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_day)
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
                tvVoice2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_day)
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.white))

            } else {
                tvVoice1.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_unselect_night)
                tvVoice1.setTextColor(ContextCompat.getColor(mContext, R.color.text_level3))
                tvVoice2.setBackgroundResource(R.drawable.shape_corner_8_question_zhuti_select_night)
                tvVoice2.setTextColor(ContextCompat.getColor(mContext, R.color.text_efefef))
            }

        }
    }

    /**
     * 显示考试类型弹窗
     */
    fun showExamTypePop(mContext: Context, rootView: View, sublist: List<ExamSubjectBean>?) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_show_exam_type_pop, null)
        // The height is a fixed 409dp converted to pixels. -1 equals MATCH_PARENT, so the width
        // fills the screen.
        val window = //处理popupWindow 显示内容
            CustomPopWindow.PopupWindowBuilder(mContext)
                .size(-1, DensityUtil.dip2px(mContext, 409f))
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom) //显示的布局，还可以通过设置一个View
                .setView(view) //create()方法相当于之前的new PopupWindow
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create() //弹出popupWindow
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val rvSubject = view.findViewById<RecyclerView>(R.id.rvSubject)
        val adapter = ExamSubjectAdapter(sublist)
        rvSubject.adapter = adapter
        rvSubject.layoutManager = LinearLayoutManager(mContext)
        // position is both the index checked in sublist and the value handed to examTypeListener.
        // A row whose bean has isAdd true shows a toast and leaves the popup open. Any other row
        // reports its position and closes the popup, and that includes rows where sublist is null
        // or isAdd is null.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (sublist?.get(position)?.isAdd == true) {
                ToastUtils.showToastSafe("该类型的准考证已被录入，可修改已有准考证")
                return@setOnItemClickListener
            }
            examTypeListener.invoke(position)
            window.dissmiss()
        }
        // Closing here never calls examTypeListener.
        iv_close.setOnClickListener {
            window.dissmiss()
        }
    }

    /**
     * 显示cet弹窗
     */
    fun showCetPop(
        mContext: Context,
        rootView: View,
        map: MutableMap<String, String>,
        examCardList: MutableList<String>
    ) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_cet, null)
        // Same bottom, full-width, dimmed setup as the word settings popup. Here window is used by
        // every button handler below to close the popup.
        val window = //处理popupWindow 显示内容
            CustomPopWindow.PopupWindowBuilder(mContext)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .setAnimationStyle(R.style.dialog_anim_bottom) //显示的布局，还可以通过设置一个View
                .setView(view) //create()方法相当于之前的new PopupWindow
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.4f)
                .create() //弹出popupWindow
                .showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)
        val tv_confirm = view.findViewById<TextView>(R.id.tv_confirm)
        val tv_confirm2 = view.findViewById<TextView>(R.id.tv_confirm2)
        val tv_tip = view.findViewById<TextView>(R.id.tv_tip)
        val tv_exam_number = view.findViewById<TextView>(R.id.tv_exam_number)
        val tv_total = view.findViewById<TextView>(R.id.tv_total)
        val tv_school = view.findViewById<TextView>(R.id.tv_school)
        val tv_listening = view.findViewById<TextView>(R.id.tv_listening)
        val tv_reading = view.findViewById<TextView>(R.id.tv_reading)
        val tv_writing = view.findViewById<TextView>(R.id.tv_writing)
        val tv_level = view.findViewById<TextView>(R.id.tv_level)
        // Every shown value has all double-quote characters removed; for example, a stored
        // "\"425\"" shows as 425. A missing key sets the text to null, which a TextView shows as
        // empty.
        tv_exam_number.text = map["准考证号码"]?.replace("\"", "")
        tv_total.text = map["总分"]?.replace("\"", "")
        // The school is set only from a value that is present and not the literal text "null".
        // Because "学校2" is checked second, it overrides "学校" when both qualify. For example, 学校 =
        // A with 学校2 = "null" shows A.
        if (map["学校"] != null && map["学校"] != "null") {
            tv_school.text = map["学校"]?.replace("\"", "")
        }
        if (map["学校2"] != null && map["学校2"] != "null") {
            tv_school.text = map["学校2"]?.replace("\"", "")
        }
        tv_listening.text = map["听力"]?.replace("\"", "")
        tv_reading.text = map["阅读"]?.replace("\"", "")
        tv_writing.text = map["写作和翻译"]?.replace("\"", "")
        tv_level.text = map["等级"]?.replace("\"", "")
        // The quote-stripped exam number is matched against examCardList. An absent number
        // compares as null and is never found, which leads to the unsaved branch.
        val isContains = examCardList.contains(map["准考证号码"]?.replace("\"", ""))
        // The number is already on file: confirm closes the popup first and then calls
        // savaExamListener with 1.
        if (isContains) {
            tv_confirm.text = "确认保存"
            tv_tip.text = "注：成绩保存后可在【准考证-成绩单】查看"
            tv_tip.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666))
            tv_confirm.setOnClickListener {
                window?.dissmiss()
                savaExamListener.invoke(1)
            }
        } else {
            // The number is not on file: the main button is restyled grey and only closes the
            // popup, and the second button appears so an exam card can be added.
            tv_confirm.text = "我知道了"
            tv_confirm2.visibility = View.VISIBLE
            tv_confirm.setTextColor(ContextCompat.getColor(mContext, R.color.text_999999))
            tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_stroke_dddddd)
            tv_tip.text = "该成绩还未添加准考证，无法保存成绩，请添加准考证"
            tv_tip.setTextColor(ContextCompat.getColor(mContext, R.color.base_red3))
            tv_confirm.setOnClickListener {
                window?.dissmiss()
            }

            // Packs the six stripped score fields, without the school, in constructor order:
            // number, total, listening, reading, writing, level. It posts them as an
            // "exam_cet_add_out" event, and this tap leaves the popup open.
            tv_confirm2.setOnClickListener {
                val bean =
                    MyExamConfirmInfoBean(
                        map["准考证号码"]?.replace("\"", ""),
                        map["总分"]?.replace("\"", ""),
                        map["听力"]?.replace("\"", ""),
                        map["阅读"]?.replace("\"", ""),
                        map["写作和翻译"]?.replace("\"", ""),
                        map["等级"]?.replace("\"", "")
                    )
                EventBus.getDefault().post(
                    EventBle(
                        type = "exam_cet_add_out",
                        bean = bean
                    )
                )
            }
        }

        // Closes without saving or posting, in either branch.
        iv_close.setOnClickListener {
            window?.dissmiss()
        }
    }

    /**
     * 显示弹窗
     */
    fun showDialog(
        mContext: Context
    ) {
    }
}
