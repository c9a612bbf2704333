/*
 * Drives the question-bank home screen. On initial data load, on resume and whenever the fragment
 * is shown again, it requests the home data, but only if the "is_login" preference is true and a
 * network is present. The response goes to a closure object that receives this fragment. Every tap
 * goes through one onClick, which mostly builds an Intent carrying the current category_id, logs a
 * Umeng event and starts the Intent at the end. The share popup, the reset dialog and the
 * mini-program dialog all read the shared fields questionBean, currentChild and configBean.
 * initView must run before any tap, because it loads configBean, wires the listeners and creates
 * the adapter.
 */
package com.selrario.classroom.model.question

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.home.adapter.CoursesCommonAdapter
import com.selrario.classroom.model.question.activity.ChooseQuestionTypeActivity
import com.selrario.classroom.model.question.activity.PracticeRecordListActivity
import com.selrario.classroom.model.question.activity.QuestionCalendarActivity
import com.selrario.classroom.model.question.activity.QuestionCollectionMainListActivity
import com.selrario.classroom.model.question.activity.QuestionErrorMainListActivity
import com.selrario.classroom.model.question.activity.QuestionRankActivity
import com.selrario.classroom.model.question.activity.QuestionVipActivity
import com.selrario.classroom.model.question.activity.QuestionVipListActivity
import com.selrario.classroom.model.question.activity.RandomPracticeMainActivity
import com.selrario.classroom.model.question.activity.SpecialPracticeDetailActivity
import com.selrario.classroom.model.question.activity.SpecialPracticeMainListActivity
import com.selrario.classroom.model.question.bean.Home
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.AuditUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.widget.TipsDialog
import com.selrario.classroom.widget.pop.CustomPopWindow
import com.selrario.classroom.wxapi.WeChatUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_question.*
import kotlinx.android.synthetic.main.pop_share_question_main.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * When isShowBack is true, initListener makes the back arrow visible. When it is false, the arrow
 * keeps whatever visibility the layout gives it.
 */
class QuestionFragment(var isShowBack: Boolean = true) : BaseFragment(), View.OnClickListener {


    /**
     * Assigned only in initRecycleView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: CoursesCommonAdapter
    /**
     * Nothing in this class assigns it. Every Intent and request reads questionBean?.category_id,
     * so while it is null they carry a null category.
     */
    var questionBean: Home? = null
    /**
     * Read only by jumpMiniProgramPop, which takes the mini-program id and page path from its
     * params.
     */
    var currentChild: Children?=null

    /**
     * The adapter is built on this same list instance, and the item-click handler indexes
     * mList[position]. Swapping in a new list object would let the two disagree.
     */
    var mList: MutableList<CourseCommonBean> = ArrayList()

    /**
     * minNumber and maxNumber are the bounds handed to the daily question-count popup.
     */
    var minNumber: Int = 20
    var maxNumber: Int = 30

    /**
     * The count the popup preselects. The save listener overwrites it before sending the change to
     * the server.
     */
    var realNumber: Int = 30

    /**
     * Read once in initView from preferences. Every share handler dereferences configBean with !!,
     * so a config that fails to parse makes them throw.
     */
    private var json: String? = null
    private var configBean: ConfigBean? = null

