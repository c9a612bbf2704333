/*
 * A short-answer panel: a RelativeLayout that inflates view_short_answer around a text field and
 * one button. After initView receives the question bean, every edit stores the whole text as
 * myAnswer and as the only entry of myAnswerList. Both are passed to the listener set by
 * setMyAnswerResult, except for question type 10, which shows the saved answer read-only. The
 * button flips isLookParse, reports it through the setIsShowParse callback and hides itself.
 * changeSize and changeNigtMode restyle the same child views.
 */
package com.selrario.classroom.model.question.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.selrario.classroom.R
import com.selrario.classroom.model.question.bean.TopicInfoBean
import com.selrario.classroom.utils.SPUtil

class ShortAnswerView : RelativeLayout
{
    private var topicInfoBean: TopicInfoBean? = null
    private var onMyAnswerResult: ((String, MutableList<String>) -> Unit)? = null
    private var isShowParse: ((Boolean) -> Unit)? = null

    private var isEdit = false
    private var isLookParse = false
    private var myAnswer = ""
    var myAnswerList: MutableList<String>? = mutableListOf()
    private var answer = ""
    private var nightMode = 1
    // Read once from SPUtil when the view is built, defaulting to 4. Types 1 and 3 relabel the
    // button, and type 10 makes the view read-only.
    private var questionType = SPUtil.getInt("question_type", 4)

    // Every constructor inflates the layout with attachToRoot true, so its children belong to this
    // view and the findViewById calls below resolve them.
    constructor(context: Context) : super(context)
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_short_answer,this,true)
    }
    constructor(context: Context,attributeSet: AttributeSet) : super(context,attributeSet)
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_short_answer,this,true)
    }
    constructor(context: Context,attributeSet: AttributeSet,defStyleAttr: Int) : super(context,attributeSet,defStyleAttr)
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_short_answer,this,true)
    }

    // The steps match the option rows: fontSize 2 adds 2 and fontSize 3 adds 4. So 3 gives an 18
    // title, 16 input and 18 button, and other values keep 14, 12 and 14.
    fun changeSize(fontSize: Int)
    {
        var temp = 0F
        when(fontSize)
        {
            2 ->
                temp = 2F
            3 ->
                temp = 4F
        }

        findViewById<TextView>(R.id.tv_short_answer_title).textSize = 14F + temp
        findViewById<EditText>(R.id.et_content).textSize = 12F + temp
        findViewById<TextView>(R.id.tv_look_parse).textSize = 14F + temp
    }

    fun initView(topicInfoBean: TopicInfoBean)
    {
        this.topicInfoBean = topicInfoBean
        if (questionType == 1 || questionType == 3)
        {
            findViewById<TextView>(R.id.tv_look_parse).text = "确认"
        }
        else
        {
            if (questionType == 10)
            {
                //  用户答案
                if (topicInfoBean.user_answer?.size ?: 0 > 0)
                {
                    myAnswer = topicInfoBean.user_answer!![0]
                    // This setText runs before the watcher is added below, so the prefill does not
                    // fire afterTextChanged or the callback.
                    findViewById<EditText>(R.id.et_content).setText(myAnswer)
                }
                findViewById<EditText>(R.id.et_content).isEnabled = false
                findViewById<TextView>(R.id.tv_look_parse).text = "确认"
                findViewById<TextView>(R.id.tv_look_parse).visibility =  View.GONE
            }
        }
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                myAnswer = s.toString()
                // Clearing then adding keeps exactly one entry, the full current text. When the
                // field is emptied, that entry is "".
                myAnswerList?.clear()
                myAnswerList?.add(myAnswer)
                // Type 10 still records edits locally but never notifies the listener.
                if (questionType != 10)
                {
                    onMyAnswerResult?.invoke(myAnswer,myAnswerList!!)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        findViewById<TextView>(R.id.tv_look_parse).setOnClickListener {
            // The first tap sends true. The button is then hidden, and nothing in this class shows
            // it again.
            isLookParse = !isLookParse
            isShowParse?.invoke(isLookParse)
            findViewById<TextView>(R.id.tv_look_parse).visibility = View.GONE
        }
    }

    fun changeNigtMode(mode: Int)
    {
        nightMode = mode
        // Mode 1 applies day colours and 2 night colours; other values only update nightMode.
        when(mode)
        {
            1 -> {
                findViewById<TextView>(R.id.tv_short_answer_title).setTextColor(ContextCompat.getColor(context,R.color.text_999999))
                findViewById<EditText>(R.id.et_content).setTextColor(ContextCompat.getColor(context, R.color.text_level1))
                findViewById<EditText>(R.id.et_content).setHintTextColor(ContextCompat.getColor(context,R.color.text_c4c4c4))
                findViewById<TextView>(R.id.tv_look_parse).setTextColor(ContextCompat.getColor(context, R.color.text_999999))
                findViewById<LinearLayoutCompat>(R.id.ll_short_answer_bg).setBackgroundResource(R.drawable.shape_corner_8_f6f6f6)
                findViewById<TextView>(R.id.tv_look_parse).setBackgroundResource(R.drawable.shape_corner_25_eeeeee)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_short_answer_title).setTextColor(ContextCompat.getColor(context,R.color.text_666666))
                findViewById<EditText>(R.id.et_content).setTextColor(ContextCompat.getColor(context, R.color.text_efefef))
                findViewById<EditText>(R.id.et_content).setHintTextColor(ContextCompat.getColor(context,R.color.text_666666))
                findViewById<TextView>(R.id.tv_look_parse).setTextColor(ContextCompat.getColor(context, R.color.text_999999))
                findViewById<LinearLayoutCompat>(R.id.ll_short_answer_bg).setBackgroundResource(R.drawable.shape_corner_8_292b37)
                findViewById<TextView>(R.id.tv_look_parse).setBackgroundResource(R.drawable.shape_corner_25_424554)
            }
        }
    }

    fun setMyAnswerResult(myAnswerResult: (String,MutableList<String>) -> Unit)
    {
        this.onMyAnswerResult = myAnswerResult
    }

    fun setIsShowParse(isShowParses: (Boolean) -> Unit)
    {
        this.isShowParse = isShowParses
    }
}
