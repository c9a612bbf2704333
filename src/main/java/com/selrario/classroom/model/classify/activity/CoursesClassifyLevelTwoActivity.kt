/*
 * Shows one course category as a vertical list of sections, with a tab strip kept in step with the
 * list in both directions. loadViewLayout reads the intent extras and the cached config, then
 * wires the share button, the listeners and the adapter. loadData adds a fixed "全部" tab and list
 * row at index 0 and starts three requests. The category-list response rebuilds every row and tab
 * after index 0, one tab per row, so tab i always matches list position i. The hot-course response
 * only fills row 0, and isRecyclerScroll records whether the tabs or the user's finger started the
 * current scroll.
 */
package com.selrario.classroom.model.classify.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.HomeCourse
import com.selrario.classroom.model.classify.adapter.ClassifyLevelTwoMultAdapter
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.bean.AllMainBean
import com.selrario.classroom.model.home.bean.MainBean
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader

import java.io.Serializable

import unnamed.MyCallBack

class CoursesClassifyLevelTwoActivity : BaseActivity() {
    /**
     * Read from the "catalog_id" extra, defaulting to 0, and sent as the category id in both list
     * requests, the share URL and the analytics page names.
     */
    var catalogId:Int = 0
    private var catalogName = ""
    private var json:String? = null
    private var configBean: ConfigBean? = null
    /**
     * The adapter holds this same list, so rows are changed here in place and then shown with
     * notifyDataSetChanged; index 0 is kept as the "all" row.
     */
    var mainList: MutableList<MultMainBean> = ArrayList()
    lateinit var multAdapter:ClassifyLevelTwoMultAdapter
    var tabNameList:MutableList<String> = ArrayList()
    /**
     * The one layout manager used both by the RecyclerView and by the visible-position checks in
     * moveToPosition and onScrolled.
     */
    private val manager = LinearLayoutManager(mContext)

