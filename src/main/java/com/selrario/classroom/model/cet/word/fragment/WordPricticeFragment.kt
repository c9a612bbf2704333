/*
 * Shows one vocabulary item as a card. The card holds the word, its phonetic symbol with a
 * British/American switch and audio, translations, an example sentence with the word marked, and a
 * list of choice options drawn by WordChoiceAdapter. initView reads the bean and a numeric study
 * mode from the fragment arguments and uses the mode to decide which sections show and whether
 * options accept taps. It then fills the texts, builds the option list and applies the night
 * palette last. Answer state lives in myAnswer, rightAnswer and answerResult, and the adapter's
 * convert callback reads it on every redraw to style the chosen and correct rows. changeSize,
 * changeNightMode and changeAnswerMode restyle the card in place through requireView, so they only
 * work while the view exists.
 */
package com.selrario.classroom.model.cet.word.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.selrario.classroom.R
import com.selrario.classroom.MyApplication
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.model.cet.word.adapter.WordChoiceAdapter
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.net.Api
import com.selrario.classroom.thirdext.superplayer.util.BackgroundTasks
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.fancy.rxretrofit.HttpClient
import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener itself, so every view registered in initListener reaches onClick
 * and is told apart there by its id.
 */
class WordPricticeFragment : BaseImmFragment(), View.OnClickListener {
    /**
     * Assigned from MediaPlayerSingleton.getInstance in initListener, which initView runs before
     * anything else, so onClick can use it.
     */
    private lateinit var player: MediaPlayerSingleton
    /**
     * Set from the "bean" argument in initView and read by nearly every method, so none of them
     * may run before initView has assigned it.
     */
    internal lateinit var wordBean: WordBean
    private var isAddFragment = false
    /**
     * Taken from the "studyMode" argument. Modes 1, 2, 7 and 8 accept taps on options, 3 to 6 show
     * the word with translation and example, and 9 shows the explanation together with the
     * options. Any other value skips the visibility setup in initView.
     */
    private var currentStudyMode = 3
    /**
     * 1 picks the day resources and 2 the night ones; initView reloads it from the
     * "day_or_night_mode" preference, defaulting to 1.
     */
    private var currentNightMode = 1
    private var answerMode: String = "cet_test_mode"
    /**
     * Audio URL for the accent now shown; showEnglish and showAmerican fill it, with an empty
     * string when the bean has no audio for that accent.
     */
    var sound_audio = ""

    /**
     * 2 means British (showEnglish) and 1 American (showAmerican). It starts from the
     * "word_voice_mode" preference, default 2, and the toggle in onClick does not write back to
     * preferences.
     */
    private var isAmerican = SPUtil.getInt("word_voice_mode", 2)
    /**
     * First entry of wordBean.right_answer, or empty when there is none; it is compared with the
     * answer values written onto the options.
     */
    private var rightAnswer = ""
    /**
     * Empty means not answered yet. Once it is set, further taps leave it unchanged, so the first
     * choice sticks. It can also be preset from the "user_answer" argument, or from
     * wordBean.user_answer in mode 9.
     */
    var myAnswer = ""


