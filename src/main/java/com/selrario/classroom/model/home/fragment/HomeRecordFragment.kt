/*
 * Drives the home "record" tab: a RecyclerView whose first row is a recommend block, followed by
 * one row per course category. initData fills that first row from JSON cached in SPUtil so content
 * can show before any request returns, then starts the network requests. Each request's result
 * goes to a closure class that is handed this fragment, so those closures can reach mainList, the
 * adapter and showFreeSucPop. Pull-to-refresh repeats the requests. Row taps either open a detail,
 * live or login screen, or ask the sibling HomeMainNewFragment to switch its top tab.
 */
package com.selrario.classroom.model.home.fragment

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.selrario.classroom.R
import com.selrario.classroom.activity.LiveVideoBlackActivity
import com.selrario.classroom.base.BaseImmFragment
import com.selrario.classroom.bean.BannerBean
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.bean.TodayLiveBean
import com.selrario.classroom.model.classify.activity.CoursesClassifyLevelTwoActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.activity.CoursesClassifyActivity
import com.selrario.classroom.model.home.adapter.MainMultAdapter
import com.selrario.classroom.model.home.bean.MainBean
import com.selrario.classroom.model.home.bean.MultMainBean
import com.selrario.classroom.model.home.bean.RecordMainBean
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.widget.ConfirmDialog
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader
import kotlinx.android.synthetic.main.fragment_home_record.*

