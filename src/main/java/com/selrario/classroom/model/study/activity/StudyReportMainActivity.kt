/*
 * Shows the user's study report on one screen, filling it from a single report request that
 * loadData starts after loadViewLayout has created the views. The chart methods each render one
 * part of the StudyReportBean into the bound views. The heat map shares showCal, minDataCal and
 * heatList: initHeatMap points showCal at the latest entry, and changeMonth moves showCal one
 * month at a time within the allowed range. showMonth then refilters the full heatmap into
 * heatList for that month. The type label cycles radarIndex through the radar categories.
 */
package com.selrario.classroom.model.study.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.databinding.ActivityStudyReportBinding
import com.selrario.classroom.model.study.adapter.HeatMapAdapter
import com.selrario.classroom.model.study.bean.Heatmap
import com.selrario.classroom.model.study.bean.StudyReportBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ArithUtil
import java.util.Calendar

/**
 * 学习报告：学习时长、直播/录播占比、学习动态、学习热力图、能力雷达图、我的排名
 */
class StudyReportMainActivity : BaseActivity() {
    private lateinit var binding: ActivityStudyReportBinding
    /**
     * Stays null until the report arrives. The radar type toggle does nothing while it is null,
     * and showMonth leaves the grid empty.
     */
    var studyReportBean: StudyReportBean? = null

    //热力图可查看的最早月份
    var minDataCal: Calendar? = null

    //热力图当前显示的月份
    private val showCal: Calendar = Calendar.getInstance()
    /**
     * This is the adapter's own backing list, so it is changed in place and never reassigned.
     */
    private val heatList = ArrayList<Heatmap>()
    private lateinit var heatMapAdapter: HeatMapAdapter
    /**
     * This is the radar category currently shown, and it always stays below radar_chart.size
     * through the modulo step.
     */
    private var radarIndex = 0

    override fun loadViewLayout() {
        setHead_title(8)
        binding = ActivityStudyReportBinding.inflate(layoutInflater)
        setContentView2(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.ivBack2.setOnClickListener { finish() }
        heatMapAdapter = HeatMapAdapter(heatList)
        // The grid has seven columns, so entries are laid out in rows of seven.
        binding.recyclerViewHeatMap.layoutManager = GridLayoutManager(this, 7)
        binding.recyclerViewHeatMap.adapter = heatMapAdapter
        binding.llPre.setOnClickListener { changeMonth(-1) }
        binding.llNext.setOnClickListener { changeMonth(1) }
        binding.tvType.setOnClickListener {
            val bean = studyReportBean ?: return@setOnClickListener
            if (bean.radar_chart.isNotEmpty()) {
                // The index wraps around: with 3 categories, a tap while index 2 is shown goes
                // back to 0.
                radarIndex = (radarIndex + 1) % bean.radar_chart.size
                initRadarChart(binding.radarChart, bean, radarIndex)
            }
        }
    }

    override fun loadData() {
        // The response is passed to StudyReportMainActivityUserStudyReportClosure, which receives
        // this activity.
        HttpClient.request(
            loading,
            Api.getInstance().userStudyReport(JSONObject()),
            StudyReportMainActivityUserStudyReportClosure(this)
        )
    }

    fun getMinMonthFromHeatmap(heatmap: List<Heatmap>): Calendar? {
        // Dates are Unix seconds and are multiplied by 1000 for milliseconds. An empty list
        // returns null, which leaves the previous-month button hidden.
        val min = heatmap.minByOrNull { it.date } ?: return null
        val cal = Calendar.getInstance()
        cal.timeInMillis = min.date * 1000
        return cal
    }

    /**
     * 直播与录播学习时长占比
     */
    fun initPieChart(pieChart: PieChart, bean: StudyReportBean) {
        val total = bean.live_study_time_total + bean.video_study_time_total
        // Example: live 30 s and video 90 s give total 120, and 30*100/120 = 25. A zero total is
        // checked first so no division by zero happens.
        val livePercent = if (total == 0) 0.0 else ArithUtil.div(bean.live_study_time_total.toDouble() * 100, total.toDouble(), 0)
        binding.tvLivePercent.text = "${livePercent.toInt()}%"
        // Video is derived as 100 minus the live figure, so the two labels always add up to 100%,
        // for example 25% and 75%.
        binding.tvVideoPercent.text = if (total == 0) "0%" else "${100 - livePercent.toInt()}%"
        // Raw seconds are passed in, and the chart computes the slice proportions itself.
        val entries = listOf(
            PieEntry(bean.live_study_time_total.toFloat(), "直播"),
            PieEntry(bean.video_study_time_total.toFloat(), "录播")
        )
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(listOf(getColor(R.color.base_green), Color.parseColor("#FFB800")))
        val data = PieData(dataSet)
        // Values and entry labels are hidden because the percentages are shown in the text views
        // above.
        data.setDrawValues(false)
        pieChart.description.isEnabled = false
        pieChart.legend.isEnabled = false
        pieChart.setDrawEntryLabels(false)
        pieChart.data = data
        pieChart.animateY(800)
        pieChart.invalidate()
    }

    /**
     * 学习动态：每个时间点的学习分钟数
     */
    fun initLineChart(lineChart: LineChart, bean: StudyReportBean) {
        // X is the list position and Y is minutes by integer division, so 150 s gives 2.
        val entries = bean.line_chart.mapIndexed { index, item ->
            Entry(index.toFloat(), (item.study_time_total / 60).toFloat())
        }
        // On an empty list this is null, so the peak labels keep whatever they showed before.
        val max = bean.line_chart.maxByOrNull { it.study_time_total }
        if (max != null) {
            binding.tvStudyMaxTime.text = (max.study_time_total / 60).toString()
            binding.tvStudyMaxDate.text = max.time
        }
        val dataSet = LineDataSet(entries, "")
        dataSet.color = getColor(R.color.base_green)
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.data = LineData(dataSet)
        lineChart.invalidate()
    }

    /**
     * 热力图：显示最近一个月，可向前翻到最早有数据的月份
     */
    fun initHeatMap(heatmap: List<Heatmap>) {
        // The displayed month jumps to the month of the latest entry. With no entries, showCal
        // stays at the current month.
        val last = heatmap.maxByOrNull { it.date }
        if (last != null) showCal.timeInMillis = last.date * 1000
        val max = heatmap.maxByOrNull { it.total_time }
        if (max != null) {
            binding.tvStudyMaxTime2.text = (max.total_time / 60).toString()
            binding.tvStudyMaxDate2.text = com.selrario.classroom.utils.TimeUtil.unixTimestamp2BeijingTime(max.date * 1000, "MM月dd日")
        }
        showMonth()
    }

    private fun changeMonth(step: Int) {
        // The step is tried on a clone so that showCal is left untouched when the move is
        // rejected.
        val cal = showCal.clone() as Calendar
        cal.add(Calendar.MONTH, step)
        val min = minDataCal
        // Example: the earliest month is Jan 2024 and Jan 2024 is shown. Stepping back gives Dec
        // 2023 = 2023*12+11 = 24287, which is below 24288, so the move is refused.
        if (step < 0 && min != null && monthIndex(cal) < monthIndex(min)) return
        if (step > 0 && monthIndex(cal) > monthIndex(Calendar.getInstance())) return
        showCal.timeInMillis = cal.timeInMillis
        showMonth()
    }

    /**
     * Calendar.MONTH is zero-based, so March 2024 maps to 2024*12+2 = 24290. Comparing these
     * numbers ignores the day and the time.
     */
    private fun monthIndex(cal: Calendar) = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH)

