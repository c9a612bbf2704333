package com.selrario.classroom.model.question.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.bean.Material
import com.selrario.classroom.model.datapreview.activity.ImgPreviewActivity
import com.selrario.classroom.model.question.adapter.SingleChoiceAdapter
import com.selrario.classroom.model.question.bean.Option
import com.selrario.classroom.model.question.bean.TopicInfoBean
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.SPUtil
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Shows a question's options in a RecyclerView and lets the user pick several of them. On the
 * confirm tap it joins the picked option letters with "、", compares that text with the joined
 * correct answer, and reports the result through the callback set by setMyAnswerResult.
 * initRecycleview must run first, since later calls such as changeNigtMode and changeMultItem
 * dereference singleAdapter with !!.
 */
class MultChoiceView : RelativeLayout , View.OnClickListener {

    /**
     * Created in initRecycleview over topicInfoBean.options, so its data is the same Option list
     * that returnMyAnswer filters by isSelect.
     */
    private var singleAdapter: SingleChoiceAdapter? = null
    private var topicInfoBean: TopicInfoBean? = null
    /**
     * Called on confirm with the joined answer text, the list of picked letters, and 1 when the
     * text matches the correct answer or 0 when it does not.
     */
    private var onMyAnswerResult: ((String, MutableList<String>, Int) -> Unit)? = null
    /**
     * Picked letters joined by "、" in option order, for example "B、D"; rebuilt by returnMyAnswer
     * and preset from user_answer in initRecycleview.
     */
    private var myAnswer = ""
    var myAnswerList: MutableList<String>? = mutableListOf()
    private var answer = ""
    /**
     * Set true after a confirm; for types 4 to 9 it then stops changeMultItem from toggling and
     * makes onClick return early.
     */
    var isAnswer = false
    /**
     * For types 4 to 9, changeMultItem toggles a row only while this equals
     * "question_answer_mode".
     */
    private var answerMode = "question_answer_mode"
    /**
     * Chooses the confirm button palette in changeMultItem; set by changeNigtMode.
     */
    private var nightMode = 1
    /**
     * Read once, when the view is built; when nothing is stored the default is 4, a type that goes
     * through the multiple-choice branches.
     */
    internal var questionType =
        SPUtil.getInt("question_type", 4)
    /**
     * Each constructor inflates view_mult_choice and attaches it to this layout, then sets
     * selectList, which is declared further down with no initializer.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_mult_choice, this, true)
        selectList = mutableListOf()
    }

    constructor(context: Context,attributeSet: AttributeSet) : super(context,attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.view_mult_choice, this, true)
        selectList = mutableListOf()
    }

    constructor(context: Context,attributeSet: AttributeSet,defStyleAttr:Int) : super(context,attributeSet,defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_mult_choice, this, true)
        selectList = mutableListOf()
    }

    /**
     * Binds one question: labels and clears the options, builds the correct answer text, restores
     * any earlier user answer, then wires the adapter and its click listeners. It appends to
     * answer and does not reset it first.
     */
    fun initRecycleview(topicInfoBean: TopicInfoBean) {
        findViewById<TextView>(R.id.tv_confirm).visibility = VISIBLE
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        this.topicInfoBean = topicInfoBean
        // Each option gets the label at the same index in LocalDataHelper.selectOption(), and all
        // start unselected.
        topicInfoBean.options?.let {
            for (i in it.indices) {
                it[i].answer = LocalDataHelper.selectOption()[i]
                it[i].isSelect = false
            }
        }
        // Joins the correct answers with "、", so ["A","C"] becomes "A、C"; no separator follows the
        // last item.
        topicInfoBean.answer?.let {
            for (i in it.indices) {
                if (i == it.size - 1) {
                    answer += it[i]
                } else {
                    answer += it[i] + "、"
                }
            }
        }
        // Types 10 and 11 have no confirm button, and changeMultItem ignores their taps, so their
        // rows only display.
        if (questionType == 10 || questionType == 11) {
            findViewById<TextView>(R.id.tv_confirm).visibility = GONE
        }
        // For types 10, 11 and 4, an earlier user_answer such as ["A","D"] is loaded back as
        // myAnswer "A、D" and myAnswerList [A, D]. Nothing happens when user_answer is null or
        // empty.
        if (questionType == 10 || questionType == 11 || questionType == 4) {
            if ((topicInfoBean.user_answer?.size ?: 0) > 0) {
                myAnswer = ""
                myAnswerList?.clear()
                for (i in topicInfoBean.user_answer!!.indices) {
                    if (i == topicInfoBean.user_answer!!.size - 1) {
                        myAnswer += topicInfoBean.user_answer!![i]
                    } else {
                        myAnswer += topicInfoBean.user_answer!![i] + "、"
                    }
                    myAnswerList?.add(topicInfoBean.user_answer!![i])
                }
            }
        }
        singleAdapter = SingleChoiceAdapter(topicInfoBean.options)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = singleAdapter
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(context)
        // A tap on a row goes through changeMultItem, so the rules for each question type apply.
        singleAdapter?.setOnItemClickListener { _, _, position ->
            changeMultItem(position)
        }
        // The background and text children toggle the same way a row tap does. The image child
        // instead opens ImgPreviewActivity.
        singleAdapter?.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.cl_bg-> changeMultItem(position)
                R.id.iv_img -> {
                    val intent = Intent(context, ImgPreviewActivity::class.java)
                    // The option image is wrapped in a Material under the "bean" extra, and an
                    // empty string is used when img is null.
                    intent.putExtra("bean",
                        Material(
                            0,
                            "",
                            "查看大图",
                            singleAdapter!!.data[position].img?:"",
                            ""
                        )
                    )
                    context?.startActivity(intent)
                }
                R.id.tv_content-> changeMultItem(position)
            }
        }
        // Hands the adapter a callback object built from this question and this view.
        singleAdapter?.onConvertCallback(MultChoiceViewInitRecycleviewOptionClosure(topicInfoBean, this))
    }

    /**
     * Toggles one option according to the question type, then restyles the confirm button from the
     * new count of selected options and redraws the list.
     */
    private fun changeMultItem(position: Int) {
        when (questionType) {
            // Types 4 to 9 can change only before confirm and only in answer mode. Types 10 and 11
            // never change. Every other type toggles freely.
            4, 5, 6, 7, 8, 9 -> {
                if (!isAnswer) {
                    //提交之前允许多选选择修改
                    if (answerMode == "question_answer_mode") {
                        singleAdapter!!.data[position].isSelect = !singleAdapter!!.data[position].isSelect
                    }
                }
            }
            10, 11 -> {
            }
            else -> {
                singleAdapter!!.data[position].isSelect = !singleAdapter!!.data[position].isSelect
            }
        }
        // Example: with B and D selected, tapping D leaves a count of 1, so confirm stays enabled;
        // tapping B as well leaves 0 and disables it.
        val count = singleAdapter!!.data.filter { it.isSelect }.size
        // Only nightMode 1 and 2 are handled; any other value leaves the button as it was.
        when(nightMode){
            1->{
                if (count > 0) {
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.white))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                }else{
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_eeeeee)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.text_999999))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                }
            }
            2->{
                if (count > 0) {
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_007550)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.white))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                }else{
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_424554)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.text_999999))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                }
            }
        }
        // Full refresh so each row redraws its selected state.
        singleAdapter?.notifyDataSetChanged()
    }

    /**
     * The item styling methods set the same background on the content and the row, then style the
     * choice badge and both text colors; the three night palettes are normal, right and error.
     */
    internal fun itemNightNormal(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_292b37)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_292b37)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
        tvChoice.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
        tvContent.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
    }

    internal fun itemNightRight(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_315250)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_315250)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_007550)
        tvChoice.setTextColor(ContextCompat.getColor(context,R.color.white))
        tvContent.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
    }

    internal fun itemNightError(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_4f343d)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_4f343d)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_4f343d)
        tvChoice.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
        tvContent.setTextColor(ContextCompat.getColor(context,R.color.text_efefef))
    }

    /**
     * Day counterparts of the night styling methods, with the same three cases: normal, right and
     * error.
     */
    internal fun itemDayNormal(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_choice_normal)
        tvChoice.setTextColor(ContextCompat.getColor(context,R.color.text_666666))
        tvContent.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
    }

    internal fun itemDayRight(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_ebffeb)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_ebffeb)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        tvChoice.setTextColor(ContextCompat.getColor(context,R.color.white))
        tvContent.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
    }

    internal fun itemDayError(tvContent: HtmlTextView, tvChoice: TextView, clBg: LinearLayoutCompat) {
        tvContent.setBackgroundResource(R.drawable.shape_corner_8_feeceb)
        clBg.setBackgroundResource(R.drawable.shape_corner_8_feeceb)
        tvChoice.setBackgroundResource(R.drawable.shape_corner_25_base_red)
        tvChoice.setTextColor(ContextCompat.getColor(context,R.color.white))
        tvContent.setTextColor(ContextCompat.getColor(context,R.color.text_level1))
    }


    /**
     * Passes the mode to the adapter only; the answerMode field checked in changeMultItem stays as
     * it is.
     */
    fun changeAnswerMode(mode: String) {
        singleAdapter?.setAnswerMode(mode)
    }

    /**
     * Stores the mode so later changeMultItem calls use the same palette, passes it to the
     * adapter, and restyles confirm by the same count rule right away. It throws if called before
     * initRecycleview.
     */
    fun changeNigtMode(mode: Int) { // 1 ：日间模式   2：夜间模式 变色
        nightMode = mode
        singleAdapter?.setNightMode(mode)
        val count = singleAdapter!!.data.filter { it.isSelect }.size
        when(mode){
            1->{
                if (count > 0) {
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_base_green)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.white))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                }else{
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_eeeeee)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.text_999999))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                }
            }
            2->{
                if (count > 0) {
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_007550)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.white))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = true
                }else{
                    findViewById<TextView>(R.id.tv_confirm).setBackgroundResource(R.drawable.shape_corner_25_424554)
                    findViewById<TextView>(R.id.tv_confirm).setTextColor(ContextCompat.getColor(context,R.color.text_999999))
                    findViewById<TextView>(R.id.tv_confirm).isEnabled = false
                }
            }
        }
    }

    /**
     * Passes the font size to the adapter to apply.
     */
    fun changeSize(fontSize: Int) {
        singleAdapter?.setFontSize(fontSize)
    }

    /**
     * Lets callers redraw every row after changing shared state such as the options.
     */
    fun notifyItem() {
        singleAdapter?.notifyDataSetChanged()
    }

    /**
     * 获取到选中字符串以及选项bean
     */
    private var selectList: MutableList<Option>

    /**
     * For types 1, 3 and 4 to 9 it rebuilds myAnswer, myAnswerList and selectList from the options
     * selected now, in option order. For any other type it returns the previous myAnswer
     * unchanged.
     */
    private fun returnMyAnswer(): String {
        when (questionType) {
            1, 3 -> {
                myAnswer = ""
                selectList.clear()
                myAnswerList?.clear()
                // Example: options A to D with B and D selected give selectList [B, D],
                // myAnswerList [B, D] and myAnswer "B、D".
                selectList =
                    topicInfoBean?.options?.filter { it.isSelect } as MutableList<Option>
                for (i in selectList.indices) {
                    if (i == selectList.size - 1) {
                        myAnswer += selectList[i].answer
                    } else {
                        myAnswer += selectList[i].answer + "、"
                    }
                    myAnswerList?.add(selectList[i].answer!!)
                }
            }
            4, 5, 6, 7, 8, 9 -> {
                myAnswer = ""
                selectList.clear()
                myAnswerList?.clear()
                selectList = topicInfoBean?.options?.filter { it.isSelect } as MutableList<Option>
                for (i in selectList.indices) {
                    if (i == selectList.size - 1) {
                        myAnswer += selectList[i].answer
                    } else {
                        myAnswer += selectList[i].answer + "、"
                    }
                    myAnswerList?.add(selectList[i].answer!!)
                }
            }
        }
        return myAnswer
    }

    /**
     * Register before the user can confirm, because onClick calls the callback with ?. and a
     * missing callback just means no result is sent.
     */
    fun setMyAnswerResult(myAnswerResult: (String, MutableList<String>, Int) -> Unit) {
        onMyAnswerResult = myAnswerResult
    }

    /**
     * Only the confirm button is handled. It builds the answer, grades it, marks the question
     * answered and refreshes the list.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                myAnswer = returnMyAnswer()
                /**
                 * 多选题 判断答案
                 */
                when (questionType) {
                    // Types 4 to 9 ignore a confirm with nothing selected or one already made.
                    // Other types go on and grade even an empty answer.
                    4, 5, 6, 7, 8, 9 -> {
                        //多选
                        if (myAnswer == "" || isAnswer) return
                    }
                }
                // Joined in the same way as the answer field in initRecycleview, so this compares
                // against a fresh copy.
                var trueAnswer = ""
                topicInfoBean?.answer?.let {
                    for (i in it.indices) {
                        if (i == it.size - 1) {
                            trueAnswer += it[i]
                        } else {
                            trueAnswer += it[i] + "、"
                        }
                    }
                }
                // Plain string equality, so both sides need the same letters in the same order.
                // Correct answer ["A","C"] against a selection of A and C gives "A、C" on both
                // sides and reports 1.
                if (trueAnswer == myAnswer) {
                    onMyAnswerResult?.invoke(myAnswer, myAnswerList!!, 1)
                } else {
                    onMyAnswerResult?.invoke(myAnswer, myAnswerList!!, 0)
                }
                // Set after the callback runs, so during the callback isAnswer still holds its
                // value from before this confirm.
                isAnswer = true
                singleAdapter?.notifyDataSetChanged()
            }
        }
    }
}
