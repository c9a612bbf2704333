/*
 * Shows two CetErrorListFragment pages, type 1 on tab 0 and type 2 on tab 1, in a ViewPager, with
 * two drop-down panels above them: a section filter (rl_type) and a time-order choice (rl_time).
 * loadData fetches a section list for each type into listenErrorPopList and readErrorPopList.
 * typeList takes its items from whichever of those lists matches the current page. Picking a
 * section passes its id only to the fragment on the current page, while picking a time order
 * passes the sort string to both fragments. Opening either panel closes the other one.
 */
package com.selrario.classroom.model.cet.common.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.BasePagerAdapter
import com.selrario.classroom.model.cet.common.fragment.CetErrorListFragment
import com.selrario.classroom.model.cet.word.adapter.WordOrderAdapter
import com.selrario.classroom.model.cet.word.bean.WordBookBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import kotlinx.android.synthetic.main.activity_cet_error_list.*
import unnamed.MyCallBack

class CetErrorListActivity : BaseActivity(),View.OnClickListener {

    /**
     * Read from the intent, defaulting to 0, and passed to both fragments and to both section-list
     * requests.
     */
    private var categoryId = 0
    private val mFragments = mutableListOf<Fragment>()
    private lateinit var pagerAdapter: BasePagerAdapter
    private var mTitles = mutableListOf<String>()

    private var isChecked = true

    /**
     * Toggled by clickType and reset by a section pick or by clickTime, so it tracks whether
     * rl_type is shown.
     */
    private var isShowTypeList = false
    /**
     * Backing list of typeAdapter. It is refilled from the per-type list with the same bean
     * objects, so isSelect flags set through a click stay in listenErrorPopList or
     * readErrorPopList.
     */
    private val typeList = mutableListOf<WordBookBean>()
    private lateinit var typeAdapter: WordOrderAdapter
    /**
     * Filled by listenReadSectionList. Index 0 is a locally built entry created with isSelect set,
     * ahead of the fetched sections.
     */
    internal var listenErrorPopList = mutableListOf<WordBookBean>()
    internal var readErrorPopList = mutableListOf<WordBookBean>()

    private var isShowTimeList = false
    private val timeList = mutableListOf<WordBookBean>()
    private lateinit var timeAdapter: WordOrderAdapter
    /**
     * Starts as "desc" to match the second timeList entry, which is created already selected.
     */
    private var orderby = "desc"

    private lateinit var listenFragment: CetErrorListFragment
    private lateinit var readFragment: CetErrorListFragment

    private var sectionId = 0

    @SuppressLint("SetTextI18n")
    override fun loadViewLayout() {
        setTitle("错题本")

        categoryId = intent.getIntExtra("category_id", 0)
        // The layout must be set before the following init calls, since they reach views through
        // synthetic properties.
        setContentView(R.layout.activity_cet_error_list)

        initListener()

        initRecycleview()

        initViewPager()

        // Must run after initRecycleview, because timeAdapter is a lateinit assigned there.
        initTimeOrderData()
    }

    private fun initTimeOrderData() {
        timeList.clear()
        timeList.add(WordBookBean().apply {
            title = "按错题时间正序"
            order_by = "asc"
        })
        timeList.add(WordBookBean().apply {
            title = "按错题时间倒序"
            order_by = "desc"
            isSelect = true
        })

        timeAdapter.notifyDataSetChanged()
    }

    private fun initRecycleview() {

        typeAdapter = WordOrderAdapter(typeList)
        // Single selection: every flag is cleared and then only item i is set. For example,
        // clicking index 2 leaves entry 2 as the only selected one, and its id goes only to the
        // fragment of v_pager.currentItem.
        typeAdapter.setOnItemClickListener { adapter, view, i ->

            typeList.indices.forEach { index ->
                typeList[index].isSelect = false
            }
            typeList[i].isSelect = true

            typeAdapter.notifyDataSetChanged()

            if (v_pager.currentItem == 0) {
                listenFragment.setSectionId(typeList[i].id)
            } else {
                readFragment.setSectionId(typeList[i].id)
            }

            tv_type_order.text = typeList[i].title
            rl_type.visibility = View.GONE
            isShowTypeList = false
        }

        recycler_view_type.layoutManager = LinearLayoutManager(mContext)
        recycler_view_type.adapter = typeAdapter

        timeAdapter = WordOrderAdapter(timeList)
        // The same single-select pattern as the type list. The chosen order_by is sent to both
        // fragments, so both tabs always share one sort direction.
        timeAdapter.setOnItemClickListener { adapter, view, i ->
            timeList.indices.forEach { index ->
                timeList[index].isSelect = false
            }
            timeList[i].isSelect = true
            timeAdapter.notifyDataSetChanged()

            orderby = timeList[i].order_by
            listenFragment.setSort(orderby)
            readFragment.setSort(orderby)
            tv_time_order.text = timeList[i].title
            rl_time.visibility = View.GONE
            isShowTimeList = false
        }
        recycler_view_time.layoutManager = LinearLayoutManager(mContext)
        recycler_view_time.adapter = timeAdapter

    }

