/*
 * Hosts a tabbed list of practice records for one category, with one PracticeRecordFragment per
 * practice type and a title-bar button that toggles delete mode on the visible tab. Two tabs are
 * always present, and two more are added when their stored flags are set. Titles and fragments are
 * appended in the same order so their indexes stay aligned. currentIndex follows the selected
 * page, and the title-bar label is rebuilt from that fragment's delete status when the page
 * changes, when the button is clicked and when a delete-refresh MyEvent arrives.
 */
package com.selrario.classroom.model.question.activity

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.fragment.PracticeRecordFragment
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 练习记录
 */
class PracticeRecordListActivity : BaseActivity(), View.OnClickListener {
    /**
     * Read from the "category_id" extra and passed to every fragment and to the floating info
     * request.
     */
    private var categoryId: Int = 0
    /**
     * Index of the selected page. It starts at 0 to match currentItem = 0 and picks the fragment
     * that the title-bar button acts on.
     */
    private var currentIndex: Int = 0
    private var pagerAdapter: BasePagerAdapter? = null
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Mutable because initViewPager appends the optional tabs. Its order must stay in step with
     * mFragments, since the adapter pairs the two lists by index.
     */
    private var mTitles = mutableListOf("乱序练习", "模拟考试")
    override fun loadViewLayout() {
        setContentView(R.layout.activity_practice_record_list)
        findViewById<LinearLayout>(R.id.ll_empty_box).visibility = View.GONE
        setTitle("练习记录")
        tv_right.setOnClickListener(this)
        // Starts in the normal, non-delete state, labelled "管理".
        showDeleteRecord(false)
        categoryId = intent.getIntExtra("category_id", 0)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViewPager()
        //浮层信息
        GlobalGetLiveFloatInfo.getLiveAdPopData(13, categoryId, 0, this, findViewById(R.id.layout_base))
    }


    private fun initViewPager() {
        // Types 7 and 3 back the two fixed tabs, in the same order as the two initial titles.
        mFragments.add(PracticeRecordFragment(7, categoryId))
        mFragments.add(PracticeRecordFragment(3, categoryId))
        //精选题库
        if (SPUtil.getBoolean("is_winnow_show")) {
            mTitles.add("精选题库")
            mFragments.add(PracticeRecordFragment(8, categoryId))
        }
        //高频错题
        if (SPUtil.getBoolean("is_fallibility_show")) {
            mTitles.add("高频错题")
            mFragments.add(PracticeRecordFragment(9, categoryId))
        }

        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        findViewById<ViewPager>(R.id.v_pager).adapter = pagerAdapter
        findViewById<SlidingTabLayout>(R.id.up_tabLayout).setViewPager(findViewById(R.id.v_pager))
        findViewById<ViewPager>(R.id.v_pager).currentItem = 0
        // Setting the limit to the tab count keeps every page alive while swiping, so each
        // fragment keeps the delete state that onPageSelected reads back.
        findViewById<ViewPager>(R.id.v_pager).offscreenPageLimit = mTitles.size
        findViewById<ViewPager>(R.id.v_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Switching tabs updates the label to match the newly visible fragment, whose
                // delete mode may differ from the previous one.
                currentIndex = position
                var fragment: PracticeRecordFragment = mFragments[position] as PracticeRecordFragment
                showDeleteRecord(fragment.getDeleteStatus())
            }
        })

    }


    override fun loadData() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_right -> {

            }
            R.id.tv_right -> {
                var fragment: PracticeRecordFragment = mFragments[currentIndex] as PracticeRecordFragment
                var totalCount: Int? = fragment.getListTotalCount()
                // Only a count of exactly 0 blocks the toggle and shows the toast. A null count,
                // meaning none is known yet, still lets the user enter delete mode.
                if (totalCount == null || totalCount != 0) {
                    fragment.changeShowDelete()
                    showDeleteRecord(fragment.getDeleteStatus())
                } else {
                    ToastUtils.showToastSafe("当前分类下没有练习记录~")
                }
            }
        }

    }

    /**
     * Only the label text differs between the two states; both branches set the same color.
     */
    private fun showDeleteRecord(isDelete: Boolean) {
        if (isDelete) {
            tv_right.text = "取消"
            tv_right.setTextColor(Color.parseColor("#37363B"))
        } else {
            tv_right.text = "管理"
            tv_right.setTextColor(Color.parseColor("#37363B"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Resets the label to "管理" when the delete-refresh event is posted. The handler runs on
        // the main thread because it changes a view.
        if (event.type == MyEvent.REFRESH_PRECTICE_RECORD_DELETE) {
            showDeleteRecord(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the floating popup that was requested in loadViewLayout.
        GlobalGetLiveFloatInfo.destoryUtil()
    }
}
