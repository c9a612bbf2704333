/*
 * Shows one careful-reading chapter as a title above a draggable bottom panel, with one tab and
 * one child page for each question in the current chapter. changePager reads the current page from
 * CetTopicManager, rebuilds the tabs and child fragments, and wires them to the pager. Each time a
 * page is selected, it posts an event carrying that question's sort value. Day/night mode and
 * font-size changes restyle this screen and then pass down to every child page. Dragging the
 * handle moves height between the top and bottom layouts, within bounds.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.os.Bundle
import android.view.MotionEvent

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.base.CetBaseExamFragment
import com.selrario.classroom.model.cet.listenread.CetTopicManager
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.MyEvent

import kotlinx.android.synthetic.main.fragment_long_read.*

import org.greenrobot.eventbus.EventBus

class CarefulReadFragment : CetBaseExamFragment() {


    /**
     * 上下拖动相关
     */
    private var dragStartY = 0
    /**
     * Kept between changePager calls so the old listener can be found and removed; it is null
     * until the first call.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * 初始化布局
     */
    override fun initView() {
        dealTouchEvent()
        initSize()
    }

    /**
     * 加载数据
     */
    override fun initData() {
        changePager()
    }

    /**
     * 上下拖动事件处理
     */
    private fun dealTouchEvent() {
        // ACTION_DOWN returns true to claim the gesture so later MOVE events arrive. Each MOVE
        // resizes by the distance since the previous event, so rawY going from 500 to 480 gives
        // deltaY -20. Other actions return false.
        ll_handle.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragStartY = event.rawY.toInt()
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    var deltaY = event.rawY.toInt() - dragStartY
                    dragStartY = event.rawY.toInt()
                    adjustLayouts(deltaY)
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * 根据滑动范围 动态更新高度
     */
    private fun adjustLayouts(deltaY: Int) {
        val topParams = topLayout.layoutParams as LinearLayoutCompat.LayoutParams
        val bottomParams = bottomLayout.layoutParams as LinearLayoutCompat.LayoutParams

        // Dragging up makes deltaY negative, which grows the bottom panel: a height of 400 with
        // deltaY -20 becomes 420.
        val bottomHeight: Int = bottomParams.height - deltaY
        val topHeight: Int = layout_base.height - bottomParams.height

        Logger.e("LongReadFragment  -->  topHeight = ${layout_base.height - bottomParams.height}   bottomParams = ${bottomParams.height}" +
                "  layoutbase = ${layout_base.height}  deltaY = $deltaY")
        // The resize applies only while the new bottom height is strictly above 200 px and below
        // 453 dp in pixels. Outside that range the move is dropped, but dragStartY has already
        // advanced.
        if (bottomHeight > 200 && bottomHeight < DensityUtil.dip2px(context, 453f)) {
            topParams.height = topHeight
            bottomParams.height = bottomHeight
            topLayout.layoutParams = topParams
            bottomLayout.layoutParams = bottomParams
        }


    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_long_read
    }

    private fun initSize() {
        // fontSize 1, 2 and 3 add 0, 2 and 4 to a 12 base, so level 3 gives 16. Any other value
        // falls back to 12.
        var deta = when (fontSize) {
            1 -> 0f
            2 -> 2f
            3 -> 4f
            else -> 0f
        }
        tv_title.textSize = 12f + deta
    }

    private fun initDayMode() {
        tv_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        bottomLayout.setBackgroundResource(R.drawable.shape_corner_12_base_white_top)
        iv_handle.setBackgroundResource(R.mipmap.icon_listen_read_handle)
        // Relies on up_tabLayout already holding one title view per entry in mTitles, which
        // changePager sets up through setViewPager.
        for (i in 0 until mTitles.size) {
            up_tabLayout.getTitleView(i).setBackgroundResource(R.drawable.shape_corner_25_f7f8fc)
        }
    }

    private fun initNigthMode() {
        tv_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))
        bottomLayout.setBackgroundResource(R.drawable.shape_corner_12_dark_bg_top)
        iv_handle.setBackgroundResource(R.mipmap.icon_listen_read_handle)
        for (i in 0 until mTitles.size) {
            up_tabLayout.getTitleView(i).setBackgroundResource(R.drawable.shape_corner_25_read_tab)
        }
    }

    override fun changeDayMode() {
        // Value 1 marks day mode and 2 marks night mode. changePager reads it to restyle newly
        // built tabs and pages.
        currentNightMode = 1
        initDayMode()
        changeChildDay()
    }

    override fun changeNightMode() {
        currentNightMode = 2
        initNigthMode()
        changeChildNight()
    }

    override fun changeSize(fontSize: Int) {
        this.fontSize = fontSize
        initSize()
        changeChildSize()
    }

    private fun changeChildSize() {
        for (i in 0 until mFragments.size) {
            // The cast holds because addChildFragment adds only CarefulReadChildFragment
            // instances.
            val fragment = mFragments[i] as CarefulReadChildFragment
            fragment.changeSize(fontSize)
        }
    }

    private fun changeChildNight() {
        for (i in 0 until mFragments.size) {
            val fragment = mFragments[i] as CarefulReadChildFragment
            fragment.changeNightMode()
        }
    }

    private fun changeChildDay() {
        for (i in 0 until mFragments.size) {
            val fragment = mFragments[i] as CarefulReadChildFragment
            fragment.changeDayMode()
        }
    }


    override fun addChildFragment() {
        // A null question list adds no tabs or pages.
        val part = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
        // Each question gets a tab titled with its 1-based index and a child page that receives
        // the question under the "bean" key.
        part.question?.let {
            for (it1 in it.indices) {
                mTitles.add("${it1 + 1}")
                val fragment = CarefulReadChildFragment()
                val bundle = Bundle()
                bundle.putParcelable("bean", it[it1])
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }

    }

    override fun changePager() {
        val part = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
        tv_title.text = part.content
        // Both lists are cleared first, so calling this again replaces the tabs and pages instead
        // of appending to them.
        mTitles.clear()
        mFragments.clear()
        addChildFragment()
        pagerAdapter = BasePagerAdapter(childFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every child page loaded.
        v_pager.offscreenPageLimit = mTitles.size
        up_tabLayout.setViewPager(v_pager)
        v_pager.setCurrentItem(0)

        // The listener of an earlier call is removed before the new one is added, so each page
        // change posts the event once.
        pageChangeListener?.let { v_pager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The chapter is looked up again when a page is selected. The posted value is null
                // when the question list is null.
                val part = CetTopicManager.pageList[CetTopicManager.currentChapterIndex]
                EventBus.getDefault().post(MyEvent(
                    MyEvent.EVENT_REFRESH_CET_CURRENT_INDEX,
                    part.question?.get(position)?.question_sort))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        v_pager.addOnPageChangeListener(pageChangeListener!!)

        // Reapplies the stored mode to the rebuilt tabs and children. Any value other than 1 or 2
        // leaves the styling as it is.
        when (currentNightMode) {
            1 -> {
                changeDayMode()
            }
            2 -> {
                changeNightMode()
            }
        }
    }

    override fun jumpCurrentItem(position: Int) {
        // If the pager is already on page 0, setCurrentItem(0) alone would not select a page.
        // Going through page 2 first makes onPageSelected fire for page 0, so its event is posted.
        if (position == 0) {
            v_pager.setCurrentItem(2)
            v_pager.setCurrentItem(0)
        } else {
            v_pager.setCurrentItem(position)

        }
    }
}
