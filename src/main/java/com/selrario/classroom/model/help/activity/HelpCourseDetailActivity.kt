/*
 * Shows one group-buy team for a course: its header, members, countdown and a single action button
 * whose job depends on the team's state. loadData and onResume both call getTeamBuyRecord, and its
 * callback fills the views, the share fields, courseId and limitCount. The callback also sets the
 * action button's label, and the click listener in initListener chooses what to do by reading that
 * label back. A TimerTask started once on the first response counts countdownTime down each
 * second, while every later response resets countdownTime from the server's end time.
 */
package com.selrario.classroom.model.help.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.help.adapter.TeamMemberAdapter
import com.selrario.classroom.model.help.bean.InTeamList
import com.selrario.classroom.model.help.bean.Members
import com.selrario.classroom.model.help.bean.TeamBuyRecordDetailBean
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.UmengEvent
import com.selrario.classroom.utils.pop.CommonPopUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_help_course_detail.*
import unnamed.MyCallBack

class HelpCourseDetailActivity : BaseActivity() {
    /**
     * Read from the launching intent, with 0 if the extra is missing. It is sent with both team
     * requests and is the last segment of the shared invite link.
     */
    internal var teamBuyRecordId = 0
    internal var adapter: TeamMemberAdapter? = null
    /**
     * Milliseconds left until the team's end time. The network callback writes it and the timer
     * thread both reads and decrements it.
     */
    internal var countdownTime: Long = 0
    internal var shareName = ""
    internal var shareDes = ""
    internal var configBean: ConfigBean? = null
    private var bean: InTeamList? = null
    internal var courseId = 0
    /**
     * Stays true until the first detail response is handled, so the course header is filled and
     * the timer is scheduled exactly once.
     */
    internal var isFirst = true
    internal var limitCount = 0

    override fun loadViewLayout() {
        setContentView(R.layout.activity_help_course_detail)
        // The stored config supplies app_h5_url, which is the prefix of the invite link built in
        // the click listener and in the placeholder-member click.
        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        initListener() //监听事件
    }

    private fun initListener() {
        // The action depends on the label last set by getTeamBuyRecord: invite opens the share
        // popup, "go home" opens HelpMainActivity, "join" asks for confirmation or login, and
        // "study now" reports study progress. Any other text does nothing.
        tv_status.setOnClickListener {
            if (tv_status.text == "邀请好友组队") {
                UmengEvent.recordShare("组队分享", mContext)
                CommonPopUtils.showSharePop(
                    mContext,
                    rootView,
                    "邀请好友组队",
                    "【组队邀请】$shareName",
                    configBean?.app_h5_url + "teamCourse/" + teamBuyRecordId,
                    shareDes
                )
            } else if (tv_status.text == "前往首页") {
                val intent = Intent(mContext, HelpMainActivity::class.java)
                mContext.startActivity(intent)
            } else if (tv_status.text == "加入队伍") {
                if (SPUtil.getBoolean("is_login")) {
                    // The rules text uses limitCount from the latest detail response, so it shows
                    // 0 if the response has not arrived yet.
                    CommonPopUtils.showHelpPop(
                        mContext,
                        "1、有效期内人数不足${limitCount}人，则组队失败\n2、组队期间不能手动结束组队\n3、组队成功后，所有队员均可免费获得课程\n4、同一账号最多能加入2个组队中的队伍",
                        "取消",
                        "加入队伍"
                    )
                    CommonPopUtils.setRightClickListener {
                        // Ignores a second confirmation within 1000 ms, so a quick double tap
                        // sends only one join request.
                        if (!ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                            //防抖动
                            activityTeamBuyJoin() //加入组队
                        }
                    }
                } else {
                    val intent = Intent(mContext, LoginActivity::class.java)
                    mContext.startActivity(intent)
                }
            } else if (tv_status.text == "立即学习") {
                userStudySection() //学习记录上报
            }
        }
    }

    override fun loadData() {
        teamBuyRecordId = intent.getIntExtra("team_buy_record_id", 0)
        getTeamBuyRecord() //组队详情
    }

