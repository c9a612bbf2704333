/*
 * Runs the question-bank home screen, which has a computer-exam panel and a CET panel that share
 * one set of fields. initData, onResume, becoming visible and pull-to-refresh each call
 * questionHomeData; the lifecycle paths do so only when the user is logged in and online, and each
 * request hands this fragment to a QuestionCommonFragment…Closure callback that handles the
 * response. Clicks on both panels go through one onClick, which for most targets checks login
 * first and then starts a screen with the current category id. Ad popups depend on a global
 * currentPopType flag, which showAdPop sets while its popup is open. showNextAd picks which ad to
 * show by rotating through ad ids and per-ad timestamps saved in SPUtil.
 */
package com.selrario.classroom.model.question

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.bean.PopupAd
import com.selrario.classroom.manager.GlobalConfig
import com.selrario.classroom.model.cet.common.activity.CetCollectionListActivity
import com.selrario.classroom.model.cet.common.activity.CetErrorListActivity
import com.selrario.classroom.model.cet.common.activity.CetPricticeRecordListActivity
import com.selrario.classroom.model.cet.common.bean.HomeStudyDataBean
import com.selrario.classroom.model.cet.common.bean.Study
import com.selrario.classroom.model.cet.listenread.activity.ListenReadMainActivity
import com.selrario.classroom.model.cet.topic.activity.RealExamListActivity
import com.selrario.classroom.model.cet.word.activity.WordMainActivity
import com.selrario.classroom.model.cet.writetran.WriteTranListActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.course.player.ChestFloatLayout
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.model.home.adapter.CoursesHotHorAdapter
import com.selrario.classroom.model.pop.GlobalGetLiveFloatInfo
import com.selrario.classroom.model.question.activity.ChooseQuestionTypeActivity
import com.selrario.classroom.model.question.activity.ComputerRealExamMultListActivitiy
import com.selrario.classroom.model.question.activity.EasyErrorMainActivity
import com.selrario.classroom.model.question.activity.PracticeRecordListActivity
import com.selrario.classroom.model.question.activity.QuestionCollectionMainListActivity
import com.selrario.classroom.model.question.activity.QuestionErrorMainListActivity
import com.selrario.classroom.model.question.activity.QuestionExerciseTestListActivity
import com.selrario.classroom.model.question.activity.QuestionVipActivity
import com.selrario.classroom.model.question.activity.RandomPracticeMainActivity
import com.selrario.classroom.model.question.activity.SpecialPracticeMainListActivity
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.DensityUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.LoginUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.web.XWebViewActivity
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.widget.refreshheadergif.BCRefreshHeader
import com.selrario.classroom.wxapi.WeChatUtil
import kotlinx.android.synthetic.main.fragment_question_common.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isShowBack only decides whether the two back arrows are made visible in initListener. Both
 * arrows finish the host activity. The class is the click listener for every view wired in
 * initListener, and it is the ChestFloatLayout callback through onJmupH5.
 */
class QuestionCommonFragment(var isShowBack: Boolean=false) : BaseFragment(), View.OnClickListener, ChestFloatLayout.Callback {
    private var mPopWindow: CustomPopWindow? = null
    /**
     * Only questionHomeAdPopup reads this. The popup request is sent only while it is 1, which is
     * the default value.
     */
    var questionType = 1
    var minNumber = 20
    var maxNumber = 30
    var realNumber = 30
    var isFirstGetQuestionHomeData = true
    /**
     * Adapters for the one-row (linear) course lists. They are built in initRecycleView and must
     * exist before applyRecommendCourses falls back to them when there is one course or none.
     */
    private lateinit var adapter: CoursesCommonAdapter;
    private lateinit var cetAdapter: CoursesCommonAdapter;
    /**
     * Two-column grid adapters. Each is created lazily the first time its list has more than one
     * course, and then reused.
     */
    private var hotAdapter: CoursesHotHorAdapter? = null
    private var hotCetAdapter: CoursesHotHorAdapter? = null
    /**
     * Category ids stay at 0 until set from loaded data. onHiddenChanged skips the live float and
     * the ad popup while categoryIdComputer is still 0.
     */
    var categoryIdCet: Int = 0//cet分类的id
    var categoryIdComputer: Int = 0//计算机分类id
    /**
     * Both adapters of a panel share these list objects, and the item click handlers index into
     * them by position. Fill them in place rather than replacing them, or the adapters and the
     * click positions will stop matching.
     */
    var mList: MutableList<CourseCommonBean> = ArrayList()
    var mCetList: MutableList<CourseCommonBean> = ArrayList()
    /**
     * Raw JSON of the saved config. initView parses it into configBean, and the share popup and
     * the chest link read their values from configBean.
     */
    private var json: String? = null
    private var configBean: ConfigBean? = null
    /**
     * Home payload for the computer question bank. It is null until loaded, so every read of it in
     * onClick uses safe calls, and missing values go into the intents as null.
     */
    var questionBean: Home? = null
    var homeStudyDataBean: HomeStudyDataBean? = null
    var currentChild: Children? = null
    var needShowAdPopAfterClassifyChange = false
    /**
     * This is true only while a pull-to-refresh request is running. When it is true, the request
     * calls pass a null loading dialog so that only the refresh header spins.
     * finishQuestionRefresh clears it.
     */
    private var isPullRefresh = false
    var isFirstShowQuestionAdPop = true
    override fun getLayoutResourceID(): Int = R.layout.fragment_question_common

