/*
 * Handles the response for a course's extra data. It stores the response and the study time on the
 * activity, rebuilds the row of action entries under the player, and wires a click handler for
 * each entry. The entries depend on the response's source, question_category and official_account
 * fields. The click handler dispatches on each entry's display name, so the labels added here must
 * match the when branches exactly. Most actions first check the stored is_login flag and send the
 * user to LoginActivity when it is false. They then check the activity's isBuy flag and show the
 * buy-course popup when it is "0". Clicks read both the response captured by this call and
 * activity fields filled in by the course detail callback.
 */
package com.selrario.classroom.record

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.selrario.classroom.R
import com.selrario.classroom.adapter.VideoAddWhiteAdapter
import com.selrario.classroom.bean.LocalData
import com.selrario.classroom.bean.VideoAddBean
import com.selrario.classroom.model.download.activity.BatchDownloadActivity
import com.selrario.classroom.model.login.activity.LoginActivity
import com.selrario.classroom.model.question.bean.QuestionListBean
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.JumpUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.wxapi.WeChatUtil
import unnamed.MyCallBack

class LivePlayBackVideoActivityCourseAdditionalDataClosure(private val activity: LivePlayBackVideoActivity) :
    MyCallBack<VideoAddBean?>(activity) {
    override fun onSuccess(response: VideoAddBean?) {
        activity.videoAddBean = response
        // studyTime becomes 0 when the response or its study_time is null, so the evaluation check
        // below always compares against a number.
        if (activity.videoAddBean != null && activity.videoAddBean!!.study_time != null) activity.studyTime =
            activity.videoAddBean!!.study_time!! else activity.studyTime = 0
        // The list is cleared before it is refilled, so a repeated response does not stack
        // duplicate entries. A null response leaves the list empty, and the grid then shows
        // nothing.
        activity.videoModeList.clear()
        if (response != null) {
            // Source "1" adds the class-group entry and source "2" the assistant WeChat entry. Any
            // other source value adds neither, so the two are never both present.
            if (response.source == "1") {
                activity.videoModeList.add(
                    LocalData(
                        "加入班群",
                        R.mipmap.record_video1_white
                    )
                )
            }
            if (response.source == "2") {
                activity.videoModeList.add(
                    LocalData(
                        "助教微信",
                        R.mipmap.record_video7_white
                    )
                )
            }
            // The download and evaluation entries are added whenever the response is non-null.
            // Every non-empty list therefore has at least these two.
            activity.videoModeList.add(
                LocalData(
                    "下载课程",
                    R.mipmap.record_video2_white
                )
            )
            if (response.question_category != null) activity.videoModeList.add(
                LocalData(
                    "题库",
                    R.mipmap.record_video3_white
                )
            )
            if (response.official_account != null) activity.videoModeList.add(
                LocalData(
                    "公众号",
                    R.mipmap.record_video4_white
                )
            )
            activity.videoModeList.add(
                LocalData(
                    "评价",
                    R.mipmap.record_video5_white
                )
            )
            // The customer service entry only fills a row that would otherwise have fewer than
            // four items. For example, source "3" with no question_category and no
            // official_account gives download and evaluate, 2 entries, so service is added for 3.
            // Source "1" with both fields present gives 5 entries, and service is left out.
            if (activity.videoModeList.size < 4) activity.videoModeList.add(
                LocalData(
                    "客服",
                    R.mipmap.record_video6_white
                )
            )
        }
        // The grid's span count equals the item count, so every item sits in one row. An empty
        // list still gets a span count of 1, since GridLayoutManager rejects 0.
        val adapter =
            VideoAddWhiteAdapter(activity.videoModeList)
        (activity.findViewById<View>(R.id.recycler_view_mode) as RecyclerView).adapter = adapter
        (activity.findViewById<View>(R.id.recycler_view_mode) as RecyclerView).layoutManager =
            GridLayoutManager(
                mContext,
                activity.videoModeList.size.coerceAtLeast(1)
            )
        // Each click looks up the entry's name at the clicked position. A name with no matching
        // branch does nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (activity.videoModeList[position].name) {
                "加入班群" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent = Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                        mContext?.startActivity(
                            intent
                        )
                    } else {
                        if (activity.isBuy == "0") {
                            activity.showBuyCoursePop()
                        } else {
                            // This guard drops a second tap within 1000 ms, so a double tap does
                            // not open the group join twice.
                            if (ButtonUtils.isFastDoubleClick(-1, 1000L)) {
                                return@setOnItemClickListener
                            }
                            // The group key and group number fall back to empty strings when the
                            // response or its qq_group is null.
                            JudgeApplicationIsExistUtils.joinQQGroup(
                                activity,
                                response?.qq_group?.android_key ?: "",
                                response?.qq_group?.group_no ?: ""
                            )
                        }
                    }
                }
                "下载课程" -> if (!SPUtil.getBoolean("is_login")) {
                    val intent = Intent(
                        mContext,
                        LoginActivity::class.java
                    )
                    mContext?.startActivity(intent)
                } else {
                    if (activity.isBuy == "0") {
                        activity.showBuyCoursePop()
                    } else {
                        val intent = Intent(
                            mContext,
                            BatchDownloadActivity::class.java
                        )
                        // The cover and name come from courseBean. They are null if the course
                        // detail response has not yet arrived.
                        intent.putExtra("course_id", activity.cid)
                        intent.putExtra("cover", activity.courseBean?.cover)
                        intent.putExtra("name", activity.courseBean?.name)
                        activity.startActivity(intent)
                    }
                }
                "题库" -> {
                    // The question category JSON is read from SPUtil, not from this response. The
                    // login check below only runs when that stored data has a category.
                    val parse = GsonUtil.GsonToBean(SPUtil.getString("question_category"), QuestionListBean::class.java)
                    val category = parse.category
                    if (category != null) {
                        if (!SPUtil.getBoolean("is_login")) {
                            val intent1 = Intent(
                                mContext,
                                LoginActivity::class.java
                            )
                            activity.startActivity(intent1)
                            return@setOnItemClickListener
                        } else if (category.question_bank
                                .contains(activity.questionCategoryId)
                        ) {
                            if (activity.questionCategoryId==9) {
                                activity.modifyUserInfo(category.cet.first().toInt())
                            }
                            if (activity.questionCategoryId==10) {
                                activity.modifyUserInfo(category.cet.first().toInt())
                            }
                            return@setOnItemClickListener
                        }
                    }
                    // Reached when there is no stored category, or the course's id is not in
                    // question_bank. The result is kept on the activity as currentChild. A params
                    // type of "1" opens a WeChat mini program; any other type opens the activity's
                    // own question category screen.
                    activity.currentChild = JumpUtils.isJumpMin(activity.questionCategoryId)
                    if ("1" == activity.currentChild?.params?.type) {
                        val msgApi: IWXAPI? =
                            WeChatUtil.regToWx(mContext)
                        // When WeChat is not installed, a toast is shown and the mini program
                        // launch is skipped.
                        if (!msgApi?.isWXAppInstalled!!) {
                            ToastUtils.showToastSafe("您还未安装微信客户端")
                            return@setOnItemClickListener
                        }
                        WeChatUtil.miniProgram(
                            msgApi,
                            activity.currentChild?.params?.extend_val,
                            activity.currentChild?.params?.page
                        )
                    } else {
                        activity.questionCategory(activity.questionCategoryId)
                    }
                }
                "公众号" -> CommonPopUtils.showOfficialAccountsPop(
                    mContext,
                    activity.findViewById<View>(R.id.mroot) as LinearLayoutCompat,
                    activity.courseBean?.official_account?.account_qrcode,
                    activity.courseBean?.official_account?.id
                )
                "评价" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent2 = Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                        mContext?.startActivity(
                            intent2
                        )
                    } else {
                        if (activity.isBuy == "0") {
                            activity.showBuyCoursePop()
                        } else {
                            if (ButtonUtils.isFastDoubleClick(-1, 1000L)) return@setOnItemClickListener
                            // Evaluation is allowed only when the response reports is_evaluate as
                            // 0. Any other value, or a null response, shows the already-evaluated
                            // tip.
                            val isEvaluate =
                                response != null && response.is_evaluate == 0
                            if (isEvaluate) {
                                // The required study time comes from min_evaluate_study_time, or
                                // 20 when it is null. The message divides it by 60 to show
                                // minutes. For example, a minimum of 600 with a studyTime of 300
                                // shows a 10-minute requirement; once studyTime reaches 600, the
                                // evaluation tags are requested.
                                if (activity.studyTime < (response?.min_evaluate_study_time ?: 20)) activity.showTipsPinjiaPop(
                                    "您需要学习" + activity.videoAddBean?.min_evaluate_study_time?.div(60) + "分钟后才能评价"
                                ) else activity.evaluateTag()
                            } else {
                                activity.showTipsPinjiaPop("您已经评价过该课程")
                            }
                        }
                    }
                }
                "客服" -> {
                    // Prefer joining the consult group; fall back to the service QR code popup
                    if (activity.videoAddBean?.consult_group != null &&
                        !TextUtils.isEmpty(activity.videoAddBean?.consult_group?.group_no)
                    ) {
                        // The consult group is used only when it exists and its group_no is
                        // non-empty. Otherwise the popup shows the service QR code and the service
                        // id as a string.
                        JudgeApplicationIsExistUtils.joinQQGroup(
                            activity,
                            activity.videoAddBean?.consult_group?.android_key ?: "",
                            activity.videoAddBean?.consult_group?.group_no ?: ""
                        )
                    } else {
                        CommonPopUtils.showZiXunPop(
                            mContext,
                            activity.findViewById<View>(R.id.mroot) as LinearLayoutCompat,
                            activity.videoAddBean?.service?.wx_qrcode,
                            activity.videoAddBean?.service?.id.toString()
                        )
                    }
                }
                "助教微信" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent4 = Intent(
                            mContext,
                            LoginActivity::class.java
                        )
                        mContext?.startActivity(
                            intent4
                        )
                    } else {
                        if (activity.isBuy == "0") {
                            activity.showBuyCoursePop()
                        } else {
                            if (ButtonUtils.isFastDoubleClick(-1, 1000L)) return@setOnItemClickListener
                            // A customer type of "1" shows the QR code in the official-account
                            // style popup, and "2" in the consult style popup. Any other type,
                            // including null, does nothing.
                            val customerType = response?.customer?.type
                            if (customerType == "1") {
                                CommonPopUtils.showOfficialAccountsPop(
                                    mContext,
                                    activity.findViewById<View>(R.id.mroot) as LinearLayoutCompat,
                                    response!!.customer!!.wx_qrcode,
                                    response.customer!!.id
                                )
                            } else if (customerType == "2") {
                                CommonPopUtils.showZiXunPop(
                                    mContext,
                                    activity.findViewById<View>(R.id.mroot) as LinearLayoutCompat,
                                    response!!.customer!!.wx_qrcode,
                                    response.customer!!.id
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