    override fun onResume() {
        super.onResume()
        // Refetching here means the labels show the current state after returning from login or
        // other screens, for example "join" becoming "study now" or "go home".
        getTeamBuyRecord() //组队详情
    }

    //组队详情
    internal fun getTeamBuyRecord() {
        val obj = JSONObject()
        obj["team_buy_record_id"] = teamBuyRecordId!!
        HttpClient.request(loading, Api.getInstance().activityTeamBuyRecord(obj), object : MyCallBack<TeamBuyRecordDetailBean?>(this) {
            override fun onSuccess(data: TeamBuyRecordDetailBean?) {
                if (data != null) {
                    val course = data.course
                    if (course != null) {
                        if (isFirst) {
                            ImageUtil.LoadImage(mContext, course.cover, iv_cover)
                            tv_name.text = course.name
                            // study_end_at is in Unix seconds, so it is multiplied by 1000 before
                            // being formatted as a date.
                            tv_time.text = "课程有效期：" + TimeUtil.unixTimestamp2BeijingTime(course.study_end_at.toLong() * 1000, "yyyy-MM-dd")
                            tv_section.text = "课时:" + course.section_count + "节"
                            tv_price.text = SpanUtil.setTextViewSizeSpannable("￥" + ArithUtil.subZero(course.price), 1, 20f, 32f)
                            tv_price.typeface = TextUtil.getMediumDin(mContext!!)
                            title = course.name
                            shareName = course.name
                            shareDes = "加入队伍，一起免费学习此课程"
                        }
                    }
                }
                if (data != null) {
                    courseId = data.course_id
                    // Example: if end_at is 3600 seconds after now, the countdown starts at about
                    // 3,600,000 ms. A past end_at gives a negative value, and the timer then shows
                    // zeros.
                    countdownTime = data.end_at.toLong() * 1000 - System.currentTimeMillis()
                    if (isFirst) {
                        Timer().schedule(timer, 0, 1000)
                        // Cleared only after the header block above has already used it. Clearing
                        // it any earlier would skip the header on the first load.
                        isFirst = false
                    }
                    tv_rule1.text = "1、有效期内人数不足" + data.limit_count + "人，则组队失败\n2、组队期间不能手动结束组队\n3、组队成功后，所有队员均可免费获得课程\n4、同一账号最多能加入2个组队中的队伍"

                    //设置队员信息，空位用占位成员补齐
                    val list: MutableList<Members> = ArrayList()
                    limitCount = data.limit_count
                    val joinCount = data.join_count
                    val temp = limitCount - joinCount
                    list.addAll(data.members)
                    // Fills the empty slots with placeholder members. For example, limit 5 and 3
                    // joined gives temp = 2, so two placeholders follow the real members. If the
                    // team is full or over the limit, temp is 0 or less and nothing is added.
                    if (1 <= temp) {
                        for (i in 1..temp) {
                            list.add(Members(0, 2, "", ""))
                        }
                    }
                    adapter = TeamMemberAdapter(list)
                    recycler_view.adapter = adapter
                    // Teams of at most 2 use a two-column grid, and larger teams use three
                    // columns.
                    if (data.limit_count <= 2) {
                        recycler_view.layoutManager = GridLayoutManager(mContext, 2) //网格布局
                    } else {
                        recycler_view.layoutManager = GridLayoutManager(mContext, 3) //网格布局
                    }
                    adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                        if (TextUtils.isEmpty(list[position].nickname) && (tv_team_status.text != "组队失败")) {
                            CommonPopUtils.showSharePop(
                                this@HelpCourseDetailActivity,
                                rootView,
                                "邀请好友组队",
                                "【组队邀请】$shareName",
                                configBean?.app_h5_url + "teamCourse/" + teamBuyRecordId,
                                shareDes
                            )
                        }
                    }
                    adapter?.notifyDataSetChanged()
                    // Status "0" means the team failed, "1" means it succeeded and "2" means it is
                    // still forming. Any other status, or an is_join other than 0 or 1, leaves the
                    // button label as it was.
                    when (data.status) {
                        "0" -> {
                            ll_count_down.visibility = View.GONE
                            tv_team_status_intro.visibility = View.VISIBLE
                            tv_team_status.text = "组队失败"
                            tv_team_status_intro.text = "组队失败，请前往首页重新组队"
                            tv_status.text = "前往首页"
                        }
                        "1" -> {
                            ll_count_down.visibility = View.GONE
                            tv_team_status_intro.visibility = View.VISIBLE
                            tv_team_status.text = "组队成功"
                            if (SPUtil.getBoolean("is_login")) {
                                when (data.is_join) {
                                    0 -> {
                                        tv_status.text = "前往首页"
                                        tv_team_status_intro.text = "当前队伍已满，请前往首页重新组队"
                                    }
                                    1 -> {
                                        tv_status.text = "立即学习"
                                        tv_team_status_intro.text = "请前往“学习”板块，查看课程"
                                    }
                                }
                            } else {
                                // A logged-out user sees the join label, and tapping it goes to
                                // LoginActivity, not to the join popup.
                                tv_status.text = "加入队伍"
                                tv_team_status_intro.text = "当前队伍已满，请前往首页重新组队"
                            }
                        }
                        "2" -> {
                            ll_count_down.visibility = View.VISIBLE
                            tv_team_status_intro.visibility = View.GONE
                            when (data.is_join) {
                                0 -> {
                                    tv_status.text = "加入队伍"
                                }
                                1 -> {
                                    tv_status.text = "邀请好友组队"
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    //***********************************************************************************************逻辑用户加入队伍*****************************************************
    internal fun activityTeamBuyJoin() {
        val obj = JSONObject()
        obj["team_buy_record_id"] = teamBuyRecordId!!
        HttpClient.request(loading, Api.getInstance().activityTeamBuyJoin(obj), object : MyCallBack<Void?>(this) {
            override fun onSuccess(aVoid: Void?) {
                ToastUtils.showToastSafe("加入组队成功")
                // Refetching after joining switches the label from "join" to "invite friends" or
                // "study now", depending on the new state.
                getTeamBuyRecord()
            }
        })
    }

    //学习记录上报通用
    private fun userStudySection() {
        val obj = JSONObject()
        // courseId stays 0 until the first detail response has set it.
        obj["course_id"] = courseId
        HttpClient.request(loading, Api.getInstance().userStudySection(obj), HelpCourseDetailActivityUserStudySectionClosure(this))
    }

    internal var timer: TimerTask = object : TimerTask() {
        override fun run() {
            // Once the time has run out, it shows 00:00:00 on every tick and stops decrementing,
            // so the display stays at zero.
            if (countdownTime < 0) {
                runOnUiThread {
                    tv_hour.text = "00"
                    tv_minute.text = "00"
                    tv_second.text = "00"
                }
                return
            }
            // The value is decremented before being split, so the first tick already shows one
            // second less than the value set by the response.
            countdownTime -= 1000
            val date_hour = TimeUtil.timeToTotalHours(countdownTime)
            val date_minute = TimeUtil.timeToMinute(countdownTime)
            val date_second = TimeUtil.timeToSecond(countdownTime)
            // Timer ticks run on a background thread, so the view updates are posted to the UI
            // thread. Single-digit parts are padded, so 7 becomes "07" while 12 stays "12", and an
            // hour count above 99 is shown as is.
            runOnUiThread {
                if (date_hour.toString().length == 1) {
                    tv_hour.text = "0$date_hour"
                } else {
                    tv_hour.text = date_hour.toString()
                }
                if (date_minute.toString().length == 1) {
                    tv_minute.text = "0$date_minute"
                } else {
                    tv_minute.text = date_minute.toString()
                }
                if (date_second.toString().length == 1) {
                    tv_second.text = "0$date_second"
                } else {
                    tv_second.text = date_second.toString()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task stops further ticks from posting updates to this activity's views.
        timer.cancel()
    }

    override fun initImmersionBar(color: Int) {
        // The color argument is ignored, and both the status bar and the navigation bar are set to
        // white.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init()
    }
}
