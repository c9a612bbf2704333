/*
 * Applies a study report response to StudyReportMainActivity. A non-null bean is saved on the
 * activity, the heatmap's earliest month is computed, and the summary TextViews and the pie, line,
 * heatmap and radar charts are filled from it. A separate block fills the user's own rank row only
 * when user_rank is present, so a report without it still renders everything else. A null response
 * changes nothing.
 */
package com.selrario.classroom.model.study.activity

import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.charts.RadarChart
import com.selrario.classroom.R
import com.selrario.classroom.model.study.bean.StudyReportBean
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.TimeSpanUtils
import com.selrario.classroom.utils.TimeUtil

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.MyCallBack

class StudyReportMainActivityUserStudyReportClosure(private val activity: StudyReportMainActivity) :
    MyCallBack<StudyReportBean>(activity) {
    override fun onSuccess(response: StudyReportBean?) {
        response?.let {
            // Saved before any view or chart is filled from it.
            activity.studyReportBean = it
            //热力图数据中的最早月份
            activity.minDataCal = activity.getMinMonthFromHeatmap(it.heatmap)

            activity.apply {
                // Total study time is shown twice: here with 32 and 14 as the number and unit text
                // sizes, and below with the formatter's defaults.
                findViewById<TextView>(R.id.tvTodayStudyTime).text = TimeSpanUtils.format(
                    it.study_time_total,
                    numberSize = 32,
                    unitSize = 14
                )
                findViewById<TextView>(R.id.tvTodayStudyTime2).text = TimeSpanUtils.format(
                    it.study_time_total
                )

                // Live time is also shown twice: once with explicit hour and minute unit labels,
                // once with 20 and 14 sizes.
                findViewById<TextView>(R.id.tvLiveStudyTimeTotal).text = TimeSpanUtils.format(
                    it.live_study_time_total,
                    hourUnit = "时",
                    minuteUnit = "分"
                )
                findViewById<TextView>(R.id.tvLiveStudyTimeTotal2).text = TimeSpanUtils.format(
                    it.live_study_time_total,
                    numberSize = 20,
                    unitSize = 14
                )

                findViewById<TextView>(R.id.tvVideoStudyTimeTotal).text = TimeSpanUtils.format(
                    it.video_study_time_total,
                    hourUnit = "时",
                    minuteUnit = "分"
                )
                // The finished task count is shown as a plain integer in both views.
                findViewById<TextView>(R.id.tvFinishTaskTotal).text = it.finish_task_total.toString()
                findViewById<TextView>(R.id.tvFinishTaskTotal2).text = it.finish_task_total.toString()


                //饼状图
                val pieChart = findViewById<PieChart>(R.id.pieChart)
                initPieChart(pieChart, it)

                //学习动态折线图
                var lineChart = findViewById<LineChart>(R.id.lineChart)
                initLineChart(lineChart, it)

                //热力图
                initHeatMap(it.heatmap)
                //雷达图
                var radarChart = findViewById<RadarChart>(R.id.radarChart)
                initRadarChart(radarChart, it,0)
            }
        }


        response?.user_rank?.let {
            //我的数据
            activity.apply {
                // Rank 0 is shown as "-", so rank 0 gives "-" and rank 5 gives "5".
                findViewById<TextView>(R.id.tvMyRank).text =
                    if (it.rank == 0) "-" else it.rank.toString()
                // The labelled this reads mContext from the callback rather than from the
                // activity, which apply makes the receiver.
                ImageUtil.LoadImage(
                    this@StudyReportMainActivityUserStudyReportClosure.mContext,
                    it.avatar,
                    findViewById<CircleImageView>(R.id.ivMyHead)
                )
                findViewById<TextView>(R.id.tvMyNick).text = it.nickname.toString()
                findViewById<TextView>(R.id.tvMyStudyTime).text =
                    TimeUtil.timeToHourOrMin(it.study_time_total).toString()
            }
        }
    }
}
