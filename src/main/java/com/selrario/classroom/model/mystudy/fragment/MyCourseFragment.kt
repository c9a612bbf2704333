/*
 * Shows the user's enrolled courses as a paged list and opens the current study section in
 * RecordVideoActivity when a row is tapped. getMyCourse sends the current page plus any is_free,
 * status and is_hide values that were set, and hands the result to the base class through
 * onSuccessProcessData. Tapping a row's icon opens a bottom popup with four switches. Live and
 * calendar reminder choices are stored per course in SPUtil, while pin and hide are sent to the
 * server and also applied at once to the adapter's list. The filter setters only affect requests
 * made after they are called.
 */
package com.selrario.classroom.model.mystudy.fragment

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.orhanobut.logger.Logger
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseListFragment
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.MyCourseBean
import com.selrario.classroom.model.mystudy.adapter.MyCourseAdapter
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.pop.CustomPopWindow
import unnamed.MyCallBack

class MyCourseFragment : BaseListFragment<MyCourseBean>() {
    /**
     * Set by the row click handler and read by userStudySection; it falls back to 0 when the row
     * or its course_id is null.
     */
    private var courseId: Int = 0
    /**
     * Scratch list used only by sortData, which clears it on every call; together with mNormalData
     * it rebuilds the pinned-first order.
     */
    private val mTopData = ArrayList<MyCourseBean>()
    private val mNormalData = ArrayList<MyCourseBean>()
    /**
     * A null filter leaves its key out of the request body entirely; it is not sent as null.
     */
    private var isFree: Int? = null
    private var status: Int? = null
    private var isHide: Int? = null
    /**
     * Built in initView, so the popup and sort code must not run before initView.
     */
    lateinit var adapter: MyCourseAdapter