    /**
     * MobclickAgent page timing starts here and ends in onPause. The status bar setup runs again
     * on every resume because other screens may have changed it.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("题库首页")
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The home data is reloaded on each resume, but only for a logged-in user with some
        // network. Otherwise the screen keeps its last data.
        if(SPUtil.getBoolean("is_login")&&NetworkUtils.getNetworkType()!=NetworkUtils.NetworkType.NETWORK_NO)
        questionHomeData()

    }
    override fun onPause() {
        super.onPause()
        // The live float utility is torn down whenever the fragment leaves the foreground.
        // onHiddenChanged builds it again only when the fragment is shown with a known computer
        // category.
        GlobalGetLiveFloatInfo.destoryUtil()
        MobclickAgent.onPageEnd("题库首页")
    }

    /**
     * When the fragment is shown or hidden inside its host, onResume and onPause do not run, so
     * this method repeats their work for the show and hide cases.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            if(SPUtil.getBoolean("is_login")&&NetworkUtils.getNetworkType()!= NetworkUtils.NetworkType.NETWORK_NO) {
                questionHomeData()
                // categoryIdComputer is 0 until data has loaded once. Until then, both the live
                // float request and the home ad popup are skipped.
                if (categoryIdComputer != 0) {
                    GlobalGetLiveFloatInfo
                        .getLiveAdPopData(1, categoryIdComputer, 0, requireContext(),mroot)
                    questionHomeAdPopup()
                }
            }
        }else{
            GlobalGetLiveFloatInfo.destoryUtil()
        }
    }
    override fun initView() {
        // The guard stops a second register call if initView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        json = SPUtil.getString("config_bean")
        // If the key was never saved, configBean may be null here. The share popup dereferences it
        // with !!, so it must be present before sharing.
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        tv_finish_num.typeface=TextUtil.getBoldDin(requireContext())
        tv_total_num.typeface=TextUtil.getBoldDin(requireContext())
        tv_undo.typeface=TextUtil.getBoldDin(requireContext())
        tv_false_num.typeface=TextUtil.getBoldDin(requireContext())
        tv_right_percent.typeface=TextUtil.getBoldDin(requireContext())
        // On the flagged device family, both panel titles change while AuditUtil reports audit
        // mode. In every other case both titles are "推荐课程".
        if (AuditUtil.isHuaweiOrHonorDevices){//华为审核期间修改text
            if (AuditUtil.isHuaweiAudit()){
                tv_title.text = "课程列表"
                tv_title_cet.text = "课程列表"
            }else{
                tv_title.text = "推荐课程"
                tv_title_cet.text = "推荐课程"
            }
        }else{
            tv_title.text = "推荐课程"
            tv_title_cet.text = "推荐课程"
        }

        // Listeners are attached before the recyclers are set up. Neither step depends on data, so
        // both run before any request returns.
        initListener()
        initRecycleView()
    }

    /**
     * The guide has two steps. Step 1 is shown here with the category name. tv_step1 then hides
     * step 1, shows step 2 and sets the flag, so the guide never returns once the first "我知道了" is
     * tapped, even if step 2 is left open.
     */
    fun initGuide(categoryName: String) {
        //看过了引导就不再显示
        if (SPUtil.getBoolean("is_show_computer_guide")) {
            return
        }
        tv_classify_name_guide.text=categoryName
        cl_step1.visibility = View.VISIBLE


    }

    private fun initNewIcon() {
        val time = SPUtil.getLong("first_main_new_icon_time", -1)
        if (time == -1L) {
            SPUtil.putLong("first_main_new_icon_time", System.currentTimeMillis())
            iv_new.visibility = View.VISIBLE
        } else {
            val nowTime = System.currentTimeMillis()
            val diff = nowTime - time
            if (diff > (3 * 24 * 60 * 60 * 1000)) {
                //消失
                iv_new.visibility = View.GONE
            } else {
                iv_new.visibility = View.VISIBLE
            }
        }
    }

