/*
 * Handles the course add-on data response for CoursesCatalogCommonFragment. It stores the bean and
 * study time on the fragment, rebuilds the fragment's videoModeList of shortcut tiles from the
 * response's fields, and binds that list to the recycler_view_mode grid. One click listener then
 * dispatches on each tile's name, so the strings used when adding tiles must match the when
 * branches exactly. Most branches check the login flag in SPUtil, the fragment's isBuy value and a
 * double-click throttle before opening a QQ group, a QR popup, a WeChat mini program, the question
 * bank, the evaluation flow or the batch download screen.
 */
package com.selrario.classroom.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrario.classroom.R
import com.selrario.classroom.adapter.VideoAddAdapter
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

class CoursesCatalogCommonFragmentCourseAdditionalDataClosure(private val fragment: CoursesCatalogCommonFragment, context: Context) :
    MyCallBack<VideoAddBean?>(context) {
    override fun onSuccess(response: VideoAddBean?) {
        // Stored on the fragment first, because the customer service and evaluation branches below
        // read it back through fragment.videoAddBean.
        fragment.videoAddBean = response
        //学习时长
        fragment.setStudyTime(if (fragment.videoAddBean?.study_time!=null) fragment.videoAddBean?.study_time!! else 0)
        // Cleared before refilling so a repeated callback does not duplicate tiles; if response is
        // null the list stays empty.
        fragment.videoModeList.clear()
        response?.let {
            // source picks at most one contact tile: "1" adds the class group, "2" adds the
            // assistant WeChat, and any other value adds neither.
            if (it.source == "1") {
                fragment.videoModeList.add(LocalData("加入班群", R.mipmap.record_video1))
            }
            if (it.source == "2") {
                fragment.videoModeList.add(LocalData("助教微信", R.mipmap.record_video7))
            }

            //添加下载课程
            fragment.videoModeList.add(LocalData("下载课程", R.mipmap.record_video2))
            // The question bank tile appears only when question_category is non-null; its contents
            // are not read here.
            response.question_category?.let { it2 ->
                fragment.videoModeList.add(LocalData("题库", R.mipmap.record_video3))

            }
            response.official_account?.let { nit4 ->
                fragment.videoModeList.add(LocalData("公众号", R.mipmap.record_video4))
            }
            fragment.videoModeList.add(LocalData("评价", R.mipmap.record_video5))
            // Customer service is a filler tile added only when fewer than four tiles exist; e.g.
            // source "1" with no question_category and no official_account gives group, download
            // and evaluate, three tiles, so customer service becomes the fourth.
            if (fragment.videoModeList.size<4) {
                fragment.videoModeList.add(LocalData("客服", R.mipmap.record_video6))
            }
        }
        val videoAddAdapter = VideoAddAdapter(fragment.videoModeList)
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_mode).adapter = videoAddAdapter
        // The span count equals the tile count, so every tile sits on one row. An empty list uses
        // a span count of 1.
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_mode).layoutManager =
            GridLayoutManager(mContext, fragment.videoModeList.size.coerceAtLeast(1))
        // position is looked up in videoModeList, the same list the adapter received, and the
        // tile's name chooses the branch.
        videoAddAdapter.setOnItemClickListener { adapter, view, position ->
            when (fragment.videoModeList[position].name) {
                "加入班群" -> {
                    // The checks run in order: login, then purchase, then the 1000 ms double-click
                    // check, so a user who is not logged in goes to LoginActivity and never sees
                    // the purchase popup.
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (fragment.isBuy == "0") {
                        fragment.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemClickListener
                    }
                    //班群
                    JudgeApplicationIsExistUtils.joinQQGroup(
                        fragment.requireContext(),
                        response?.qq_group?.android_key ?: "",
                        response?.qq_group?.group_no ?: ""
                    )
                }

                "助教微信" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (fragment.isBuy == "0") {
                        fragment.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemClickListener
                    }
                    // customer.type "1" shows the official-account popup and "2" the WeChat QR
                    // popup; any other type does nothing after the checks pass.
                    if (response?.customer?.type == "1") {
                        //答疑公众号
                        CommonPopUtils.showOfficialAccountsPop(
                            mContext,
                            fragment.requireView().findViewById(R.id.mroot),
                            response.customer?.wx_qrcode,
                            response.customer?.id
                        )
                    } else if (response?.customer?.type == "2") {
                        //答疑微信二维码
                        CommonPopUtils.showZiXunPop(
                            mContext,
                            fragment.requireView().findViewById(R.id.mroot),
                            response.customer?.wx_qrcode,
                            response.customer?.id
                        )
                    }

                }

                "客服" -> {
                    //客服QQ
                    if (fragment.videoAddBean?.consult_group != null && !TextUtils.isEmpty(fragment.videoAddBean?.consult_group?.group_no)) {
                        //跳转qq群
                        JudgeApplicationIsExistUtils.joinQQGroup(
                            fragment.requireContext(),
                            fragment.videoAddBean?.consult_group?.android_key ?: "",
                            fragment.videoAddBean?.consult_group?.group_no ?: ""
                        )
                    } else {
                        // Used when consult_group is missing or has an empty group_no: shows the
                        // service QR popup instead of joining a QQ group.
                        CommonPopUtils.showZiXunPop(
                            mContext,
                            fragment.requireView().findViewById(R.id.mroot),
                            fragment.videoAddBean?.service?.wx_qrcode,
                            fragment.videoAddBean?.service?.id.toString()
                        )
                    }
                }

                "题库" -> {
                    // Reads the question_category JSON cached in SPUtil rather than the response's
                    // question_category field.
                    val questionCategoryList =
                        GsonUtil.GsonToBean(
                            SPUtil.getString("question_category"),
                            QuestionListBean::class.java
                        )
                    val category = questionCategoryList.category
                    if (category != null) {
                        // When logged in with questionCategoryId listed in question_bank, ids 9
                        // and 10 update the user info with the first cet value, and every listed
                        // id stops here without reaching the mini-program check.
                        if (SPUtil.getBoolean("is_login")) {
                            //判断questionCategoryId是否在题库中
                            if (category.question_bank.contains(fragment.questionCategoryId)) {
                                if (fragment.questionCategoryId == 9) {
                                    fragment.modifyUserInfo(category.cet.first().toInt())
                                }
                                if (fragment.questionCategoryId == 10) {
                                    fragment.modifyUserInfo(category.cet.first().toInt())
                                }
                                return@setOnItemClickListener
                            }
                        } else {
                            // Opens login from the fragment; execution then continues to the
                            // mini-program check below.
                            fragment.startActivity(Intent(mContext, LoginActivity::class.java))
                        }
                    }

                    //需要跳转小程序时
                    fragment.currentChild =
                        JumpUtils.isJumpMin(fragment.questionCategoryId)
                    // params.type "1" opens a WeChat mini program with extend_val and page; any
                    // other value falls back to the fragment's question category screen.
                    if (fragment.currentChild?.params?.type == "1") {
                        //跳转微信小程序
                        val wxApi = WeChatUtil.regToWx(mContext)
                        // Without the WeChat client installed, a toast is shown and nothing is
                        // opened.
                        if (!wxApi!!.isWXAppInstalled) {
                            ToastUtils.showToastSafe("您还未安装微信客户端")
                            return@setOnItemClickListener
                        }
                        WeChatUtil.miniProgram(
                            wxApi,
                            fragment.currentChild?.params?.extend_val,
                            fragment.currentChild?.params?.page
                        )

                        return@setOnItemClickListener
                    } else {
                        fragment.questionCategory(fragment.questionCategoryId)
                    }

                }

                "评价" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (fragment.isBuy == "0") {
                        fragment.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    //评价
                    if (ButtonUtils.isFastDoubleClick(-1, 1000)) {
                        return@setOnItemClickListener
                    }
                    //代表没有被评价过
                    if (response?.is_evaluate == 0) {
                        //评价
                        if (fragment.getStudyTime() < (response?.min_evaluate_study_time ?: 20)) {
                            // Reached when study time is below min_evaluate_study_time, or below
                            // 20 if the response lacks it; the message divides that minimum by 60,
                            // so 1200 shows 20 minutes.
                            fragment.showTipsPinjiaPop("您需要学习${fragment.videoAddBean?.min_evaluate_study_time?.div(60)}分钟后才能评价")
                        }else{
                            // With enough study time and no earlier evaluation, this starts the
                            // evaluation flow.
                            fragment.evaluateTag()
                        }
                    }else{
                        // Any is_evaluate other than 0, including one from a null response, counts
                        // as already evaluated.
                        fragment.showTipsPinjiaPop("您已经评价过该课程")
                    }

                }

                "公众号" -> {
                    //公众号
                    CommonPopUtils.showOfficialAccountsPop(
                        mContext,
                        fragment.requireView().findViewById(R.id.mroot),
                        fragment.courseBean?.official_account?.account_qrcode,
                        fragment.courseBean?.official_account?.id
                    )
                }

                "下载课程" -> {
                    if (!SPUtil.getBoolean("is_login")) {
                        val intent = Intent(mContext, LoginActivity::class.java)
                        mContext?.startActivity(intent)
                        return@setOnItemClickListener
                    }
                    if (fragment.isBuy == "0") {
                        fragment.showBuyCoursePop()
                        return@setOnItemClickListener
                    }
                    //课程下载
                    val intent = Intent(mContext, BatchDownloadActivity::class.java)
                    // The batch download screen receives the course id plus the cover and name
                    // from courseBean, and these two extras are null when courseBean is null.
                    intent.putExtra("course_id", fragment.courseId)
                    intent.putExtra("cover", fragment.courseBean?.cover)
                    intent.putExtra("name", fragment.courseBean?.name)
                    fragment.startActivity(intent)
                }

                else -> {
                }
            }

        }
    }

}
