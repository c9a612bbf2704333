/*
 * Shows a paged list of courses that the user can invite friends to buy, filtered through three
 * dropdown panels (category, pay type, sort order), and opens a share sheet for any course.
 * initView builds the list adapter, loads the option lists and wires the panels; only after that
 * can the selection handlers run. Each selection writes one of the shared filter fields
 * (categoryId, isFree, orderField, orderBy), resets currentPage to 1 and calls courseInviteList.
 * courseInviteList sends the current page and all four filters, so paged loads through requestList
 * keep whatever filters were last chosen. Responses go to
 * InviteFriendBuyCourseActivityCourseInviteListClosure, which is given this activity.
 */
package com.selrario.classroom.model.blackbean.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.bean.SHARE_MEDIA
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.MainCourseClassifyBean
import com.selrario.classroom.model.blackbean.adapter.BlackBeanCourseTypeAdapter
import com.selrario.classroom.model.blackbean.adapter.BlackBeanFriendCourseAdapter
import com.selrario.classroom.model.blackbean.adapter.BlackBeanPayTypeAdapter
import com.selrario.classroom.model.blackbean.bean.courseInviteBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.LocalDataHelper
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ShareManager
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.widget.pop.CustomPopWindow

class InviteFriendBuyCourseActivity : BaseListActivity<courseInviteBean>(),View.OnClickListener {
    /**
     * Category options read from the "mune_list_cache" preference, with an entry named 全部 ("all")
     * and id 0 put at index 0, so picking the first row sends category_id 0.
     */
    private var muneList :MutableList<MainCourseClassifyBean> = mutableListOf()
    private var payList :MutableList<LocalData> = mutableListOf()
    private var orderList :MutableList<LocalData> = mutableListOf()
    private var sectionCount = ""
    /**
     * Sent as is_free on every request; it stays -1 until a pay-type option is picked.
     */
    private var isFree = -1
    private lateinit var adapter: BlackBeanFriendCourseAdapter
    private lateinit var courseTypeAdapter: BlackBeanCourseTypeAdapter
    private lateinit var payTypeAdapter: BlackBeanPayTypeAdapter
    private lateinit var orderTypeAdapter: BlackBeanPayTypeAdapter
    /**
     * Starting sort values; they match what option id 1 sets in changeOrderSelectItem.
     */
    private var orderField ="default"
    private var orderBy ="desc"
    private var categoryId = 0
    /**
     * Parsed from the "config_bean" preference in initView; its h5_domain is the base of every
     * share link.
     */
    private var configBean: ConfigBean? = null
    private var json: String? = null
    /**
     * Kept as a field so the cancel button inside the share sheet can dismiss the popup that
     * created it.
     */
    private var mPopWindow: CustomPopWindow? = null
    override fun initView() {
        setPaging(true)
        setTitle("邀请好友购买课程")
        json = SPUtil.getString("config_bean")
        configBean = GsonUtil.GsonToBean(json, ConfigBean::class.java)
        // The adapter wraps mDatas from BaseListActivity, so rows the base list loads are the rows
        // these click handlers index by position.
        adapter = BlackBeanFriendCourseAdapter(mDatas)
        setAdapter(adapter)
        // The invite button builds a share subtitle from the first teacher (empty when there is
        // none) and the section count. For example, teacher "T" and section_count 12 give "T
        // 课时:12节".
        adapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == R.id.tv_inivte){
                val courseId = adapter.data?.get(i)?.course_id
                val courseTitle = adapter.data?.get(i)?.name?:""
                val teacher1 = adapter.data?.get(i)?.teachers?.getOrNull(0)?:""
                showSharePop(courseId,courseTitle,"${teacher1}    课时:${adapter.data?.get(i)?.section_count}节")
                }

        }

        // Tapping anywhere else on a row opens the course detail screen, passing the row's
        // course_id under the key "course_id".
        adapter.setOnItemClickListener { _, _, i ->
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            intent.putExtra("course_id",adapter.data?.get(i)?.course_id)
            startActivity(intent)
        }
        super.initView()
        // The category list is replaced here, after super.initView. The 全部 entry is then inserted
        // at index 0 and starts out selected.
        muneList = (GsonUtil.GsonToList(
            SPUtil.getString("mune_list_cache"),
            MainCourseClassifyBean::class.java
        ))
        muneList.add(0, MainCourseClassifyBean(listOf(), listOf(), "", 0, "全部", true, 0))
        payList = LocalDataHelper.coursePayType()
        orderList = LocalDataHelper.courseOrderType()
        // initRecycleView must run after muneList, payList and orderList are assigned. The
        // adapters keep these list objects, and the change*SelectItem methods change the same
        // lists and then call notifyDataSetChanged.
        initListener()
        initRecycleView()
    }

    /**
     * The three header buttons open their panels, and each view_empty area closes its matching
     * panel; onClick handles both kinds of view.
     */
    private fun initListener() {
        findViewById<LinearLayoutCompat>(R.id.ll_left).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_middle).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.ll_right).setOnClickListener(this)
        findViewById<View>(R.id.view_empty1).setOnClickListener(this)
        findViewById<View>(R.id.view_empty2).setOnClickListener(this)
        findViewById<View>(R.id.view_empty3).setOnClickListener(this)}

    private fun initRecycleView() {

        courseTypeAdapter = BlackBeanCourseTypeAdapter(muneList)
        findViewById<RecyclerView>(R.id.recycler_view_course_type).adapter = courseTypeAdapter
        // Categories are laid out in a three-column grid. Pay and sort options are single-column
        // lists that share one adapter class.
        findViewById<RecyclerView>(R.id.recycler_view_course_type).layoutManager =
            GridLayoutManager(mContext, 3)

        courseTypeAdapter.setOnItemClickListener { _, _, i ->
            changeCourseSelectItem(i)
        }
        payTypeAdapter = BlackBeanPayTypeAdapter(payList)
        findViewById<RecyclerView>(R.id.recycler_view_pay_type).adapter = payTypeAdapter
        findViewById<RecyclerView>(R.id.recycler_view_pay_type).layoutManager =
            LinearLayoutManager(mContext)
        payTypeAdapter.setOnItemClickListener { _, _, i ->
            changePaySelectItem(i)
        }
        orderTypeAdapter = BlackBeanPayTypeAdapter(orderList)
        findViewById<RecyclerView>(R.id.recycler_view_order_type).adapter = orderTypeAdapter
        findViewById<RecyclerView>(R.id.recycler_view_order_type).layoutManager =
            LinearLayoutManager(mContext)
        orderTypeAdapter.setOnItemClickListener { _, _, i ->
            changeOrderSelectItem(i)
        }
    }
    /**
     * Called for paging by BaseListActivity; it reuses the current filter fields and currentPage
     * as they stand.
     */
    override fun requestList() {
        courseInviteList()
    }


    private fun courseInviteList() {
        // Request body keys: page, category_id, is_free, order_field, order_by. Every call sends
        // all five, so a filter changed in one panel is combined with the others' last values.
        val suggestion = JSONObject()
        suggestion.put("page", currentPage)
        suggestion.put("category_id", categoryId)
        suggestion.put("is_free", isFree)
        suggestion.put("order_field",orderField)
        suggestion.put("order_by",orderBy)
        HttpClient.request(
            loading, Api.instance.courseInviteList(suggestion),
            InviteFriendBuyCourseActivityCourseInviteListClosure(this)
        )

    }


    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_friend_buy_course
    }

    /**
     * The color argument is ignored. Status and navigation bars are always white, with
     * autoDarkModeEnable switching icon contrast to suit.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

    }

    override fun onClick(v: View?) {
        // Header taps open a panel. view_empty1, view_empty2 and view_empty3 close the course, pay
        // and sort panels and turn their arrows back down.
        when (v?.id) {
            R.id.ll_left ->
                showCourseTypePop()
            R.id.ll_middle ->
                showPayTypePop()
            R.id.ll_right ->
                //选择排序
                showOrderTypePop()
            R.id.view_empty1 -> {
                findViewById<LinearLayoutCompat>(R.id.ll_course_type).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_course_type).setImageResource(R.mipmap.black_bean_arrow_down)
            }
            R.id.view_empty2 -> {
                findViewById<LinearLayoutCompat>(R.id.ll_pay_type).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.black_bean_arrow_down)
            }
            R.id.view_empty3 -> {
                findViewById<LinearLayoutCompat>(R.id.ll_order_type).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_order_type).setImageResource(R.mipmap.black_bean_arrow_down)
            }
        }

    }


    /**
     * At most one panel is shown at a time: opening this one hides the other two and points only
     * its own arrow up. Tapping the same header again leaves the panel open, because the check
     * only ever makes it visible.
     */
    private fun showCourseTypePop() {
        if (findViewById<LinearLayoutCompat>(R.id.ll_course_type).visibility == View.GONE) {
            findViewById<LinearLayoutCompat>(R.id.ll_course_type).visibility = View.VISIBLE
        }
        findViewById<LinearLayoutCompat>(R.id.ll_pay_type).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_order_type).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_course_type).setImageResource(R.mipmap.black_bean_arrow_up)
        findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.black_bean_arrow_down)
        findViewById<ImageView>(R.id.iv_order_type).setImageResource(R.mipmap.black_bean_arrow_down)

    }

    /**
     * Same exclusive-panel rule as showCourseTypePop, applied to the pay-type panel.
     */
    private fun showPayTypePop() {
        if (findViewById<LinearLayoutCompat>(R.id.ll_pay_type).visibility == View.GONE) {
            findViewById<LinearLayoutCompat>(R.id.ll_pay_type).visibility = View.VISIBLE
        }
        findViewById<LinearLayoutCompat>(R.id.ll_course_type).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_order_type).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_course_type).setImageResource(R.mipmap.black_bean_arrow_down)
        findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.black_bean_arrow_up)
        findViewById<ImageView>(R.id.iv_order_type).setImageResource(R.mipmap.black_bean_arrow_down)

    }

    /**
     * Same exclusive-panel rule, applied to the sort panel.
     */
    private fun showOrderTypePop() {
        if (findViewById<LinearLayoutCompat>(R.id.ll_order_type).visibility == View.GONE) {
            findViewById<LinearLayoutCompat>(R.id.ll_order_type).visibility = View.VISIBLE
        }
        findViewById<LinearLayoutCompat>(R.id.ll_pay_type).visibility = View.GONE
        findViewById<LinearLayoutCompat>(R.id.ll_course_type).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_course_type).setImageResource(R.mipmap.black_bean_arrow_down)
        findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.black_bean_arrow_down)
        findViewById<ImageView>(R.id.iv_order_type).setImageResource(R.mipmap.black_bean_arrow_up)

    }

    /**
     * Picking a category closes the panel, keeps exactly one isSelect flag set, copies that item's
     * id into categoryId and shows its name in green.
     */
    private fun changeCourseSelectItem(position:Int) {
        findViewById<LinearLayoutCompat>(R.id.ll_course_type).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_course_type).setImageResource(R.mipmap.black_bean_arrow_down)

        for (i in 0 until muneList.size) {
            muneList[i].isSelect = false
        }
        muneList[position].isSelect = true
        categoryId = muneList[position].id
        findViewById<TextView>(R.id.tv_course_type).text = muneList[position].name
        findViewById<TextView>(R.id.tv_course_type).setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
        // Paging goes back to 1 before the request, so the new filter is loaded from the first
        // page and not from the page reached while scrolling.
        currentPage = 1
        courseInviteList()
        courseTypeAdapter.notifyDataSetChanged()

    }
    /**
     * Single-select like the category panel. The option's id becomes isFree, and a null id is sent
     * as 0.
     */
    private fun changePaySelectItem(position:Int) {
        findViewById<ImageView>(R.id.iv_pay_type).setImageResource(R.mipmap.black_bean_arrow_down)
        findViewById<LinearLayoutCompat>(R.id.ll_pay_type).visibility = View.GONE
        for (i in 0 until payList.size) {
            payList[i].selected = false
        }
        payList[position].selected = true
        isFree = payList[position].id?:0
        findViewById<TextView>(R.id.tv_pay_type).text = payList[position].name
        findViewById<TextView>(R.id.tv_pay_type).setTextColor(ContextCompat.getColor(mContext,R.color.base_green))
        currentPage = 1
        courseInviteList()
        payTypeAdapter.notifyDataSetChanged()
    }

    /**
     * Single-select like the other panels. The option id is then mapped to a sort field and
     * direction below.
     */
    private fun changeOrderSelectItem(position:Int) {
        findViewById<ImageView>(R.id.iv_order_type).setImageResource(R.mipmap.black_bean_arrow_down)
        findViewById<LinearLayoutCompat>(R.id.ll_order_type).visibility = View.GONE
        for (i in 0 until orderList.size) {
            orderList[i].selected = false
        }
        orderList[position].selected = true
        findViewById<TextView>(R.id.tv_order_type).text = orderList[position].name
        findViewById<TextView>(R.id.tv_order_type).setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.base_green
            )
        )
        // Id 1 gives default/desc, 2 gives sale_number/desc, 3 gives price/asc and 4 gives
        // price/desc. Any other id keeps the previous sort values but still reloads page 1.
        when (orderList[position].id) {
            1 -> {
                //综合排序
                orderField ="default"
                orderBy ="desc"
            }
            2 -> {
                //热卖
                orderField ="sale_number"
                orderBy ="desc"
            }
            3 -> {
                //价格升序
                orderField ="price"
                orderBy ="asc"
            }
            4 -> {
                //价格降序
                orderField ="price"
                orderBy ="desc"
            }
        }
        currentPage = 1
        courseInviteList()
        orderTypeAdapter.notifyDataSetChanged()
    }

    /**
     * courseId and shareTitle come from the tapped row. sectionCount here is the subtitle built in
     * initView, not the sectionCount field. A share event is recorded before the sheet is built.
     */
    private fun showSharePop(courseId: Int?,shareTitle:String,sectionCount:String) {
        UmengEvent.recordShare("邀请好友购买课程分享",mContext)
        val shares = LayoutInflater.from(mContext).inflate(R.layout.pop_share, null)
        SPUtil.getString("user_nickname")
        val invitationCode = SPUtil.getString("user_invite_code")
        // With h5_domain "D", course 42 and invite code "X", the link is
        // "DcourseDetail/42?ic=X&cd=42", so the course id is sent twice.
        val targetUrl = "${configBean?.h5_domain}courseDetail/$courseId?ic=${invitationCode}&cd=${courseId}"
        // The clipboard text wraps that same link with a prefix and the course title in 「」, for
        // pasting into other apps.
        val token = "【示例学院】" + configBean?.h5_domain + "courseDetail/$courseId?ic=${invitationCode}&cd=${courseId} 「${shareTitle}」点击链接直接打开 或者 复制后在APP中打开"
        // The sheet spans the full width at the bottom of layout_base, dims the screen to alpha
        // 0.4 and closes on an outside touch.
        mPopWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)//设置popwindow以外区域是否可以点击
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(shares)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create()
            .showAtLocation(findViewById<RelativeLayout>(R.id.layout_base), Gravity.BOTTOM, 0, 0)

        // Both WeChat targets (chat and moments) first check that WeChat is installed and
        // otherwise show a toast. Either way the sheet stays open.
        shares.findViewById<TextView>(R.id.tv_share_wechat).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle,
                    R.mipmap.share_logo,
                    targetUrl,
                    sectionCount,
                    SHARE_MEDIA.WEIXIN
                )
            } else ToastUtils.showToastSafe("请先下载微信")
        }
        shares.findViewById<TextView>(R.id.tv_share_circle_of_friends).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isWeixinAvilible(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle,
                    R.mipmap.share_logo,
                    targetUrl,
                    sectionCount,
                    SHARE_MEDIA.WEIXIN_CIRCLE
                )
            } else ToastUtils.showToastSafe("请先下载微信")
        }
        // The QQ and Qzone buttons use the QQ-client check in the same way.
        shares.findViewById<TextView>(R.id.tv_share_qq).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle, R.mipmap.share_logo,
                    targetUrl, sectionCount, SHARE_MEDIA.QQ
                )
            } else ToastUtils.showToastSafe("请先下载QQ")
        }
        shares.findViewById<TextView>(R.id.tv_share_space).setOnClickListener {
            if (JudgeApplicationIsExistUtils.isQQClientAvailable(mContext)) {
                ShareManager.shareUrl(
                    mContext,
                    shareTitle, R.mipmap.share_logo,
                    targetUrl, sectionCount, SHARE_MEDIA.QZONE
                )
            } else ToastUtils.showToastSafe("请先下载QQ")
        }
        // The copy-link button only copies the text built above; it neither dismisses the sheet
        // nor shows any confirmation.
        shares.findViewById<TextView>(R.id.tv_share_link).setOnClickListener {
            KeyboardUtils.copyToClipboard(mContext, token)
        }
        // Dismisses through the stored mPopWindow reference.
        shares.findViewById<TextView>(R.id.tv_share_cancel).setOnClickListener {
            mPopWindow?.dissmiss()
        }
    }
}
