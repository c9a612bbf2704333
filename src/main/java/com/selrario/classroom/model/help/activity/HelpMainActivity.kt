/*
 * Runs a team-buy screen that fetches one home payload and fills two RecyclerViews from it: the
 * teams the user is in and the courses open for team buying. The two mutable list fields are the
 * adapters' backing data, so every fetch clears them, refills them in place and notifies the
 * adapters. Tapping a course's apply button shows a rules popup, and its confirm button posts an
 * apply request. On success that request opens the team record detail and fetches the home payload
 * again. A scroll listener shows the title bar and fades it in as the page scrolls, and the header
 * buttons close the screen or open the team record list.
 */
package com.selrario.classroom.model.help.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuikit.tuichat.util.DeviceUtil
import com.umeng.analytics.MobclickAgent
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.help.adapter.InTeamAdapter
import com.selrario.classroom.model.help.adapter.TeamBuyAdapter
import com.selrario.classroom.model.help.bean.InTeamList
import com.selrario.classroom.model.help.bean.TeamBuyHomeBean
import com.selrario.classroom.model.help.bean.TeamBuyList
import com.selrario.classroom.model.help.bean.TeamBuyRecordIdBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import unnamed.MyCallBack

class HelpMainActivity : BaseActivity(), View.OnClickListener {
    override fun onResume() {
        super.onResume()
        // Paired with the matching onPageEnd in onPause, so the analytics page time covers only
        // the span the screen is in the foreground.
        MobclickAgent.onPageStart("组队首页")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("组队首页")
    }

    var inTeamAdapter: InTeamAdapter? = null
    var teamBuyAdapter: TeamBuyAdapter? = null
    /**
     * TeamBuyAdapter is built once over this exact list instance, so refreshes must clear and
     * addAll into it rather than assign a new list, or the adapter would keep showing the old one.
     */
    var teamBuyList: MutableList<TeamBuyList> = mutableListOf()
    /**
     * Also refilled in place, but getHelpMain builds a fresh InTeamAdapter over it on each
     * successful fetch.
     */
    var inTeamList: MutableList<InTeamList> = mutableListOf()

    /**
     * Parsed from the "config_bean" preference in initListener; only app_h5_url is read, to build
     * the invite share link.
     */
    internal var configBean: ConfigBean? = null


    /**
     * setContentView must run before any findViewById, and the two init calls depend on the views
     * it inflates.
     */
    override fun loadViewLayout() {
        setHead_title(8)
        setContentView(R.layout.activity_help_main)
        if (DeviceUtil.isTablet(mContext)){
            findViewById<ImageView>(R.id.iv_help_bg).setImageResource(R.mipmap.help_main_bg_board)
        }else{
            findViewById<ImageView>(R.id.iv_help_bg).setImageResource(R.mipmap.help_main_bg)
        }
        initListener()
        initRecycleView()
    }

    private fun initListener() {
        findViewById<LinearLayoutCompat>(R.id.cl_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back2).setOnClickListener(this)
        findViewById<LinearLayoutCompat>(R.id.cl_team).setOnClickListener(this)
        findViewById<TextView>(R.id.cl_team2).setOnClickListener(this)
        findViewById<NestedScrollView>(R.id.scroll_view).setOnScrollChangeListener(object :
            View.OnScrollChangeListener {
            override fun onScrollChange(
                v: View?,
                x: Int,
                y: Int,
                oldX: Int,
                oldY: Int
            ) {
                // Title bar is hidden near the top and fades in between 100 and 200 px of scroll
                if (y < 100) {
                    findViewById<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
                    findViewById<TextView>(R.id.cl_team2).visibility = View.GONE
                } else {
                    findViewById<ConstraintLayout>(R.id.cl_title).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.cl_team2).visibility = View.VISIBLE
                    if (y < 200) {
                        // Linear ramp from 0 at y = 100 to 1 at y = 200; for example y = 150 gives
                        // 1 - 50/100 = 0.5.
                        val alpha = 1 - (200 - y) / 100f
                        findViewById<View>(R.id.view_bg).alpha = alpha
                        findViewById<TextView>(R.id.cl_team2).alpha = alpha
                    } else {
                        findViewById<View>(R.id.view_bg).alpha = 1f
                        findViewById<TextView>(R.id.cl_team2).alpha = 1f
                    }
                }
            }
        })

