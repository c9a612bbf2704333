/*
 * Shows one word-practice card: the word, its pronunciation, translation, example and a list of
 * options of which the user may pick one, once. initView reads a WordBean and the card position
 * from the arguments, fills the text views, loads the american pronunciation and builds the option
 * list. A tap on an option stores myAnswer and answerResult, posts a refresh event and redraws the
 * list, whose convert callback colours each row by comparing its answer with rightAnswer and
 * myAnswer. The confirm button posts EventBus events to go to the next page or, on the card whose
 * index equals totalNum, to commit the answer card. Every view lookup goes through requireView, so
 * these methods need the fragment view to exist.
 */
package com.selrario.classroom.model.cet.word.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.selrario.classroom.MyApplication
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.model.cet.word.adapter.WordChoiceAdapter
import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.MediaPlayerSingleton
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

class WordGroupPricticeFragment: BaseFragment(),View.OnClickListener {
    private var  bean: WordBean? = null
    /**
     * Position of this card from the index argument; when it equals totalNum the card is the last
     * one and gets the submit button.
     */
    private var index: Int? = 0
    private var totalNum: Int? =0
    /**
     * Audio source handed to player.prepare, switched by showAmerican and showEnglish; empty when
     * the bean has none.
     */
    private var sound_audio:String=""
    /**
     * False until the first move-next tap posts the add-one-data event; after that, taps post only
     * the plain go-next event.
     */
    private var isAddFragment: Boolean = false
    /**
     * True while the british symbol and audio are loaded and false while the american ones are;
     * the sound-type tap uses it to toggle.
     */
    private var isAmerican: Boolean = false
    private var isShowParsing: Boolean = false
    private var adapter: WordChoiceAdapter? = null
    private lateinit var  player: MediaPlayerSingleton
    private var answerMode:String = "cet_test_mode"//答题模式
    /**
     * First entry of the bean's right_answer, or empty; compared with each Option.answer to judge
     * and colour options.
     */
    private var rightAnswer:String =""
    /**
     * Empty means unanswered; set by the first option tap and never cleared here.
     */
    var myAnswer:String = ""//我的答案
    private var currentNightMode: Int = 1
    /**
     * Null until answered, then 1 if myAnswer equals rightAnswer and 0 otherwise.
     */
    var answerResult: Int? = null// 答案结果 对错

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_word_group_prictice
    }

    override fun initView() {
        // Runs before the arguments are read, so the player and listeners are set even when no
        // arguments arrive.
        initListener()
        currentNightMode = SPUtil.getInt("day_or_night_mode",1)
        arguments?.let { bundle->
            bean= bundle.getParcelable("bean")
            rightAnswer =bean?.right_answer?.get(0)?:""
            // Overwrites each option's answer with the entry at the same position from
            // LocalDataHelper.selectOption(), so answers are matched by position in the list.
            bean?.options?.let {
                for (i in it.indices) {
                    it[i].answer = LocalDataHelper.selectOption()[i]
                }
            }

            // getInt returns 0 for a missing key, so with both keys absent the title reads 0/0 and
            // the card counts as the last one.
            index = bundle.getInt("index")
            totalNum = bundle.getInt("totalNum")


            requireView().findViewById<TextView>(R.id.tv_title).text = "单词学习${index}/${totalNum}"
            // On the last card the confirm label changes, so the move-next branch in onClick and
            // the colour change in the item click no longer apply.
            if (index==totalNum) {
                commitTextColor()
            }else{
                commitNextUnSelect()// 设置下一个按钮初始化颜色
            }
            //单词
            requireView().findViewById<TextView>(R.id.tv_word).text=bean?.word.toString()
            requireView().findViewById<TextView>(R.id.tv_translation).text=bean?.translation?.joinToString(separator = "\n").toString()
            requireView().findViewById<TextView>(R.id.tv_example).text=bean?.example.toString()
            requireView().findViewById<TextView>(R.id.tv_example_translation).text=bean?.example_translation.toString()
            //发音
            showAmerican()
            //初始化数据
            initRecycleView()

        }

    }
    private fun initListener() {
        player = MediaPlayerSingleton.getInstance(MyApplication.getContext())
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_sound_type).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_symbol).setOnClickListener(this)
    }

    override fun initData() {
    }
    private fun initRecycleView() {
        adapter = WordChoiceAdapter(bean?.options)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =LinearLayoutManager(context)
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (myAnswer=="") {
                myAnswer= (adapter.data[position] as Option).answer ?: ""
                // 设置答题结果
                if (myAnswer == rightAnswer) answerResult = 1
                else answerResult = 0
                // Posted after answerResult is set, so a subscriber reading it gets the new value.
                EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_CET_WORD_ANSWER))
                // 更改下一题
                if (requireView().findViewById<TextView>(R.id.tv_confirm).text == "下一个") {
                    commitNextSelect()
                }
            }
            // Redraws every row so the convert callback recolours options from the updated
            // myAnswer.
            adapter.notifyDataSetChanged()

        }
        // Colours each row from the fragment's myAnswer and rightAnswer fields; i picks one of two
        // drawable sets and any other value leaves the background as bound. Example: if
        // rightAnswer matches the second option and the user picked the third, the third row gets
        // the wrong drawable, the second the right drawable and the rest the plain stroke; a
        // correct pick marks only the correct row.
        adapter?.onConvertCallback{ helper: BaseViewHolder, item: Option, i: Int, my_answer: Int, answerMode: String ->
            helper.setText(R.id.tv_option_translation,item.translation)
            helper.setText(R.id.tv_option,item.type)
            when(i){
                1 -> {
                    if (myAnswer != "") {
                        if (myAnswer == rightAnswer) { // 答对
                            if (item.answer == rightAnswer) helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_200ad192)
                            else helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                        } else if (item.answer==myAnswer) helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_28ff4141) // 答错
                        else if (item.answer == rightAnswer) helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_200ad192) // 正确答案
                        else helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                    }
                    else helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                }
                // Same rules as the first branch, using a second pair of right and wrong
                // drawables.
                2 -> {
                    if (myAnswer != "") {
                        if (myAnswer == rightAnswer) { // 答对
                            if (item.answer == rightAnswer) helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_315250)
                            else helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                        } else if (item.answer==myAnswer) helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_4f343d) // 答错
                        else if (item.answer == rightAnswer) helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_315250) // 正确答案
                        else helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                    }
                    else helper.getView<ConstraintLayout>(R.id.ll_option).setBackgroundResource(R.drawable.shape_corner_8_stroke_efefef)
                }
            }
        }
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_look_parse ->{
                if (isShowParsing) hideParsing()else showParsing()
            }
            R.id.tv_symbol-> {
                // Replays the audio chosen by the last showAmerican or showEnglish call.
                player.prepare(sound_audio)
            }
            R.id.ll_sound_type-> {
                // Switches to the other pronunciation, then plays its audio at once.
                if (isAmerican) showAmerican() else showEnglish()
                player.prepare(sound_audio)
            }
            R.id.tv_confirm->{
                // Without an answer the button only shows a toast, whatever its label.
                if (myAnswer=="") {
                    ToastUtils.showToastSafe("请答题")
                }else{
                    if (requireView().findViewById<TextView>(R.id.tv_confirm).text== "下一个") {
                        if (isAddFragment) EventBus.getDefault().post(MyEvent(MyEvent.EVENT_CET_GO_NEXT_PAGE, index))
                        else{
                            EventBus.getDefault().post(MyEvent(MyEvent.EVENT_CET_GO_NEXT_PAGE_AND_ADD_ONE_DATA, index))
                            isAddFragment=true
                        }
                        // 最后一张卡片
                    }
                    else EventBus.getDefault().post(MyEvent(MyEvent.EVENT_CET_COMMIT_ANSWER_CARD))
                }
            }


        }
    }
    private fun showAmerican() {
        // Clearing the flag makes the next sound-type tap call showEnglish.
        isAmerican=false
        requireView().findViewById<TextView>(R.id.tv_symbol).text=bean?.american.toString()
        requireView().findViewById<TextView>(R.id.tv_sound_type).text="英"
        sound_audio = bean?.american_audio ?: ""
    }
    private fun showEnglish() {
        isAmerican=true
        requireView().findViewById<TextView>(R.id.tv_symbol).text=bean?.british.toString()
        requireView().findViewById<TextView>(R.id.tv_sound_type).text="美"
        sound_audio = bean?.british_audio ?: ""
    }
    private fun showParsing() {
        // Swaps the hint and option list for the translation and example panels; the flag drives
        // the look-parse toggle.
        isShowParsing = true
        requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_example).visibility = View.VISIBLE
    }
    private fun hideParsing() {
        isShowParsing = false
        requireView().findViewById<TextView>(R.id.tv_tips).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_translation).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_example).visibility = View.GONE
    }
    /**
     * Strings other than the two modes change nothing, and the answerMode field is left as it is;
     * requireView throws if the view is not created yet.
     */
    fun changeAnswerMode(answerMode:String) {
        if (answerMode == "cet_test_mode") {
            hideParsing()
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).visibility = View.VISIBLE
        }else if (answerMode == "cet_study_mode") {
            showParsing()
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_look_parse).visibility = View.GONE
        }
    }
    private fun commitNextUnSelect() {
        // Pale colour while unanswered; commitNextSelect replaces it after the first answer.
        requireView().findViewById<TextView>(R.id.tv_confirm).setTextColor(Color.parseColor("#6CE4BE"))
    }
    private fun commitNextSelect() {
        requireView().findViewById<TextView>(R.id.tv_confirm).setTextColor(Color.parseColor("#0AD192"))
    }
    private fun commitTextColor() {
        // This label stops the item click and the confirm tap from treating this card as a
        // move-next card.
        requireView().findViewById<TextView>(R.id.tv_confirm).text= "提交"
        requireView().findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_base_green)
        requireView().findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
    }
}
