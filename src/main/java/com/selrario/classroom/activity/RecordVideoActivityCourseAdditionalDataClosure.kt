/*
 * Handles the course's extra-data response by storing it on the activity, rebuilding the row of
 * action tiles from its fields, and binding them to a grid on the activity's layout. Taps are
 * routed by tile label. Most branches first send guests to LoginActivity, then show the buy popup
 * when isBuy is "0", then drop fast repeat taps, before acting. The actions are joining a QQ
 * group, showing QR popups, opening BatchDownloadActivity, opening a mini program or question
 * category, and gating evaluation on study time. The callback writes the activity's videoModeList,
 * videoAddBean, studyTime, groupNo and currentChild, which the click handler reads again later.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.text.TextUtils

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selrario.classroom.R
import com.selrario.classroom.adapter.VideoAddAdapter
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.VideoAddBean
import com.selrario.classroom.model.download.activity.BatchDownloadActivity
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.CommonPopUtils
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.wxapi.WeChatUtil

import unnamed.MyCallBack

class RecordVideoActivityCourseAdditionalDataClosure internal constructor(
    private val activity: RecordVideoActivity
) : MyCallBack<VideoAddBean>(activity) {
    override fun onSuccess(response: VideoAddBean?) {
        activity.videoAddBean = response
        // Study time falls back to 0 when the response or its field is null, so the evaluation
        // check below always compares against a number.
        activity.studyTime = activity.videoAddBean?.study_time ?: 0
        // The list is cleared before it is rebuilt, so a repeated callback replaces the tiles
        // instead of appending duplicates.
        activity.videoModeList.clear()
        // On a null response the list stays empty, so the grid below falls back to one column.
        if (response != null) {
            // The source field can hold only one value, so at most one of the QQ-group tile and
            // the assistant-WeChat tile is added.
            if (response.source == "1") {
                activity.videoModeList.add(
                    LocalData(
                        "加入班群",
                        R.mipmap.question_every_day_prictice
                    )
                )
            }
            if (response.source == "2") {
                activity.videoModeList.add(LocalData("助教微信", R.mipmap.question_icon3))
            }
            activity.videoModeList.add(LocalData("下载课程", R.mipmap.question_exchange))
            if ((response.question_category != null)) {
                activity.videoModeList.add(LocalData("题库", R.mipmap.question_green_arrow_down))
            }
            if ((response.official_account != null)) {
                activity.videoModeList.add(LocalData("公众号", R.mipmap.question_green_arrow_up))
            }
            activity.videoModeList.add(LocalData("评价", R.mipmap.question_icon1))
            // The customer-service tile is added only when fewer than four tiles exist so far. For
            // example, with source "3", no question category and no official account, only
            // download and evaluate are present (2), so service is added for 3 tiles. With source
            // "1" plus both optional fields there are already 5, so it is skipped.
            if (activity.videoModeList.size < 4) {
                activity.videoModeList.add(LocalData("客服", R.mipmap.question_icon2))
            }
        }
        val todayPracticeAdapter =
            VideoAddAdapter(activity.videoModeList)
        activity.findViewById<RecyclerView>(R.id.recycler_view_mode).adapter =
            todayPracticeAdapter
        activity.findViewById<RecyclerView>(R.id.recycler_view_mode).layoutManager =
            GridLayoutManager(mContext, activity.videoModeList.size.coerceAtLeast(1))
        // The handler looks up the tapped tile by position in videoModeList and matches on its
        // label text. Any label added above must therefore appear here with exactly the same text,
        // or the tap does nothing.
        todayPracticeAdapter.setOnItemClickListener { adapter, view, i ->
            when (activity.videoModeList[i].name) {
                "加入班群" -> {
                    // Login is checked before purchase status, so a guest is sent to log in rather
                    // than shown the buy popup.
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent =
                            Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (activity.isBuy == "0") {
                        activity.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    // A tap reported as a fast double click within 1000 ms is ignored, so one
                    // intent does not launch twice.
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemClickListener
                    }
                    // With a QQ client installed, the group is joined by its key. Otherwise the
                    // group number is stored on the activity and the enter-group popup is shown
                    // instead.
                    if (JudgeApplicationIsExistUtils.isQQClientAvailable(activity)) {
                        JudgeApplicationIsExistUtils.joinQQGroup(
                            activity,
                            response?.qq_group?.android_key ?: ""
                        )
                    } else {
                        activity.groupNo = response?.qq_group?.group_no ?: ""
                        activity.showEnterGroupPop()
                    }
                }
                "助教微信" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent =
                            Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (activity.isBuy == "0") {
                        activity.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemClickListener
                    }
                    // Customer type "1" shows the official-account QR popup and "2" shows the
                    // consult popup. Any other value, or a null customer, does nothing.
                    when (response?.customer?.type) {
                        "1" -> {
                            //公众号
                            CommonPopUtils.showOfficialAccountsPop(
                                mContext,
                                activity.findViewById<LinearLayoutCompat>(R.id.mroot),
                                response?.customer?.wx_qrcode,
                                response?.customer?.id
                            )
                        }
                        "2" -> {
                            //助教微信
                            CommonPopUtils.showZiXunPop(
                                mContext,
                                activity.findViewById<LinearLayoutCompat>(R.id.mroot),
                                response?.customer?.wx_qrcode,
                                response?.customer?.id
                            )
                        }
                    }
                }
                "下载课程" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent =
                            Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (activity.isBuy == "0") {
                        activity.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    val intent =
                        Intent(mContext, BatchDownloadActivity::class.java)
                    // The download screen receives the course id plus the cover and name from
                    // courseBean. Cover and name are null if the course detail has not loaded yet.
                    intent.putExtra("course_id", activity.cid)
                    intent.putExtra("cover", activity.courseBean?.cover)
                    intent.putExtra("name", activity.courseBean?.name)
                    activity.startActivity(intent)
                }
                "题库" -> {
                    // The jump target is resolved from the stored question category. A params type
                    // of "1" opens a WeChat mini program, and any other value opens the in-app
                    // question category.
                    activity.currentChild =
                        JumpUtils.isJumpMin(activity.questionCategoryId)
                    if (activity.currentChild?.params?.type == "1") {
                        val msgApi = WeChatUtil.regToWx(mContext)
                        val isWxAppInstalled = msgApi?.isWXAppInstalled!!
                        if (!isWxAppInstalled) {
                            ToastUtils.showToastSafe("您还未安装微信客户端")
                            return@setOnItemClickListener
                        }
                        val userName = activity.currentChild?.params?.extend_val
                        val userPath = activity.currentChild?.params?.page
                        WeChatUtil.miniProgram(
                            msgApi,
                            userName,
                            userPath
                        )
                    } else {
                        activity.questionCategory(
                            activity.questionCategoryId
                        )
                    }
                }
                "客服" -> {
                    // The decision has three outcomes. If a consult group number exists and QQ is
                    // installed, the group is joined. If the number exists but QQ is missing, the
                    // number goes to the enter-group popup. If there is no number, the service's
                    // WeChat QR popup is shown.
                    if (!TextUtils.isEmpty(
                            activity.videoAddBean?.consult_group?.group_no
                        ) && JudgeApplicationIsExistUtils.isQQClientAvailable(
                            activity
                        )
                    ) {
                        JudgeApplicationIsExistUtils.joinQQGroup(
                            activity,
                            activity.videoAddBean?.consult_group?.android_key
                                ?: ""
                        )
                    } else {
                        if (!TextUtils.isEmpty(
                                activity.videoAddBean
                                    ?.consult_group?.group_no
                            )
                        ) {
                            activity.groupNo = activity.videoAddBean
                                ?.consult_group?.group_no ?: ""
                            activity.showEnterGroupPop()
                        } else {
                            CommonPopUtils.showZiXunPop(
                                mContext, activity.findViewById<LinearLayoutCompat>(R.id.mroot),
                                activity.videoAddBean?.service?.wx_qrcode,
                                activity.videoAddBean?.service?.id.toString()
                            )
                        }
                    }
                }
                "评价" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent =
                            Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (activity.isBuy == "0") {
                        activity.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemClickListener
                    }
                    // An is_evaluate of 0 means evaluation is still allowed, subject to study
                    // time. Any other value, including null from a missing response, shows the
                    // already-evaluated tip.
                    if (response?.is_evaluate == 0) {
                        // The required study time defaults to 20 when the response lacks it. For
                        // example, studyTime 600 against a minimum of 1200 fails, and the tip
                        // shows 1200 divided by 60, which is 20. The division is integer, so 90
                        // would show 1.
                        if (activity.studyTime < (response?.min_evaluate_study_time
                                ?: 20)
                        ) {
                            activity.showTipsPinjiaPop(
                                "您需要学习${activity.videoAddBean?.min_evaluate_study_time?.div(
                                    60
                                )}分钟后才能评价"
                            )
                        } else {
                            activity.evaluateTag()
                        }
                    } else {
                        activity.showTipsPinjiaPop("您已经评价过该课程")
                    }
                }
                "公众号" -> {
                    activity.showOfficialAccountsPop()
                }
            }
        }
    }
}
