/*
 * Runs one sentence exercise in four steps: listen to the audio, pick words from shuffled chips
 * into the blanks, type each blank, then review against the right answers with the translation.
 * initView pulls the question group from DataHolder, writes each right answer into the content's
 * "<xhkt>" markers and builds the step-2 and step-3 span controllers. currentStep drives
 * refreshStepUI, which swaps the visible content, buttons, step labels and progress bar, and on
 * step 4 writes the typed answers into SingleSentenceManager.sheetList. Audio playback and
 * question changes go to the host through OnAudioActionListener, while the host pushes progress
 * back through finishListener, onProgressChangedUI and onProgressEndUI. Day/night colours and font
 * size come from SPUtil and can be reapplied later through the public mode methods.
 */
package com.selrario.classroom.model.cet.singlesentence.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.model.cet.singlesentence.OnAudioActionListener
import com.selrario.classroom.model.cet.singlesentence.SingleSentenceManager
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceAnswerBean
import com.selrario.classroom.model.cet.singlesentence.bean.SingleSentenceGroupQuestionBean
import com.selrario.classroom.thirdext.superplayer.ui.view.PointSeekBar
import com.selrario.classroom.utils.DataHolder
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.ChooseSpeedPopUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.answertextview.FlowLayout
import com.selrario.classroom.widget.answertextview.ReplaceSpan
import com.selrario.classroom.widget.answertextview.SpanController
import kotlinx.android.synthetic.main.fragment_single_sentence_practice.*

class SingleSentencePricticeFragment: BaseImmFragment(),View.OnClickListener, ReplaceSpan.OnClick,PointSeekBar.OnSeekBarChangeListener {
    // Set in onAttach only when the host context implements OnAudioActionListener, and cleared in
    // onDetach. Every use goes through ?., so audio and navigation requests are silently dropped
    // when no such host is attached.
    private var listener: OnAudioActionListener? = null
    var bean: SingleSentenceGroupQuestionBean? = null
    // Moves between 1 and maxStep through showNextStepOrQuestion and showPreviousStepOrQuestion,
    // and initPlayerUi resets it to 1. refreshStepUI and both mode methods read it to decide which
    // views and step labels to show.
    var currentStep = 1  // 当前步骤
    // Gates the step-1 next button. finishListener sets it when the audio ends in step 1, and
    // initContent sets it for a sentence that already has saved answers.
    private var isFinishListenAudio = false
    // Option texts of the first question. They are shuffled and turned into tappable chips only
    // when the sentence has no saved answer.
    private var mWords = mutableListOf<String>()
    // Right answer texts in right_answer order, so position i is the answer for blank i. Both the
    // chip check and the typed-answer check trim them before comparing.
    private var answers = mutableListOf<String>()
    // Both step-2 and step-3 controllers are created in initContent, so initView must run before
    // changeDayMode or changeNightMode, which read them.
    private lateinit var mSpcStep2: SpanController
    private lateinit var mSpcStep3: SpanController
    // Rebuilt each time step 4 is shown and null until then, which is why the mode methods fall
    // back to an empty list for it.
    private var mSpcStep4: SpanController? = null
    // Blind-listen switch state. It is toggled by changeContentSwitch and reapplied when step 4 is
    // entered.
    private var isOpenBlindListen = false
    // Blanks filled in step 2, keyed by blank index. Step 2 counts as done once its size equals
    // answers.size. For an already answered sentence it is preloaded with every right answer.
    private var userSelectAnswers = mutableMapOf<Int, String>()
    // Typed answers for step 3. Keys come from right_answer and user_answer indexes on load and
    // from span.id + 1 on edit. initContent adds an empty entry for every right_answer index that
    // has no saved text.
    private var userWriteAnswers = mutableMapOf<Int, String>()
    // 1 means day and 2 means night. It is read once here and then overwritten by changeDayMode
    // and changeNightMode.
    private var nightMode = SPUtil.getInt("day_or_night_mode", 1)
    private var fontSize = SPUtil.getInt("font_size_mode", 2)
    private var isFromCollection = false  // 标识是否从收藏页面进入
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? OnAudioActionListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    override fun initData() {

    }
    // Reads the arguments written by newInstance; when arguments are null nothing below runs.
    // Order matters: initContent creates the span controllers and word chips that changeModeUI
    // restyles.
    override fun initView() {
        arguments?.let { bundle ->
            val dataKey = bundle.getString(ARG_DATA_KEY)
            val sourceFrom = bundle.getString(ARG_DATA_SOURCE_FROM)
            isFromCollection = bundle.getBoolean(ARG_IS_FROM_COLLECTION, false)

            // 从全局对象管理器中获取数据
            dataKey?.let {
                // A missing or wrongly typed entry shows a toast and finishes the activity. Setup
                // still continues below with bean left null, so every later read of bean is
                // null-safe.
                val data = DataHolder.get(dataKey) as? SingleSentenceGroupQuestionBean
                if (data != null) {
                    bean = data
                    // 使用后移除数据
                    DataHolder.remove(dataKey)

                } else {
                    ToastUtils.showToastSafe("数据加载失败")
                    requireActivity().finish()
                }
            }
            initListener()
            initContent(sourceFrom)


            changeModeUI()
            changeSizeUI()
        }
    }