    private fun initListener() {
        iv_back.setOnClickListener(this)
        iv_back_cet.setOnClickListener(this)
        tv_classify_name.setOnClickListener(this)
        tv_exchange.setOnClickListener(this)
        tv_exchange_cet.setOnClickListener(this)
        ll_one.setOnClickListener(this)
        ll_two.setOnClickListener(this)
        ll_three.setOnClickListener(this)
        ll_one2.setOnClickListener(this)
        ll_two2.setOnClickListener(this)
        ll_three2.setOnClickListener(this)
        ll_six.setOnClickListener(this)
        ll_seven.setOnClickListener(this)
        ll_eight.setOnClickListener(this)
        ll_nine.setOnClickListener(this)
        tv_right_ratio.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        ll_undo_question.setOnClickListener(this)
        ll_error_question.setOnClickListener(this)
        cl_jump_vip.setOnClickListener(this)
        cl_jump_esay_error.setOnClickListener(this)
        cl_jump_pc_download.setOnClickListener(this)

        tv_reset.setOnClickListener(this)
        if (isShowBack) {
            iv_back.visibility = View.VISIBLE
            iv_back_cet.visibility= View.VISIBLE
        }

        ll_reset_cet.setOnClickListener(this)
        iv_listener_cet.setOnClickListener(this)
        iv_read_cet.setOnClickListener(this)
        iv_topic_cet.setOnClickListener(this)
        cl_word_cet.setOnClickListener(this)
        tv_classify_name_cet.setOnClickListener(this)
        ll_one_cet.setOnClickListener(this)
        ll_three_cet.setOnClickListener(this)
        ll_two_cet.setOnClickListener(this)
        cl_write_and_tran.setOnClickListener(this)
        tv_step1.setOnClickListener(this)
        tv_step2.setOnClickListener(this)
        iv_share_cet.setOnClickListener(this)
        chest_float_layout.setCallback(this)
        initPullRefresh()
    }

    /**
     * Both panels have their own refresh layout, and both trigger the same request. Load-more is
     * turned off because the home page is a single fetch.
     */
    private fun initPullRefresh() {
        refresh_layout_question.setRefreshHeader(BCRefreshHeader(requireActivity()))
        refresh_layout_question.setEnableLoadMore(false)
        refresh_layout_question_cet.setRefreshHeader(BCRefreshHeader(requireActivity()))
        refresh_layout_question_cet.setEnableLoadMore(false)
        refresh_layout_question.setOnRefreshListener{
            // This is set before the request is made, so questionHomeData sends it without a
            // loading dialog.
            isPullRefresh=true
            questionHomeData()
        }
        refresh_layout_question_cet.setOnRefreshListener {
            isPullRefresh=true
            questionHomeData()
        }

    }
    /**
     * 刷新成功或失败后都用此方法关闭刷新
     */
    fun finishQuestionRefresh(success: Boolean=true){
        // Calls made outside a pull refresh do nothing here. After a pull, both layouts are closed
        // at once, because either panel may be the one on screen. The flag is cleared so that
        // later calls do nothing.
        if (isPullRefresh) {
            isPullRefresh = false
            if (success) {
                refresh_layout_question.finishRefresh()
                refresh_layout_question_cet.finishRefresh()
            } else {
                refresh_layout_question.finishRefresh(false)
                refresh_layout_question_cet.finishRefresh(false)
            }
        }
    }