class HomeRecordFragment : BaseImmFragment() {
    // Row model shared with the adapter created in initRecycleView. After initData, index 0 is the
    // TYPE_RECOMMEND row, and the click handlers read mainList[0] on that basis.
    val mainList: MutableList<MultMainBean> = ArrayList()
    private val manager = LinearLayoutManager(context)
    lateinit var mainMultAdapter: MainMultAdapter
    var bannerBeanList: List<BannerBean>? = null
    var floatingAdList: List<BannerBean>? = null
    var centerAdList: List<BannerBean>? = null
    // Reset to 1 on every pull-to-refresh.
    protected var currentPage: Int = 1

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_home_record
    }

    // initRecycleView must run before initData, because initData calls mainMultAdapter, which is
    // lateinit and throws if it has not been assigned.
    override fun initView() {
        initRecycleView()
    }

    override fun initData() {
        // Placeholder recommend data with every field null; the cache and the request closures
        // fill it later.
        val recordMainBean = RecordMainBean(null, null, null, null, null, null, null, null, null, null, null)
        val multMainBean = MultMainBean(MainBean(MultMainBean.TYPE_RECOMMEND, recordMainBean, null, null))
        //缓存的分类和课程
        val menuCache = GsonUtil.GsonToList(SPUtil.getString("mune_list_cache"), MainCourseClassifyBean::class.java)
        // Entry 0 of this cache supplies the recommend sections; each later entry supplies one
        // category row.
        val courseCache = GsonUtil.GsonToList(SPUtil.getString("main_course_info2"), MultMainBean::class.java)
        // Added before getAddList and before the cache merge so that index 0 exists for both of
        // them.
        mainList.add(multMainBean)
        getAddList()
        // The course cache is used only when the menu cache is non-empty; with no menu cache, the
        // menu is fetched and the course cache is ignored.
        if (menuCache != null && menuCache.size > 0) {
            mainList[0].mainBean.recommend?.classifyBeans = menuCache
            if (courseCache != null && courseCache.size > 0) {
                // Example: a course cache of 3 entries copies entry 0 into the recommend row and
                // appends 2 TYPE_COURSE_CLASSIFY rows, so mainList has 3 rows.
                for (i in 0 until courseCache.size) {
                    if (i == 0) {
                        mainList[0].mainBean.recommend?.hotCourseBeans =
                            courseCache[0].mainBean.recommend?.hotCourseBeans
                        mainList[0].mainBean.recommend?.specialCourseBeans =
                            courseCache[0].mainBean.recommend?.specialCourseBeans
                        mainList[0].mainBean.recommend?.freeGoodCourseBeans =
                            courseCache[0].mainBean.recommend?.freeGoodCourseBeans
                        mainList[0].mainBean.recommend?.bannerBeans =
                            courseCache[0].mainBean.recommend?.bannerBeans
                        mainList[0].mainBean.recommend?.centerAd =
                            courseCache[0].mainBean.recommend?.centerAd
                    } else {
                        mainList.add(MultMainBean(MainBean(MultMainBean.TYPE_COURSE_CLASSIFY, null, courseCache[i].mainBean.homeCourse, null)))
                    }
                }
            }
            mainMultAdapter.notifyDataSetChanged()
        } else {
            getMenu()
        }
        // These three requests run whether or not the cache was used.
        getHomeTodayLive()
        homeCourses()
        questionCategory()
    }


    private fun initRecycleView() {
        refresh_layout.setRefreshHeader(BCRefreshHeader(activity as Context?));
        refresh_layout.setEnableLoadMore(false)
        mainMultAdapter = MainMultAdapter(mainList, requireActivity())
        recyclerView.adapter=mainMultAdapter
        // pId is the row index in mainList and cId the index inside that row's list. A null bean
        // falls to the empty else branch, so the tap does nothing.
        recyclerView.layoutManager = manager
        //今日直播
        mainMultAdapter.setOntodayLiveClickListener { pId, cId ->
            //1点播   0直播
                var bean =
                    mainList[pId].mainBean.recommend?.todayLiveBean?.let { it[cId] }
                //课程互动类型。0:直播 1:点播 2:免费
                when (bean?.type) {
                    0 -> {
                        val intent = Intent(context, LiveVideoBlackActivity::class.java)
                       intent.putExtra("cid", bean.course_id)
                        intent.putExtra("cat_id", bean.catalogue_id)
                        intent.putExtra("sec_id", bean.section_id)
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(context, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", bean.course_id)
                        startActivity(intent)
                    }
                    // Type 2 books the free course through orderFree when the "is_login" flag is
                    // set, and opens login otherwise.
                    2 -> {
                        if (SPUtil.getBoolean("is_login")) {
                            orderFree(bean)
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    else -> {
                    }
                }
        }
        //即将直播
        mainMultAdapter.setOnNearLiveClickListener { pId, cId ->
                var bean =
                    mainList[pId].mainBean.recommend?.nearLiveBean?.let { it[cId] }

                //课程互动类型。0:直播 1:点播 2:免费 3:未免费
                when (bean?.type) {
                    0 -> {
                                val intent = Intent(context, LiveVideoBlackActivity::class.java)
                        intent.putExtra("cid", bean.course_id)
                        intent.putExtra("cat_id", bean.catalogue_id)
                        intent.putExtra("sec_id", bean.section_id)
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(context, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", bean.course_id)
                        startActivity(intent)
                    }
                    2 -> {
                        if (SPUtil.getBoolean("is_login")) {
                            orderFree(bean)
                        } else {
                            val intent = Intent(context, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    // Type 3 always opens login, even when the user is logged in.
                    3 -> {
                        val intent = Intent(context, LoginActivity::class.java)
                        startActivity(intent)
                    }
                    else -> {

                    }
                }
        }
        //根据主题查找
        mainMultAdapter.setOnMenuClickListener {
            val id = it.id
            val name = it.name
            // The adapter receives the Boolean result. The analytics event is sent only when the
            // tab really switched and the fragment is still attached, because requireContext would
            // throw otherwise.
            val switched = switchTopTab(id, name)
            if (switched && isAdded) {
                UmengEvent.recordCategory(id, name, requireContext())
            }
            switched
        }


        //    推荐课程 模块
        mainMultAdapter.setOnChildClickListener { pId, cId ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            // The row at pId must be a course-category row with homeCourse set; otherwise the !!
            // throws.
            intent.putExtra("course_id", mainList[pId].mainBean.homeCourse!!.courses[cId].course_id)
            startActivity(intent)
        }

        // Only taps on the split title are handled; every other child view is ignored.
        mainMultAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_split_title) {
                val homeCourse = mainList.getOrNull(position)?.mainBean?.homeCourse
                // Switching the top tab is tried first, and success ends the handler. Otherwise
                // the category is looked up in the recommend row's menu.
                if (homeCourse != null && switchTopTab(homeCourse.course_category_id, homeCourse.name)) {
                    return@setOnItemChildClickListener
                }
                val selectedId = homeCourse?.course_category_id

                var pId = selectedId
                val classifyBeans = mainList[0].mainBean.recommend?.classifyBeans
                if (classifyBeans != null) {
                    var v = -1
                    // Linear scan with no early exit, so the last matching id wins. v stays -1
                    // when selectedId is null or has no match.
                    classifyBeans.forEachIndexed { index, classifyBean ->
                        if (pId != null) {
                            if (classifyBean.id == pId) v = index
                        }
                    }
                    if (v != -1) {
                        //0普通课程, 1标准课程
                        if (0 == classifyBeans[v].template_id) {
                            val intent = Intent(context, CoursesClassifyActivity::class.java)
                            intent.putExtra("catalog_id", classifyBeans[v].id)
                            startActivity(intent)
                        } else {
                            val intent = Intent(context, CoursesClassifyLevelTwoActivity::class.java)
                            intent.putExtra("catalog_id", classifyBeans[v].id)
                            startActivity(intent)
                        }
                    } else {
                        // Shown when the category id is not in the menu. If classifyBeans is null,
                        // nothing happens at all.
                        ToastUtils.showToastSafe("数据异常")
                    }
                }
            }
        }

        //刷新
        refresh_layout.setOnRefreshListener {
            val configInfo = SPUtil.getString("config_bean")
            // Config is fetched only when no "config_bean" string is stored yet.
            if (configInfo.isEmpty()) {
                getConfig()
            }
            currentPage = 1
            getAddList()
            // Unlike initData, a refresh always re-fetches the menu, whatever is cached.
            getMenu()
            getHomeTodayLive()
            homeCourses()
            questionCategory()
        }
    }



    private fun switchTopTab(categoryId: Int?, categoryName: String = ""): Boolean {
        // Rejects null and non-positive ids, so a categoryId of 0 returns false without looking
        // for any fragment.
        if (categoryId == null || categoryId <= 0) {
            return false
        }
        // Returns false when the fragment is detached and has no activity.
        val host = activity ?: return false
        // Uses the first HomeMainNewFragment among the host activity's top-level fragments; with
        // none, it returns false.
        val homeFragment = host.supportFragmentManager.fragments
            .filterIsInstance<HomeMainNewFragment>()
            .firstOrNull()
            ?: return false

        // Its Boolean result decides whether callers skip their fallback navigation.
        return homeFragment.switchTabByCategoryId(categoryId, categoryName)
    }




    /**
     * 获取Config
     */
    private fun getConfig() {
        val call = Api.getInstance().getConFigInfo()

        // Result handling lives in the closure, which gets this fragment and the context.
        HttpClient.request(call, HomeRecordFragmentGetConfigClosure(this,requireContext()));
    }

    /**
     * 免费课程预约
     */
    private fun orderFree(bean: TodayLiveBean) {
        val body = JSONObject()
        body["course_id"] = bean.course_id
        // source is sent as the fixed number 4 alongside the course id.
        body["source"] = 4
        val call = Api.getInstance().orderFree(body)
        // This is the only request here that also passes loading to HttpClient.request. The
        // closure gets the booked bean and this fragment.
        HttpClient.request(loading, call, HomeRecordFragmentOrderFreeClosure(bean,this,requireContext()));

    }


    /**
     * 获取广告列表
     */
    private fun getAddList() {
        val call = Api.getInstance().adList()
        // The closure receives this fragment, so the ad lists can be written back into its fields
        // and rows.
        HttpClient.request(call, HomeRecordFragmentGetAddListClosure(this,requireActivity()));
    }

    /**
     * 获取分类
     */
    private fun getMenu() {
        val call = Api.getInstance().getMenu()
        // Called from initData only when there is no menu cache, and from every refresh.
        HttpClient.request(call, HomeRecordFragmentGetMenuClosure(this,requireActivity()));
    }

    /**
     * 获取今日直播
     */
    private fun getHomeTodayLive() {
        val call = Api.getInstance().homeTodayLive()
        // The closure receives this fragment and the activity.
        HttpClient.request(call, HomeRecordFragmentGetHomeTodayLiveClosure(this,requireActivity()));
    }

    /**
     * 获取课程集合
     */
    private fun homeCourses() {
        val call = Api.getInstance().homeCourses()
        // The closure receives this fragment and the activity.
        HttpClient.request(call, HomeRecordFragmentHomeCoursesClosure(this,requireActivity()));
    }


    /**
     * 有问必答接口
     */
    private fun questionCategory() {
        val call = Api.getInstance().questionCategory()
        // Unlike the other closures, this one gets only a context and no reference to the
        // fragment.
        HttpClient.request(call, HomeRecordFragmentQuestionCategoryClosure(requireContext()));
    }


    /**
     * 免费课预约成功
     */
    fun showFreeSucPop(android_key: String, groupNo: String) {
        val mDialog = ConfirmDialog(context)
        mDialog.setTitle("报名成功")
        mDialog.setContent("您已报名成功，加入班群可享受更多免费服务哦~")
        mDialog.setLeftBtn("暂不需要", R.color.base_green, R.drawable.shape_corner_25_e7fbef)
        mDialog.setRightBtn("立即加入", R.color.white, R.drawable.shape_corner_25_base_green)
        // The left button only dismisses; the right button's handler does not call dismiss.
        mDialog.setOnLeftClickListener {
            mDialog.dismiss()
        }
        mDialog.setOnRightClickListener {//加入QQ群
            JudgeApplicationIsExistUtils.joinQQGroup(requireContext(), android_key, groupNo)
        }
        mDialog.show()
    }

}