    fun setIsFree(isFree: Int) {
        this.isFree = isFree
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setIsHide(isHide: Int) {
        this.isHide = isHide
    }

    override fun initView() {
        setPaging(true)
        adapter = MyCourseAdapter(mDatas)
        // A row tap records the course and asks the server which section to resume; navigation
        // happens in that request's callback.
        adapter.setOnItemClickListener { _, _, position ->
            courseId = adapter.data?.get(position)?.course_id ?: 0
            userStudySection()
        }
        // Only taps on iv_study_icon open the pin/hide popup; other child clicks are ignored.
        adapter.setOnItemChildClickListener{ helper, view, position ->
            if(view.id==R.id.iv_study_icon){
                showTopOrHidePop(position)
            }
        }
        setAdapter(adapter)
        super.initView()
        // The empty view is set after super.initView.
        setEmptyView(R.layout.view_custom_empty_course_top)
    }

    override fun initData() {
        getMyCourse()
        // The listener runs right after the request is issued, without waiting for the response
        // callback.
        refreshListener?.invoke()
    }

    private fun getMyCourse() {
        val jsonObject = JSONObject()
        // currentPage comes from the base class; refreshList resets it to 1.
        jsonObject["page"] = currentPage
        isFree?.let { jsonObject["is_free"] = isFree }
        status?.let { jsonObject["status"] = status }
        isHide?.let { jsonObject["is_hide"] = isHide }
        HttpClient.request(
            loading,
            Api.getInstance().userTimetables(jsonObject),
            object : MyCallBack<BaseListBean<MyCourseBean>>(requireActivity()) {
                override fun onSuccess(response: BaseListBean<MyCourseBean>?) {
                    // A null response passes null list and limit to the base paging handler.
                    onSuccessProcessData(response?.list, response?.limit)
                }
            })
    }

    /**
     * type selects the setting (1 pin, 2 hide, per the note at the hide switch), and switch is the
     * new value. The success callback does nothing, and callers change the local list without
     * waiting for it.
     */
    private fun userTimetablesSwitch(user_timetable_id:Int, type: Int, switch: Int){
        val jsonObject = JSONObject()
        jsonObject["user_timetable_id"]=user_timetable_id
        jsonObject["type"]=type
        jsonObject["switch"]=switch
        HttpClient.request(
            loading,
           Api.getInstance().userTimetablesSwitch(jsonObject),
            object : MyCallBack<Void>(requireActivity()) {
                override fun onSuccess(response: Void?) {

                }
            })
    }

    /**
     * Uses courseId, so the row click must set it first.
     */
    private fun userStudySection(){
        val jsonObject = JSONObject()
        jsonObject["course_id"]=courseId
        HttpClient.request(
            loading,
            Api.getInstance().userStudySection(jsonObject),
            object : MyCallBack<CurrentCourseSection>(requireContext()) {
                override fun onSuccess(response: CurrentCourseSection?) {
                    response?.let {
                        // The section id is saved before any branch runs, even when type matches
                        // none of "1" to "4" and no activity starts.
                        SPUtil.put("sec_id", it.course_section_id)
                        // For type "1", status "3" rewrites the passed type to "2". For example,
                        // type "1" and status "3" start the activity with type "2" and status "3",
                        // while type "1" and status "2" pass type "1" and status "2". Only type
                        // "1" sends the status extra.
                        if (it.type == "1") {
                            if (it.status == "3") {
                                val intent = Intent(mContext, RecordVideoActivity::class.java)
                                intent.putExtra("cid", it.course_id)
                                intent.putExtra("cat_id", it.course_catalogue_id)
                                intent.putExtra("sec_id", it.course_section_id)
                                intent.putExtra("type", "2")
                                intent.putExtra("status", it.status)
                                startActivity(intent)
                            } else {
                                val intent = Intent(mContext, RecordVideoActivity::class.java)
                                intent.putExtra("cid", it.course_id)
                                intent.putExtra("cat_id", it.course_catalogue_id)
                                intent.putExtra("sec_id", it.course_section_id)
                                intent.putExtra("type", it.type)
                                intent.putExtra("status", it.status)
                                startActivity(intent)
                            }
                        }
                        // Types "2", "3" and "4" pass their own type through with no status extra.
                        if (it.type == "2") {
                            val intent = Intent(mContext, RecordVideoActivity::class.java)
                            intent.putExtra("cid", it.course_id)
                            intent.putExtra("cat_id", it.course_catalogue_id)
                            intent.putExtra("sec_id", it.course_section_id)
                            intent.putExtra("type", it.type)
                            startActivity(intent)
                        }
                        if (it.type == "3" || it.type=="4"){
                            val intent = Intent(mContext, RecordVideoActivity::class.java)
                            intent.putExtra("cid", it.course_id)
                            intent.putExtra("cat_id", it.course_catalogue_id)
                            intent.putExtra("sec_id", it.course_section_id)
                            intent.putExtra("type", it.type)
                            startActivity(intent)
                        }
                    }
                }
            })
    }

    private fun showTopOrHidePop(position: Int) {
        Logger.e("MyCourseFragmentposition = $position")
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.pop_top_or_hide_course, null)
        // The popup is anchored at the bottom of R.id.mroot in this fragment's view; view!! throws
        // if the fragment has no view at that moment.
        val customPopWindow = CustomPopWindow.PopupWindowBuilder(context)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOutsideTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .setAnimationStyle(R.style.dialog_anim_bottom)
            .setView(inflate)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.4f)
            .create().showAtLocation(view!!.findViewById<ConstraintLayout>(R.id.mroot), Gravity.BOTTOM, 0, 0)
        //关闭pop
        val tv_cancel: TextView = inflate.findViewById(R.id.tv_cancel)

        val switch_change_top: Switch = inflate.findViewById(R.id.switch_change_top)
        val switch_hide_course:Switch = inflate.findViewById(R.id.switch_hide_course)

        val switch_zhibo:Switch = inflate.findViewById(R.id.switch_zhibo)
        val switch_calendar:Switch = inflate.findViewById(R.id.switch_calendar)
        //直播提醒开关
        val syszhibo = SPUtil.getInt("zhibo_tips-" + adapter.data[position].course_id, 0)
        //开启日历提醒开关
        val syscalendar = SPUtil.getInt("system_calendar_tip-" + adapter.data[position].course_id, 0)
        // The per-course value is 0 when unset, which falls back to the global
        // "system_calendar_tip" flag (default false). A value of 1 forces on and 2 forces off; any
        // other value keeps the layout's initial checked state.
        if (syscalendar == 0) {
            switch_calendar.isChecked = SPUtil.getBoolean("system_calendar_tip")
        } else {
            when (syscalendar) {
                1 -> {
                    switch_calendar.isChecked = true
                }
                2 -> {
                    switch_calendar.isChecked = false
                }
            }
        }

        // Same scheme as the calendar switch, but the global "zhibo_tips" fallback defaults to
        // true.
        if (syszhibo == 0) {
            switch_zhibo.isChecked = SPUtil.getBoolean("zhibo_tips", true)
        } else {
            when (syszhibo) {
                1 -> {
                    switch_zhibo.isChecked = true
                }
                2 -> {
                    switch_zhibo.isChecked = false
                }
            }
        }

