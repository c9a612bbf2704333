/*
 * Shows a month calendar that marks days with live sessions, with the course list for the selected
 * day below it. initView sets up the adapter and calendar and requests the month's marked days.
 * The base list class calls requestList to load the selected day's courses. The fields secYear,
 * secMonth and secDay hold the selected date: the calendar listener rewrites them,
 * liveCalendarCourse builds its date string from all three, and userLiveCalendar uses year and
 * month for its range. showCalendarData stores the month's entries, which both the painter and the
 * listener read.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.necer.calendar.MonthCalendar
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
import com.selrario.classroom.utils.TextUtil
import com.selrario.classroom.utils.TimeUtil
import com.selrario.classroom.widget.Paint.LivePainter

import java.util.Date
import java.util.HashMap

import org.joda.time.LocalDate

import unnamed.MyCallBack

class LiveCalendarList2Activity : BaseListActivity<TodayCourseBean>(){
    private var livePainter: LivePainter? = null
    private var secYear = TimeUtil.getYear()
    /**
     * The calendar listener keeps secMonth and secDay two digits wide, so joined date strings can
     * be compared with LiveCalendarBean.date.
     */
    private var secMonth: String = TimeUtil.getMonthStr()
    private var secDay: String = TimeUtil.getDayStr()
    private var secWeek = TimeUtil.getWeekOfDate(Date())
    lateinit var adapter: LiveCalendarAdapter
    /**
     * Maps each date in the month response to its has_task value, and is passed whole to
     * livePainter.
     */
    val liveMap: HashMap<LocalDate, String> = HashMap<LocalDate, String>()

    /**
     * Holds the list from the last month response, or null before the first one. The listener
     * scans it to decide whether the chosen day has courses to load.
     */
    private var liveCalendarListBean: List<LiveCalendarBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_live_calendar_list2
    }

    override fun getRefreshLayoutID(): Int {
        return R.id.refresh_layout
    }

    override fun getRecyclerViewID(): Int {
        return R.id.recycler_view
    }

    override fun getItemLayoutId(): Int {
        return 0
    }

    override fun initView() {
        setHead_title(8)
        SPUtil.put("is_from_download_center", "0")
        // The cast requires mDatas to be a mutable list of TodayCourseBean.
        adapter = LiveCalendarAdapter(mDatas as MutableList<TodayCourseBean>)
        setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            SPUtil.put("sec_id", adapter.data[position]?.course_section_id?.toInt())
            if(adapter.data[position]?.status == "3"){
                val intent = Intent(mContext, RecordVideoActivity::class.java)
                intent.putExtra("cid", adapter.data[position]?.course_id)
                intent.putExtra("cat_id", adapter.data[position]?.course_catalogue_id?.toInt())
                intent.putExtra("sec_id", adapter.data[position]?.course_section_id?.toInt())
                intent.putExtra("type", "2")
                startActivity(intent)
            }else{
                val intent = Intent(mContext, LiveVideoBlackActivity::class.java)
                intent.putExtra("cid", adapter.data[position]?.course_id)
                intent.putExtra("cat_id", adapter.data[position]?.course_catalogue_id?.toInt())
                intent.putExtra("sec_id", adapter.data[position]?.course_section_id?.toInt())
                startActivity(intent)
            }


        }
        // The adapter and refresh header are configured before super.initView runs, and the empty
        // view is set after it.
        setRefreshHead(false)
        super.initView()
        setEmptyView(R.layout.view_custom_empty_live_top)

        // livePainter is created here, so a later userLiveCalendar response can pass liveMap to
        // it.
        initCalendar()
        userLiveCalendar()



        findViewById<TextView>(R.id.tv_day).typeface = TextUtil.getBoldDin(mContext)
        findViewById<TextView>(R.id.tv_year).typeface = TextUtil.getMediumDin(mContext)

        findViewById<TextView>(R.id.tv_day).text = secDay
        // Joins the year and month with the 年 and 月 characters, matching the format the listener
        // writes.
        findViewById<TextView>(R.id.tv_year).text = "${secYear}年${secMonth}月"
        findViewById<TextView>(R.id.tv_week).text = "${secWeek}"

        findViewById<ImageView>(R.id.iv_pre).setOnClickListener {
            findViewById<MonthCalendar>(R.id.monthCalendar).toLastPager()
        }

        findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            findViewById<MonthCalendar>(R.id.monthCalendar).toNextPager()
        }

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


    }

    override fun requestList() {
        liveCalendarCourse()
    }

    private fun liveCalendarCourse() {
        val params = JSONObject()
        // Month "07" and day "05" produce a date ending in "-07-05".
        params["date"] = "${secYear}-${secMonth}-${secDay}"
        HttpClient.request(
            loading,
            Api.getInstance().userLiveCalendarCourse(params),
            object : MyCallBack<BaseListBean<TodayCourseBean>>(this@LiveCalendarList2Activity) {
                override fun onSuccess(response: BaseListBean<TodayCourseBean>?) {
                    onSuccessProcessData(response?.list, response?.limit)
                    // The count reflects adapter.data after onSuccessProcessData has applied the
                    // response, and the row is hidden when the count is zero.
                    if (adapter.data.size > 0) {
                        findViewById<TextView>(R.id.tv_today_course_count).text =
                            "${adapter.data.size}"
                        findViewById<LinearLayoutCompat>(R.id.ll_today_course_count).visibility =
                            View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_today_course_count).text = "0"
                        findViewById<LinearLayoutCompat>(R.id.ll_today_course_count).visibility =
                            View.GONE
                    }
                }
            })

    }

    private fun userLiveCalendar() {
        val params = JSONObject()
        // secMonth.toInt() turns "07" into 7 for TimeUtil, which returns the first and last day of
        // that month as the range.
        params["start_date"] = TimeUtil.getSupportFirstDayofMonth(secYear, secMonth.toInt())
        params["end_date"] = TimeUtil.getSupportEndDayofMonth(secYear, secMonth.toInt())
        HttpClient.request(
            loading,
            Api.getInstance().userLiveCalendar(params),
            object : MyCallBack<BaseListBean<LiveCalendarBean>>(this@LiveCalendarList2Activity) {
                override fun onSuccess(response: BaseListBean<LiveCalendarBean>?) {
                    showCalendarData(response)
                }
            })
    }

    private fun initCalendar() {
        livePainter = LivePainter(mContext,findViewById<MonthCalendar>(R.id.monthCalendar))
        // With swiping off, pages change only through the iv_pre and iv_next buttons.
        findViewById<MonthCalendar>(R.id.monthCalendar).scrollEnable = false
        findViewById<MonthCalendar>(R.id.monthCalendar).setCalendarBackground { _, _, _ ->
            ContextCompat.getDrawable(this, R.color.transparent)
        }
        findViewById<MonthCalendar>(R.id.monthCalendar)
            .checkMode = CheckModel.SINGLE_DEFAULT_CHECKED
        findViewById<MonthCalendar>(R.id.monthCalendar).calendarPainter = livePainter
        findViewById<MonthCalendar>(R.id.monthCalendar)
            .setOnCalendarChangedListener { _, secYear, i, date, _ ->
                findViewById<TextView>(R.id.tv_day).text = "${date.dayOfMonth}"
                findViewById<TextView>(R.id.tv_year).text = "${secYear}年${i}月"
                findViewById<TextView>(R.id.tv_week).text = TimeUtil.getWeek(date.dayOfWeek)
                (mDatas as MutableList<TodayCourseBean>?)?.clear()

                this.secYear = secYear
                // Pads the month, so 7 becomes "07" and 11 stays "11". The day is padded the same
                // way.
                val monthStr = if(i.toString().length == 1){
                    "0${i}"
                }else{
                    "${i}"
                }
                this.secDay = if(date.dayOfMonth.toString().length == 1) {
                    "0${date.dayOfMonth}"
                }else{
                    "${date.dayOfMonth}"
                }

                // A new month refetches both the month marks and the day's courses. Within the
                // same month, only the count row is reset here, and courses load below only if the
                // day has an entry.
                if(this.secMonth != monthStr){
                    this.secMonth = monthStr
                    userLiveCalendar()
                    liveCalendarCourse()
                }else{
                    findViewById<TextView>(R.id.tv_today_course_count).text = "0"
                    findViewById<LinearLayoutCompat>(R.id.ll_today_course_count).visibility =
                        View.GONE
                }

                var isContent = false

                if(liveCalendarListBean != null){
                    for (i in liveCalendarListBean!!.indices) {
                        // Builds the padded date string for the selection and compares it with
                        // each entry; every match calls liveCalendarCourse.
                        if(liveCalendarListBean!![i].date == "${this.secYear}-${this.secMonth}-${this.secDay}"){
                            isContent = true
                            liveCalendarCourse()
                        }
                    }
                }
                // When no entry matches, the course empty view is attached using the recycler's
                // parent, and the adapter is refreshed so it shows.
                if (!isContent) {
                    val parentView = findViewById<RecyclerView>(R.id.recycler_view).parent
                    adapter.setEmptyView(R.layout.view_custom_empty_live_course, parentView as ViewGroup)
                    adapter.notifyDataSetChanged()
                }

            }
    }

    internal fun showCalendarData(response: BaseListBean<LiveCalendarBean>?) {
        // Old marks are cleared first, so a null response or null list leaves the painter with an
        // empty map.
        liveMap!!.clear()
        liveCalendarListBean = null
        liveCalendarListBean = response?.list

        if (response != null  && response.list != null) {
            val size = response.list.size
            for (index in 0 until size) {
                // Keys are LocalDate values parsed from each entry's date string, so the painter
                // looks them up by day.
                liveMap!![LocalDate(response.list[index].date)] = response.list[index].has_task
            }
        }
        livePainter?.setLiveMap(liveMap!!)

    }


    override fun initImmersionBar(color: Int) {
        // Makes the status bar transparent with dark icons and the navigation bar white.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
    }
}
