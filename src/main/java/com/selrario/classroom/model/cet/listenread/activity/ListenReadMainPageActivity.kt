/*
 * Shows a year-tab pager for one section: a first tab "全部" followed by one tab per year from the
 * current year down to 2020. loadViewLayout reads section_id and title, inflates the layout and
 * copies the header text into the shared listenTitle. loadData then builds the tabs. setupTabs
 * fills yearList first, because both the pager adapter and the mediator's label callback index
 * into it. It then attaches the mediator and a page callback that restyles every tab whenever the
 * page changes. Selected and unselected tabs differ only in isSelected and text color.
 */
package com.selrario.classroom.model.cet.listenread.activity

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.listenread.adapter.ListenReadPagerAdpter
import java.util.Calendar

class ListenReadMainPageActivity : BaseActivity() {
    
    
    /**
     * Replaced as a whole by initYear; tab and page position i both map to yearList[i].
     */
    private var yearList : MutableList<String> = mutableListOf()
    private var sectionId: Int = 0
    override fun loadViewLayout() {
        setHeadBackColor(R.color.white)
        sectionId=intent.getIntExtra("section_id",0)
        setTitle(intent.getStringExtra("title"))
        setContentView(R.layout.activity_listen_read_main_page)
        // head_title is looked up after setContentView, so this reads whatever text the header
        // shows at that point.
        listenTitle=findViewById<TextView>(R.id.head_title).text.toString()
    }

    override fun loadData() {
        setupTabs()
    }

    private fun setupTabs() {
        initYear()
        // Index 0 is the "全部" tab; it drives both the first styling pass and the starting page.
        val currentIndex=0
        val adpter=ListenReadPagerAdpter(this)
        adpter.setTabTitle(yearList)
        adpter.setSectionId(sectionId)
        findViewById<ViewPager2>(R.id.v_pager).adapter = adpter
        TabLayoutMediator(findViewById(R.id.up_tabLayout), findViewById<ViewPager2>(R.id.v_pager)) { tab, positionTab ->
            tab.setCustomView(R.layout.tab_item_new)
            val tv=tab.customView?.findViewById<TextView>(R.id.tab_text)
            tv?.text=yearList[positionTab]
            // The mediator callback styles each tab only when the tab is created; later selection
            // changes are handled by the page callback below.
            if (positionTab== currentIndex) {
                tv?.let { setTabSelect(it) }
            } else {
                tv?.let { setTabUnSelect(it) }
            }
        }.attach()
        //viewpager滑动选中
        findViewById<ViewPager2>(R.id.v_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(positionTab: Int) {
                // Walks every tab so the previously selected one is reset. Tabs without a custom
                // view or text view are skipped by the safe calls.
                for (index in 0 until findViewById<TabLayout>(R.id.up_tabLayout).tabCount) {
                    val tv =findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(index)?.customView?.findViewById<TextView>(R.id.tab_text)
                    if (index == positionTab) {
                        tv?.let { setTabSelect(it) }
                    } else {
                        tv?.let { setTabUnSelect(it) }
                    }
                }
            }
        })
        findViewById<ViewPager2>(R.id.v_pager)?.setCurrentItem(currentIndex);
    }

    private fun initYear() {
        //年份列表：全部 + 当前年份倒序至2020
        val tempYearList :MutableList<String> = mutableListOf()
        tempYearList.add("全部")
        // Example: in 2025 the list is 全部, 2025, 2024, 2023, 2022, 2021, 2020, giving 7 tabs. If
        // the device clock reports a year before 2020, the downTo range is empty and only 全部
        // remains.
        val localYear = Calendar.getInstance().get(Calendar.YEAR)
        for (i in localYear downTo 2020 ){
            tempYearList.add(i.toString())
        }
       yearList=tempYearList
    }
   //选中tab样式
    private fun setTabSelect(mTabTv: TextView) {
        mTabTv.isSelected = true
        mTabTv.textSize = 15F
        // The NORMAL style is applied in both states, so selection never changes the text weight.
        mTabTv.typeface = Typeface.create(mTabTv.typeface, Typeface.NORMAL)
        mTabTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333))
        // Both states use the same background and size, so only the color and selected flag mark
        // the active tab.
        mTabTv.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
        mTabTv.invalidate()
    }
    
    private fun setTabUnSelect(mTabTv: TextView) {
        mTabTv.isSelected = false
        mTabTv.textSize = 15F
        mTabTv.typeface = Typeface.create(mTabTv.typeface, Typeface.NORMAL)
        // text_666666 is the unselected color, against text_333333 for the selected tab.
        mTabTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666))
        mTabTv.setBackgroundResource(R.drawable.shape_corner_25_ffffff)

        mTabTv.invalidate()
    }
    override fun initImmersionBar(color: Int) {
        val builder = ImmersionBar.with(this)
        builder.fitsSystemWindows(true).statusBarColor(R.color.white).navigationBarColor(R.color.white)
            .autoDarkModeEnable(true).init()
    }

}