        // Local copies of the switch states that the click handlers flip and read, instead of
        // reading isChecked.
        var iszhibo = switch_zhibo.isChecked
        var iscalendar = switch_calendar.isChecked
        // Each click flips the live flag and stores 1 (on) or 2 (off) under this course's key. A
        // stored value keeps overriding the global setting from then on.
        switch_zhibo.setOnClickListener {
            iszhibo = !iszhibo
            if (iszhibo) {
                SPUtil.put("zhibo_tips-" + adapter.data[position].course_id, 1)
            } else {
                SPUtil.put("zhibo_tips-" + adapter.data[position].course_id, 2)
            }
        }

        switch_calendar.setOnClickListener {
            // When the flag is on, the click turns it off: after the flip the inner check is
            // false, so 2 is stored. When it is off, turning it on first requests calendar read
            // and write permissions.
            if (iscalendar) {
                iscalendar = !iscalendar
                if (iscalendar) {
                    SPUtil.put("system_calendar_tip-" + adapter.data[position].course_id, 1)
                } else {
                    SPUtil.put("system_calendar_tip-" + adapter.data[position].course_id, 2)
                }
            } else {
                PermissionsUtil.requestPermission(
                    requireContext(),
                    object : PermissionListener {
                        // Granting sets the switch on and stores 1 for this course.
                        override fun permissionGranted(permissions: Array<out String>) {
                            iscalendar = true
                            switch_calendar.isChecked = true
                            SPUtil.put("system_calendar_tip-" + adapter.data[position].course_id, 1)
                        }

                        // Denial forces the switch back off and stores 2, even though the user
                        // tapped it on.
                        override fun permissionDenied(permissions: Array<out String>) {
                            iscalendar = false
                            switch_calendar.isChecked = false
                            SPUtil.put("system_calendar_tip-" + adapter.data[position].course_id, 2)
                        }

                    },
                    Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR
                )
            }
        }

        var istop = adapter.data?.get(position)?.is_top==1
        switch_change_top.isChecked = istop

        switch_change_top.setOnClickListener {
            istop = !istop
            // The new value comes from the row's is_top, not from istop. is_top 0 becomes 1, and
            // any other value becomes 0; for example, is_top 1 sends switch 0 and unpins the row.
            val top =adapter.data?.get(position)?.is_top==0
            val is_top = if(top){
                adapter.data?.get(position)?.is_top = 1
                1
            }else{
                adapter.data?.get(position)?.is_top = 0
                0
            }
            val userTimetableId = adapter.data?.get(position)?.user_timetable_id ?: 0
            userTimetablesSwitch(userTimetableId,1,is_top)
            // The list is re-sorted locally so the change shows before any reload, and then the
            // popup closes.
            sortData()
            customPopWindow.dissmiss()
        }

        switch_hide_course.setOnClickListener {
            //type:1置顶 2隐藏
            val userTimetableId = adapter.data?.get(position)?.user_timetable_id ?: 0
            // Hiding always sends switch 1 and removes the row locally by the position captured
            // when the popup opened.
            userTimetablesSwitch(userTimetableId,2,1)
            hideData(position)
            customPopWindow.dissmiss()
        }
        tv_cancel.setOnClickListener {
            customPopWindow.dissmiss()
        }

        if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
            return
        }
    }

    private fun hideData(position: Int) {
        adapter.remove(position)
    }

    /**
     * Rebuilds the list as a stable partition with pinned rows first. For example, [A(0), B(1),
     * C(0)] becomes [B, A, C]. The adapter's own list is cleared and refilled in place, followed
     * by a full refresh.
     */
    private fun sortData() {
        mTopData.clear()
        mNormalData.clear()
        var item = adapter.data
        for (i in 0 until item.size) {
            if (item[i].is_top == 1) {
                mTopData.add(item[i])
            } else {
                mNormalData.add(item[i])
            }
        }
        mTopData.addAll(mNormalData)
        adapter.data.clear()
        adapter.data.addAll(mTopData)
        adapter.notifyDataSetChanged()
    }

    /**
     * Optional hook invoked by initData; refreshList does not call it.
     */
    private var refreshListener: (() -> Unit)? = null

    fun setRefreshListener(refreshListener: (() -> Unit)?) {
        this.refreshListener = refreshListener
    }

    override fun getLayoutResourceID(): Int {
        return R.layout.fragment_base_list
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recyclerView
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refreshLayout
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    /**
     * Starts again from page 1 with the current filters.
     */
    fun refreshList() {
        currentPage = 1
        getMyCourse()
    }

    companion object {
        const val TAG = "MyCourseFragment"
    }
}
