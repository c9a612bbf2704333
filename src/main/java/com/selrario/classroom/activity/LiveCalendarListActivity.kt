/*
 * Shows a month calendar that marks the days with live courses, and under it a list of the courses
 * for the selected day. initView sets up the list adapter and item navigation, then initCalendar
 * configures the month view, and userLiveCalendar loads the month's course days. showCalendarData
 * turns those days into liveMap and hands the map to LivePainter. Picking a date updates secYear,
 * secMonth and secDay, reloads the month data when the month changes, and asks for that day's
 * courses when the loaded month list has an entry for the date. requestList, the list override,
 * fetches the day's courses and passes them to onSuccessProcessData.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.necer.enumeration.CheckModel
import com.selrario.classroom.R
import com.selrario.classroom.adapter.LiveCalendarAdapter
import com.selrario.classroom.base.BaseListActivity
import com.selrario.classroom.bean.LiveCalendarBean
import com.selrario.classroom.bean.TodayCourseBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.Paint.LivePainter
import kotlinx.android.synthetic.main.activity_live_calendar_list2.*
import org.joda.time.LocalDate
import unnamed.MyCallBack

/*
直播日历
 */

class LiveCalendarListActivity :BaseListActivity<TodayCourseBean>() {
    //存储当前月 选中的年 月 日
    private lateinit var adapter: LiveCalendarAdapter
    /**
     * The selected date; the calendar listener keeps secMonth and secDay as zero-padded strings,
     * so "$secYear-$secMonth-$secDay" has the year-month-day shape compared against
     * LiveCalendarBean.date.
     */
    private var secYear = TimeUtil.getYear()
    private var secMonth = TimeUtil.getMonthStr()
    private var secDay = TimeUtil.getDayStr()
    private var livePainter: LivePainter? = null
    //单日直播课程 实体
    private var liveCalendarListBean: List<LiveCalendarBean>? = null
    /**
     * Maps each day in the loaded month to its has_task value; if the same date appears twice, the
     * later entry overwrites the earlier one.
     */
    private val liveMap: HashMap<LocalDate, String> = HashMap<LocalDate,String>()

