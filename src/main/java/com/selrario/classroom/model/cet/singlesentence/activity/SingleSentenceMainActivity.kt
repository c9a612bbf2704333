/*
 * Shows single-sentence sections in a ViewPager2 with one tab for "全部" and one for each year. Each
 * onResume requests the sections and user records for category_id, merges the records into the
 * section children, then rebuilds the tabs and pager. If saveOldList ran before a rebuild, that
 * rebuild restores each section's isExpand flag by id and reselects the saved tab.
 */
package com.selrario.classroom.model.cet.singlesentence.activity

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.cet.singlesentence.adapter.SingleSentencePagerAdpter
import com.selrario.classroom.model.cet.singlesentence.bean.ListenSentenceSectionBean
import com.selrario.classroom.model.cet.singlesentence.bean.Section
import com.selrario.classroom.model.cet.singlesentence.bean.UserRecord
import com.selrario.classroom.net.Api

import unnamed.MyCallBack

import java.util.Calendar

class SingleSentenceMainActivity : BaseActivity() {
    //需要切换的面的下标
    private var currentIndex: Int = 0
    /**
     * Tab index saved by saveOldList; setupTabs copies it back into currentIndex when oldList has
     * entries.
     */
    private var preIndex: Int = 0
    private var categoryId: Int = 0

    private var yearList: MutableList<String> = mutableListOf()
    /**
     * Replaced with a new merged list on every successful response.
     */
    var list: MutableList<Section> = mutableListOf()
    /**
     * Set to the list reference at saveOldList time, and keeps the earlier sections because
     * onSuccess assigns a new list afterwards.
     */
    private var oldList: MutableList<Section> = mutableListOf()


    override fun loadViewLayout() {
        setHeadBackColor(R.color.white)
        setTitle("单句精听")
        // Defaults to 0 when the extra is absent, and is sent with every request and passed to the
        // adapter.
        categoryId = intent.getIntExtra("category_id", 0)
        setContentView(R.layout.activity_single_sentence_main)
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    /**
     * Loading happens in onResume instead, so the data refreshes each time the screen returns to
     * the foreground.
     */
    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        listenSpecialSectionSecondList()
    }

