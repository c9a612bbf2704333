/*
 * Shows a long-reading exam: the chapter text sits in a top area, and a bottom panel holds a tab
 * bar and a ViewPager with one child fragment per question. Dragging the handle resizes the two
 * areas through adjustLayouts. changePager rebuilds the titles, the child fragments, the adapter
 * and a single page listener from CetTopicManager's current chapter, then reapplies the stored day
 * or night mode. Font size and mode changes restyle this fragment first and then every child,
 * which relies on each entry in mFragments being a LongReadChildFragment.
 */
package com.selrario.classroom.model.cet.listenread.fragment

import android.annotation.SuppressLint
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

/**
 * Description:听读训练 长篇阅读
 */
class LongReadFragment : CetBaseExamFragment() {
    /**
     * Holds the last raw Y seen, and is reset on each move so that every move yields only the step
     * since the previous event.
     */
    private var dragStartY = 0
    /**
     * Kept so that changePager can remove the old listener before adding a new one; without this,
     * repeated calls would post one event per listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_long_read
    }

    override fun initView() {
        dealTouchEvent()
        initSize()
    }

    override fun initData() {
        changePager()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun dealTouchEvent() {
        ll_handle.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragStartY = event.rawY.toInt()
                    // Consuming ACTION_DOWN is needed for the later ACTION_MOVE events to reach
                    // this listener.
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    // For example, a move from rawY 500 to 520 gives a delta of 20, so the bottom
                    // panel shrinks by 20 px.
                    val dragDelta = event.rawY.toInt() - dragStartY
                    dragStartY = event.rawY.toInt()
                    adjustLayouts(dragDelta)
                    return@setOnTouchListener true
                }
            }
            false
        }
    }

    private fun adjustLayouts(deltaY: Int) {
        val topParams = topLayout.layoutParams as LinearLayoutCompat.LayoutParams
        val bottomParams = bottomLayout.layoutParams as LinearLayoutCompat.LayoutParams

        val newBottomHeight = bottomParams.height - deltaY
        val newTopHeight = layout_base.height-bottomParams.height
        Logger.e("LongReadFragment  -->  topHeight = ${layout_base.height-bottomParams.height}   bottomParams = ${bottomParams.height}  layoutbase = ${layout_base.height}  deltaY = $deltaY")
        // 上下限检测
        if (newBottomHeight > 200 && newBottomHeight<DensityUtil.dip2px(context,453f)) {
            // The change is applied only when the new bottom height lies strictly between 200 px
            // and 453 dp converted to px. A bottom height of 300 dragged down by 150 would give
            // 150, so that step is ignored.
            topParams.height = newTopHeight
            bottomParams.height = newBottomHeight
            // Assigning layoutParams again is what makes the views lay out at the new heights.
            topLayout.layoutParams = topParams
            bottomLayout.layoutParams = bottomParams
        }
    }

    private fun initSize() {
        // fontSize 2 gives 14 and 3 gives 16; any other value keeps 12. textSize is in sp.
        var size = 0f
        if (fontSize == 2) {
            size = 2f
        } else if (fontSize == 3) {
            size = 4f
        }

        tv_title.textSize = 12 + size
    }

    /**
     * 日间模式
     */
    private fun initDayMode() {
        tv_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        bottomLayout.setBackgroundResource(R.drawable.shape_corner_12_base_white_top)
        iv_handle.setBackgroundResource(R.mipmap.icon_listen_read_handle)
        // Each title has one tab view, so the loop covers every tab.
        for (index in mTitles.indices) {
            up_tabLayout.getTitleView(index).setBackgroundResource(R.drawable.shape_corner_25_f7f8fc)
        }
    }

    /**
     * 夜间模式
     */
    private fun initNigthMode() {
        tv_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_efefef))
        bottomLayout.setBackgroundResource(R.drawable.shape_corner_12_dark_bg_top)
        iv_handle.setBackgroundResource(R.mipmap.icon_listen_read_handle)
        for (index in mTitles.indices) {
            up_tabLayout.getTitleView(index).setBackgroundResource(R.drawable.shape_corner_25_read_tab)
        }
    }

    override fun changeDayMode() {
        // 1 is read back by changePager as day mode and 2 as night mode.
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
        // Stored before initSize and changeChildSize run, since both read the field.
        this.fontSize = fontSize
        initSize()
        changeChildSize()
    }

    private fun changeChildSize() {
        // Each entry is cast to LongReadChildFragment, so any other fragment type here throws
        // ClassCastException.
        for (index in mFragments.indices) {
            (mFragments[index] as LongReadChildFragment).changeSize(fontSize)
        }
    }

    private fun changeChildNight() {
        for (index in mFragments.indices) {
            (mFragments[index] as LongReadChildFragment).changeNightMode()
        }
    }

    private fun changeChildDay() {
        for (index in mFragments.indices) {
            (mFragments[index] as LongReadChildFragment).changeDayMode()
        }
    }

    override fun addChildFragment() {
        // Adds one child per question of the current chapter, titled "1", "2" and so on, each with
        // its question under "bean". A null question list adds nothing.
        CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.let {
            for (index in it.indices) {
                mTitles.add("${index + 1}")
                val fragment = LongReadChildFragment()
                val bundle = Bundle()
                bundle.putParcelable("bean", it[index])
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }
    }

    override fun changePager() {
        tv_title.text =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].content
        // Cleared first so that a second call does not append to the previous chapter's pages.
        mTitles.clear()
        mFragments.clear()
        addChildFragment()
        pagerAdapter = BasePagerAdapter(childFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // With the limit equal to the page count, every child is kept alive, so size and mode
        // changes reach all of them.
        v_pager.offscreenPageLimit = mTitles.size
        up_tabLayout.setViewPager(v_pager)
        pageChangeListener?.let { v_pager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Tells listeners the question_sort of the selected question; it is null when the
                // chapter has no question list.
                EventBus.getDefault().post(MyEvent(MyEvent.EVENT_REFRESH_CET_CURRENT_INDEX,CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question?.get(position)?.question_sort))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        }
        v_pager.addOnPageChangeListener(pageChangeListener!!)
        // New children start unstyled, so the stored mode is applied again; any other value leaves
        // styling unchanged.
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
        // Setting the page that is already shown fires no onPageSelected, so page 0 is reached by
        // moving to 2 and back. With fewer than three pages, 2 is clamped to the last page.
        if (position == 0) {
            v_pager.currentItem = 2
            v_pager.currentItem = 0
        } else {
            v_pager.currentItem = position
        }
    }
}