    //答题结果：1 答对，0 答错，2 未作答
    var answerResult = 2
    /**
     * Null until initRecycleView runs, so the ?. calls in changeChildSize and changeNightMode do
     * nothing before then.
     */
    private var adapter: WordChoiceAdapter? = null
    /**
     * From the "subject_id" argument; used only in the collect request body.
     */
    private var subjectId = 0

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_word_prictice
    }

    override fun initView() {
        initListener()
        currentNightMode =
            SPUtil.getInt("day_or_night_mode", 1)
        arguments?.let {
            wordBean = it.getParcelable("bean")!!
            currentStudyMode = it.getInt("studyMode")
            subjectId = it.getInt("subject_id")
            // A non-empty "user_answer" argument marks the item as answered. That blocks new taps
            // on options and makes the adapter style the stored choice on first bind.
            if (!TextUtils.isEmpty(it.getString("user_answer"))) {
                myAnswer = it.getString("user_answer").toString()
            }
            // The accent switch shows only for beans of type 0 and is hidden for every other type.
            if (wordBean.type == 0) {
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_sound_type).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_sound_type).visibility =
                    View.GONE
            }

            when (currentStudyMode) {

                // Mode 1 does not restore isShowParsing here; translation and example visibility
                // stays as the layout has it until changeAnswerMode is called.
                1 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_word_info).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
                }

                // These modes apply the open or closed state stored in wordBean.isShowParsing
                // again on each initView, since onClick keeps that flag on the bean.
                2, 7, 8 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_word_info).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE

                    if (wordBean.isShowParsing) {
                        showParsing()
                    } else {
                        hideParsing()
                    }
                }

                // Shows translation and example without the option list and sets the collect icon
                // from wordBean.is_collect.
                3, 4, 5, 6 -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_word_info).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation).visibility =
                        View.VISIBLE
                    requireView().findViewById<LinearLayoutCompat>(R.id.ll_example).visibility =
                        View.VISIBLE


                    changeCollectionStatus()
                }

                // showParsing hides the option list, so the list is made visible again after it,
                // and mode 9 shows options next to translation and example. myAnswer comes from
                // the bean here, overriding the argument. Taps on options do nothing because the
                // click listener acts only in modes 1, 2, 7 and 8.
                9 -> {
                    showParsing()
                    requireView().findViewById<ConstraintLayout>(R.id.cl_word_info).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility =
                        View.VISIBLE
                    myAnswer = wordBean.user_answer?.get(0) ?: ""
                }
            }
            rightAnswer = wordBean.right_answer?.get(0) ?: ""
            // Each option's answer is overwritten with the entry at the same index of
            // LocalDataHelper.selectOption(). The comparisons with myAnswer and rightAnswer use
            // these values, and that list must be at least as long as options.
            wordBean.options?.let {
                for (i in it.indices) {
                    it[i].answer = LocalDataHelper.selectOption()[i]
                }
            }
            requireView().findViewById<TextView>(R.id.tv_word).text = wordBean.word.toString()
            requireView().findViewById<TextView>(R.id.tv_translation).text =
                wordBean.translation?.joinToString("\n").toString()
            requireView().findViewById<TextView>(R.id.tv_example).text = wordBean.example.toString()
            SpanUtil.highlightKeyword(requireView().findViewById(R.id.tv_example), wordBean.example,wordBean.word, Color.parseColor("#0AD192"))
            requireView().findViewById<TextView>(R.id.tv_example_translation).text =
                wordBean.example_translation.toString()
            //英式发音
            if (isAmerican == 2) {
                showEnglish()
            } else {
                showAmerican()
            }
            // Built after the option answers and myAnswer are settled, so the first bind already
            // shows the right styling.
            initRecycleView()

        }
        // Runs last so every text and background set above gets the palette; it also refreshes the
        // collect icon in every study mode.
        changeNightMode(currentNightMode)

    }

    private fun initListener() {
        player = MediaPlayerSingleton.getInstance(MyApplication.getContext())

        if (currentNightMode == 1) {
            ImageUtil.loadGif(
                requireView().findViewById(R.id.iv_sound_gif),
                "file:///android_asset/green_voice_day_gif.gif"
            )
        } else {
            ImageUtil.loadGif(
                requireView().findViewById(R.id.iv_sound_gif),
                "file:///android_asset/green_voice_night_gif.gif"
            )
        }


        // Playback starts only once async preparation finishes, so each play request in onClick
        // just calls prepareAsync with sound_audio.
        player.setPrepareListener {
            player.start()
        }
        player.setPlayEndListener(WordPricticeFragmentInitListenerPlayEndClosure)

        requireView().findViewById<LinearLayoutCompat>(R.id.ll_sound_type).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_collect_status).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_symbol).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_sound).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_sound_gif).setOnClickListener(this)

    }


    private fun initRecycleView() {

        // The adapter wraps wordBean.options itself, so it sees the answer values written in
        // initView.
        adapter = WordChoiceAdapter(wordBean.options)
        adapter?.setNightMode(currentNightMode)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)
        // A tap records an answer only in modes 1, 2, 7 and 8 and only while myAnswer is empty.
        // Example: rightAnswer is "B" and the user taps the row whose answer is "C". myAnswer
        // becomes "C", answerResult becomes 0 and REFRESH_CET_WORD_ANSWER is posted. The redraw
        // then gives the "C" row shape_corner_8_28ff4141 and the "B" row shape_corner_8_200ad192.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (currentStudyMode == 1 || currentStudyMode == 2 || currentStudyMode == 7 || currentStudyMode == 8) {
                if (myAnswer == "") {
                    myAnswer =
                        (this.adapter!!.data[position] as Option).answer ?: ""
                    if (myAnswer == rightAnswer) {
                        answerResult = 1
                    } else {
                        answerResult = 0
                    }
                    EventBus.getDefault()
                        .post(MyEvent(MyEvent.REFRESH_CET_WORD_ANSWER))

                }
                // Redraws all rows on every tap in these modes, whether or not an answer was
                // already recorded.
                this.adapter?.notifyDataSetChanged()
            }
        }
        // Called for each bound row: sets the translation and status texts, picks the background
        // from myAnswer and rightAnswer, and scales text by the adapter's font level.
        adapter?.onConvertCallback { helper, item, position, textSize, answerMode ->
            val answerType = helper.getView<TextView>(R.id.tv_answer)
            val optionStatus = helper.getView<TextView>(R.id.tv_option_status)
            answerType.text = item.translation

            // The status label is hidden when the option has no type and shows the type text
            // otherwise.
            if (TextUtils.isEmpty(item.type)) {
                optionStatus.visibility = View.GONE
            } else {
                optionStatus.visibility = View.VISIBLE
                optionStatus.text = item.type
            }
            val container =
                helper.getView<ConstraintLayout>(R.id.cl_container)
            // The third callback argument picks the palette. 1 uses the light resources also used
            // by changeNightMode(1), and 2 the dark ones. Any other value leaves the row's colors
            // and background as they were.
            when (position) {
                1 -> {
                    answerType.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_333333
                        )
                    )
                    optionStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_level1
                        )
                    )
                    // When an answer exists, the correct row always gets the highlight and a wrong
                    // choice also gets shape_corner_8_28ff4141. With myAnswer empty, every row
                    // keeps the neutral outline.
                    if (myAnswer != "" && myAnswer == rightAnswer) {
                        //答对
                        if (item.answer == rightAnswer) {
                            container.setBackgroundResource(R.drawable.shape_corner_8_200ad192)
                        } else {
                            container.setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                        }
                    } else if (myAnswer != "" && myAnswer != rightAnswer) {
                        //答错
                        if (item.answer == myAnswer) {
                            container.setBackgroundResource(R.drawable.shape_corner_8_28ff4141)
                        } else if (item.answer == rightAnswer) {
                            container.setBackgroundResource(R.drawable.shape_corner_8_200ad192)
                        } else {
                            container.setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                        }
                    } else {
                        //未答题
                        container.setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                    }
                }

                2 -> {
                    answerType.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_efefef
                        )
                    )
                    optionStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_level3
                        )
                    )
                    // Same three cases with the dark resources; the wrong-choice background is the
                    // same drawable in both palettes.
                    if (myAnswer != "" && myAnswer == rightAnswer) {
                        //答对
                        if (item.answer == rightAnswer) {
                            container.setBackgroundResource(R.drawable.shape_corner_8_315250)
                        } else {
                            container.setBackgroundResource(R.drawable.shape_corner_8_word_mode_night)
                        }
                    } else if (myAnswer != "" && myAnswer != rightAnswer) {
                        //答错
                        if (item.answer == myAnswer) {
                            container.setBackgroundResource(R.drawable.shape_corner_8_28ff4141)
                        } else if (item.answer == rightAnswer) {
                            container.setBackgroundResource(R.drawable.shape_corner_8_315250)
                        } else {
                            container.setBackgroundResource(R.drawable.shape_corner_8_word_mode_night)
                        }
                    } else {
                        //未答题
                        container.setBackgroundResource(R.drawable.shape_corner_8_word_mode_night)
                    }
                }
            }
            // Font level 2 adds 2 and level 3 adds 4 to the base sizes, and any other level adds
            // nothing. Example: level 3 gives option text 16sp and status text 14sp.
            var size = 0f
            when (textSize) {
                2 -> size = 2f
                3 -> size = 4f
            }
            answerType?.run {
                setTextSize(12 + size)
            }
            optionStatus?.run {
                setTextSize(10 + size)
            }
        }
    }

    /**
     * Swaps the static speaker icon for the animated one 500 ms after a play request and swaps
     * back at 1000 ms. Each step first checks both views through the nullable view property. If
     * the fragment's view is gone when a callback fires, the step does nothing instead of failing
     * in requireView.
     */
    public fun showSoundGif() {
        BackgroundTasks.getInstance().postDelayed({
            if (view?.findViewById<ImageView>(R.id.iv_sound_gif) != null && view?.findViewById<ImageView>(
                    R.id.iv_sound
                ) != null
            ) {
                requireView().findViewById<ImageView>(R.id.iv_sound_gif).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.iv_sound).visibility = View.GONE
            }
        }, 500)
        BackgroundTasks.getInstance().postDelayed({
            if (view?.findViewById<ImageView>(R.id.iv_sound_gif) != null && view?.findViewById<ImageView>(
                    R.id.iv_sound
                ) != null
            ) {
                requireView().findViewById<ImageView>(R.id.iv_sound_gif).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.iv_sound).visibility = View.VISIBLE
            }
        }, 1000)
    }

    override fun onClick(v: View?) {
        // A null view ends the handler at once.
        when (v?.id ?: return) {
            R.id.tv_symbol, R.id.iv_sound, R.id.iv_sound_gif -> {
                player.prepareAsync(sound_audio)
                showSoundGif()
            }

            // Flips the accent, shows its symbol and label, and plays the new accent's audio at
            // once. showEnglish and showAmerican set isAmerican again, so the flip only decides
            // which of them runs.
            R.id.ll_sound_type -> {
                if (isAmerican == 2) {
                    isAmerican = 1
                } else {
                    isAmerican = 2
                }

                if (isAmerican == 2) {
                    showEnglish()
                } else {
                    showAmerican()
                }
                player.prepareAsync(sound_audio)
                showSoundGif()
            }

            // The explanation can be opened or closed only in the answering modes. The choice is
            // stored on the bean so initView can restore it in modes 2, 7 and 8.
            R.id.ll_look_parse -> {
                if (currentStudyMode == 1 || currentStudyMode == 2 || currentStudyMode == 7 || currentStudyMode == 8) {
                    wordBean.isShowParsing = !wordBean.isShowParsing
                    if (wordBean.isShowParsing) {
                        showParsing()
                    } else {
                        hideParsing()
                    }
                }
            }

            R.id.iv_collect_status -> {
                englishWordCollect()
            }
        }
    }

    /**
     * Sends the section, subject and question ids. The response goes to
     * WordPricticeFragmentEnglishWordCollectClosure, which gets this fragment and its context;
     * this method does not touch the collect icon.
     */
    private fun englishWordCollect() {
        val jsonObject = JSONObject().apply {
            put("section_id", wordBean.section_id)
            put("subject_id", subjectId)
            put("question_id", wordBean.question_id)
        }
        HttpClient.request(
            loading, Api.getCetInstance().englishWordCollect(jsonObject),
            WordPricticeFragmentEnglishWordCollectClosure(this, requireContext())
        )
    }


    /**
     * Both accent methods update the symbol, the one-character label and sound_audio together, so
     * the next play request uses the audio that matches what is shown.
     */
    public fun showAmerican() {
        isAmerican = 1
        requireView().findViewById<TextView>(R.id.tv_symbol).text =
            wordBean.american.toString()
        requireView().findViewById<TextView>(R.id.tv_sound_type).text = "美"
        sound_audio = wordBean.american_audio ?: ""
    }

    public fun showEnglish() {
        isAmerican = 2
        requireView().findViewById<TextView>(R.id.tv_symbol).text =
            wordBean.british.toString()
        requireView().findViewById<TextView>(R.id.tv_sound_type).text = "英"
        sound_audio = wordBean.british_audio ?: ""
    }

    /**
     * Nothing to load here; all content comes from the arguments read in initView.
     */
    override fun initData() {

    }

    /**
     * Shows translation and example in place of the tips and option list and sets the eye icon
     * open; hideParsing reverses each of these five steps.
     */
    private fun showParsing() {
        requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_example).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_eye).setImageResource(R.mipmap.eye_word_open)
    }

    private fun hideParsing() {
        requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_example).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_eye).setImageResource(R.mipmap.eye_word_close)
    }

    /**
     * is_collect 0 gets the day or night outline icon, and any other value gets the same selected
     * icon in both palettes. Code that changes is_collect has to call this afterwards to refresh
     * the icon.
     */
    internal fun changeCollectionStatus() {
        if (wordBean.is_collect == 0) {
            if (currentNightMode == 2) {
                requireView().findViewById<ImageView>(R.id.iv_collect_status)
                    .setImageResource(R.mipmap.question_collect_unselect_night)
            } else {
                requireView().findViewById<ImageView>(R.id.iv_collect_status).setImageResource(R.mipmap.question_collect_unselect_day)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.iv_collect_status)
                .setImageResource(R.mipmap.question_collect_select)
        }
    }


    /**
     * Acts only in mode 1. "cet_test_mode" shows the explanation button and reapplies
     * wordBean.isShowParsing. "cet_study_mode" forces the explanation open and hides the button,
     * so it cannot be closed. Any other string changes nothing.
     */
    public fun changeAnswerMode(answerMode: String) {
        if (currentStudyMode == 1) {
            if (answerMode == "cet_test_mode") {
               requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).visibility = View.VISIBLE
                if (wordBean.isShowParsing) {
                    showParsing()
                } else {
                    hideParsing()
                }
            } else if (answerMode == "cet_study_mode") {
                showParsing()
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).visibility = View.GONE
            }
        }
    }


    /**
     * Uses the same 0/2/4 step as the option rows for the card's own texts. Example: fontSize 2
     * makes the word 32sp and the symbol 14sp.
     */
    public fun changeSize(fontSize: Int) {
        var size = 0f
        when (fontSize) {
            2 -> size = 2f
            3 -> size = 4f
        }
        requireView().findViewById<TextView>(R.id.tv_word).run {
            setTextSize(30 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_sound_type).run {
            setTextSize(8 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_symbol).run {
            setTextSize(12 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_tips).run {
            setTextSize(10 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_translation_title).run {
            setTextSize(12 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_translation).run {
            setTextSize(12 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_example_title).run {
            setTextSize(12 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_example).run {
            setTextSize(12 + size)
        }
        requireView().findViewById<TextView>(R.id.tv_example_translation).run {
            setTextSize(12 + size)
        }
    }

    /**
     * Option rows are sized inside the adapter's convert callback, so this hands the level to the
     * adapter and redraws the list; before initRecycleView it does nothing.
     */
    public fun changeChildSize(fontSize: Int) {
        adapter?.also {
            it.setFontSize(fontSize)
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Stores the mode, redraws the option rows and refreshes the collect icon, then recolors the
     * card. Only 1 and 2 recolor texts, backgrounds and the speaker icon; any other value updates
     * just the adapter and the collect icon.
     */
    public fun changeNightMode(mode: Int) {
        currentNightMode = mode
        adapter?.setNightMode(mode)
        adapter?.notifyDataSetChanged()
        changeCollectionStatus()
        if (currentNightMode == 1) {
            requireView().findViewById<TextView>(R.id.tv_word)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_333333))

            requireView().findViewById<TextView>(R.id.tv_sound_type)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_999999))
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_sound_type)
                .setBackgroundResource(R.drawable.shape_corner_25_efefef)

            requireView().findViewById<TextView>(R.id.tv_translation_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
            requireView().findViewById<TextView>(R.id.tv_translation)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))

            requireView().findViewById<TextView>(R.id.tv_example_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
            requireView().findViewById<TextView>(R.id.tv_example)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
            requireView().findViewById<TextView>(R.id.tv_example_translation)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))

           requireView().findViewById<View>(R.id.view_translate)
                .setBackgroundResource(R.drawable.shape_corner_25_green)
           requireView().findViewById<View>(R.id.view_example)
                .setBackgroundResource(R.drawable.shape_corner_25_green)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_example)
                .setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation)
                .setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse)
                .setBackgroundResource(R.drawable.shape_corner_25_word_explain_day)
            // The static speaker icon follows the palette, while the animated one keeps the asset
            // loaded in initListener.
            requireView().findViewById<ImageView>(R.id.iv_sound)
                .setImageResource(R.mipmap.word_green_sound_day)
        } else if (currentNightMode == 2) {
            requireView().findViewById<TextView>(R.id.tv_word)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))

            requireView().findViewById<TextView>(R.id.tv_sound_type)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level3))
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_sound_type)
                .setBackgroundResource(R.drawable.shape_corner_25_292b37)

            requireView().findViewById<TextView>(R.id.tv_translation_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))
            requireView().findViewById<TextView>(R.id.tv_translation)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))

            requireView().findViewById<TextView>(R.id.tv_example_title)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))
            requireView().findViewById<TextView>(R.id.tv_example)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))
            requireView().findViewById<TextView>(R.id.tv_example_translation)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))

            requireView().findViewById<View>(R.id.view_translate)
                .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            requireView().findViewById<View>(R.id.view_example)
                .setBackgroundResource(R.drawable.shape_corner_25_base_green_dark)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_example)
                .setBackgroundResource(R.drawable.shape_corner_8_word_mode_night)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation)
                .setBackgroundResource(R.drawable.shape_corner_8_word_mode_night)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse)
                .setBackgroundResource(R.drawable.shape_corner_25_word_explain_night)

            requireView().findViewById<ImageView>(R.id.iv_sound)
                .setImageResource(R.mipmap.word_green_sound_night)
        }
    }


}