    private fun initRecycleView() {
        adapter = CoursesCommonAdapter(mList)
        cetAdapter = CoursesCommonAdapter(mCetList)
        recycler_view.adapter = adapter
        recycler_view_cet.adapter = cetAdapter
        if (AuditUtil.isHuaweiOrHonorDevices){
            if (AuditUtil.isHuaweiAudit()){
                // The empty view in audit mode uses the alternate layout. Otherwise both lists get
                // the same "top" empty layout. The empty view is attached to the recycler's
                // parent.
                adapter.setEmptyView(R.layout.view_custom_empty_recommend_course_top2, recycler_view.parent as ViewGroup)
                cetAdapter.setEmptyView(R.layout.view_custom_empty_recommend_course_top2, recycler_view_cet.parent as ViewGroup)
            }else{
                adapter.setEmptyView(R.layout.view_custom_empty_recommend_course_top, recycler_view.parent as ViewGroup)
                cetAdapter.setEmptyView(R.layout.view_custom_empty_recommend_course_top, recycler_view_cet.parent as ViewGroup)
            }
        }else{
            adapter.setEmptyView(R.layout.view_custom_empty_recommend_course_top, recycler_view.parent as ViewGroup)
            cetAdapter.setEmptyView(R.layout.view_custom_empty_recommend_course_top, recycler_view_cet.parent as ViewGroup)
        }
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view_cet.layoutManager = LinearLayoutManager(context)

        // The course id is read from mList, not from the adapter's data. This works only because
        // the adapter was built on that same list.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", mList[position].course_id)
            startActivity(intent)
        }
        cetAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", mCetList[position].course_id)
            startActivity(intent)
        }

    }


    override fun initData() {
        if(SPUtil.getBoolean("is_login")&&NetworkUtils.getNetworkType()!=NetworkUtils.NetworkType.NETWORK_NO)
        questionHomeData()
    }

    /**
     * 题库首页的弹窗
     */
    fun questionHomeAdPopup() {
        // Any non-zero currentPopType means another popup holds the screen, so no ad request is
        // made.
        if (GlobalConfig.getInstance().currentPopType!=0){
            return
        }
        // The request carries type 1 and the computer category. With any other questionType, no
        // request is sent.
        if (questionType==1) {
            val jsonObject = JSONObject()
            jsonObject.put("type", 1)
            jsonObject.put("category_id", categoryIdComputer)
            val call = Api.getInstance()
                .questionHomeAdPopup(jsonObject)
            HttpClient.request(call, QuestionCommonFragmentQuestionHomeAdPopupClosure(this, requireActivity()))

        }

    }

    /**
     * Rotates through the ads, starting just after the one shown last. Example: ids [5, 8, 9] with
     * saved last id 8 give lastIndex 1, so the check starts at index 2 (id 9) and, if needed,
     * wraps to 5 and then 8. The loop checks each ad at most once and shows the first one that
     * passes its frequency rule. If none passes, nothing is shown and the saved id stays the same.
     */
    fun showNextAd(validAdList: List<PopupAd>) {
        if (validAdList.isEmpty()) return
        val lastId = SPUtil.getInt("ad_pop_last_id_question_common", -1)
        val lastIndex = validAdList.indexOfFirst { it.id == lastId }

        // If the saved id is -1 (never stored) or is no longer in the list, indexOfFirst returns
        // -1 and the rotation starts from the first ad.
        var nextIndex = if (lastIndex == -1) 0 else (lastIndex + 1) % validAdList.size

        for (i in validAdList.indices) {
            val popupAd = validAdList[nextIndex]
            // The timestamp defaults to 0, so an ad that was never shown passes the day, week and
            // month checks.
            val lastShowTime = SPUtil.getLong("pop_pre_show_time" + popupAd.id, 0L)

            when (popupAd.frequency_type) {
                "0" -> {
                    showAdPop(popupAd)
                    SPUtil.put("ad_pop_last_id_question_common", popupAd.id)
                    return
                }
                "1" -> {
                    // Types "1", "2" and "3" pass when the last saved show time is not in the
                    // current day, week or month. showAdAndSaveTime stores the new time under the
                    // same key.
                    if (!TimeUtil.isSameDay(lastShowTime)) {
                        showAdAndSaveTime(popupAd, System.currentTimeMillis())
                        SPUtil.put("ad_pop_last_id_question_common", popupAd.id)
                        return
                    }
                }
                "2" -> {
                    if (!TimeUtil.isSameWeek(lastShowTime)) {
                        showAdAndSaveTime(popupAd, System.currentTimeMillis())
                        SPUtil.put("ad_pop_last_id_question_common", popupAd.id)
                        return
                    }
                }
                "3" -> {
                    if (!TimeUtil.isSameMonth(lastShowTime)) {
                        showAdAndSaveTime(popupAd, System.currentTimeMillis())
                        SPUtil.put("ad_pop_last_id_question_common", popupAd.id)
                        return
                    }
                }
                "4" -> {
                    // Type "4" uses a separate boolean key per ad. Once set, that ad is skipped
                    // for good on this device.
                    if (!SPUtil.getBoolean("pop_pre_show_time_only" + popupAd.id, false)) {
                        showAdPop(popupAd)
                        SPUtil.put("pop_pre_show_time_only" + popupAd.id, true)
                        SPUtil.put("ad_pop_last_id_question_common", popupAd.id)
                        return
                    }
                }
            }
            // Any frequency_type not listed above is skipped the same way as an ad that fails its
            // check.
            nextIndex = (nextIndex + 1) % validAdList.size
        }
    }

    fun questionHomeData() {
        val call = Api.getInstance().questionHomeData()
        // When a pull refresh started this call, no loading dialog is passed, so only the refresh
        // header shows progress.
        HttpClient.request(if (isPullRefresh) null else loading, call, QuestionCommonFragmentQuestionHomeDataClosure(this, requireActivity()))

    }

    fun homeStudyData() {
        // This uses the CET API instance, unlike the computer-bank calls, which use getInstance.
        val call = Api.getCetInstance().homeStudyData()
        HttpClient.request(if (isPullRefresh) null else loading, call, QuestionCommonFragmentHomeStudyDataClosure(this, requireActivity()))
    }

    fun questionCourseRecommend() {
        val call = Api.getInstance().questionCourseRecommend()
        HttpClient.request(call, QuestionCommonFragmentQuestionCourseRecommendClosure(this, requireActivity()))
    }

    fun questionCetCourseRecommend() {
        val jsonObject = JSONObject()
        // Recommendations are fetched for the current CET category. If the category is still 0,
        // that is the value sent.
        jsonObject.put("category_id", categoryIdCet)
        val call = Api.getCetInstance().homeCourseRecommend(jsonObject)
        HttpClient.request(call, QuestionCommonFragmentQuestionCetCourseRecommendClosure(this, requireActivity()))
    }

    /**
     * Switches a recommend list between layouts by item count. With two or more courses it becomes
     * a 2-column grid, using the hot adapter of that panel. With one course or none it goes back
     * to the linear adapter and its empty view. For example, 3 courses give a grid of two rows,
     * and 1 course gives a single linear row.
     */
    fun applyRecommendCourses(list: MutableList<CourseCommonBean>, rv: RecyclerView, isCet: Boolean) {

        //两个或两个以上使用grid布局
        if (list.size > 1) {
            val availableAdapter: CoursesHotHorAdapter?
            if (isCet) {
                // The hot adapter is bound to the list passed the first time and is never rebuilt.
                // Callers must keep passing mList or mCetList, because the click handler reads
                // those lists by position.
                if (hotCetAdapter == null) {
                    hotCetAdapter = CoursesHotHorAdapter(list)
                    hotCetAdapter?.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(context, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", mCetList[position].course_id)
                        startActivity(intent)
                    }
                }
                availableAdapter = hotCetAdapter
            } else {
                if (hotAdapter == null) {
                    hotAdapter = CoursesHotHorAdapter(list)
                    hotAdapter?.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(context, CoursesDetailActivity::class.java)
                        intent.putExtra("course_id", mList[position].course_id)
                        startActivity(intent)
                    }
                }
                availableAdapter = hotAdapter
            }
            //换layoutManager和adapter
            if (rv.adapter != availableAdapter) {
                rv.layoutManager = GridLayoutManager(context, 2)
                rv.adapter = availableAdapter
                rv.clipToPadding = false//不贴边
                // 6dp is converted to pixels and used as padding on the sides and bottom. Because
                // clipToPadding is false, items can still draw into that padding.
                val spacing = DensityUtil.dip2px(context, 6f)//外部被recyclerview的padding
                rv.setPadding(spacing, 0, spacing, spacing)
            }
            // The grid adapter is notified every time because its list may have been refilled in
            // place.
            availableAdapter!!.notifyDataSetChanged()
        } else {
            val availableAdapter = if (isCet) cetAdapter else adapter
            if (rv.adapter != availableAdapter) {
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = availableAdapter
                rv.setPadding(0, 0, 0, 0)
            }

        }
    }

    /**
     * 计算机重置
     */
    private fun questionReset() {
        val jsonObject = JSONObject()
        jsonObject.put("type", 1);
        // other_id is the loaded category. If questionBean is null, a null id is sent.
        jsonObject.put("other_id", questionBean?.category_id);
        val call = Api.getInstance().questionReset(jsonObject)
        HttpClient.request(call, QuestionCommonFragmentQuestionResetClosure(this, requireActivity()))

    }

    override fun onClick(v: View?) {
        // Each branch either sets intent or opens a popup or dialog. A single startActivity at the
        // end launches whatever intent was set. In most branches, unLoginJumpLogin returning false
        // ends the click before anything else runs.
        var intent: Intent? = null
        when (v?.id) {
            R.id.tv_reset -> {
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                showResetTipsPop()
            }
            R.id.tv_right_ratio -> {
                // Clicks that come within 1000 ms of the last one are ignored by ButtonUtils, so
                // the tip cannot be stacked.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    CommonPopUtils.showCommonTips(requireContext(), "提示",
                        "正确率=正确数/本次答题题数",
                        "我知道了", "")
                }
            }
            R.id.cl_jump_vip -> {//升级VIP
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                val needShowKefu =
                    questionBean?.is_activate_winnow == 0//0是未开通 1是已开通
                if (needShowKefu) {
                    // When an image URL is present, the image-only popup is used. Otherwise
                    // official_account.type "2" chooses the consult popup and any other type
                    // chooses the official-account popup. The analytics event below is recorded in
                    // every case.
                    if (!TextUtils.isEmpty(questionBean?.winnow_question_img_url)) {
                        //只显示大图弹窗
                        CommonPopUtils.showOnlyImagePop(
                            context,
                            mroot,
                            questionBean?.official_account,
                            questionBean?.winnow_question_img_url
                        )
                    } else {
                        if (questionBean?.official_account?.type == "2") {
                            //用ziXunPop
                            CommonPopUtils.showZiXunPop(
                                context,
                                mroot,
                                questionBean?.official_account?.wx_qrcode,
                                questionBean?.official_account?.id
                            )
                        } else {
                            CommonPopUtils.showOfficialAccountsPop(
                                context,
                                mroot,
                                questionBean?.official_account?.wx_qrcode,
                                questionBean?.official_account?.id
                            )
                        }
                    }
                } else {
                    intent = Intent(context, QuestionVipActivity::class.java)
                    intent.putExtra("category_id", questionBean?.category_id)
                }
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "精选题库", requireContext())
            }
            R.id.cl_jump_esay_error -> {//高频易错题
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, EasyErrorMainActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "高频易错题", requireContext())
            }
            R.id.cl_jump_pc_download -> {//电脑版下载
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                // Without official_account the click ends here, and no analytics event is
                // recorded.
                val official_account = questionBean?.official_account ?: return
                if (official_account.type == "2") {
                    CommonPopUtils.showZiXunPop(
                        context,
                        mroot,
                        official_account.wx_qrcode,
                        official_account.id
                    )
                } else {
                    CommonPopUtils.showOfficialAccountsPop(
                        context,
                        mroot,
                        official_account.wx_qrcode,
                        official_account.id
                    )
                }
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "电脑题库下载", requireContext())
            }

            // The category chooser receives the current computer category as rightId.
            R.id.tv_classify_name, R.id.tv_exchange -> {//重新选择
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, ChooseQuestionTypeActivity::class.java)
                intent.putExtra("rightId", categoryIdComputer)
            }
            R.id.ll_one, R.id.ll_one2, R.id.ll_undo_question -> {//专项练习
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, SpecialPracticeMainListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "专项练习", requireContext())
            }
            R.id.ll_two, R.id.ll_two2 -> {//乱序刷题
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, RandomPracticeMainActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "乱序刷题", requireContext())

            }
            R.id.ll_three, R.id.ll_three2 -> {//模拟考试
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, QuestionExerciseTestListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "模拟考试", requireContext())

            }
            R.id.ll_six, R.id.ll_error_question -> {//我的错题
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, QuestionErrorMainListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "我的错题", requireContext())

            }
            R.id.ll_seven -> {//我的收藏
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                if (layout_four_mode.visibility == View.VISIBLE) {
                    intent = Intent(context, QuestionCollectionMainListActivity::class.java)
                } else {
                    intent = Intent(context, QuestionCollectionMainListActivity::class.java)
                }
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "我的收藏", requireContext())
            }
            R.id.ll_eight -> {//练习记录
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, PracticeRecordListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "练习记录", requireContext())
            }
            R.id.ll_nine -> {//历年真题
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, ComputerRealExamMultListActivitiy::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                // The whole payload is saved as JSON in SPUtil alongside the category id extra.
                SPUtil.put("question_bean", GsonUtil.GsonString(questionBean))
                UmengEvent.recordQuestion(questionBean?.category_name ?: "", "历年真题", requireContext())

            }
            R.id.ll_error_question -> {
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, PracticeRecordListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
            }
            R.id.ll_one_cet ->{//cet错题
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, CetErrorListActivity::class.java)
                intent.putExtra("category_id", categoryIdCet)
            }
            R.id.ll_two_cet ->{//cet收藏
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, CetCollectionListActivity::class.java)
                intent.putExtra("category_id", categoryIdCet)
            }R.id.ll_reset_cet ->{//cet重置
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                // This reset uses the CET study record and the listen/read reset call, not the
                // computer-bank reset.
                showResetTipsPop(homeStudyDataBean?.study)
            }
            R.id.ll_three_cet ->{//cet练习记录
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, CetPricticeRecordListActivity::class.java)
                intent.putExtra("category_id", categoryIdCet)
            }
            R.id.iv_topic_cet ->{//真题
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, RealExamListActivity::class.java)
                intent.putExtra("category_id", categoryIdCet)

            }
            R.id.cl_write_and_tran ->{//翻译写作
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, WriteTranListActivity::class.java)
                intent.putExtra("category_id", categoryIdCet)


            }
            R.id.cl_word_cet ->{//单词
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, WordMainActivity::class.java)
                intent.putExtra("category_id", categoryIdCet)
                // Picks the subject by its display name and uses the first match. If the subject
                // list is null or has no such name, subject_id is null.
                val subject = homeStudyDataBean?.subject?.filter { it.name=="背词" }

                intent.putExtra("subject_id", subject?.firstOrNull()?.id)
            }
            R.id.iv_read_cet ->{//阅读
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, ListenReadMainActivity::class.java)
                val subject = homeStudyDataBean?.subject?.filter { it.name=="阅读" }

                intent.putExtra("subject_id", subject?.firstOrNull()?.id)
                intent.putExtra("category_id", categoryIdCet)
                // Category 1 gets the "四级" title. Any other value, including 0, gets "六级". The
                // same rule applies to the listening title below.
                if (categoryIdCet==1){
                    intent.putExtra("title","四级阅读")
                }else{
                    intent.putExtra("title","六级阅读")
                }
            }
            R.id.iv_listener_cet ->{//听力
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, ListenReadMainActivity::class.java)
                val subject = homeStudyDataBean?.subject?.filter { it.name=="听力" }

                intent.putExtra("subject_id", subject?.firstOrNull()?.id)
                intent.putExtra("category_id", categoryIdCet)
                if (categoryIdCet==1){
                    intent.putExtra("title","四级听力")
                }else{
                    intent.putExtra("title","六级听力")
                }
            }
            R.id.iv_back, R.id.iv_back_cet ->{//返回按钮
                activity?.finish()
            }
            R.id.iv_share, R.id.iv_share_cet ->{
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    UmengEvent.recordShare("题库分享",requireContext())
                    showSharePop()
                }
            }
            R.id.tv_classify_name_cet, R.id.tv_exchange_cet->{
                if (!LoginUtil.unLoginJumpLogin(requireContext())) return
                intent = Intent(context, ChooseQuestionTypeActivity::class.java)
                intent.putExtra("rightId", categoryIdComputer)
            }
            // The guide flag is saved here, at the first step, so dismissing step 2 does not need
            // to be saved.
            R.id.tv_step1->{//我知道了
                cl_step1.visibility= View.GONE
                cl_step2.visibility= View.VISIBLE
                SPUtil.put("is_show_computer_guide", true)
            }
            R.id.tv_step2->{//我知道了
                cl_step2.visibility= View.GONE
            }

        }
        if (intent != null)
            startActivity(intent)
    }

    /**
     * A new popup is inflated on every call, and mPopWindow keeps only the latest one for the
     * dismiss handlers. Each share button first checks that the target app is installed and shows
     * a toast if it is not.
     */
    private fun showSharePop(){
        val contentView: View = LayoutInflater.from(context).inflate(
            R.layout.pop_share_question_main,
            null
        )

        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(mroot, Gravity.BOTTOM, 0, 0)
        contentView.findViewById<View>(R.id.ll_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                // configBean!! throws if the config was not parsed in initView. The share title
                // and URL come from there, and the category name is used as the description.
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.share_logo,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        contentView.findViewById<View>(R.id.ll_share_friend).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.share_logo,
                    configBean!!.question_share_url,
                    questionBean?.category_name,

                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        contentView.findViewById<View>(R.id.ll_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.share_logo,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        contentView.findViewById<View>(R.id.ll_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.share_logo,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        contentView.findViewById<View>(R.id.ll_share_link).setOnClickListener {
            // Copying the link closes the popup. The app share buttons above leave it open.
            mPopWindow?.dissmiss()
            KeyboardUtils.copyToClipboard(context, configBean!!.question_share_url)
        }
        contentView.findViewById<View>(R.id.tv_cancel_share).setOnClickListener {
            mPopWindow?.dissmiss()
        }
        contentView.findViewById<View>(R.id.cl_close_pop).setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }
    /**
     * Delivered on the main thread. A classify-change event only sets a flag here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.CHANGE_QUESTION_CLASSIFY) {
            needShowAdPopAfterClassifyChange=true
        }
    }
    fun jumpMiniProgramPop(){
        // The dialog cannot be closed by touching outside it, so the user must pick one of its two
        // buttons.
        val tipsDialog = TipsDialog(requireContext(), "提示", "题库更新，${questionBean?.category_name}更改为独立小程序啦~全新分类，快前往小程序刷题练习吧~", "重新选择", "去小程序", 1)
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setShowRightBtn()
        // The left button goes back to the category chooser with the current category id
        // preselected.
        tipsDialog.setOnLeftClickListener {
            //重新选择
            val intent = Intent(context, ChooseQuestionTypeActivity::class.java)
            intent.putExtra("rightId", questionBean?.category_id)
            startActivity(intent)
            tipsDialog.dismiss()
        }
        tipsDialog.setOnRightClickListener {
            //去往小程序
            val api = WeChatUtil.regToWx(requireContext())
            if (api!!.isWXAppInstalled) {
                WeChatUtil.miniProgram(api, currentChild?.params?.extend_val,
                    currentChild?.params?.page)
                tipsDialog.dismiss()

            } else {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnRightClickListener
            }


        }
        tipsDialog.show()
    }

    /**
     * Confirmation dialog for the computer-bank reset. The right button sends questionReset and
     * then closes the dialog, and the left button only closes it.
     */
    private fun showResetTipsPop() {
        val tipsDialog = TipsDialog(requireContext(), "提示", "重置将清除全部练习数据和练习记录无法恢复，请谨慎选择", "取消", "重置", 1)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setContentGravity(Gravity.CENTER)
        tipsDialog.setLeftTextColor(R.color.text_level3)
        tipsDialog.setRightTextColor(R.color.base_red)
        tipsDialog.setOnLeftClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.setOnRightClickListener {
            questionReset()
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }

    /**
     * Sends the CET reset for the category taken from the study record. The callback is given only
     * the activity, not this fragment.
     */
    private fun listenReadReset(study: Study?) {
        val json = JSONObject()
        json.put("category_id", study?.category_id)
        val call = Api.getCetInstance().listenReadReset(json)
        HttpClient.request(call, QuestionCommonFragmentListenReadResetClosure(requireActivity()))
    }

    /**
     * CET variant of the reset dialog. Its text says practice time is kept, and confirming calls
     * listenReadReset with the study record.
     */
    private fun showResetTipsPop(study: Study?) {
        val tipsDialog = TipsDialog(requireActivity(), "提示", "重置将清除全部练习数据和练习记录无法恢复，练习时长不会被清除", "取消", "重置", 1)
        tipsDialog.setCanceledOnTouchOutside(true)
        tipsDialog.setShowRightBtn()
        tipsDialog.setContentGravity(Gravity.CENTER)
        tipsDialog.setLeftTextColor(R.color.text_level3)
        tipsDialog.setRightTextColor(R.color.base_red)
        tipsDialog.setOnLeftClickListener {
            tipsDialog.dismiss()
        }
        tipsDialog.setOnRightClickListener {
            listenReadReset(study)
            tipsDialog.dismiss()
        }
        tipsDialog.show()
    }
    /**
     * The timestamp saved here is what the day, week and month checks in showNextAd read.
     */
    fun showAdAndSaveTime(ad: PopupAd, currentTimeMillis: Long) {
        showAdPop(ad)
        SPUtil.putLong("pop_pre_show_time" + ad.id, currentTimeMillis)
    }

    /**
     * Holds the open ad popup so that a second ad is not shown on top of it and the close handlers
     * can dismiss it.
     */
    private var mPopWindow2: CustomPopWindow? = null

    /**
     * 弹出广告
     *
     * @param addPop
     */
    private fun showAdPop(addPop: PopupAd) {
        if (GlobalConfig.getInstance().currentPopType!=0){
            return
        }
        // No popup is attached to an activity that is finishing.
        if (activity != null && activity!!.isFinishing)
            return
        if (mPopWindow2?.isShowing==true){
            return
        }
        val popView: View = LayoutInflater.from(requireActivity()).inflate(R.layout.pop_ad, null)
        mPopWindow2 = CustomPopWindow.PopupWindowBuilder(requireActivity())
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .setOutsideTouchable(false)
            .setAnimationStyle(R.style.dialog_zoom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)  //控制亮度
            .create().showAtLocation(mroot, Gravity.CENTER, 0, 0)
        // Setting currentPopType to a non-zero value blocks questionHomeAdPopup and further
        // showAdPop calls until one of the two handlers below sets it back to 0.
        GlobalConfig.getInstance().currentPopType=6
        val ivAd: ImageView = popView.findViewById(R.id.iv_ad)
        val rlClose = popView.findViewById<RelativeLayout>(R.id.rl_close)
        ImageUtil.LoadImage(context, addPop.img_url, ivAd)
        // The popup is full screen and ignores touches outside it, so only the close area or the
        // image can set the flag back to 0.
        rlClose.setOnClickListener {
            mPopWindow2?.dissmiss()
            GlobalConfig.getInstance().currentPopType=0
        }
        ivAd.setOnClickListener {
            // The event records the ad's page, or "未知" when the page is null, before the jump
            // runs.
            UmengEvent.recordBanner(
                addPop.id,
                addPop.name,
                "弹窗广告",
                addPop.params.page ?: "未知",
                addPop.style,
                requireContext(),
                addPop.location
            )
            JumpUtils.jump(addPop.params, requireContext(), requireActivity())
            mPopWindow2?.dissmiss()
            GlobalConfig.getInstance().currentPopType=0
        }
    }

    /**
     * 宝箱跳转h5
     */
    override fun onJmupH5() {
        val url: String = configBean?.app_h5_url + "treasureChest/home?from=app&category_id=" + categoryIdComputer
        val intent = Intent(context, XWebViewActivity::class.java)
        intent.putExtra("url", url)
        // The web screen is asked to hide its right-side control for this page.
        intent.putExtra("is_hide_right", true)
        context?.startActivity(intent)

    }

}
