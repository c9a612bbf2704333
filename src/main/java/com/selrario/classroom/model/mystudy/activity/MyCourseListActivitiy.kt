/*
 * Lists either hidden courses or expired courses, depending on the "type" intent extra. Type 1 is
 * the default when the extra is missing. The type picks which request filter is set (is_hide or
 * status), the adapter flags, the title and the empty view. requestList fetches one page through
 * getMyCourse. Tapping a row's icon opens a bottom popup. Its show action sends a timetable switch
 * request, removes the row locally and, if the request succeeds, posts REFRESH_MYSTUDY_LIST.
 */
package com.selrario.classroom.model.mystudy.activity

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.model.mystudy.adapter.MyCourseAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.widget.pop.CustomPopWindow

import org.greenrobot.eventbus.EventBus

import unnamed.MyCallBack

class MyCourseListActivitiy : BaseListActivity<MyCourseBean>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.mRecyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    private lateinit var adapter: MyCourseAdapter
    /**
     * Type 1 means hidden and 2 means expired. Any other value sets no filter, no title, no
     * adapter flags and no empty view.
     */
    private var type = 1
    /**
     * isHide and status stay null unless the type sets them, and a null value is left out of the
     * request.
     */
    private var isHide: Int? = null
    private var status: Int? = null
    override fun initView() {
        setPaging(true)
        adapter = MyCourseAdapter(mDatas)
        type = this@MyCourseListActivitiy.intent.getIntExtra("type", 1)
        if (type == 1) {
            setTitle("隐藏课程")
            isHide = 1
            adapter.overdue = false
            adapter.showTop = false
        }
        if (type == 2) {
            setTitle("过期课程")
            status = 2
            adapter.overdue = true
            adapter.showTop = false
        }
        setAdapter(adapter!!)
        adapter.setOnItemClickListener { _, _, position ->
            if (type == 1) {
                val intent = Intent(mContext, CoursesDetailActivity::class.java)
                intent.putExtra("course_id", adapter.data?.get(position)?.course_id)
                startActivity(intent)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_study_icon) {
                showTopOrHidePop(position)
            }
        }
        super.initView()
        // The empty view is set after super.initView, and it is chosen by the same type value.
        if (type == 1) {
            setEmptyView(R.layout.view_custom_empty_hide_course)
        }
        if (type == 2) {
            setEmptyView(R.layout.view_custom_empty_past_course)
        }
    }


    /**
     * The base list calls this to load the page held in currentPage.
     */
    override fun requestList() {
        getMyCourse()
    }

    private fun getMyCourse() {
        val obj = JSONObject()

        obj["page"] = currentPage

        // Each type sets only one filter. For example, type 2 sends page and status 2, with no
        // is_hide.
        if (status != null) {
            status?.let { obj["status"] = it }
        }
        if (isHide != null) {
            isHide?.let { obj["is_hide"] = it }
        }

        HttpClient.request(loading, Api.getInstance().userTimetables(obj),
            object : MyCallBack<BaseListBean<MyCourseBean>>(this@MyCourseListActivitiy) {
                override fun onSuccess(response: BaseListBean<MyCourseBean>?) {
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }

    private fun showTopOrHidePop(position: Int) {
        Logger.e("MyCourseFragmentposition = $position")
        // The layout is inflated with no parent, and its size comes from the builder's size call.
        var pop = LayoutInflater.from(mContext).inflate(R.layout.pop_show_course, null)
        val popWindow = CustomPopWindow.PopupWindowBuilder(mContext)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(pop)//显示的布局，还可以通过设置一个View
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create().showAtLocation(findViewById<ConstraintLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)

        val tvCancel = pop.findViewById<TextView>(R.id.tv_cancel)
        val clShow = pop.findViewById<ConstraintLayout>(R.id.cl_show)


        tvCancel.setOnClickListener {
            popWindow.dissmiss()
        }
        // The fast-click check runs once, when the popup is built, not on each tap. If it returns
        // true, clShow gets no listener for this popup.
        if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
            clShow.setOnClickListener {
                // The id falls back to 0 when the data or the row is missing.
                val userTimetableId = adapter.data?.get(position)?.user_timetable_id ?: 0
                // The request passes type 2 and switch 0. The row is then removed at once, without
                // waiting for the server, so it disappears even if the request later fails.
                userTimetablesSwitch(userTimetableId, 2, 0)
                hideData(position)
                popWindow.dissmiss()
            }
        }
    }

    private fun hideData(position: Int) {
        // removeAt shifts every later row up by one. notifyDataSetChanged redraws the whole list,
        // so later click positions match the new indexes.
        adapter.data?.removeAt(position)
        adapter.notifyDataSetChanged()
    }


    /**
     * 	课表操作(置顶/隐藏/显示)
     * */
    private fun userTimetablesSwitch(user_timetable_id: Int, type: Int, switch: Int) {
        val obj = JSONObject()

        // The request body carries exactly these three fields.
        obj["user_timetable_id"] = user_timetable_id
        obj["type"] = type
        obj["switch"] = switch
        HttpClient.request(loading, Api.getInstance().userTimetablesSwitch(obj),
            object : MyCallBack<Void>(this@MyCourseListActivitiy) {
                override fun onSuccess(response: Void?) {
                    // This posts the event only on success, for any subscriber. This activity does
                    // not reload its own list here.
                    EventBus.getDefault().post(MyEvent(MyEvent.REFRESH_MYSTUDY_LIST))
                }
            })
    }
}
