/*
 * Shows the user's collected items in five tabs, one CetCollectionListFragment each, built from
 * the category_id passed in the intent. Two drop-down lists sit above the pager: a section filter
 * for the listening and reading tabs and a time-order choice for the listening, reading and
 * single-sentence tabs. loadData requests the section lists for types 1 and 2 into
 * listenErrorPopList and readErrorPopList. typeList backs the filter adapter and is refilled from
 * whichever of those two lists matches the current tab. Picking an item pushes the choice into the
 * matching fragment through setSectionId or setSort.
 */
package com.selrario.classroom.model.cet.common.activity

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.cet.common.fragment.CetCollectionListFragment
import com.selrario.classroom.model.cet.word.adapter.WordOrderAdapter
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean

import kotlinx.android.synthetic.main.activity_cet_collection_list.*

import unnamed.MyCallBack

class CetCollectionListActivity : BaseActivity(), View.OnClickListener {
    private lateinit var typeAdapter: WordOrderAdapter
    private lateinit var timeAdapter: WordOrderAdapter
    private lateinit var listenFragment: CetCollectionListFragment
    private lateinit var readFragment: CetCollectionListFragment
    private lateinit var writeFragment: CetCollectionListFragment
    private lateinit var translationFragment: CetCollectionListFragment
    private lateinit var singleSentenceFragment: CetCollectionListFragment
    private lateinit var pagerAdapter: BasePagerAdapter
    private var categoryId = 0
    private val mFragments: MutableList<Fragment> = ArrayList()
    private var mTitles: List<String> = ArrayList()
    private var isChecked: Boolean = true
    /**
     * Backing list of typeAdapter, so it is cleared and refilled in place rather than reassigned;
     * the adapter keeps this same instance.
     */
    private val typeList = mutableListOf<WordBookBean>()
    /**
     * Open state of the two drop-downs, flipped by clickType and clickTime and reset when an item
     * is picked or the other list is opened.
     */
    private var isShowTypeList = false
    private var isShowTimeList = false
    internal var listenErrorPopList = mutableListOf<WordBookBean>()
    internal var readErrorPopList = mutableListOf<WordBookBean>()
    private val timeList = mutableListOf<WordBookBean>()
    private var sectionId = 0
    /**
     * Starts as "desc" to match the entry that initTimeOrderData marks as selected.
     */
    private var orderby = "desc"


    /**
     * setContentView must run before the synthetic view lookups in the init calls, and
     * initRecycleview must create timeAdapter before initTimeOrderData notifies it.
     */
    override fun loadViewLayout() {
        title = "我的收藏"
        categoryId = intent.getIntExtra("category_id", 0)
        setContentView(R.layout.activity_cet_collection_list)
        initListener()
        initRecycleview()
        initViewPager()
        initTimeOrderData()
    }
    /**
     * Builds the two fixed order choices; the second ("desc") starts selected.
     */
    private fun initTimeOrderData() {
        timeList.clear()
        val list = WordBookBean()
        list.title = "按错题时间正序"
        list.order_by = "asc"
        val list2 = WordBookBean()
        list2.title = "按错题时间倒序"
        list2.order_by = "desc"
        list2.isSelect = true
        timeList.add(list)
        timeList.add(list2)
        timeAdapter.notifyDataSetChanged()
    }

    private fun initRecycleview() {
        typeAdapter = WordOrderAdapter(typeList)
        // Single choice: every entry is cleared before the tapped one is marked. Tab 0 sends the
        // section id to the listening fragment, and any other tab sends it to the reading
        // fragment.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until typeList.size) typeList[i].isSelect = false
            typeList[position].isSelect = true
            typeAdapter.notifyDataSetChanged()
            if (v_pager.currentItem == 0) {
                listenFragment.setSectionId(typeList[position].id)
            } else {
                readFragment.setSectionId(typeList[position].id)
            }
            tv_type_order.text = typeList[position].title
            rl_type.visibility = View.GONE
            isShowTypeList = false

        }
        recycler_view_type.layoutManager = LinearLayoutManager(mContext)
        recycler_view_type.adapter = typeAdapter