    private fun initViewPager() {
        listenFragment = CetErrorListFragment(1, categoryId)
        readFragment = CetErrorListFragment(2, categoryId)

        mFragments.add(listenFragment)
        mFragments.add(readFragment)

        // The two titles map by position to listenFragment (0) and readFragment (1), the same
        // indices that currentItem checks use.
        mTitles = arrayOf("听力", "阅读").toMutableList()


        pagerAdapter = BasePagerAdapter(supportFragmentManager, mFragments, mTitles)
        v_pager.adapter = pagerAdapter
        // With a limit of 2, the pager keeps both fragments alive, so setSort can reach the page
        // that is not visible.
        v_pager.offscreenPageLimit = mTitles.size
        up_tabLayout.setViewPager(v_pager)
        v_pager.currentItem = 0

        v_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Refills typeList for the new page and shows that page's selected title. If the
            // response for that type has not arrived yet, the list is empty, firstOrNull yields
            // null, and that null is what gets assigned to tv_type_order.text.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    //听力
                    typeList.clear()
                    typeList.addAll(listenErrorPopList)
                    tv_type_order.text = listenErrorPopList.firstOrNull { it.isSelect }?.title
                } else {
                    //阅读
                    typeList.clear()
                    typeList.addAll(readErrorPopList)
                    tv_type_order.text = readErrorPopList.firstOrNull { it.isSelect }?.title
                }
                typeAdapter.notifyDataSetChanged()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun initListener() {
        tv_type_order.setOnClickListener(this)
        tv_time_order.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        listenReadSectionList(1)
        listenReadSectionList(2)
    }

    /**
     * types is 1 or 2, matching the fragment types built in initViewPager, and chooses which
     * per-type list receives the result.
     */
    private fun listenReadSectionList(types: Int) {
        val params = JSONObject().apply {
            put("category_id", categoryId)
            put("type", types)
        }
        HttpClient.request(loading, Api.getCetInstance().listenReadSectionList(params),
                object : MyCallBack<BaseListBean<WordBookBean>?>(this) {
                    override fun onSuccess(model: BaseListBean<WordBookBean>?) {
                        // A null model or a null list leaves the stored list unchanged.
                        model?.let { result ->
                            result.list?.let {
                                if (types == 1) {
                                    listenErrorPopList.clear()
                                    listenErrorPopList.addAll(it)
                                    // Added after addAll, so the local entry sits at index 0 ahead
                                    // of the fetched items and starts selected.
                                    listenErrorPopList.add(0, WordBookBean().apply {
                                        title = "全部错题"
                                        isSelect = true
                                    })
                                } else {
                                    readErrorPopList.clear()
                                    readErrorPopList.addAll(it)
                                    readErrorPopList.add(0, WordBookBean().apply {
                                        title = "全部错题"
                                        isSelect = true
                                    })
                                }

                            }
                        }
                    }

                })
    }

    override fun onClick(v: View?) {
        // Only the two ordering labels registered in initListener reach this handler.
        when (v?.id) {
            //类型
            R.id.tv_type_order -> {
                clickType()
            }
            //时间
            R.id.tv_time_order -> {
                clickTime()
            }
        }
    }

    private fun clickType() {
        // Opening the panel refreshes typeList from the current page's list so it matches any page
        // change. The time panel is always closed afterwards, whichever way this toggles.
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

    private fun clickTime() {
        // Mirrors clickType: it toggles its own panel and always closes the type panel and clears
        // its flag.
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
