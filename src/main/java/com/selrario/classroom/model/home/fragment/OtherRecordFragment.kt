/*
 * Shows one course category's page: a pull-to-refresh RecyclerView driven by MainMultAdapter over
 * mainList, a TabLayout of the category's children, and a popup that filters the list as combined,
 * free or paid. initView reads the category id and title that newInstance stored in the arguments,
 * then wires the listeners and the adapter. initData seeds mainList with two entries and then
 * takes one of two paths: if a menu is cached, it fills those entries from the cache and loads
 * courses; otherwise it fetches the menu. Network replies go to separate closure classes that
 * receive this fragment, so mainList, courseCategoryId, initTabLayout and getHomeCategoryCourses
 * are internal rather than private. The tab listener and the adapter's change-tab listener each
 * drive the other, which keeps the TabLayout and the list's own tab state in step.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.google.android.material.tabs.TabLayout
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.bean.TodayLiveBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelTwoActivity
import com.selrario.classroom.model.home.activity.CoursesClassifyActivity
import com.selrario.classroom.model.home.adapter.MainMultAdapter
import com.selrario.classroom.model.home.bean.AllMainBean
import com.selrario.classroom.model.home.bean.MainBean
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.model.home.bean.RecordMainBean
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader
import kotlinx.android.synthetic.main.fragment_other_record.*

class OtherRecordFragment : BaseImmFragment() {

    // Kept so that the option click handlers in showMorePop can dismiss it; each call to
    // showMorePop replaces it with a new popup.
    private var mPopWindow: CustomPopWindow? = null
    // showMorePop reads this to highlight the current option, and every option click passes the
    // new value to mainMultAdapter.changeType.
    private var currentType = -1//-1综合 0付费 1免费

    // Assigned in initRecycleView; calling changeTab or changeType before that throws
    // UninitializedPropertyAccessException.
    lateinit var mainMultAdapter: MainMultAdapter

    // Pull-to-refresh resets this to 1; load-more is disabled, so nothing in this class advances
    // it.
    protected var currentPage = 1
    // initData adds the recommend entry and the classify-other entry first, and the click handlers
    // read index 0 as the recommend entry. Adapter callbacks pass positions that are used directly
    // as indexes into this list.
    internal val mainList: MutableList<MultMainBean> = ArrayList()
    // The scroll listener shares this manager to find the first visible row.
    private val manager = LinearLayoutManager(context)
    // Stays -1 when no argument was given; it is matched against menu ids and sent as
    // course_category_id.
    internal var courseCategoryId = -1
    private var title = ""
    // Set only on a touch-down, so scroll callbacks that layout fires before any touch do not
    // toggle ll_top.
    private var isRecyclerScroll = false

    private var lastPos = 0

    private var bannerBeanList: List<BannerBean>? = null
    private var floatingAdList: List<BannerBean>? = null
    private var centerAdList: List<BannerBean>? = null

    private var canScroll = false

    companion object {
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_TITLE = "title"

        /**
         * Putting the id and title in the arguments Bundle lets them survive recreation of the
         * fragment; initView reads them back with -1 and an empty title as defaults.
         */
        fun newInstance(courseCategoryId: Int, title: String): OtherRecordFragment {
            val fragment = OtherRecordFragment()
            val args = Bundle()
            args.putInt(ARG_CATEGORY_ID, courseCategoryId)
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }


    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_other_record
    }

    // Arguments are read before initListener and initRecycleView, so courseCategoryId and title
    // are already set when initData runs.
    override fun initView() {
        arguments?.let {
            courseCategoryId = it.getInt(ARG_CATEGORY_ID, -1)
            title = it.getString(ARG_TITLE, "")
        }
        initListener()
        initRecycleView()
    }

    // The same RecordMainBean instance goes into both MainBean entries. Only the first entry gets
    // an AllMainBean, so the allMainBean branch below always finds a non-null object at index 0.
    override fun initData() {
        val recordMainBean =
            RecordMainBean(null, null, null, null, null, null, null, null, null, null, null)
        val allMainBean = AllMainBean(null, null, null)
        val mainBean = MainBean(MultMainBean.TYPE_RECOMMEND, recordMainBean, null, allMainBean,title)
        val multMainBean = MultMainBean(mainBean)
        mainList.add(multMainBean)

        val mainBean2 = MainBean(MultMainBean.TYPE_COURSE_CLASSIFY_OTHER, recordMainBean, null, null,title)
        val multMainBean2 = MultMainBean(mainBean2)
        mainList.add(multMainBean2)

        // The menu comes from the string cached under "mune_list_cache". A null or empty result
        // skips the cache path and requests the menu from the network.
        val menuList = GsonUtil.GsonToList(
            SPUtil.getString("mune_list_cache"),
            MainCourseClassifyBean::class.java
        )
        if (menuList != null && menuList.size > 0) {
            val otherMainBean = mainList[0].mainBean.recommend

            otherMainBean?.let {
                it.otherClassifyBeans = menuList
            }

            initTabLayout(menuList)

            // Every entry whose id equals courseCategoryId is applied. A template_id of 1 puts the
            // entry's children and ads into allMainBean; any other value, including null, puts the
            // ads into the recommend bean. For example, template_id 2 fills recommend.bannerBeans
            // and leaves allMainBean untouched.
            for (i in menuList.indices) {
                if (menuList[i].id == courseCategoryId) {
                    val path = menuList[i].template_id
                    if (path == null || path != 1) {
                        mainList[0].mainBean.recommend?.let {
                            it.bannerBeans = menuList[i].ads
                        }
                    } else {
                        mainList[0].mainBean.allMainBean?.let {
                            it.children = menuList[i].children
                        }

                        mainList[0].mainBean.allMainBean?.let {
                            it.bannerBeans = menuList[i].ads

                        }
                    }
                }
            }
            // Courses are requested only after the cached menu has filled the header entries.
            getHomeCategoryCourses()
        } else {
            getMenu()
        }
    }

    private fun initListener() {
        // The pinned header's ll_type2 opens the same popup as the in-list ll_type handled by the
        // adapter's child click.
        ll_type2.setOnClickListener {
            val ll_type = ll_type2
            showMorePop(ll_type)
        }
        // Returning false leaves the event to RecyclerView, so scrolling still works; the listener
        // only records that the user touched the list.
        recyclerView.setOnTouchListener { v: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isRecyclerScroll = true
            }
            false
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isRecyclerScroll) {
                    // ll_top appears once row 0 has scrolled out of view. A first visible position
                    // of 0 hides it, and 1 or more shows it.
                    val position = manager.findFirstVisibleItemPosition()
                    Logger.e("position = $position")
                    if (position > 0) {
                        ll_top.visibility = View.VISIBLE
                    } else {
                        ll_top.visibility = View.GONE
                    }
                }
            }
        })
    }

    // Builds one "全部" tab carrying the parent's id, then one tab per child of the menu entry whose
    // id is courseCategoryId. If no entry matches, a default-constructed MainCourseClassifyBean is
    // used in its place.
    internal fun initTabLayout(list: List<MainCourseClassifyBean>) {
        val tabList: MutableList<String> = ArrayList()
        val tabIdList: MutableList<Int> = ArrayList()
        val fatherList = list.filter {
            it.id == courseCategoryId
        }
        var father = MainCourseClassifyBean()
        if (fatherList.isNotEmpty()) {
            father = fatherList[0]
        }
        tabList.add(0, "全部")
        tabIdList.add(0, father.id)
        val tabItem = up_tabLayout.newTab()
        tabItem.setCustomView(R.layout.tab_item_new)
        val view = tabItem.customView
        val title = if (view != null) view.findViewById<View>(R.id.tab_text) as TextView else null
        if (title != null) {
            title.text = "全部"
        }
        up_tabLayout.addTab(tabItem)

        // The first tab starts styled as selected, and each child tab is styled as unselected when
        // it is added.
        setTabSelect(title!!)
        for (i in father.children.indices) {
            tabList.add(father.children[i].name)
            tabIdList.add(father.children[i].id)
            val tabItem2 = up_tabLayout.newTab()
            tabItem2.setCustomView(R.layout.tab_item_new)
            val view2 = tabItem2.customView
            val title2 =
                if (view2 != null) view2.findViewById<View>(R.id.tab_text) as TextView else null
            if (title2 != null) {
                title2.text = father.children[i].name
            }
            up_tabLayout.addTab(tabItem2)
            setTabUnSelect(title2!!)
        }

        // The tab position goes to mainMultAdapter.changeTab. Position 0 is the "全部" tab and child
        // i sits at position i + 1. onTabUnselected does nothing, so this loop restyles every tab
        // at each selection.
        up_tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabName = tab?.position ?: 0
                mainMultAdapter.changeTab(tabName)
                for (i in 0 until up_tabLayout.tabCount) {

                    // 获取当前Tab
                    val tab_item = up_tabLayout.getTabAt(i)
                    // 修改自定义布局中的字体颜色
                    val tab_text = tab_item?.customView?.findViewById<View>(R.id.tab_text) as TextView?
                    if (i == tabName) {
                        tab_text?.let { setTabSelect(it) }
                    } else {
                        tab_text?.let { setTabUnSelect(it) }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun initRecycleView() {
        // Load-more is turned off, so refreshing happens only through pull-to-refresh.
        refresh_layout.setRefreshHeader(BCRefreshHeader(activity as Context))
        refresh_layout.setEnableLoadMore(false)
        mainMultAdapter = MainMultAdapter(mainList, requireActivity())
        recyclerView.adapter = mainMultAdapter
        recyclerView.layoutManager = manager
        // pos_p indexes mainList and pos indexes that entry's todayLiveBean list. The type decides
        // the action: 0 opens the live player with cid, cat_id and sec_id; 1 opens course details;
        // 2 places a free order if is_login is set and otherwise opens login; 3 opens login. Null
        // and any other value do nothing.
        mainMultAdapter.setOntodayLiveClickListener { pos_p: Int, pos: Int ->
            val todayLiveBean = mainList[pos_p].mainBean.recommend?.todayLiveBean?.get(pos)
            val type = todayLiveBean?.type
            if (type == null || type != 0) {
                if (type == null || type != 1) {
                    if (type == null || type != 2) {
                        if (type != null && type == 3) {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        if (SPUtil.getBoolean("is_login")) {
                            orderFree(todayLiveBean!!)
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    }
                } else {
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", todayLiveBean!!.course_id)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(context, LiveVideoBlackActivity::class.java)
                intent.putExtra("cid", todayLiveBean!!.course_id)
                intent.putExtra("cat_id", todayLiveBean.catalogue_id)
                intent.putExtra("sec_id", todayLiveBean.section_id)
                startActivity(intent)
            }
        }

        // Applies the same type dispatch as the today-live handler, but reads from nearLiveBean.
        mainMultAdapter.setOnNearLiveClickListener { pos_p: Int, pos: Int ->
            val todayLiveBean = mainList[pos_p].mainBean.recommend?.nearLiveBean?.get(pos)
            val type = todayLiveBean?.type
            if (type == null || type != 0) {
                if (type == null || type != 1) {
                    if (type == null || type != 2) {
                        if (type != null && type == 3) {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    } else {
                        if (SPUtil.getBoolean("is_login")) {
                            orderFree(todayLiveBean!!)
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    }
                } else {
                    val intent = Intent(context, CoursesDetailActivity::class.java)
                    intent.putExtra("course_id", todayLiveBean!!.course_id)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(context, LiveVideoBlackActivity::class.java)
                intent.putExtra("cid", todayLiveBean!!.course_id)
                intent.putExtra("cat_id", todayLiveBean.catalogue_id)
                intent.putExtra("sec_id", todayLiveBean.section_id)
                startActivity(intent)
            }
        }

        // pos indexes the courses of the homeCourse held by the mainList entry at pos_p.
        mainMultAdapter.setOnChildClickListener { pos_p: Int, pos: Int ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            val homeCourseBean = mainList[pos_p].mainBean.homeCourse
            intent.putExtra("course_id", homeCourseBean!!.courses[pos].course_id)
            startActivity(intent)
        }

        // position is the adapter position and is used directly as a mainList index.
        mainMultAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_type -> {
                    val ll_type2 = ll_type
                    showMorePop(ll_type2)
                }
                // Searches the recommend entry's classifyBeans for the row's course_category_id;
                // if several entries match, the last one wins. A template_id of 0 opens
                // CoursesClassifyActivity, and any other value, including null, opens
                // CoursesClassifyLevelTwoActivity. No match shows a toast, and a null list does
                // nothing.
                R.id.tv_split_title -> {
                    val homeCourseBean = mainList[position].mainBean.homeCourse
                    val categoryId = homeCourseBean?.course_category_id
                    val goMoreDetail = mainList[0].mainBean.recommend
                    val mClassifyList = goMoreDetail?.classifyBeans
                    if (mClassifyList != null) {
                        var index = -1
                        val size = mClassifyList.size
                        for (i in 0 until size) {
                            val id = mClassifyList[i].id
                            if (categoryId != null && id == categoryId) {
                                index = i
                            }
                        }
                        if (index != -1) {
                            val path = mClassifyList[index].template_id
                            if (path == null || path != 0) {
                                val intent =
                                    Intent(context, CoursesClassifyLevelTwoActivity::class.java)
                                intent.putExtra(
                                    "catalog_id",
                                    mClassifyList[index].id
                                )
                                startActivity(intent)
                            } else {
                                val intent = Intent(context, CoursesClassifyActivity::class.java)
                                intent.putExtra(
                                    "catalog_id",
                                    mClassifyList[index].id
                                )
                                startActivity(intent)
                            }
                        } else {
                            ToastUtils.showToastSafe("数据异常")
                        }
                    }
                }
            }
        }

        // Selecting a tab here fires onTabSelected, which calls changeTab on the adapter again, so
        // the adapter and the tabs end on the same position.
        mainMultAdapter.setChangeTabListener {
            up_tabLayout.selectTab(up_tabLayout.getTabAt(it))
        }

        // The config is requested only when the cached "config_bean" string is empty. The courses
        // are reloaded from page 1 on every refresh.
        refresh_layout.setOnRefreshListener {
                val bean = SPUtil.getString("config_bean")
                if (bean.isEmpty()) {
                    getConfig()
                }
                currentPage = 1
                getHomeCategoryCourses()
            }
    }

    // Colours the option that matches currentType. Each option then updates currentType, tells the
    // adapter, dismisses the popup, and sets the same label on both tv_type and tv_type2. Free
    // maps to 1 and paid maps to 0.
    private fun showMorePop(ll_type: View) {
        val view = LayoutInflater.from(context).inflate(R.layout.pop_type_more, null)
        val tvZonghe = view.findViewById<TextView>(R.id.tv_zonghe)
        val tvFree = view.findViewById<TextView>(R.id.tv_free)
        val tvPay = view.findViewById<TextView>(R.id.tv_pay)
        when (currentType) {
            -1 -> {
                selectZonghe(tvZonghe, tvFree, tvPay)
            }
            0 -> {
                selectPay(tvZonghe, tvFree, tvPay)
            }
            1 -> {
                selectFree(tvZonghe, tvFree, tvPay)
            }
        }
        tvZonghe.setOnClickListener {
            selectZonghe(tvZonghe, tvFree, tvPay)
            currentType = -1
            mainMultAdapter.changeType(currentType)
            mPopWindow?.dissmiss()
            tv_type.text = "综合"
            tv_type2.text = "综合"
        }
        tvFree.setOnClickListener {
            selectFree(tvZonghe, tvFree, tvPay)
            currentType = 1
            mainMultAdapter.changeType(currentType)
            mPopWindow?.dissmiss()
            tv_type.text = "免费"
            tv_type2.text = "免费"
        }
        tvPay.setOnClickListener {
            selectPay(tvZonghe, tvFree, tvPay)
            currentType = 0
            mainMultAdapter.changeType(currentType)
            mPopWindow?.dissmiss()
            tv_type.text = "付费"
            tv_type2.text = "付费"
        }

        // The popup is 60 by 157 dp, converted to pixels, and is anchored below the view that
        // opened it.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                .size(DensityUtil.dip2px(context, 60f), DensityUtil.dip2px(context, 157f))
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true).setView(view)
                .create().showAsDropDown(ll_type, 10, 0, 5)
    }

    // Each of these three helpers turns the chosen option base_green and the other two
    // text_level1.
    private fun selectPay(tvZonghe: TextView, tvFree: TextView, tvPay: TextView) {
        tvZonghe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        tvPay.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_green))

    }

    private fun selectFree(tvZonghe: TextView, tvFree: TextView, tvPay: TextView) {
        tvZonghe.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_green))
        tvPay.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
    }

    private fun selectZonghe(tvZonghe: TextView, tvFree: TextView, tvPay: TextView) {
        tvZonghe.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_green))
        tvFree.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
        tvPay.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_level1))
    }

    // The config response is handled by OtherRecordFragmentGetConfigClosure, which receives this
    // fragment.
    private fun getConfig(){
        HttpClient.request(Api.getInstance().getConFigInfo(),
            OtherRecordFragmentGetConfigClosure(this, requireContext()))
    }

    // Posts course_id and source 4, showing the base class's loading indicator. The live item goes
    // to OtherRecordFragmentOrderFreeClosure together with this fragment.
    private fun orderFree(todayLiveBean: TodayLiveBean) {
        val jsonObject = JSONObject()
        jsonObject["course_id"] = todayLiveBean.course_id
        jsonObject["source"] = 4
        HttpClient.request(loading, Api.getInstance().orderFree(jsonObject),
            OtherRecordFragmentOrderFreeClosure(todayLiveBean, this, requireContext()))
    }

    // Posts course_category_id with type 1. It is called both from initData and on every
    // pull-to-refresh.
    internal fun getHomeCategoryCourses() {
        val jsonObject = JSONObject()
        jsonObject["course_category_id"] = courseCategoryId
        jsonObject["type"] = 1
        HttpClient.request(Api.getInstance().homeCategoryCourses(jsonObject),
            OtherRecordFragmentGetHomeCategoryCoursesClosure(this, requireActivity()))
    }

    // The reply goes to OtherRecordFragmentGetMenuClosure along with this fragment.
    private fun getMenu() {
        HttpClient.request(
            Api.getInstance().getMenu(),
            OtherRecordFragmentGetMenuClosure(this@OtherRecordFragment, requireActivity()))

    }

    // The left button only dismisses the dialog. The right button passes android_key and groupNo
    // to JudgeApplicationIsExistUtils and leaves the dialog open.
    fun showFreeSucPop(android_key: String, groupNo: String) {
        val dialog = ConfirmDialog(context)
        dialog.setTitle("报名成功")
        dialog.setContent("您已报名成功，加入班群可享受更多免费服务哦~")
        dialog.setLeftBtn(
                "暂不需要",
                R.color.base_green,
                R.drawable.shape_corner_25_e7fbef
        )
        dialog.setRightBtn("立即加入", R.color.white, R.drawable.shape_corner_25_base_green)
        dialog.setOnLeftClickListener{
            dialog.dismiss()
        }

        dialog.setOnRightClickListener{
            val context = requireContext()
            JudgeApplicationIsExistUtils.joinQQGroup(context, android_key, groupNo)
        }
        dialog.show()
    }

    // Selected tabs get white text on a green rounded background, and unselected ones get
    // text_333333 on white. Both styles use 15sp and a normal typeface, so switching a tab between
    // them changes only its colours.
    private fun setTabSelect(textView: TextView) {
        textView.isSelected = true
        textView.textSize = 15.0F
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        textView.setBackgroundResource(R.drawable.shape_corner_25_base_green)
        textView.invalidate()
    }

    private fun setTabUnSelect(textView: TextView) {
        textView.isSelected = false
        textView.textSize = 15.0F
        textView.typeface = Typeface.create(textView.typeface, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_333333))
        textView.setBackgroundResource(R.drawable.shape_corner_25_ffffff)
        textView.invalidate()
    }

}
