/*
 * Drives a question-bank home screen: it shows practice statistics, a list of recommended courses
 * and a grid of entries that open practice, error, collection, ranking, calendar and record
 * screens, plus a share popup. The home data is requested in initData, again when the fragment is
 * shown after being hidden, and on a classify-change event, but only while logged in and online.
 * Every navigation entry passes questionBean's category_id, so these screens depend on
 * questionBean having been filled in. initView must run after the view exists, because every setup
 * step looks views up through requireView().
 */
package com.selrario.classroom.model.question

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseFragment
import com.selrario.classroom.bean.Children
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.CourseCommonBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.model.question.activity.ChooseQuestionTypeActivity
import com.selrario.classroom.model.question.activity.PracticeRecordListActivity
import com.selrario.classroom.model.question.activity.QuestionCalendarActivity
import com.selrario.classroom.model.question.activity.QuestionCollectionMainActivity
import com.selrario.classroom.model.question.activity.QuestionErrorMainActivity
import com.selrario.classroom.model.question.activity.QuestionRankActivity
import com.selrario.classroom.model.question.activity.RandomPracticeMainActivity
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity
import com.selrario.classroom.model.question.activity.SpecialPracticeMainActivity
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuestionOldFragment(var isShowBack: Boolean) : BaseFragment(), View.OnClickListener {
    /**
     * The no-argument constructor lets the system recreate the fragment on its own; in that case
     * isShowBack is restored from the saved state in onCreate.
     */
    constructor() : this(true)

    /**
     * A first creation has a null bundle, so the constructor value stays; after recreation the
     * saved flag replaces the default true from the no-argument constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBack = savedInstanceState?.getBoolean("is_show_back", isShowBack) ?: isShowBack
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that onCreate reads, so the back-button choice survives
        // recreation.
        outState.putBoolean("is_show_back", isShowBack)
    }


    /**
     * Created in initRecycleView, which initView calls; touching it before initView has run throws
     * because it is lateinit.
     */
    lateinit var adapter: CoursesCommonAdapter
    /**
     * Raw config JSON read from SPUtil in initView; kept only so it can be parsed into configBean.
     */
    private var json: String? = null
    /**
     * Parsed config whose share title and share URL fill every share action in showSharePop.
     */
    private var configBean: ConfigBean? = null
    /**
     * Refers to the most recent share popup; each showSharePop call replaces it, and the copy-link
     * and cancel handlers dismiss through it.
     */
    private var mPopWindow: CustomPopWindow? = null
    /**
     * Not assigned in this class; while it is null every category_id extra below is null, the
     * daily-practice check fails and the share text has no category name.
     */
    var questionBean: Home? = null
    /**
     * The adapter is built over this same list, so the item click handler can index it directly
     * with the adapter position.
     */
    var mList: MutableList<CourseCommonBean> = ArrayList()
    /**
     * Read only by the mini-program button in jumpMiniProgramPop; if it is null, null extend_val
     * and page values are passed on.
     */
    var currentChild: Children? = null

    override fun initView() {
        // EventBus throws when the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        // The statistics counters use the bold DIN face and the study-day and today counters below
        // use the medium face.
        requireView().findViewById<TextView>(R.id.tv_finish_num).typeface =
            TextUtil.getBoldDin(requireContext())
        requireView().findViewById<TextView>(R.id.tv_total_num).typeface =
            TextUtil.getBoldDin(requireContext())
        requireView().findViewById<TextView>(R.id.tv_undo).typeface =
            TextUtil.getBoldDin(requireContext())
        requireView().findViewById<TextView>(R.id.tv_false_num).typeface =
            TextUtil.getBoldDin(requireContext())
        requireView().findViewById<TextView>(R.id.tv_right_percent).typeface =
            TextUtil.getBoldDin(requireContext())

        requireView().findViewById<TextView>(R.id.tv_study_day).typeface =
            TextUtil.getMediumDin(requireContext())
        requireView().findViewById<TextView>(R.id.tv_today_num).typeface =
            TextUtil.getMediumDin(requireContext())

        // The title text depends on the AuditUtil checks: only a matching device in audit mode
        // gets the course-list title, every other case gets the recommended-courses title.
        if (AuditUtil.isHuaweiOrHonorDevices) {
            if (AuditUtil.isHuaweiAudit()) {
                requireView().findViewById<TextView>(R.id.tv_title).setText("课程列表")
            } else {
                requireView().findViewById<TextView>(R.id.tv_title).setText("推荐课程")
            }
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).setText("推荐课程")
        }

        initListener()
        initRecycleView()
    }


    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_classify_name).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_one).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_two).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_three).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_four).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_five).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_six).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_seven).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_eight).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_prictice).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_right_ratio).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_share).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_undo_question)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_error_question)
            .setOnClickListener(this)

        // There is no else branch, so when isShowBack is false the back icon keeps whatever
        // visibility the layout gives it.
        if (isShowBack) {
            requireView().findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        }
    }


    private fun initRecycleView() {
        // The adapter holds mList itself, so any code that fills mList and notifies the adapter
        // updates the list without creating a new adapter.
        adapter = CoursesCommonAdapter(mList)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setAdapter(adapter)

        // The empty-view layout follows the same AuditUtil branches as the title: the audit case
        // gets one layout and both other cases share the second; it is inflated into the
        // RecyclerView's parent.
        if (AuditUtil.isHuaweiOrHonorDevices) {
            if (AuditUtil.isHuaweiAudit()) {
                adapter.setEmptyView(
                    R.layout.upush_notification_shade_layout,
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup?
                )
            } else {
                adapter.setEmptyView(
                    R.layout.upush_notification_banner_layout,
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup?
                )
            }
        } else {
            adapter.setEmptyView(
                R.layout.upush_notification_banner_layout,
                requireView().findViewById<RecyclerView>(R.id.recycler_view).parent as ViewGroup?
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(context)

        // Position i indexes mList, which backs the adapter; the chosen course's course_id is
        // passed to the detail screen.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", mList.get(i).course_id)
            startActivity(intent)

        }
    }

    override fun initData() {
        // Skips the request when the login flag is false or there is no network, so the screen
        // keeps its previous or empty content.
        if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
            questionHomeData()
        }
    }


    private fun questionHomeData() {
        // Sends the home-data request; the response is handled by the closure, which gets this
        // fragment and its activity.
        HttpClient.request(Api.getInstance().questionHomeData(), QuestionOldFragmentQuestionHomeDataClosure(this,this.requireActivity()))
    }

    /**
     * Not called in this class; internal so other code in the module can request the recommended
     * courses.
     */
    internal fun questionCourseRecommend() {
        HttpClient.request(Api.getInstance().questionCourseRecommend(), QuestionOldFragmentQuestionCourseRecommendClosure(this,this.requireActivity()))
    }

    override fun onResume() {
        super.onResume()
        // Status and navigation bar colours are reapplied each time the fragment resumes.
        ImmersionBar.with(this)
            .statusBarColor(R.color.tooltip_background_dark)
            .navigationBarColor(R.color.view_line)   // 底部导航栏颜色
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Showing or hiding a fragment with a transaction does not call onResume, so the bar styling
     * and the data refresh are repeated here whenever the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.tooltip_background_dark)
                .navigationBarColor(R.color.view_line)   // 底部导航栏颜色
                .statusBarDarkFont(true)
                .init()
            // Same login and network gate as initData.
            if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                questionHomeData()
            }
        }
    }


    override fun onClick(v: View?) {
        // intent stays null for actions that don't open a screen (share, tips, back) and for a blocked
        // daily practice, so nothing is started.
        var intent: Intent? = null
        when (v?.id) {
            // Both the first grid entry and the undone-questions row open the same
            // special-practice screen.
            R.id.ll_one, R.id.ll_undo_question -> {
                intent = Intent(
                    context, SpecialPracticeMainActivity::class.java).apply{
                        putExtra("category_id", questionBean?.category_id)
                }
            }

            R.id.tv_prictice -> {
                // Only is_learn equal to 0 opens daily practice; a value of 1, any other value, or
                // a null questionBean gives false and shows the already-done toast instead.
                val isCanDo = questionBean?.is_learn == 0
                if (!isCanDo) {
                    ToastUtils.showToastSafe("您已完成今日练习")
                } else {
                    intent = Intent(context, SpecialPracticeDetailActivity::class.java)
                    // question_type tells SpecialPracticeDetailActivity which mode to use: 1 opens
                    // daily practice here and 3 opens the mock exam under ll_three.
                    intent.putExtra("question_type", 1)
                    intent.putExtra("category_id", questionBean?.category_id)
                    intent.putExtra("section_name", "每日一练")
                }
            }
            R.id.ll_seven -> {
                intent=Intent(context, QuestionCollectionMainActivity::class.java)
                intent.putExtra("category_id",questionBean?.category_id)
            }

            // The error-question row and the sixth grid entry share one destination.
            R.id.ll_error_question,R.id.ll_six -> {
                intent=Intent(context, QuestionErrorMainActivity::class.java)
                intent.putExtra("category_id",questionBean?.category_id)
            }

            R.id.ll_five -> {
                intent = Intent(context, QuestionRankActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
            }

            R.id.ll_four -> {
                intent = Intent(context, QuestionCalendarActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
            }

            // Opens the same detail screen as daily practice but with question_type 3 and a
            // different section name.
            R.id.ll_three -> {
                intent = Intent(context, SpecialPracticeDetailActivity::class.java)
                intent.putExtra("question_type", 3)
                intent.putExtra("category_id", questionBean?.category_id)
                intent.putExtra("section_name", "模拟考试")
            }

            R.id.ll_two -> {
                intent = Intent(context, RandomPracticeMainActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
            }

            R.id.ll_eight -> {
                intent = Intent(context, PracticeRecordListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
            }

            R.id.iv_share -> {
                // The popup is shown only when ButtonUtils.isFastDoubleClick returns false for
                // these arguments; the tips button below passes the same arguments.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    showSharePop()
                }
            }

            R.id.tv_right_ratio -> {
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // Shows a tips popup with the accuracy formula: correct answers divided by
                    // questions answered this time.
                    CommonPopUtils.showCommonTips(
                        requireContext(),
                        "提示",
                        "正确率=正确数/本次答题题数",
                        "我知道了",
                       ""
                    )
                }
            }

            R.id.iv_back -> {
                // Finishes the host activity rather than popping the fragment.
                activity?.finish()
            }

            // This passes the category id under the extra name rightId, not category_id as the
            // other screens do.
            R.id.tv_classify_name->{
                intent=Intent(context, ChooseQuestionTypeActivity::class.java).apply{
                    putExtra("rightId",questionBean?.category_id)
                }
            }

        }
        // Every branch that builds an Intent reaches this single startActivity call.
        if(intent!=null) {
            startActivity(intent)
        }
    }

    private fun showSharePop() {
        // The share layout is inflated without a parent; the popup builder sizes it to full width
        // and wrapped height.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.pop_share_question_main, null)
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(inflate)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.7f)
            .create()
        // Anchored to the root view at the bottom with zero offset, using the bottom dialog
        // animation and a 0.7 dimmed background.
        mPopWindow!!.showAtLocation(requireView().findViewById(R.id.mroot), Gravity.BOTTOM, 0, 0)
        // The WeChat friend and moments handlers both check that the WeChat client is installed,
        // then share the configured title and URL with the category name; if it is missing a toast
        // asks the user to install it.
        inflate.findViewById<View>(R.id.ll_share_wechat).setOnClickListener {
            val isQQ = JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())
            if (isQQ) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.question_setting_black,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.WEIXIN
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        inflate.findViewById<View>(R.id.ll_share_friend).setOnClickListener {
            val isQQ = JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())
            if (isQQ) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.question_setting_black,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else {
                ToastUtils.showToastSafe("请先下载微信")
            }
        }
        // The QQ and QZone handlers check for the QQ client instead; all four share handlers
        // differ only in the SHARE_MEDIA target.
        inflate.findViewById<View>(R.id.ll_share_qq).setOnClickListener {
            val isQQ = JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())
            if (isQQ) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.question_setting_black,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.QQ
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        inflate.findViewById<View>(R.id.ll_share_space).setOnClickListener {
            val isQQ = JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())
            if (isQQ) {
                ShareManager.shareUrl(
                    context,
                    configBean!!.question_share_title,
                    R.mipmap.question_setting_black,
                    configBean!!.question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.QZONE
                )
            } else {
                ToastUtils.showToastSafe("请先下载QQ")
            }
        }
        inflate.findViewById<View>(R.id.ll_share_link).setOnClickListener {
            // Only the copy-link, cancel and close-icon actions close the popup; after a share it stays
            // open.
            mPopWindow?.dissmiss()
            // Copies the configured question share URL after the popup has been dismissed.
            KeyboardUtils.copyToClipboard(
                context,
                configBean!!.question_share_url
            )
        }
        // The cancel text and the cancel icon both only dismiss the popup.
        inflate.findViewById<View>(R.id.tv_cancel).setOnClickListener { mPopWindow?.dissmiss() }
        inflate.findViewById<View>(R.id.iv_cancel).setOnClickListener { mPopWindow?.dissmiss() }
    }


    /**
     * Runs on the main thread, so the request starts from the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        // Only the classify-change event reloads the home data; all other MyEvent types are
        // ignored.
        if (event.type == MyEvent.CHANGE_QUESTION_CLASSIFY) {
            questionHomeData()
        }
    }


    /**
     * Not called in this class; builds a dialog saying the current category has become a separate
     * mini program and names it with questionBean's category_name.
     */
    internal fun jumpMiniProgramPop() {
        val dialog = TipsDialog(
            requireContext(),
            "提示",
            "题库更新，${questionBean?.category_name}更改为独立小程序啦~全新分类，快前往小程序刷题练习吧~",
            "重新选择",
            "去小程序",
            1
        )
        // Touching outside the dialog does not close it, so the user has to pick one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setShowRightBtn()
        // The left button reopens the category chooser with the current category id under rightId,
        // then closes the dialog.
        dialog.setOnLeftClickListener {
            startActivity(Intent(context, ChooseQuestionTypeActivity::class.java).apply{
                putExtra("rightId", questionBean?.category_id)
            })
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            // If the WeChat client is missing, the right button only shows a toast and returns
            // without dismissing, so the dialog stays open and the user can still choose the left
            // button.
            val iwxapi = WeChatUtil.regToWx(requireContext())
            if (!iwxapi?.isWXAppInstalled!!) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnRightClickListener
            }
            val extend_val: String? = currentChild?.params?.extend_val
            val page: String? = currentChild?.params?.page
            // Opens the mini program using the extend_val and page values from currentChild's
            // params.
            WeChatUtil.miniProgram(iwxapi, extend_val, page)

            dialog.dismiss()
        }
        dialog.show()
    }
    override fun getLayoutResourceID(): Int {
        // Provides the layout in which every findViewById call in this fragment looks up its
        // views.
        return R.layout.fragment_question_old
    }

}
