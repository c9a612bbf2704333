/*
 * Shows a chapter's passage text above a draggable bottom panel. The panel holds one pager page
 * and one numbered tab for each question of the current chapter in CetTopicManager. initView wires
 * the drag handle and the title size, and initData builds the pages. Day/night and font-size
 * changes restyle this fragment first, then pass down to every child page. Selecting a page posts
 * that question's sort value on EventBus, and changePager can run again to rebuild the pages and
 * the listener.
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

class WordMeanFragment : CetBaseExamFragment() {
    /**
     * Last raw Y seen by the handle; each down and each move overwrites it, so every move reports
     * only the step since the previous event.
     */
    private var dragStartY: Int = 0
    /**
     * Kept so that a later run of changePager can detach the listener it added before.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun initView() {
        dealTouchEvent()
        initSize()
    }

    override fun initData() {
        changePager()
    }

    // 设置onTouch事件
    private fun dealTouchEvent() {
        ll_handle.setOnTouchListener { v, event ->
            var isConsume = false// 是否消耗事件

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isConsume = true//如果要做拖动效果，就要返回true ，表示这个事件由自己这里消耗掉

                    //获取触摸下的Y轴的坐标
                    dragStartY = event.rawY.toInt()
                }

                MotionEvent.ACTION_MOVE -> {
                    //获取移动时的Y轴的坐标
                    val moveY = event.rawY.toInt()
                    //根据移动时的Y轴的坐标相对于移动前的坐标的位移，去更新需要更改的坐标值
                    val dragHeight = moveY - dragStartY
                    // Resetting the start point makes deltas incremental: raw Y 500, then 480,
                    // then 470 gives -20 and then -10.
                    dragStartY = event.rawY.toInt()
                    adjustLayouts(dragHeight)
                    isConsume = true

                }

                MotionEvent.ACTION_UP -> {}
            }
            // Only down and move are consumed; up and any other action return false.
            isConsume
        }
    }


    private fun adjustLayouts(deltaY: Int) {
        // 获取当前顶部和底部布局的LayoutParams
        val topParams = topLayout.layoutParams as LinearLayoutCompat.LayoutParams
        val bottomParams = bottomLayout.layoutParams as LinearLayoutCompat.LayoutParams

        // 根据deltaY的值调整两个布局的高度
        // 计算新的高度
        val newBottomHeight = bottomParams.height - deltaY
        // Uses the bottom height before this move's change, so the new top height reflects the
        // previous step.
        val newTopHeight = layout_base.height - bottomParams.height
        Logger.e("LongReadFragment  -->  topHeight = ${layout_base.height - bottomParams.height}   bottomParams = ${bottomParams.height}" +
                "  layoutbase = ${layout_base.height}  deltaY = $deltaY")
        // 确保最小和最大高度限制
        if (newBottomHeight > 200 && newBottomHeight < DensityUtil.dip2px(
                context,
                453f
            )
        ) {
            // 更新底部布局的高度
            topParams.height = newTopHeight
            // Heights change only when the new bottom height is strictly above 200 px and below
            // 453 dp in pixels; otherwise this drag step is dropped and both heights stay.
            bottomParams.height = newBottomHeight
            // Reassigning layoutParams is what makes the views lay out again with the new heights.
            topLayout.layoutParams = topParams
            bottomLayout.layoutParams = bottomParams
        }
    }

    private fun initSize() {
        var addSize = 0f
        // A fontSize of 2 adds 2 and a fontSize of 3 adds 4 to the 12 base, so a fontSize of 3
        // gives a title size of 16; any other value keeps 12.
        if (fontSize == 2)
            addSize = 2f
        else if (fontSize == 3)
            addSize = 4f
        tv_title.textSize = 12 + addSize
    }

    private fun initDayMode() {
        tv_title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        bottomLayout.setBackgroundResource(R.drawable.shape_corner_12_base_white_top)
        iv_handle.setBackgroundResource(R.mipmap.icon_listen_read_handle)
        // Walks mTitles, so the tabs must already be bound by changePager for getTitleView to find
        // them.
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
        // 1 marks day and 2 marks night; changePager checks these values to restyle the rebuilt
        // tabs.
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
            // The cast relies on addChildFragment putting only WordMeanChildFragment instances
            // into mFragments.
            val fragment = mFragments[i] as WordMeanChildFragment
            fragment.changeSize(fontSize)
        }
    }

    private fun changeChildNight() {
        for (i in 0 until mFragments.size) {
            val fragment = mFragments[i] as WordMeanChildFragment
            fragment.changeNightMode()
        }
    }

    private fun changeChildDay() {
        for (i in 0 until mFragments.size) {
            val fragment = mFragments[i] as WordMeanChildFragment
            fragment.changeDayMode()
        }
    }

    override fun addChildFragment() {
        val question =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
        // A null question list leaves no pages or tabs. Otherwise each question becomes a page
        // titled by its 1-based position, and the question is passed under "bean".
        question?.let {
            for (i in it.indices) {
                mTitles.add((i + 1).toString())
                val fragment = WordMeanChildFragment()
                val bundle = Bundle()
                bundle.putParcelable("bean", it[i])
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }
    }

    override fun changePager() {
        tv_title.text =
            CetTopicManager.pageList[CetTopicManager.currentChapterIndex].content
        // Clearing first keeps a rerun from appending the new chapter's pages to the old ones.
        mTitles.clear()
        mFragments.clear()
        addChildFragment()
        pagerAdapter = BasePagerAdapter(childFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // Keeps every page alive, so the style and size calls reach all children.
        v_pager.offscreenPageLimit = mTitles.size

        up_tabLayout.setViewPager(v_pager)
        v_pager.currentItem = 0
        // The listener of an earlier call is removed before the new one is added.
        pageChangeListener?.let { v_pager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Reads the chapter at selection time; position indexes the same question list the
                // pages were built from.
                val question =
                    CetTopicManager.pageList[CetTopicManager.currentChapterIndex].question
                EventBus.getDefault().post(MyEvent(MyEvent.EVENT_REFRESH_CET_CURRENT_INDEX, question?.get(position)?.question_sort))
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
        v_pager.addOnPageChangeListener(pageChangeListener!!)
        // The tab views are new after a rebuild, so the current mode's style is applied again; any
        // value other than 1 or 2 leaves them unstyled.
        when (currentNightMode) {
            1 -> initDayMode()
            2 -> initNigthMode()
        }
    }

    override fun jumpCurrentItem(position: Int) {
        // Setting the same item again does not fire onPageSelected, so passing through item 2
        // turns the return to 0 into a real change that posts the selection event.
        if (position == 0) {
            v_pager.currentItem = 2
            v_pager.currentItem = 0
        } else {
            v_pager.currentItem = position
        }
    }

    override fun getLayoutResourceID() = R.layout.fragment_long_read
}