        configBean = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
    }

    private fun initRecycleView() {
        teamBuyAdapter = TeamBuyAdapter(teamBuyList)
        findViewById<RecyclerView>(R.id.recycler_view_helper_course).adapter = teamBuyAdapter
        findViewById<RecyclerView>(R.id.recycler_view_helper_course).layoutManager =
            LinearLayoutManager(mContext)
        // The empty layout is attached to the RecyclerView's parent and appears whenever
        // teamBuyList has no items, including before the first response arrives.
        teamBuyAdapter?.setEmptyView(
            R.layout.view_custom_empty,
            findViewById<RecyclerView>(R.id.recycler_view_helper_course).parent as ViewGroup
        )
        teamBuyAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, CoursesDetailActivity::class.java)
            // The adapter's data is teamBuyList itself, so position indexes the same item the row
            // shows.
            intent.putExtra("course_id", teamBuyAdapter?.data?.get(position)?.course_id)
            startActivity(intent)
        }
        teamBuyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_get -> {
                    // The rules text embeds the tapped course's validity hours and limit_count, so
                    // it differs per row.
                    CommonPopUtils.showHelpPop(
                        mContext,
                        "1、${teamBuyList[position].validity}小时内人数不足${teamBuyList[position].limit_count}人，则组队失败\n2、组队期间不能手动结束组队\n3、组队成功后，所有队员均可免费获得课程\n4、同一账号最多能加入2个组队中的队伍",
                        "取消",
                        "创建队伍"
                    )
                    // The confirm handler is registered again on each tap and captures that tap's
                    // position, so it applies to the row whose popup is open.
                    CommonPopUtils.setRightClickListener {
                        // Taps within 1000 ms of the previous one are ignored, which stops
                        // repeated confirm taps from sending duplicate apply requests.
                        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                            teamBuyApply(teamBuyList[position].id)
                            // This refresh starts right after the apply request is sent, not after
                            // it finishes; teamBuyApply refreshes again on success.
                            getHelpMain()
                        }
                    }

                }
            }
        }

    }

    override fun loadData() {
        getHelpMain()
    }

    fun getHelpMain() {
        HttpClient.request(Api.getInstance().activityTeamBuyHome(),
            object : MyCallBack<TeamBuyHomeBean?>(this) {
                override fun onSuccess(bean: TeamBuyHomeBean?) {
                    // Both lists are emptied before the null check, so a null bean leaves both
                    // lists empty until the next successful fetch.
                    inTeamList.clear()
                    teamBuyList.clear()
                    teamBuyAdapter?.notifyDataSetChanged()
                    // A new adapter and new listeners are created on every fetch, replacing
                    // whatever the previous fetch attached.
                    inTeamAdapter = InTeamAdapter(inTeamList)
                    findViewById<RecyclerView>(R.id.recycler_view_getting).adapter = inTeamAdapter
                    findViewById<RecyclerView>(R.id.recycler_view_getting).layoutManager =
                        LinearLayoutManager(mContext)
                    inTeamAdapter?.setOnItemClickListener { adapter, view, position ->
                        val intent = Intent(mContext, HelpCourseDetailActivity::class.java)
                        intent.putExtra(
                            "team_buy_record_id",
                            inTeamList[position].team_buy_record_id
                        )
                        startActivity(intent)
                    }
                    inTeamAdapter?.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.tv_invite_friend -> {
                                // The share link is app_h5_url followed by "teamCourse/" and the
                                // team record id; the title adds the course name to a fixed
                                // prefix.
                                CommonPopUtils.showSharePop(
                                    this@HelpMainActivity,
                                    findViewById<ConstraintLayout>(R.id.rootView),
                                    "邀请好友组队",
                                    "【组队邀请】${inTeamList[position].course.name}",
                                    "${configBean?.app_h5_url}teamCourse/${inTeamList[position].team_buy_record_id}",
                                    "加入队伍，一起免费学习此课程",
                                )
                            }
                        }
                    }
                    if (bean != null) {
                        // With no current teams, the explanatory flow view is shown in place of
                        // the team section; the two views are always shown one at a time.
                        if (bean.in_team_list.isEmpty()) {
                            findViewById<View>(R.id.cl_team_help_flow).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.cl_team_help).visibility =
                                View.GONE
                        } else {
                            findViewById<View>(R.id.cl_team_help_flow).visibility = View.GONE
                            findViewById<ConstraintLayout>(R.id.cl_team_help).visibility =
                                View.VISIBLE
                            inTeamList.addAll(bean.in_team_list)
                            inTeamAdapter?.notifyDataSetChanged()
                        }
                        var list = bean.team_buy_list
                        teamBuyList.addAll(list)
                        teamBuyAdapter?.notifyDataSetChanged()
                        // The course section becomes visible only after a successful response with
                        // a non-null bean.
                        findViewById<ConstraintLayout>(R.id.cl_course).visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * Sends team_buy_id as a JSON body, passing the base loading indicator to the request.
     */
    fun teamBuyApply(team_buy_id: Int) {
        var map = JSONObject()
        map["team_buy_id"] = team_buy_id
        HttpClient.request(
            loading,
            Api.getInstance().activityTeamBuyApply(map),
            object : MyCallBack<TeamBuyRecordIdBean?>(this) {
                override fun onSuccess(bean: TeamBuyRecordIdBean?) {
                    // Navigation and the refresh happen only when the response carries a bean;
                    // otherwise nothing changes on screen.
                    if (bean != null) {
                        val intent = Intent(mContext, HelpCourseDetailActivity::class.java)
                        intent.putExtra("team_buy_record_id", bean.team_buy_record_id)
                        startActivity(intent)
                        getHelpMain()

                    }
                }
            })
    }

    /**
     * Two controls close the screen and two open the record list; cl_team2 sits in the title bar,
     * which is hidden until the page scrolls past 100 px.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_back -> {
                this.finish()
            }
            R.id.iv_back2 -> {
                this.finish()
            }
            R.id.cl_team2 -> {
                startActivity(Intent(mContext, HelpCourseRecordActivity::class.java))
            }
            R.id.cl_team -> {
                startActivity(Intent(mContext, HelpCourseRecordActivity::class.java))
            }

        }
    }

    /**
     * The color argument is not read; the status bar is made transparent with dark icons and the
     * navigation bar is set to white.
     */
    override fun initImmersionBar(color:Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true).init()
    }
}