    /**
     * Because the refresh runs on every resume, returning from a child screen (for example after
     * switching category) reloads the home data.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("题库首页")
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Skips the request when the user is not logged in or NetworkUtils reports no network
        // type.
        if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
            questionHomeData()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("题库首页")
    }

    /**
     * When the host swaps fragments with hide/show, onResume does not fire. The status-bar setup
     * and the guarded refresh are therefore repeated here, only when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
            if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
                questionHomeData()
            }
        }
    }

    override fun initView() {
        // EventBus throws if the same subscriber registers twice, and initView can run again for a
        // recreated view, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // A missing or malformed "config_bean" string leaves configBean null, which only surfaces
        // later in the share popup.
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)

        // The five statistic numbers use the bold DIN face; study days and today's count use the
        // medium one.
        tv_finish_num.typeface = TextUtil.getBoldDin(requireContext())
        tv_total_num.typeface = TextUtil.getBoldDin(requireContext())
        tv_undo.typeface = TextUtil.getBoldDin(requireContext())
        tv_false_num.typeface = TextUtil.getBoldDin(requireContext())
        tv_right_percent.typeface = TextUtil.getBoldDin(requireContext())

        tv_study_day.typeface = TextUtil.getMediumDin(requireContext())

        tv_today_num.typeface = TextUtil.getMediumDin(requireContext())

        // Only the audited-device case gets the "course list" title. Both other branches show the
        // same "recommended courses" label, and initRecycleView picks its empty view by the same
        // test.
        if (AuditUtil.isHuaweiOrHonorDevices) {
            if (AuditUtil.isHuaweiAudit()) {
                tv_title.text = "课程列表"
            } else {
                tv_title.text = "推荐课程"
            }
        } else {
            tv_title.text = "推荐课程"
        }

        initListener()
        initRecycleView()
    }


    /**
     * Every clickable view points at this fragment's onClick, which tells them apart by view id.
     */
    private fun initListener() {
        iv_back.setOnClickListener(this)
        tv_classify_name.setOnClickListener(this)
        ll_one.setOnClickListener(this)
        ll_two.setOnClickListener(this)
        ll_three.setOnClickListener(this)
        ll_four.setOnClickListener(this)
        ll_five.setOnClickListener(this)
        ll_six.setOnClickListener(this)
        ll_seven.setOnClickListener(this)
        ll_eight.setOnClickListener(this)
        tv_prictice.setOnClickListener(this)
        tv_right_ratio.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        ll_undo_question.setOnClickListener(this)
        ll_error_question.setOnClickListener(this)
        tv_question_num_setting.setOnClickListener(this)
        cl_jump_vip.setOnClickListener(this)
        tv_status.setOnClickListener(this)
        iv_right_arrow.setOnClickListener(this)
        tv_reset.setOnClickListener(this)

        if (isShowBack){
            iv_back.visibility = View.VISIBLE
        }

    }


