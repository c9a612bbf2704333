/*
 * Builds and sends two kinds of study report to the server: periodic progress and completion. Each
 * function first runs guard checks and returns silently when there is no network or the user is a
 * system user. The progress report also returns for invalid videos and for an empty type 3 report.
 * Each then fills a fastjson JSONObject with course ids, device info and timing, logs it, and
 * submits it through HttpClient with a callback that only logs.
 */
package com.selrario.classroom.record

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.NetworkUtils
import com.fancy.rxretrofit.HttpClient
import com.orhanobut.logger.Logger
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.DeviceOnlyIdUtil

/**
 * 学习进度上报工具对象。
 */
object StudyReport {
    /**
     * 视频学习进度上报。
     *
     * @param context        上下文
     * @param is_system_user 是否系统用户，1为系统用户不上报
     * @param course_id      课程id
     * @param course_catalogue_id 目录id
     * @param course_section_id   课时id
     * @param video_id       视频id，不大于0时不上报
     * @param live_id        直播房间号
     * @param is_live        是否直播课程
     * @param is_test        是否测试视频
     * @param is_free        是否免费视频
     * @param is_buy         是否购买
     * @param report_type    上报类型，为3且 watch_time 不大于0时不上报
     * @param total_time     视频总时长
     * @param watch_time     当前观看的进度
     */
    fun videoStudyReport(
        context: Context,
        is_system_user: Int,
        course_id: Int,
        course_catalogue_id: Int,
        course_section_id: Int,
        video_id: Int,
        live_id: String,
        is_live: String,
        is_test: String,
        is_free: String,
        is_buy: String,
        report_type: Int,
        total_time: Int,
        watch_time: Int
    ) {
        // Checked first, so with no network nothing is built or logged and the report is dropped,
        // not queued.
        if (NetworkUtils.getNetworkType() === NetworkUtils.NetworkType.NETWORK_NO) {
            return
        }
        // Only is_system_user 1 skips the report; any other value, including 0, continues.
        if (is_system_user == 1) {
            return
        }
        // A video_id of 0 or below is treated as missing.
        if (video_id <= 0) {
            return
        }
        // Only report_type 3 needs progress. Type 3 with watch_time 0 is dropped, while type 2
        // with watch_time 0 is still sent.
        if (watch_time <= 0 && report_type == 3) {
            return
        }
        // The key names are the fields sent to the server; live_id goes out under the key
        // live_room_id.
        val s = JSONObject()
        s.put("course_id", course_id)
        s.put("course_catalogue_id", course_catalogue_id)
        s.put("course_section_id", course_section_id)
        s.put("video_id", video_id)
        s.put("live_room_id", live_id)
        s.put("is_live", is_live)
        s.put("is_test", is_test)
        s.put("is_free", is_free)
        s.put("is_buy", is_buy)
        s.put("report_type", report_type)
        // The value is the literal prefix plus the OS version, so a version of 13 yields Android
        // 13.
        s.put("system", "Android " + DeviceOnlyIdUtil.getSystemVersion())
        // Brand and model are joined with a single space.
        s.put("device_model", DeviceOnlyIdUtil.getDeviceBrand() + " " + DeviceOnlyIdUtil.getSystemModel())
        s.put("total_time", total_time)
        s.put("watch_time", watch_time)
        Logger.e("recordVideoActivity -->  videoStudyReport  course_id = " + course_id
                + "    course_catalogue_id =" + course_catalogue_id + "    course_section_id = " + course_section_id
                + "  video_id = " + video_id + "    live_room_id =" + live_id + "    is_live = " + is_live
                + "  is_test = " + is_test + "  is_free = " + is_free + "   report_type = " + report_type
                + "    system =Android  " + DeviceOnlyIdUtil.getSystemVersion()
                + "    device_model = " + DeviceOnlyIdUtil.getDeviceBrand() + " " + DeviceOnlyIdUtil.getSystemModel()
                + " total_time = " + total_time + "  watch_time = " + watch_time + " ")
        // StudyReportCallback only writes a log line on success.
        HttpClient.request(Api.getInstance().videoStudyReport(s), StudyReportCallback(context))
    }

    /**
     * 视频学习完成上报。
     *
     * @param context        上下文
     * @param is_system_user 是否系统用户，1为系统用户不上报
     * @param course_id      课程id
     * @param course_catalogue_id 目录id
     * @param course_section_id   课时id
     * @param is_live        是否直播课程
     * @param total_time     视频总时长
     * @param watch_time     当前观看的进度
     */
    fun videoStudyFinish(
        context: Context,
        is_system_user: Int,
        course_id: Int,
        course_catalogue_id: Int,
        course_section_id: Int,
        is_live: String,
        total_time: Int,
        watch_time: Int
    ) {
        // Unlike videoStudyReport, there are no video_id or report_type checks here, so a
        // completion with watch_time 0 is still sent.
        if (NetworkUtils.getNetworkType() === NetworkUtils.NetworkType.NETWORK_NO) {
            return
        }
        if (is_system_user == 1) {
            return
        }
        // Carries fewer fields than the progress report: there is no video, live room, test, free,
        // buy or report type.
        val s = JSONObject()
        s.put("course_id", course_id)
        s.put("course_catalogue_id", course_catalogue_id)
        s.put("course_section_id", course_section_id)
        s.put("is_live", is_live)
        s.put("system", "Android " + DeviceOnlyIdUtil.getSystemVersion())
        s.put("device_model", DeviceOnlyIdUtil.getDeviceBrand() + " " + DeviceOnlyIdUtil.getSystemModel())
        s.put("total_time", total_time)
        s.put("watch_time", watch_time)
        Logger.e("recordVideoActivity --> videoStudyFinish   course_id = " + course_id
                + "    course_catalogue_id =" + course_catalogue_id + "    course_section_id = " + course_section_id
                + "   is_live = " + is_live + "   system =" + DeviceOnlyIdUtil.getSystemVersion()
                + "    device_model = " + DeviceOnlyIdUtil.getDeviceBrand() + "  total_time = " + total_time
                + "  watch_time = " + watch_time + " ")
        // Paired with StudyFinishCallback, which only writes a log line on success.
        HttpClient.request(Api.getInstance().videoStudyFinish(s), StudyFinishCallback(context))
    }
}