    override fun loadViewLayout() {
        setContentView(R.layout.activity_courses_classify_level_two)
        catalogId = intent.getIntExtra("catalog_id",0)
        catalogName = intent.getStringExtra("catalog_name").toString()
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json,ConfigBean::class.java)
        ib_right.visibility = View.VISIBLE
        ib_right.setImageResource(R.mipmap.icon_share_black)
        ib_right.setOnClickListener {
            // For example, catalogId 12 gives the config's h5_domain followed by
            // "courseClassify2?id=12".
            var url:String = configBean?.h5_domain+"courseClassify2?id="+catalogId
            CommonPopUtils.showSharePop(mContext,findViewById<RelativeLayout>(R.id.layout_base), "分享", "示例学堂$catalogName",url, "学好技能，顺带考证")
        }
        initListener()
        initRecycleView()
    }


    override fun loadData() {
        // This first tab is styled as selected and stands for list row 0, which is added below.
        val tabItem = findViewById<TabLayout>(R.id.up_tabLayout).newTab()
        tabItem.setCustomView(R.layout.tab_item)
        val contentView: View? = tabItem.getCustomView()
        val contentTv: TextView? = contentView?.findViewById(R.id.tab_text)
        contentTv?.text = "全部"
        contentTv?.let { setTabSelect(it) }
        findViewById<TabLayout>(R.id.up_tabLayout).addTab(tabItem)

        //添加首页类型
        val allMainBean = AllMainBean(
            null,
            null,
            null
        )
        // The AllMainBean goes in the last slot; courseCategoryHotCourse later writes its hot
        // courses into this object.
        var mainBean = MainBean(MultMainBean.TYPE_COURSE_CLASSIFY_ALL,null,null,allMainBean)
        var multMainBean = MultMainBean(mainBean)
        mainList.add(multMainBean)
        // The three requests run independently and may answer in any order; neither list handler
        // removes row 0, so either order gives the same rows.
        getMenu()//获取菜单
        courseCategoryList()//课程分类
        courseCategoryHotCourse()//热门课程
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initListener(){
        findViewById<TabLayout>(R.id.up_tabLayout).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Marks the coming scroll as tab-driven so onScrolled does not move the tab
                // highlight while the list animates.
                isRecyclerScroll = false
                // The tab index is used directly as the adapter position, which depends on each
                // tab matching its row.
                moveToPosition(manager, findViewById(R.id.recyclerView), position)
                updataTab(position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the current tab again scrolls back to its section.
                onTabSelected(tab)

            }

        })

        // Returning false leaves the touch to the RecyclerView; ACTION_DOWN only flags that the
        // scrolling that follows is the user's.
        findViewById<RecyclerView>(R.id.recyclerView).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN){
                isRecyclerScroll = true
            }
            false
        }

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScroll is set only by the off-screen branch of moveToPosition; it is cleared
                // before the second call so the repeat happens once.
                if (canScroll) {
                    canScroll = false;
                    // 目标项原先不在屏幕内，滚动停下后再次定位到记录的位置
                    moveToPosition(manager,recyclerView,scrollToPosition);
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var firstVisibleItemPosition:Int
                if (isRecyclerScroll){
                    // When the user scrolls, the first visible row picks the tab, e.g. first
                    // visible position 3 highlights tab 3; lastPos skips the update while that row
                    // stays first.
                    firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                    if (lastPos != firstVisibleItemPosition){
                        findViewById<TabLayout>(R.id.up_tabLayout).setScrollPosition(firstVisibleItemPosition,0f,true)
                        updataTab(firstVisibleItemPosition)
                    }
                    lastPos = firstVisibleItemPosition;
                }

            }
        })
    }

    private fun initRecycleView(){
        // Pull-to-refresh is enabled with a custom header, and loading more is turned off.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setRefreshHeader(BCRefreshHeader(this))
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)

        multAdapter = ClassifyLevelTwoMultAdapter(mainList,this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = multAdapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = manager
        // position is the row and childPosition indexes that row's homeCourse.courses; the row
        // must carry a homeCourse, or the !! throws.
        multAdapter.setOnChildClickListener { position, childPosition ->
            var intent = Intent(mContext, CoursesDetailActivity::class.java)
            var homeCourse:HomeCourse = mainList[position].mainBean.homeCourse!!
            intent.putExtra("course_id",homeCourse.courses[childPosition].course_id)
            startActivity(intent)
        }
        multAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.cl_classify_title){
                    var intent = Intent(mContext, CoursesClassifyLevelThreeActivity::class.java)
                    // The cast makes putExtra take its Serializable overload.
                    intent.putExtra("course_category_id",(mainList[position].mainBean.homeCourse?.course_category_id)as Serializable?)
                    intent.putExtra("name",mainList[position].mainBean.homeCourse?.name)
                    startActivity(intent)

                }
            }
        // A refresh reloads the categories and hot courses but not the menu; the refresh indicator
        // is stopped in the category-list success handler.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
                courseCategoryList()//课程分类
                courseCategoryHotCourse()//热门课程
        }
    }

    // 获取菜单
    private fun getMenu(){
        HttpClient.request(Api.getInstance().getMenu(), CoursesClassifyLevelTwoActivityGetMenuClosure(this))
    }


    // 获取课程二级标题
    private fun courseCategoryList(){
        var jsonObject = JSONObject()
        jsonObject.put("course_category_id",catalogId)
        HttpClient.request(
            Api.getInstance().courseCategoryList(jsonObject),
            object : MyCallBack<BaseListBean<HomeCourse>>(this) {
                override fun onSuccess(response: BaseListBean<HomeCourse>?) {
                    findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()//停止刷新
                    // Removes from the end down to index 1, keeping the "all" row; with only row 0
                    // present the range is empty and nothing is removed.
                    for (i in mainList.size-1 downTo 1){
                        mainList.removeAt(i)
                    }
                    //先全部删除，留首页并且占位
                    for (i in findViewById<TabLayout>(R.id.up_tabLayout).tabCount-1 downTo 1) {
                        // Tabs are cleared the same way, keeping tab 0 so tabs and rows stay
                        // aligned before the rebuild.
                        findViewById<TabLayout>(R.id.up_tabLayout).removeTabAt(i)
                    }
                    //设置分类数据
                    var mainBeanList = response?.list
                    // With a null list only the "all" row and tab remain, and the adapter is still
                    // notified below.
                    if (mainBeanList != null) {
                        tabNameList.clear()
                        for (i in mainBeanList.indices) {
                            val tabItem = findViewById<TabLayout>(R.id.up_tabLayout).newTab()
                            tabItem.setCustomView(R.layout.tab_item)
                            val contentView: View? = tabItem.getCustomView()
                            val contentTv: TextView? = contentView?.findViewById(R.id.tab_text)
                            tabNameList.add(mainBeanList[i].name)
                            contentTv?.text = mainBeanList[i].name
                            findViewById<TabLayout>(R.id.up_tabLayout).addTab(tabItem)
                            // New tabs are styled unselected after being added; tab 0's styling is
                            // not changed here.
                            contentTv?.let { setTabUnSelect(it) }
                            //添加内容
                            var mainBean = MainBean(MultMainBean.TYPE_COURSE_CLASSIFY,null, mainBeanList[i],null)
                            var multMainBean = MultMainBean(mainBean)
                            mainList.add(multMainBean)
                        }
                    }
                    multAdapter.notifyDataSetChanged()
                }
            })
    }

    // 获取课程热门推荐
    private fun courseCategoryHotCourse(){
        var jsonObject = JSONObject()
        jsonObject.put("category_id",catalogId)
        HttpClient.request(loading,
            Api.getInstance().courseCategoryHotCourse(jsonObject),
            object : MyCallBack<BaseListBean<CourseCommonBean>>(this) {
                override fun onSuccess(response: BaseListBean<CourseCommonBean>?) {
                    val hotCourseBeanList = response?.list
                    // A null or empty response leaves row 0 as it was; the safe call skips the
                    // write when the row has no AllMainBean.
                    if (hotCourseBeanList != null && hotCourseBeanList.isNotEmpty()){
                        mainList[0].mainBean.allMainBean?.hotCourseBeans = hotCourseBeanList
                        multAdapter.notifyDataSetChanged()
                    }
            }
            })
    }


    /**
     * Styles the tab at position as selected and all others as unselected.
     */
    private fun updataTab(position: Int) {
        val tabItemCount = findViewById<TabLayout>(R.id.up_tabLayout).tabCount
        // The range includes tabCount itself; getTabAt returns null for that index and the safe
        // calls skip it.
        for (i in 0..tabItemCount) {
            val viewItem = findViewById<TabLayout>(R.id.up_tabLayout).getTabAt(i)
            val itemView = viewItem?.customView
            val contentTv = itemView?.findViewById<TextView>(R.id.tab_text)
            if (i == position) {
                contentTv?.let { setTabSelect(it) }
            } else {
                contentTv?.let { setTabUnSelect(it) }
            }
            contentTv?.invalidate()
        }
    }

    private fun setTabSelect(v: TextView) {
        v.isSelected = true
        v.textSize = 18f
        // Selection is shown by size and color only.
        v.typeface = Typeface.create(v.typeface, Typeface.NORMAL)
        v.setTextColor(ContextCompat.getColor(mContext,R.color.text_level1))
        v.invalidate()
    }
    private var scrollToPosition = 0
    /**
     * The unselected style: 16sp text in the text_level2 color, against 18sp and text_level1 when
     * selected.
     */
    internal fun setTabUnSelect(v: TextView) {
        v.isSelected = false
        v.textSize = 16f
        v.typeface = Typeface.create(v.typeface, Typeface.NORMAL)
        v.setTextColor(ContextCompat.getColor(mContext,R.color.text_level2))
        v.invalidate()
    }
    /**
     * Set on touch-down and cleared when a tab is chosen.
     */
    private var isRecyclerScroll = false//判断是否为RecyclerView自己滑动
    private var canScroll = false
    private var lastPos = 0
    /**
     * Scrolls so that row n reaches the top of the list. With rows 2 to 5 visible, n=1 scrolls
     * directly to it; n=4 scrolls by the top of child 4-2=2, putting it at the top edge. n=8 is
     * off screen, so the list only scrolls until row 8 appears, and then records 8 and sets
     * canScroll. The scroll listener then calls this again, and that later call uses the middle
     * branch to line row 8 up at the top.
     */
    private fun moveToPosition(manager: LinearLayoutManager, mRecyclerView: RecyclerView, n: Int) {
        val firstItem = manager.findFirstVisibleItemPosition();
        val lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            val top = mRecyclerView.getChildAt(n - firstItem).top;
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(n);
            scrollToPosition = n
            canScroll = true;
        }
    }

    /**
     * Uses white status and navigation bars, fits the content to the system windows and enables
     * the library's automatic dark-mode option.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun onResume() {
        super.onResume()
        // The page name joins a fixed label with the category id and name, and onPause ends the
        // page under the same name.
        MobclickAgent.onPageStart("二级分类首页/$catalogId/$catalogName")

    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("二级分类首页/$catalogId/$catalogName")
    }
}