    /**
     * The empty view is inflated into recycler_view's parent, so it appears whenever mList holds
     * no items.
     */
    private fun initRecycleView() {
        adapter = CoursesCommonAdapter(mList)
        recycler_view.adapter = adapter

        if (AuditUtil.isHuaweiOrHonorDevices) {
            if (AuditUtil.isHuaweiAudit()) {
                adapter?.setEmptyView(
                    R.layout.view_custom_empty_recommend_course_top2,
                    recycler_view.parent as ViewGroup
                )
            } else {
                adapter?.setEmptyView(
                    R.layout.view_custom_empty_recommend_course_top,
                    recycler_view.parent as ViewGroup
                )
            }
        } else {
            adapter?.setEmptyView(
                R.layout.view_custom_empty_recommend_course_top,
                recycler_view.parent as ViewGroup
            )
        }

        recycler_view.layoutManager = LinearLayoutManager(context)
        // Opens the course detail screen for the tapped row, passing that course's course_id.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, CoursesDetailActivity::class.java)
            intent.putExtra("course_id", mList[position].course_id)
            startActivity(intent)
        }
    }


    /**
     * Repeats the same login-and-network guard as onResume before requesting the home data.
     */
    override fun initData() {
        if (SPUtil.getBoolean("is_login") && NetworkUtils.getNetworkType() != NetworkUtils.NetworkType.NETWORK_NO) {
            questionHomeData()
        }
    }

    //首页接口
    internal fun questionHomeData() {
        // Home-data request. Its result is handled by the closure, which is given this fragment
        // and the host activity; requireActivity throws if the fragment is detached.
        HttpClient.request(Api.getInstance().questionHomeData(),
            QuestionFragmentQuestionHomeDataClosure(this, requireActivity()))
    }

    //获取推荐课程列表
    internal fun questionCourseRecommend() {
        // Requests the recommended-course list and hands the response to its own closure, together
        // with this fragment.
        HttpClient.request(Api.getInstance().questionCourseRecommend(),
            QuestionFragmentQuestionCourseRecommendClosure(this, requireActivity()))
    }

    //修改每天练习题目数量
    private fun modifyQuestionEverydayNumber(num: Int) {
        // Sends the chosen daily count for the current category. The closure also receives num.
        val params = JSONObject()
        params["category_id"] = questionBean?.category_id
        params["question_number"] = num

        HttpClient.request(Api.getInstance().modifyQuestionEverydayNumber(params),
            QuestionFragmentModifyQuestionEverydayNumberClosure(this, num, requireActivity()))
    }

    //重置
    private fun questionReset() {
        // Reset request with type 1 and the current category as other_id.
        val params = JSONObject()
        params["type"] = 1
        params["other_id"] = questionBean?.category_id

        HttpClient.request(Api.getInstance().questionReset(params),
            QuestionFragmentQuestionResetClosure(this, requireActivity()))
    }

    /**
     * Branches that should open a screen only set intent; the single startActivity after the when
     * launches it. Branches that show popups, finish the activity or use their own local Intent
     * leave it null.
     */
    override fun onClick(v: View?) {
        var intent: Intent? = null
        when (v?.id) {
            R.id.tv_question_num_setting -> {
                CommonPopUtils.showQuestionNumPop(
                    context,
                    mroot,
                    minNumber,
                    maxNumber,
                    realNumber
                )
                // The save listener is registered again on every tap, after the popup is shown.
                // realNumber is updated before the request, so the next opening preselects the new
                // count even if the request fails.
                CommonPopUtils.setSavaQuestionNumListener {

                    realNumber = it

                    modifyQuestionEverydayNumber(it)


                }
            }

            //切换题库
            R.id.tv_classify_name -> {
                intent = Intent(context, ChooseQuestionTypeActivity::class.java)
                // Passes the current category as rightId so the chooser can mark it.
                intent.putExtra("rightId", questionBean?.category_id)
            }

            //正确率
            R.id.tv_right_ratio -> {
                // Taps within 1000 ms of the previous one (id -1) are ignored, so the
                // accuracy-formula tip opens only once.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    CommonPopUtils.showCommonTips(requireContext(), "提示", "正确率=正确数/本次答题题数","我知道了","")

                }
            }

            R.id.cl_jump_vip -> {

                // Compares the visible label text. "去激活" (activate) shows the activation popup,
                // whose right button opens the VIP list through a local Intent. Any other label
                // opens QuestionVipActivity directly.
                if (tv_status.text == "去激活") {
                    CommonPopUtils.showActivateVipPop(requireContext())
                    CommonPopUtils.setRightClickListener {
                        val intent = Intent(context, QuestionVipListActivity::class.java)
                        intent.putExtra("category_id", questionBean?.category_id)
                        startActivity(intent)
                    }
                } else {
                    intent = Intent(context, QuestionVipActivity::class.java)
                    intent.putExtra("category_id", questionBean?.category_id)
                }

                // Logged on every tap, whichever branch ran, including when only the activation
                // popup was shown.
                UmengEvent.recordQuestion(questionBean?.category_name?:"","精选题库", requireContext())
            }

            //刷题排行
            R.id.ll_five -> {
                intent = Intent(context, QuestionRankActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","刷题排行", requireContext())
            }

            //日历
            R.id.ll_four -> {
                intent = Intent(context, QuestionCalendarActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","日历", requireContext())
            }

            //乱序刷题
            R.id.ll_two -> {
                intent = Intent(context, RandomPracticeMainActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","乱序刷题", requireContext())
            }

            //练习记录
            R.id.ll_eight -> {
                intent = Intent(context, PracticeRecordListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","练习记录", requireContext())
            }

            //去打卡 每日一练
            R.id.tv_prictice -> {
                // question_type 1 with the fixed section name "每日一练" is the daily practice. The
                // mock-exam branch below reuses the same activity with type 3.
                intent = Intent(context, SpecialPracticeDetailActivity::class.java)
                intent.putExtra("question_type", 1)
                intent.putExtra("category_id", questionBean?.category_id)
                intent.putExtra("section_name", "每日一练") //固定传值
                UmengEvent.recordQuestion(questionBean?.category_name?:"","去打卡", requireContext())

            }

            //模拟考试
            R.id.ll_three -> {
                intent = Intent(context, SpecialPracticeDetailActivity::class.java)
                intent.putExtra("question_type", 3)
                intent.putExtra("category_id", questionBean?.category_id)
                intent.putExtra("section_name", "模拟考试") //固定传值
                UmengEvent.recordQuestion(questionBean?.category_name?:"","模拟考试", requireContext())

            }

            //专项练习
            R.id.ll_one, R.id.ll_undo_question -> {
                intent = Intent(context, SpecialPracticeMainListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","专项练习", requireContext())
            }

            //精选题库
            R.id.tv_status, R.id.iv_right_arrow -> {

                // This branch tests a different label from cl_jump_vip. Only "去练习" (practise)
                // opens QuestionVipActivity, and any other text opens the list. For example, with
                // the label "去激活", cl_jump_vip shows the popup while tv_status opens
                // QuestionVipActivityList.
                if (tv_status.text == "去练习") {
                    intent = Intent(context, QuestionVipActivity::class.java)
                    intent.putExtra("category_id", questionBean?.category_id)
                } else {
                    intent = Intent(context, QuestionVipListActivity::class.java)
                    intent.putExtra("category_id", questionBean?.category_id)
                }
                UmengEvent.recordQuestion(questionBean?.category_name?:"","精选题库", requireContext())

            }

            //错误题目
            R.id.ll_six, R.id.ll_error_question -> {
                intent = Intent(context, QuestionErrorMainListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","我的错题", requireContext())
            }

            //收藏
            R.id.ll_seven -> {
                intent = Intent(context, QuestionCollectionMainListActivity::class.java)
                intent.putExtra("category_id", questionBean?.category_id)
                UmengEvent.recordQuestion(questionBean?.category_name?:"","我的收藏", requireContext())

            }

            //分享
            R.id.iv_share -> {
                // The same 1000 ms debounce as the accuracy tip keeps a double tap from stacking
                // two share popups.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)){
                    UmengEvent.recordShare("题库分享",requireContext())
                    showSharePop()
                }

            }

            //返回
            R.id.iv_back -> {
                activity?.finish()
            }

            R.id.tv_reset -> {
                showResetTipsPop()
            }
        }

        // Only reached with a non-null Intent when one of the screen-opening branches above
        // assigned it.
        if (intent != null) {
            startActivity(intent)
        }
    }


    /**
     * Holds the most recent share popup so the link and cancel handlers can dismiss it.
     */
    private var mPopWindow: CustomPopWindow? = null


    /**
     * The builder chain creates the popup and shows it at the bottom of mroot in one call, with a
     * dimmed background and dismissal on outside touches.
     */
    private fun showSharePop() {
        val popView: View =
            LayoutInflater.from(context).inflate(R.layout.pop_share_question_main, null)

        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(popView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(mroot, Gravity.BOTTOM, 0, 0)



        popView.ll_share_wechat.setOnClickListener {
            // Checks for the WeChat client before sharing, otherwise shows a toast. Each of the
            // four share targets passes the configured title, logo, configured URL and current
            // category name, and differs only in the SHARE_MEDIA value.
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {

                val question_share_title = configBean!!.question_share_title
                val question_share_url = configBean!!.question_share_url

                ShareManager.shareUrl(
                    context,
                    question_share_title,
                    R.mipmap.share_logo,
                    question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.WEIXIN
                )
            } else
                ToastUtils.showToastSafe("请先下载微信")

        }

        // Same as the WeChat handler, but targets the WeChat moments feed.
        popView.ll_share_friend.setOnClickListener {

            if (JudgeApplicationIsExistUtils.isWeixinAvilible(requireContext())) {

                val question_share_title = configBean!!.question_share_title
                val question_share_url = configBean!!.question_share_url
                ShareManager.shareUrl(
                    context,
                    question_share_title,
                    R.mipmap.share_logo,
                    question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else
                ToastUtils.showToastSafe("请先下载微信")

        }

        // Targets QQ chat, guarded by a QQ-client check instead.
        popView.ll_share_qq.setOnClickListener {

            if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {

                val question_share_title = configBean!!.question_share_title
                val question_share_url = configBean!!.question_share_url
                ShareManager.shareUrl(
                    context,
                    question_share_title,
                    R.mipmap.share_logo,
                    question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.QQ
                )
            } else
                ToastUtils.showToastSafe("请先下载QQ")

        }

        // Targets Qzone, also guarded by the QQ-client check.
        popView.ll_share_space.setOnClickListener {

            if (JudgeApplicationIsExistUtils.isQQClientAvailable(requireContext())) {

                val question_share_title = configBean!!.question_share_title
                val question_share_url = configBean!!.question_share_url
                ShareManager.shareUrl(
                    context,
                    question_share_title,
                    R.mipmap.share_logo,
                    question_share_url,
                    questionBean?.category_name,
                    SHARE_MEDIA.QZONE
                )

            } else
                ToastUtils.showToastSafe("请先下载QQ")

        }

        popView.ll_share_link.setOnClickListener {
            // Only the link, cancel and close handlers dismiss the popup; the four app-share
            // handlers leave it open.
            mPopWindow?.dissmiss()
            KeyboardUtils.copyToClipboard(context, configBean!!.question_share_url)
        }

        popView.tv_cancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }

        popView.iv_cancel.setOnClickListener {
            mPopWindow?.dissmiss()
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        event.type
    }


    /**
     * Dialog telling the user the category has moved to a mini program, built with the current
     * category name. Touching outside does not close it, so one of the two buttons must be chosen.
     */
    internal fun jumpMiniProgramPop() {
        val dialog =
            TipsDialog(
                requireContext(), "提示", "题库更新，" + questionBean?.category_name
                        + "更改为独立小程序啦~全新分类，快前往小程序刷题练习吧~", "重新选择", "去小程序", 1
            )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setShowRightBtn()
        // The left button reopens the category chooser with the current id, then closes the
        // dialog.
        dialog.setOnLeftClickListener {
            val intent = Intent(context, ChooseQuestionTypeActivity::class.java)
            intent.putExtra("rightId", questionBean?.category_id)
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {
            // Registers with the WeChat API and stops, leaving the dialog open, when no client is
            // installed.
            val iwxapi = WeChatUtil.regToWx(requireContext())
            if (!iwxapi?.isWXAppInstalled!!) {
                ToastUtils.showToastSafe("您还未安装微信客户端")
                return@setOnRightClickListener
            }

            //原始id
            val originId: String? = currentChild?.params?.extend_val
            //拼接路径
            val path: String? = currentChild?.params?.page

            // Launches the mini program using the id and page path from currentChild's params; if
            // currentChild is null both pass as null.
            WeChatUtil.miniProgram(
                iwxapi, originId, path
            )
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Confirmation before wiping all practice data and records. An outside tap or the left button
     * only closes the dialog.
     */
    private fun showResetTipsPop() {
        val dialog =
            TipsDialog(requireContext(), "提示", "重置将清除全部练习数据和练习记录无法恢复，请谨慎选择", "取消", "重置", 1)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setShowRightBtn()
        dialog.setContentGravity(Gravity.CENTER)
        dialog.setLeftTextColor(R.color.text_level3)
        dialog.setRightTextColor(R.color.base_red)
        dialog.setOnLeftClickListener {
            dialog.dismiss()
        }
        dialog.setOnRightClickListener {

            // The reset request is sent before the dialog closes, and its result is handled by the
            // reset closure.
            questionReset()

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Layout that the synthetic view references in this file (tv_status, recycler_view, mroot and
     * others) are bound from.
     */
    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_question
    }

}
