/*
 * Base fragment for a single exam question. initView reads the question and its display options
 * from the arguments and hands the question to initChildView. Subclasses supply the theme,
 * font-size and parsing hooks.
 */
package com.selrario.classroom.base

import android.os.Bundle
import com.selrario.classroom.model.cet.listenread.bean.Question
import com.selrario.classroom.utils.SPUtil
import org.greenrobot.eventbus.EventBus

/**
 * 四六级除听读之外的基类界面
 */
abstract class CetBaseExamChildFragment : BaseImmFragment(){
    var bean:Question ?= null
    var isTranMode:Boolean = false
    var cetType:Int  = 1 //4:表示4级，6:表示6级
    var tranContent : String? = "" //翻译内容
    /**
     * Read from SPUtil once, when the fragment instance is created, with 1 as the default.
     */
    var currentNightMode = SPUtil.getInt("day_or_night_mode", 1)//日间，夜间模式

    var fontSize = SPUtil.getInt("font_size_mode", 2)//0:小号，1：中号，2.大号

    //        当前模式 0-夜间模式 1-日间模式
    abstract fun changeDayMode()
    abstract fun changeNightMode()


    abstract fun initChildView(question: Question) //初始化布局

    abstract fun showParsingAndScrollToButtom()
    abstract fun hideParsing()
    abstract fun changeSize(fontSize: Int) //字体切换， 0-小号 1-中号 2-大号

    override fun initView() {//先将对象注册进总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        arguments?.let {
            bean = it.getParcelable("bean")
            cetType = it.getInt("cet_type")
            isTranMode = it.getBoolean("is_tran_mode")
            tranContent = it.getString("tran_content")

            // Without arguments or a bean, initChildView is never called and cetType stays 1.
            bean?.let {
                initChildView(it)
            }
        }

    }

}