    private fun showMonth() {
        binding.tvStudyDate.text = "${showCal.get(Calendar.YEAR)}年${showCal.get(Calendar.MONTH) + 1}月"
        // Each call rebuilds the list from the full heatmap, so only entries of the shown month
        // remain.
        heatList.clear()
        studyReportBean?.heatmap?.filter {
            val cal = Calendar.getInstance()
            cal.timeInMillis = it.date * 1000
            monthIndex(cal) == monthIndex(showCal)
        }?.let { heatList.addAll(it) }
        heatMapAdapter.notifyDataSetChanged()
        val min = minDataCal
        // INVISIBLE keeps the arrows' space in the layout. The back arrow stays hidden while
        // minDataCal is null.
        binding.llPre.visibility = if (min != null && monthIndex(showCal) > monthIndex(min)) View.VISIBLE else View.INVISIBLE
        binding.llNext.visibility = if (monthIndex(showCal) < monthIndex(Calendar.getInstance())) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 能力雷达图：index 为 radar_chart 中的分类
     */
    fun initRadarChart(radarChart: RadarChart, bean: StudyReportBean, index: Int) {
        // An index with no category hides the whole ability section.
        if (index >= bean.radar_chart.size) {
            binding.clStudyMode.visibility = View.GONE
            return
        }
        val category = bean.radar_chart[index]
        binding.tvType.text = category.category_name
        val entries = category.list.map {
            // The score becomes a percentage of its maximum, so 30 of 40 gives 75. A zero max
            // gives 0 instead of dividing by zero.
            RadarEntry(if (it.max_score == 0f) 0f else it.score / it.max_score * 100)
        }
        val dataSet = RadarDataSet(entries, category.category_name)
        dataSet.color = getColor(R.color.base_green)
        radarChart.description.isEnabled = false
        radarChart.legend.isEnabled = false
        radarChart.data = RadarData(dataSet)
        radarChart.invalidate()
    }

    /**
     * The color argument is ignored: the status bar is always transparent and the navigation bar
     * white.
     */
    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
    }
}
