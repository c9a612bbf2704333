/*
 * Base fragment for a grouped exam question. It holds the group data, a BasePagerAdapter and the
 * fragment and title lists it pages through, plus theme and font-size settings read from SPUtil
 * when the instance is created.
 */
package com.selrario.classroom.base

import androidx.fragment.app.Fragment
import com.selrario.classroom.model.cet.listenread.bean.ListenReadGroupQuestionBean
import com.selrario.classroom.utils.SPUtil

/**
 * 四六级组合题界面的基类界面
 */
abstract class CetBaseExamFragment : BaseImmFragment(){
    //组合题结构体
   var bean: ListenReadGroupQuestionBean?=null
   var list:ArrayList<ListenReadGroupQuestionBean> ?= null
   var pagerAdapter : BasePagerAdapter ?= null

var currentNightMode = SPUtil.getInt("day_or_night_mode", 1)//日间，夜间模式

    var fontSize = SPUtil.getInt("font_size_mode", 2)//0:小号，1：中号，2.大号

    /**
     * Kept as parallel lists to match BasePagerAdapter, which uses one position for both the
     * fragment and its title.
     */
    var mFragments: MutableList<Fragment> = ArrayList()
    var mTitles: MutableList<String> = ArrayList()

    //        当前模式 0-夜间模式 1-日间模式
    abstract fun changeDayMode()
    abstract fun changeNightMode()


    abstract fun addChildFragment()

    abstract fun jumpCurrentItem(position: Int)
    abstract fun changePager()


    abstract fun changeSize(fontSize: Int) //字体切换， 0-小号 1-中号 2-大号


}