        timeAdapter = WordOrderAdapter(timeList)
        // The chosen order goes to the listening, reading and single-sentence fragments only; the
        // writing and translation tabs get no sort.
        timeAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until timeList.size) timeList[i].isSelect = false
            timeList[position].isSelect = true
            timeAdapter.notifyDataSetChanged()
            orderby = timeList[position].order_by
            listenFragment.setSort(orderby)
            readFragment.setSort(orderby)
            singleSentenceFragment.setSort(orderby)
            tv_time_order.text = timeList[position].title
            rl_time.visibility = View.GONE
            isShowTimeList = false
        }
        recycler_view_time.layoutManager = LinearLayoutManager(mContext)
        recycler_view_time.adapter = timeAdapter
    }

    private fun initViewPager() {
        // Fragment types 1 to 5 follow the tab order, so a pager position p holds type p + 1,
        // matching mTitles.
        listenFragment = CetCollectionListFragment(1, categoryId)
        readFragment = CetCollectionListFragment(2, categoryId)
        writeFragment = CetCollectionListFragment(3, categoryId)
        translationFragment = CetCollectionListFragment(4, categoryId)
        singleSentenceFragment = CetCollectionListFragment(5, categoryId)

        mFragments.add(listenFragment)
        mFragments.add(readFragment)
        mFragments.add(writeFragment)
        mFragments.add(translationFragment)
        mFragments.add(singleSentenceFragment)
        mTitles = arrayOf("听力", "阅读", "写作", "翻译", "单句精听").toMutableList()
        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // With the limit set to all five titles, the pager keeps every page's fragment instead of
        // destroying ones far from the current tab.
        v_pager.offscreenPageLimit = mTitles.size
        up_tabLayout.setViewPager(v_pager)
        v_pager.currentItem = 0

        v_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Positions 0 and 1 show the filter, loaded from their own section list; every other
            // tab hides it. Any open filter list is closed on each switch.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        typeList.clear()
                        typeList.addAll(listenErrorPopList)
                        // Left blank if the list has no selected entry, e.g. before the section
                        // request has answered and the list is still empty.
                        tv_type_order.text = listenErrorPopList.firstOrNull { it.isSelect }?.title
                        tv_type_order.visibility = View.VISIBLE
                    }
                    1 -> {
                        typeList.clear()
                        typeList.addAll(readErrorPopList)
                        tv_type_order.text = readErrorPopList.firstOrNull { it.isSelect }?.title
                        tv_type_order.visibility = View.VISIBLE
                    }
                    else -> {
                        tv_type_order.visibility = View.GONE
                    }
                }
                rl_type.visibility = View.GONE
                // Runs on every tab change, including when typeList was left untouched in the else
                // branch.
                typeAdapter.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun initListener() {
        tv_type_order.setOnClickListener(this)
        tv_time_order.setOnClickListener(this)
    }

    /**
     * The two requests are independent, so either list may arrive first or not at all.
     */
    override fun loadData() {
        listenReadSectionList(1)
        listenReadSectionList(2)
    }

    /**
     * A types value of 1 fills the listening list; any other value fills the reading list.
     */
    private fun listenReadSectionList(types: Int) {
        val params = JSONObject()
        params["category_id"] = categoryId
        params["type"] = types
        HttpClient.request(
            loading,
            Api.getCetInstance().listenReadSectionList(params),
            object : MyCallBack<BaseListBean<WordBookBean>>(this) {

                override fun onSuccess(response: BaseListBean<WordBookBean>?) {
                    // A null response or list leaves both lists as they were. typeList is not
                    // refreshed here; new entries appear only after a tab change or when the
                    // filter is opened.
                    response?.list?.run {
                        if (types == 1) {
                            listenErrorPopList.clear()
                            listenErrorPopList.addAll(this)
                            // the listening filter list leaves out the "单句精听" section
                            this.find { it.title == "单句精听" }?.run {
                                listenErrorPopList.remove(this)
                            }

                            // The prepended "全部收藏" entry is preselected and has no id set, so
                            // choosing it passes WordBookBean's default id to setSectionId.
                            val list = WordBookBean().apply {
                                title = "全部收藏"
                                isSelect = true
                            }
                            listenErrorPopList.add(0, list)

                        } else {
                            readErrorPopList.clear()
                            readErrorPopList.addAll(this)
                            val list = WordBookBean().apply {
                                title = "全部收藏"
                                isSelect = true
                            }
                            readErrorPopList.add(0, list)
                        }
                    }
                }
            })
    }

    /**
     * Dispatches by view id; other ids and a null view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_type_order -> {
                clickType()
            }
            R.id.tv_time_order -> {
                clickTime()
            }
        }
    }

    /**
     * When the list opens, typeList is reloaded from the current tab's section list. The time list
     * is always closed, so at most one drop-down is open.
     */
    private fun clickType() {
        isShowTypeList = !isShowTypeList
        if (isShowTypeList) {
            rl_type.visibility = View.VISIBLE
            if (v_pager.currentItem == 0) {
                typeList.clear()
                typeList.addAll(listenErrorPopList)
            } else {
                typeList.clear()
                typeList.addAll(readErrorPopList)
            }
            typeAdapter.notifyDataSetChanged()
        } else {
            rl_type.visibility = View.GONE
        }
        rl_time.visibility = View.GONE
        isShowTimeList = false
    }

    /**
     * Opening or closing the time list always closes the type list, which keeps the two drop-downs
     * exclusive.
     */
    private fun clickTime() {
        isShowTimeList = !isShowTimeList
        if (isShowTimeList) {
            rl_time.visibility = View.VISIBLE
        } else {
            rl_time.visibility = View.GONE
        }
        rl_type.visibility = View.GONE
        isShowTypeList = false
    }
}