    // Routes every control, and every word chip wired in addWordView, to the single onClick
    // dispatcher. The seek bar starts disabled.
    private fun initListener(){
        tv_pre.setOnClickListener(this)
        tv_next.setOnClickListener(this)
        iv_reset.setOnClickListener(this)
        ll_playing.setOnClickListener(this)
        iv_pause.setOnClickListener(this)
        tv_speed.setOnClickListener(this)
        switch_hide_listen.setOnClickListener(this)
        seekbar_progress.setOnSeekBarChangeListener(this)
        seekbar_progress.isEnabled = false
    }

    private fun initContent(sourceFrom: String?){
        // 从收藏页面进入时显示题目自身的来源
        if (isFromCollection) {
            tv_resource_from.text = bean?.question?.get(0)?.source ?: ""
        } else {
            tv_resource_from.text = sourceFrom
        }

        // Only the first entry of bean.question is read anywhere in this class.
        mSpcStep2 = SpanController()
        mSpcStep3 = SpanController()
        mWords = bean?.question?.get(0)?.options?.map { it.text }?.toMutableList() ?: mutableListOf<String>()
        answers = bean?.question?.get(0)?.right_answer?.map { it.text }?.toMutableList() ?: mutableListOf<String>()
        // Each answer replaces the next "<xhkt>" marker in turn, so answers must follow the
        // markers' order. Example: "I <xhkt> to <xhkt>" with answers [go, school] becomes "I [go]
        // to [school]", and that bracketed content is what makeData receives.
        for(item in answers){
            val newText = bean?.content?.replaceFirst("<xhkt>","[${item}]")
            bean?.content = newText.toString()
        }

        // Any saved answer means the sentence was already done. Step 2 is shown complete with the
        // right answers, the listen gate is lifted and no chips are built. Otherwise only saved
        // typed text is loaded and the chips are created.
        val userAnswers = bean?.question?.get(0)?.user_answer?.answer?.size ?: 0
        if(userAnswers > 0){
            isFillStep4 = true
            // Keys here come from right_answer.index, whereas handleWordClick keys entries by the
            // index that isFill returns.
            userSelectAnswers = bean?.question?.get(0)?.right_answer?.map { it.index to it.text }?.toMap()?.toMutableMap() ?: mutableMapOf()
            userWriteAnswers = bean?.question?.get(0)?.user_answer?.answer?.map { it.index to it.text.orEmpty() }?.toMap()?.toMutableMap() ?: mutableMapOf()
            // 填充缺失的key索引（如果用户答案中缺少某些索引）
            bean?.question?.get(0)?.right_answer?.forEach { rightAnswer ->
                if (!userWriteAnswers.containsKey(rightAnswer.index)) {
                    userWriteAnswers[rightAnswer.index] = ""
                }
            }
            isFinishListenAudio = true
            tv_next.isEnabled = true
        }else{
            // Same padding as in the answered branch. A blank with no saved text gets an empty
            // string, which step 4 treats as unanswered.
            userWriteAnswers = bean?.question?.get(0)?.user_answer?.answer?.map { it.index to it.text.orEmpty() }?.toMap()?.toMutableMap() ?: mutableMapOf()
            // 填充缺失的key索引
            bean?.question?.get(0)?.right_answer?.forEach { rightAnswer ->
                if (!userWriteAnswers.containsKey(rightAnswer.index)) {
                    userWriteAnswers[rightAnswer.index] = ""
                }
            }
            // Shuffling before initWordsFlow fixes the chip order. Matching uses each chip's tag,
            // not its position.
            mWords.shuffle()
            initWordsFlow()
        }
        // The cast holds because mutableMapOf and toMutableMap return LinkedHashMap, a HashMap
        // subclass. The last argument is the step the controller builds for.
        mSpcStep2.makeData(this, tv_content_step2, bean?.content, answers, userSelectAnswers as HashMap<Int, String>?, 2)
        mSpcStep3.makeData(this, tv_content_step3, bean?.content, answers, userWriteAnswers as HashMap<Int, String>?, 3)

        // 翻译文本
        tv_single_sentence_tran.text = bean?.translation
    }
    override fun getLayoutResourceID(): Int= R.layout.fragment_single_sentence_practice
    var isFillStep4 = false