    fun setupTabs() {
        initYear()
        // Sections with no id match in oldList get isExpand false. currentIndex is restored only
        // when list has at least one section, because that assignment sits inside the loop.
        if (oldList.size > 0) {
            list.forEach {
                val oldItem = oldList.find { f -> f.id == it.id }
                it.isExpand = oldItem?.isExpand ?: false
                currentIndex = preIndex
            }
        }
        // A new adapter is built on every rebuild with the tab titles, category and merged list.
        val adpter = SingleSentencePagerAdpter(this)
        adpter.setTabTitle(yearList)
        adpter.setCategoryId(categoryId)
        adpter.setList(list)
        findViewById<ViewPager2>(R.id.v_pager).adapter = adpter
        // All pages are kept alive: one for "全部" plus one per year from the current year down to
        // 2020.
        findViewById<ViewPager2>(R.id.v_pager).offscreenPageLimit = yearList.size

        // 创建 TabLayoutMediator 并将其与 ViewPager2 关联
        TabLayoutMediator(findViewById<TabLayout>(R.id.up_tabLayout), findViewById<ViewPager2>(R.id.v_pager)) { tab, position ->
            tab.setCustomView(R.layout.tab_item_new)
            val tabTitle = tab.customView?.findViewById<TextView>(R.id.tab_text)
            tabTitle?.text = yearList[position] // 设置 Tab 的标题
            // Sets the initial tab styling; after that, onPageSelected restyles the tabs on every
            // page change.
            if (position == currentIndex) {
                tabTitle?.let { setTabSelect(it) }
            } else {
                tabTitle?.let { setTabUnSelect(it) }
            }
        }.attach()

        findViewById<ViewPager2>(R.id.v_pager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tracks the selected page so that saveOldList can store it.
                currentIndex = position
                for (i in 0 until findViewById<TabLayout>(R.id.up_tabLayout).tabCount) {
                    val textView =
                        findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)?.customView?.findViewById<TextView>(
                            R.id.tab_text
                        )
                    if (i == position) {
                        // 当前选中的 Tab 设置选中样式
                        textView?.let { setTabSelect(it) }
                    } else {
                        // 取消选中的 Tab 恢复常规字体和其他样式
                        textView?.let { setTabUnSelect(it) }
                    }
                }
            }
        })
        // Runs after the adapter and mediator are attached so that the restored index selects a
        // real page.
        findViewById<ViewPager2>(R.id.v_pager)?.setCurrentItem(currentIndex)
    }

    private fun initYear() {
        // "全部" is always index 0, and the years follow in descending order.
        yearList = mutableListOf("全部")
        val calendar = Calendar.getInstance()

        // 获取当前年份
        val currentYear = calendar.get(Calendar.YEAR)

        // 起始年份：2020
        val startYear = 2020

        // 倒序遍历，从当前年份到 2020 年
        val list = (currentYear downTo startYear).map { it.toString() }
        // If the device clock reports a year before 2020, the range is empty and only "全部"
        // remains.
        yearList.addAll(list)
    }

    /**
     * Matches setTabUnSelect except for the darker text color and the selected state.
     */
    private fun setTabSelect(textView: TextView) {
        textView.isSelected = true
        textView.textSize = 15f // 选中字体大小
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL) // 选中字体样式
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_333333)) // 选中字体颜色
        textView.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
        textView.invalidate()
    }

    private fun setTabUnSelect(textView: TextView) {
        textView.isSelected = false
        textView.textSize = 15f // 未选中字体大小
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL) // 未选中字体样式
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.text_666666)) // 未选中字体颜色
        textView.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
        textView.invalidate()
    }

    private fun listenSpecialSectionSecondList() {
        val item = JSONObject()
        item.put("category_id", categoryId)
        item.put("year", 0)
        val loading = this.loading
        val call = Api.cetInstance.listenSpecialSectionSecondList(item)
        // A null response changes nothing; a non-null one replaces list and rebuilds the tabs.
        HttpClient.request(
            loading,
            call,
            object : MyCallBack<ListenSentenceSectionBean>(mContext) {
                override fun onSuccess(response: ListenSentenceSectionBean?) {
                    response?.let {
                        val records = it.user_records
                        val list = it.section_list
// 将学习记录合并到章节列表
                        this@SingleSentenceMainActivity.list =
                            mergeChildrenWithRecords(list, records).toMutableList()
                        setupTabs()
                    }
                }
            }
        )
    }

    /**
     * Records are keyed by second_section_id, and with duplicate keys the last record wins. A
     * child whose id matches gets that record's answer_number and study_index copied in; for
     * example, record 7 with answer_number 3 and study_index 2 turns child 7 into a copy carrying
     * 3 and 2. Unmatched children are kept as they are, and each section is rebuilt through copy.
     */
    fun mergeChildrenWithRecords(sections: List<Section>, userRecords: List<UserRecord>): List<Section> {
        // 构建 Map，方便通过 second_section_id 快速查找 UserRecord
        val recordMap = userRecords.associateBy { it.second_section_id }

        return sections.map { section ->
            // 遍历 children，如果 Map 中有相同的 id，就添加 answer_number 和 study_index
            val updatedChildren = section.children.map { sectionChild ->
                recordMap[sectionChild.id]?.let { record ->
                    sectionChild.copy(
                        answer_number = record.answer_number,
                        study_index = record.study_index
                    )
                } ?: sectionChild
            }

            // 更新并返回带有 children 的 section
            section.copy(children = updatedChildren)
        }
    }

    /**
     * Records the current list and tab index so the next setupTabs can restore expansion states
     * and the selected tab.
     */
    fun saveOldList() {
        oldList = list
        preIndex = currentIndex
    }
}