    override fun initView() {
        setHead_title(8)
        //课程中心 0 课程下载进入 1
        SPUtil.put("is_from_download_center", "0")
        // The adapter is built on mDatas cast to a mutable list, which is the list the calendar
        // listener clears.
        adapter=LiveCalendarAdapter(mDatas as MutableList<TodayCourseBean>)
        setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            var bean=adapter.data[position]
            var sec_id=bean?.course_section_id?.toInt()
            SPUtil.put("sec_id",sec_id)

            // A status of "3" opens RecordVideoActivity; any other status, including null, opens
            // LiveVideoBlackActivity. Both get the same cid, cat_id and sec_id extras.
            if (mDatas?.get(position)?.status == "3") {
                var intent = Intent(mContext, RecordVideoActivity::class.java)

                intent.putExtra("cid", mDatas?.get(position)?.course_id)
                intent.putExtra("cat_id", mDatas?.get(position)?.course_catalogue_id?.toInt())
                intent.putExtra("sec_id", mDatas?.get(position)?.course_section_id?.toInt())
                startActivity(intent)
            } else {
                var intent = Intent(mContext, LiveVideoBlackActivity::class.java)
                intent.putExtra("cid", mDatas?.get(position)?.course_id)
                intent.putExtra("cat_id", mDatas?.get(position)?.course_catalogue_id?.toInt())
                intent.putExtra("sec_id", mDatas?.get(position)?.course_section_id?.toInt())
                startActivity(intent)
            }
        }
        super.initView()
        initCalendar()
        userLiveCalendar()
        // The header starts at the initial selected year and month; the calendar listener rewrites
        // it on every date change.
        tv_data.text = "${secYear}年${secMonth}月"
        iv_pre.setOnClickListener { view ->
            monthCalendar.toLastPager()
        }
        iv_next.setOnClickListener { view ->
            monthCalendar.toNextPager()
        }
        iv_back.setOnClickListener {
            finish()
        }
        tv_course_tip_setting.setOnClickListener{
            startActivity(Intent(mContext, ClassRemindActivity::class.java))
        }
    }

    //获取单日的课程
    private fun liveCalendarCourse() {
        var json = JSONObject()
        // The date is joined with hyphens in the same format the calendar listener matches against
        // the month entries.
        json.put("date", "$secYear-$secMonth-$secDay")
        HttpClient.request(loading, Api.getInstance().userLiveCalendarCourse(json),
            object : MyCallBack<BaseListBean<TodayCourseBean>>(this) {
                override fun onSuccess(bean: BaseListBean<TodayCourseBean>?) {
                    // The list and its limit go to the base list handling.
                    onSuccessProcessData(bean?.list, bean?.limit)
                }
            }
        )
    }

    override fun requestList() {
        liveCalendarCourse()
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_calendar_list2
    }
    //这里获取用户日历数据
    private fun userLiveCalendar() {
        var json = JSONObject()
        // The range covers the selected month. secMonth.toInt() turns a padded "03" into 3.
        json.put("start_date", TimeUtil.getSupportFirstDayofMonth(secYear, secMonth.toInt()))
        json.put("end_date", TimeUtil.getSupportEndDayofMonth(secYear, secMonth.toInt()))
        HttpClient.request(loading, Api.getInstance().userLiveCalendar(json),
            object : MyCallBack<BaseListBean<LiveCalendarBean>>(this) {
                override fun onSuccess(bean: BaseListBean<LiveCalendarBean>?) {
                    showCalendarData(bean)
                }
            })
    }

    /**
     * 初始化日历控件
     */
    private fun initCalendar() {
        //设置线条样式
        livePainter = LivePainter(mContext, monthCalendar)
        // With swiping off, the month changes only through toLastPager and toNextPager from iv_pre
        // and iv_next.
        monthCalendar.setScrollEnable(false)//关闭滑动
        //初始化选中模式
        monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        //日历界面标记方式。
        monthCalendar.setCalendarPainter(livePainter)
        monthCalendar.setOnCalendarChangedListener { _, year, month, date, _ ->
            tv_data.text = "${year}年${month}月"
            (mDatas as MutableList<TodayCourseBean>?)?.clear()
            secYear = year
            var monthStr=month.toString()
            // Pads single-digit months, so month 3 becomes "03".
            if(monthStr.length==1){
                monthStr = "0"+monthStr
            }
            var dayStr=date.dayOfMonth.toString()
            // Pads single-digit days, so day 7 becomes "07" and day 15 stays "15".
            if(dayStr.length==1){
                secDay = "0"+date.dayOfMonth
            }else{
                secDay = date.dayOfMonth.toString()
            }

            // A new month reloads both the marks and the day's courses. The loop below still
            // checks the month list loaded earlier, because userLiveCalendar replaces it only when
            // its response arrives.
            if (secMonth != monthStr) {
                secMonth =monthStr
                userLiveCalendar()
                liveCalendarCourse()
            }
            var isHasCourse=false
            //有没有课程 获取
            liveCalendarListBean?.let { list ->
                for (i in 0 until list.size) {
                    //单日的课程
                    if (list[i].date == "$secYear-$secMonth-$secDay") {
                        liveCalendarCourse()
                        isHasCourse=true
                    }
                }
            }
            // If no loaded entry matches the selected date, the empty view is shown over the
            // cleared list.
            if(!isHasCourse){//没有课程的时候，清空课程
                adapter.setEmptyView(R.layout.view_custom_empty,recycler_view.parent as ViewGroup)
                adapter.notifyDataSetChanged()
            }
        }
    }
    fun getLiveMap():HashMap<LocalDate,String>{
        return liveMap
    }

    /** 展示日历数据 */
    private fun showCalendarData(bean: BaseListBean<LiveCalendarBean>?) {
        // The map is cleared and refilled in place. Each date string is parsed by Joda's
        // LocalDate(String), so a badly formed date throws here.
        liveMap.clear()
        liveCalendarListBean = null
        liveCalendarListBean = bean?.list
        bean?.list?.let { list ->
            for (i in 0 until list.size) {
                liveMap[LocalDate(list[i].date)] = list[i].has_task
            }
        }
        // The painter gets this same map instance, not a copy.
        livePainter?.setLiveMap(liveMap)
    }

    override fun initImmersionBar(mBarColor: Int) {
        // Sets a transparent status bar, a white navigation bar and automatic dark-mode icons.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

}