    // One layout-params object with a 10 dp right margin, converted for screen density by dip2px,
    // is passed for every chip.
    private fun initWordsFlow() {
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.rightMargin = DensityUtil.dip2px(context, 10f)
        for (item in mWords) {
            addWordView(lp, item)
        }
    }
    // The trimmed word is used both as label and as tag, and handleWordClick reads the tag, so
    // spaces around option text never affect matching.
    private fun addWordView(lp: ViewGroup.MarginLayoutParams, word: String) {
        val wordView = View.inflate(context, R.layout.item_task_answer, null)
        val mTvKey: TextView = wordView.findViewById(R.id.mTvKey)
        mTvKey.text = word.trim()
        mTvKey.tag = word.trim()
        mTvKey.setOnClickListener(this)
        mFlow.addView(wordView, lp)
    }
    // Restyles only chips still in mFlow, since correct picks have been removed. The mode methods
    // set nightMode before calling this.
    private fun updateWordItemUI(){
        val childCount = mFlow.childCount  // 标签数量
        for (i in 0 until childCount) {
            val child = mFlow.getChildAt(i)
            val txtKey = child.findViewById<TextView>(R.id.mTvKey)
            if (nightMode == 2) {
                txtKey.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))
                txtKey.setBackgroundResource(R.drawable.shape_corner_25_292b37)
            }else{
                txtKey.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                txtKey.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
            }
        }

    }
    // Blank taps act only in step 3. A popup takes typed text, starting from the span's current
    // text. On send, the text is compared case-insensitively with the trimmed answer at span.id
    // and saved, and the step-3 content is rebuilt from userWriteAnswers. Example: span.id 0,
    // answer " Go ", typed "go" gives isCorrect true.
    override fun OnClick(v: TextView?, index: Int, span: ReplaceSpan) {
        if (currentStep == 3) {
            CommonPopUtils.showSendWordPop(requireContext(), rootView, span.mText)
            CommonPopUtils.setSendClickListener { text ->
                val isCorrect = text.equals(answers[span.id].trim(), ignoreCase = true)
                span.isCorrect = isCorrect
                span.mText = text
                span.setWidth(text)
                // Stored under span.id + 1 so that step 4, which checks key k against answers[k -
                // 1], pairs it with answers[span.id].
                userWriteAnswers[span.id + 1] = span.mText.trim()
                mSpcStep3.makeData(this, tv_content_step3, bean?.content, answers, userWriteAnswers as HashMap<Int, String>?, 3)
                isFinishStep3()
            }
        }
    }
    // isFill gives the blank the chip should go into, or -1 when there is none, and then the tap
    // is ignored. A match is case-sensitive after trimming. Example: blank 1 open with answers[1]
    // = "school": tapping "school" fills it, while tapping "go" flashes red for 500 ms and is then
    // restored.
    private fun handleWordClick(v: View) {
        val wordStr = v.tag as? String ?: return
        if (wordStr.isEmpty()) return
        val selectWordIndex = mSpcStep2.isFill()
        if (selectWordIndex == -1) return
        // The size check keeps the answers lookup in range if isFill returns an index past the
        // list.
        if (selectWordIndex < answers.size && wordStr == answers[selectWordIndex].trim()) {
            userSelectAnswers[selectWordIndex] = wordStr
            mSpcStep2.setData(wordStr, v)
            v.setBackgroundResource(if(nightMode == 1) R.drawable.shape_corner_25_stroke_single_sentence_right else R.drawable.shape_corner_25_stroke_single_sentence_right_dark)
            // Disabling via setTvColor keeps the chip from being tapped again during the 500 ms
            // before it is removed from its parent.
            setTvColor(v,false)
            v.postDelayed({ (v.parent as? ViewGroup)?.removeView(v) }, 500)
        } else {
            v.setBackgroundResource(if(nightMode == 1) R.drawable.shape_corner_25_stroke_single_sentence_error else R.drawable.shape_corner_25_stroke_single_sentence_error_dark)
            (v as? TextView)?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_red4))
            v.postDelayed({
                v.setBackgroundResource(if(nightMode == 1) R.drawable.shape_corner_25_ffffff else R.drawable.shape_corner_25_292b37)
                setTvColor(v,true)
            }, 500)
        }
        // Runs after both branches, so the next button always reflects the current count of filled
        // blanks.
        isFinishStep2()
    }
    // With true, restores the normal text colour for the mode and makes the view tappable. With
    // false, paints it green and disables it. Only a TextView gets a colour, but isEnabled is set
    // on any view.
    private fun setTvColor(v: View,enabled: Boolean){
        if(v is TextView){
            if(nightMode == 1){
                v.setTextColor(resources.getColor(if(enabled) android.R.color.black else R.color.base_green))
            }else{
                v.setTextColor(resources.getColor(if(enabled) android.R.color.white else R.color.text_green_dark))
            }
        }
        v.isEnabled = enabled
    }
    // Word chips all share the mTvKey id, so one branch handles every chip. Each audio branch
    // pairs a listener request with updatePlayerUI: reset and resume show the playing indicator,
    // and tapping the playing indicator pauses.
    override fun onClick(v: View?) {
        if(v==null) return
        when (v.id) {
            R.id.tv_next -> showNextStepOrQuestion()
            R.id.tv_pre -> showPreviousStepOrQuestion()
            R.id.mTvKey -> handleWordClick(v)
            R.id.iv_reset -> {
                listener?.resetAudio()
                updatePlayerUI(true)
            }
            R.id.ll_playing -> {
                listener?.pauseAudio()
                updatePlayerUI(false)
            }
            R.id.iv_pause -> {
                listener?.resumeAudio()
                updatePlayerUI(true)
            }
            R.id.tv_speed -> {
                // The chosen speed string is converted with toFloat and sent with tv_speed to the
                // listener, so every entry in the speed list must parse as a number.
                ChooseSpeedPopUtils.showSingleSentenceSpeedPop(requireActivity(), tv_speed, LocalDataHelper.singleSentenceSpeedList(),nightMode)
                ChooseSpeedPopUtils.setChangeSpeedClickListener { s ->
                    listener?.changeSpeed(tv_speed,s.toFloat())
                }
            }
            R.id.switch_hide_listen -> {
                changeContentSwitch()
            }
        }
    }
    // Flips the blind-listen flag and shows or hides the blur overlay and its icon to match.
    fun changeContentSwitch(){
        isOpenBlindListen = !isOpenBlindListen
        if(isOpenBlindListen){
            showMark()
        }else{
            hideMark()
        }
    }
    fun hideMark(){
        blurView.visibility = View.GONE
        iv_listen_icon.visibility = View.GONE
    }
    fun showMark(){
        blurView.visibility = View.VISIBLE
        iv_listen_icon.visibility = View.VISIBLE
    }

    // 更新音频播放器UI状态
    fun updatePlayerUI(isPlaying: Boolean) {
        // Exactly one of the playing indicator and the pause button is visible at a time.
        ll_playing.visibility = if (isPlaying) View.VISIBLE else View.GONE
        iv_pause.visibility = if (isPlaying) View.GONE else View.VISIBLE
    }

    // Puts the fragment back at step 1 in the playing state, loads the playing gif from assets,
    // then refreshes the step views, the sentence counter and the speed label.
    fun initPlayerUi(){
        iv_pause.visibility = View.GONE
        iv_reset.visibility = View.VISIBLE
        ll_playing.visibility = View.VISIBLE
        ImageUtil.loadGif(iv_playing, "file:///android_asset/single_sentence_playing.gif")
        currentStep = 1
        refreshStepUI()
        refreshIndex()
        refreshSpeedUI()
    }

    fun getQuestionBean() = bean
    // Within a sentence this only moves the step. At maxStep the listener is asked for the next
    // question, and nothing here changes SingleSentenceManager.currentIndex.
    fun showNextStepOrQuestion(){
        if(currentStep < maxStep){
            currentStep += 1
            refreshStepUI()
        }else{  // 当前题目完成
            listener?.showNextQuestion()
        }
    }

    // Mirror of showNextStepOrQuestion. From step 1 the listener is asked for the previous
    // question instead.
    fun showPreviousStepOrQuestion(){
        if(currentStep > 1){
            currentStep -= 1
            refreshStepUI()
        }else{  // 回到上一题
            listener?.showPreviousQuestion()
        }
    }


    //按钮可用
    private fun showStepButtonEnable(view: TextView,enable: Boolean){
        // Both states use the same green. The disabled text colour is written in eight-digit form
        // with an alpha prefix, so it shows faded.
        if(enable){
            view.isEnabled = true
            view.setTextColor(Color.parseColor("#0AD192"))
            view.setBackgroundResource(R.drawable.shape_corner_25_base_green30)
        }else{
            view.isEnabled = false
            view.setTextColor(Color.parseColor("#500AD192"))
            view.setBackgroundResource(R.drawable.shape_corner_25_base_green10)
        }
    }
    //判断是否完成第二步
    fun isFinishStep2(){
        // Step 2 is complete only when the number of filled blanks equals the number of blanks.
        if(userSelectAnswers.size == answers.size){
            // Entries are keyed by blank, so refilling a blank never raises the count. With no
            // answers, both sizes are zero and the button is enabled.
            showStepButtonEnable(tv_next,true)
        }else{
            showStepButtonEnable(tv_next,false)
        }
    }
    //判断是否完成第三步
    fun isFinishStep3(){
        // 直接启用，允许跳过
        showStepButtonEnable(tv_next,true)
    }

    // Resets all four step labels to the inactive colour for the mode, so each refreshStepUI
    // branch only colours the steps already reached.
    private fun initStepColor(){
        if(nightMode == 1){
            tv_step1.setTextColor(Color.parseColor("#92ABA6"))
            tv_step2.setTextColor(Color.parseColor("#92ABA6"))
            tv_step3.setTextColor(Color.parseColor("#92ABA6"))
            tv_step4.setTextColor(Color.parseColor("#92ABA6"))
        }else{
            tv_step1.setTextColor(Color.parseColor("#5B6C69"))
            tv_step2.setTextColor(Color.parseColor("#5B6C69"))
            tv_step3.setTextColor(Color.parseColor("#5B6C69"))
            tv_step4.setTextColor(Color.parseColor("#5B6C69"))
        }
    }
    //UI设置
    fun refreshStepUI(){
        // Each branch sets the whole layout for its step: the content view, buttons and labels,
        // highlighted step labels and progress (25, 50, 75, 100). Only step 2 shows the chips, and
        // only step 4 shows the blind-listen switch and the translation.
        when(currentStep){
            1 -> {
                tv_next.visibility = View.VISIBLE
                // On the first sentence the back button is INVISIBLE rather than GONE, so it keeps
                // its space in the layout.
                if(SingleSentenceManager.currentIndex == 0){
                    tv_pre.visibility = View.INVISIBLE
                }else{
                    tv_pre.visibility = View.VISIBLE
                    tv_pre.text = "上一句"
                }
                tv_next.text = "下一步"
                // Step 1 always shows the mask, regardless of the blind-listen switch.
                showMark()
                mFlow.visibility = View.GONE
                tv_content_step2.visibility = View.VISIBLE
                tv_content_step3.visibility = View.GONE
                tv_content_step4.visibility = View.GONE
                ll_hide_listen.visibility = View.GONE
                tv_single_sentence_tran.visibility = View.GONE
                initStepColor()
                if(nightMode == 1){
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    // Next is enabled only after the audio has reached its end in step 1, or when
                    // the sentence was loaded with saved answers.
                    if(isFinishListenAudio){
                        showStepButtonEnable(tv_next,true)
                    }else{
                        showStepButtonEnable(tv_next,false)
                    }
                }else{
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    if(isFinishListenAudio){
                        showStepButtonEnable(tv_next,true)
                    }else{
                        showStepButtonEnable(tv_next,false)
                    }
                }
                progress_bar.progress = 25
            }
            2 -> {
                tv_pre.visibility = View.VISIBLE
                tv_next.visibility = View.VISIBLE
                tv_pre.text = "上一步"
                tv_next.text = "下一步"
                // Recomputes the next button from userSelectAnswers every time step 2 is entered.
                isFinishStep2()
                hideMark()
                mFlow.visibility = View.VISIBLE
                tv_content_step2.visibility = View.VISIBLE
                tv_content_step3.visibility = View.GONE
                tv_content_step4.visibility = View.GONE
                ll_hide_listen.visibility = View.GONE
                tv_single_sentence_tran.visibility = View.GONE
                initStepColor()
                if(nightMode == 1){
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                }else{
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                }
                progress_bar.progress = 50
            }
            3 -> {
                tv_pre.visibility = View.VISIBLE
                tv_next.visibility = View.VISIBLE
                tv_pre.text = "上一步"
                tv_next.text = "下一步"
                isFinishStep3()
                hideMark()
                mFlow.visibility = View.GONE
                tv_content_step2.visibility = View.GONE
                tv_content_step3.visibility = View.VISIBLE
                tv_content_step4.visibility = View.GONE
                ll_hide_listen.visibility = View.GONE
                tv_single_sentence_tran.visibility = View.GONE
                initStepColor()
                if(nightMode == 1){
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                }else{
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                }
                progress_bar.progress = 75
            }
            // On the final sentence (topicTotalNum == currentIndex + 1) the next button reads
            // "查看报告", otherwise "下一句". Example: 10 sentences with currentIndex 9 shows the report
            // label, yet the tap still goes to showNextQuestion.
            maxStep -> {
                tv_pre.visibility = View.VISIBLE
                tv_pre.text = "上一步"
                tv_next.visibility = View.VISIBLE
                if(SingleSentenceManager.topicTotalNum == SingleSentenceManager.currentIndex + 1){
                    tv_next.text = "查看报告"
                }else{
                    tv_next.text = "下一句"
                }
                // Unlike step 1, the mask here follows the blind-listen switch, which is visible
                // only in this step.
                if(isOpenBlindListen){
                    showMark()
                }else{
                    hideMark()
                }
                mFlow.visibility = View.GONE
                tv_content_step2.visibility = View.GONE
                tv_content_step3.visibility = View.GONE
                tv_content_step4.visibility = View.VISIBLE
                ll_hide_listen.visibility = View.VISIBLE
                tv_single_sentence_tran.visibility = View.VISIBLE
                initStepColor()
                if(nightMode == 1){
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                    tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                }else{
                    tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                    tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                }
                progress_bar.progress = 100

                // A new controller is built on each entry to step 4 from the current typed
                // answers, so text changed in step 3 is always reflected.
                mSpcStep4 = SpanController()
                mSpcStep4?.makeData(this, tv_content_step4, bean?.content, answers, userWriteAnswers as HashMap<Int, String>?,4)
                // Each key k above zero is checked against answers[k - 1]: an empty entry is
                // passed as wrong with empty text, and otherwise a case-insensitive comparison
                // decides. Example: {1: "Go", 2: ""} with answers [go, school] marks blank 0 right
                // and blank 1 wrong.
                for ((key, value) in userWriteAnswers){
                    if(key > 0){
                        val realAnswer = answers[key-1].trim()
                        if(TextUtils.isEmpty(value)){
                            mSpcStep4?.setStep4Data("",false,realAnswer, key - 1)
                        }else{
                            if(value.equals(realAnswer, ignoreCase = true)){
                                mSpcStep4?.setStep4Data(value,true,realAnswer,key-1)
                            }else{
                                mSpcStep4?.setStep4Data(value,false,realAnswer,key-1)
                            }
                        }
                    }
                }
                isFillStep4 = true

                // 保存答案到 SingleSentenceManager
                val answerList = ArrayList<SingleSentenceAnswerBean>(userWriteAnswers.size)
                // Every entry becomes an answer bean of text and key, including empty padded ones,
                // in the map's insertion order.
                for ((index, answer) in userWriteAnswers) {
                    answerList.add(SingleSentenceAnswerBean(answer, index))
                }
                // Each time step 4 is shown, the current sentence's sheet entry gets result 1 and
                // the answer list. sheetList must hold an entry at currentIndex.
                val sheetBean = SingleSentenceManager.sheetList[SingleSentenceManager.currentIndex]
                sheetBean.result = 1
                sheetBean.answer = answerList
            }
            else -> {
                tv_pre.visibility = View.VISIBLE
                tv_pre.text = "上一步"
                tv_next.text = "下一步"
            }
        }
    }

    private fun refreshIndex(){
        // Shows a 1-based position. Example: currentIndex 0 of 12 gives "第1句" and "/共12句".
        tv_current_num.text = "第${SingleSentenceManager.currentIndex + 1}句"
        tv_total_num.text = "/共${SingleSentenceManager.topicTotalNum}句"
    }

    private fun refreshSpeedUI(){
        // initSpeed runs before the speed is read. The label is that value followed by "x".
        MediaPlayerSingleton.getInstance(requireContext()).initSpeed()
        tv_speed.text = "${MediaPlayerSingleton.getInstance(requireContext()).getSpeed()}x"
    }
    // Whatever the step, playback is paused and the pause button shown. Only in step 1 does the
    // end of the audio lift the listen gate, enable next and fill the seek bar.
    internal fun finishListener(duration: Int){
        listener?.pauseAudio()
        updatePlayerUI(false)
        if(currentStep == 1){
            isFinishListenAudio = true
            showStepButtonEnable(tv_next,true)
            onProgressEndUI(duration)
        }
    }


    override fun onProgressChanged(
        seekBar: PointSeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // 更新播放位置（如果用户拖动了进度条）
        if (fromUser) {
            listener?.onProgressChanged(progress)
        }
    }

    // Sends false when a touch starts and true on release, bracketing the drag.
    override fun onStartTrackingTouch(seekBar: PointSeekBar) {
        listener?.updateSeekBar(false)
    }

    override fun onStopTrackingTouch(seekBar: PointSeekBar) {
        listener?.updateSeekBar(true)
    }
    fun onProgressChangedUI(currentPosition: Int,duration: Int,progress: Int){
        seekbar_progress.progress = progress
        // Milliseconds are divided by 1000 with integer division before formatting. Example: 65400
        // of 182000 passes 65 and 182 seconds to TimeUtil.
        tv_time_player.text =  TimeUtil.formattedMinutesSeconds((currentPosition/1000).toLong()) + "/" + TimeUtil.formattedMinutesSeconds((duration/1000).toLong())
    }
    fun onProgressEndUI(duration: Int){
        // Shows the full duration on both sides and a full bar, since playback has ended.
        seekbar_progress.progress = 100
        tv_time_player.text =  TimeUtil.formattedMinutesSeconds((duration/1000).toLong()) + "/" + TimeUtil.formattedMinutesSeconds((duration/1000).toLong())
    }
    //大小模式
    fun changeSizeUI(){
        // Mode 2 adds 2 sp, mode 3 adds 4 sp and any other value adds nothing. With the default
        // mode 2, step labels become 12 sp and sentence text 16 sp. The textSize setter takes sp.
        fontSize = SPUtil.getInt("font_size_mode", 2)
        var incrementDp = 0f
        if(fontSize == 2){
            incrementDp = 2f
        }else if(fontSize == 3){
            incrementDp = 4f
        }
        tv_step1.textSize = 10f + incrementDp
        tv_step2.textSize = 10f + incrementDp
        tv_step3.textSize = 10f + incrementDp
        tv_step4.textSize = 10f + incrementDp

        tv_current_num.textSize = 12f + incrementDp
        tv_total_num.textSize = 10f + incrementDp

        tv_content_step2.textSize = 14f + incrementDp
        tv_content_step3.textSize = 14f + incrementDp
        tv_content_step4.textSize = 14f + incrementDp

        tv_resource_from.textSize = 10f + incrementDp

        tv_single_sentence_tran.textSize = 12f + incrementDp
        tv_hide_listen.textSize = 10f + incrementDp

        tv_pre.textSize = 9f + incrementDp
        tv_next.textSize = 9f + incrementDp
        tv_time_player.textSize = 10f + incrementDp
        tv_speed.textSize = 9f + incrementDp
    }

    private fun changeModeUI(){
        // 1 selects day, and any other value is treated as night.
        if(nightMode == 1){
            changeDayMode()
        }else{
            changeNightMode()
        }
    }

    // Sets nightMode first, so updateWordItemUI and the chip colours read the new mode. Every span
    // of all three controllers is told to refresh through changeNightMode. The final when
    // recolours step labels up to currentStep, matching refreshStepUI; branch 4 equals maxStep.
    fun changeDayMode() {
        nightMode = 1
        progress_bar.progressDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.progressbar_bg_green
        )
        tv_content_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
        tv_content_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
        tv_content_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
        tv_current_num.setTextColor(ContextCompat.getColor(requireContext(),R.color.base_green))

        tv_total_num.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_999999))
        cl_content.setBackgroundResource(R.drawable.shape_gradient_ffffff_f7fffd_12)
        tv_resource_from.setTextColor(Color.parseColor("#92ABA6"))
        ll_playing.setBackgroundResource(R.mipmap.icon_single_sentence_play_bg)
        iv_pause.setImageResource(R.mipmap.icon_single_sentence_play_pause)
        iv_reset.setImageResource(R.mipmap.icon_single_sentence_play_reset)
        tv_speed.setTextColor(ContextCompat.getColor(requireContext(),R.color.base_green))
        tv_speed.setBackgroundResource(R.drawable.shape_stroke_corner_4_play_speed)
        seekbar_progress.progressColor = ContextCompat.getColor(requireContext(),R.color.base_green)
        seekbar_progress.psbBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))

        switch_hide_listen.setTrackResource(R.drawable.switch_ios_track_selector_day)
        blurView.setBackgroundResource(R.drawable.shape_corner_8_ecf9f6)
        iv_listen_icon.setImageResource(R.mipmap.icon_single_sentence2)


        updateWordItemUI()
        for (item in mSpcStep2.getSpanAll()){
            item.changeNightMode()
        }
        for (item in mSpcStep3.getSpanAll()){
            item.changeNightMode()
        }
        for (item in mSpcStep4?.getSpanAll() ?: mutableListOf()){
            item.changeNightMode()
        }


        when(currentStep){
            1 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_92aba6))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_92aba6))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_92aba6))
            }
            2 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_92aba6))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_92aba6))
            }
            3 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_92aba6))
            }
            4 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_333333))
            }
        }
    }

    // Same sequence as changeDayMode, with the dark resources and nightMode set to 2.
    fun changeNightMode() {
        nightMode = 2
        progress_bar.progressDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.progressbar_bg_green_dark
        )
        tv_content_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_efefef))
        tv_content_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_efefef))
        tv_content_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_efefef))
        tv_current_num.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))

        tv_total_num.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
        cl_content.setBackgroundResource(R.drawable.shape_gradient_282934_464654_12)
        tv_resource_from.setTextColor(Color.parseColor("#5B6C69"))
        ll_playing.setBackgroundResource(R.mipmap.icon_single_sentence_play_bg_dark)
        iv_pause.setImageResource(R.mipmap.icon_single_sentence_play_pause_dark)
        iv_reset.setImageResource(R.mipmap.icon_single_sentence_play_reset_dark)
        tv_speed.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_efefef))
        tv_speed.setBackgroundResource(R.drawable.shape_stroke_corner_4_play_speed_dark)
        seekbar_progress.progressColor = ContextCompat.getColor(requireContext(),R.color.text_green_dark)
        seekbar_progress.psbBackgroundColor(ContextCompat.getColor(requireContext(),R.color.text_292b37))

        switch_hide_listen.setTrackResource(R.drawable.switch_ios_track_selector_night)
        blurView.setBackgroundResource(R.drawable.shape_corner_8_31323c)
        iv_listen_icon.setImageResource(R.mipmap.icon_single_sentence2_dark)


        updateWordItemUI()
        for (item in mSpcStep2.getSpanAll()){
            item.changeNightMode()
        }
        for (item in mSpcStep3.getSpanAll()){
            item.changeNightMode()
        }
        for (item in mSpcStep4?.getSpanAll() ?: mutableListOf()){
            item.changeNightMode()
        }





        when(currentStep){
            1 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_5b6c69))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_5b6c69))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_5b6c69))
            }
            2 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_5b6c69))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_5b6c69))
            }
            3 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_5b6c69))
            }
            4 -> {
                tv_step1.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step2.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step3.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
                tv_step4.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_green_dark))
            }
        }
    }
    companion object{
        /**
         * Last step index; showNextStepOrQuestion stops advancing here, and refreshStepUI uses it
         * for the review branch.
         */
        private const val maxStep = 4
        private const val ARG_DATA_KEY = "data_key"
        private const val ARG_DATA_SOURCE_FROM = "source_from"
        private const val ARG_IS_FROM_COLLECTION = "is_from_collection"
        /**
         * json is the DataHolder key, not JSON text. The entry must be put in DataHolder under
         * that key before initView runs, which reads it once and passes the key to
         * DataHolder.remove.
         */
        fun newInstance(json: String, sourceFrom: String?, isFromCollection: Boolean): SingleSentencePricticeFragment {
            val fragment = SingleSentencePricticeFragment()
            val args = Bundle()
            // json 为 DataHolder 中数据的 key
            args.putString(ARG_DATA_KEY, json)
            args.putString(ARG_DATA_SOURCE_FROM, sourceFrom)
            args.putBoolean(ARG_IS_FROM_COLLECTION, isFromCollection)
            fragment.arguments = args
            return fragment
        }
    }
}
