/*
 * Shows the result of a course exchange from the ExchangeCourseResBean passed in the "bean" extra.
 * loadData reveals one follow-up section by the bean's source value: joining a group, adding an
 * assistant, or going straight to study. loadData fills androidKey and groupNo only for source
 * "1", and the enter-class tap reads them, so on any other source they stay empty. The study
 * button runs userStudySection, which asks the server for the current course section, saves its id
 * and opens RecordVideoActivity with extras picked by section type.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.base.CurrentCourseSection
import com.selrario.classroom.bean.ExchangeCourseResBean
import com.selrario.classroom.model.order.activity.OrderMainActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.record.RecordVideoActivity
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.KeyboardUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.pop.CommonPopUtils
import kotlinx.android.synthetic.main.activity_course_exchange_success.*
import unnamed.MyCallBack

/**
 * Description: 课程兑换成功页面
 */
class CourseExchangeSuccessActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set once in loadData. onClick later reads its customer for the assistant popup, and
     * userStudySection reads its course id.
     */
    private var resBean: ExchangeCourseResBean? = null
    /**
     * Filled in loadData only when source is "1", then handed to joinQQGroup on the enter-class
     * tap.
     */
    private var androidKey = ""
    private var groupNo = ""

    override fun loadViewLayout() {
        setContentView(R.layout.activity_course_exchange_success)
        super.setHead_title(8)
        tv_confirm_order.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        tv_enter_class.setOnClickListener(this)
        tv_add_assistant.setOnClickListener(this)
        tv_copy_order_num.setOnClickListener(this)
        tv_study.setOnClickListener(this)
    }

    override fun loadData() {
        resBean =
            intent.getSerializableExtra("bean") as ExchangeCourseResBean
        // Each known source shows only its own section. Any other value, or a null source, changes
        // no visibility, but the order number below is still set.
        when (resBean?.source) {
            "1" -> {
                cl_enter_class.visibility = View.VISIBLE
                tv_enter_class.visibility = View.VISIBLE
                view_line.visibility = View.VISIBLE
                // The !! means source "1" requires android_key and group_no to be non-null, or
                // this line throws.
                androidKey = resBean?.android_key!!
                groupNo = resBean?.group_no!!
            }
            "2" -> {
                cl_add_assistant.visibility = View.VISIBLE
                tv_add_assistant.visibility = View.VISIBLE
                view_line.visibility = View.VISIBLE
            }
            "0" -> {
                tv_study.visibility = View.VISIBLE
                view_space.visibility = View.VISIBLE
            }
        }

        // The number is set for every source, and the copy button reads it back from this TextView
        // rather than from resBean.
        tv_order_num.text = resBean?.order_no
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm_order -> {//查看订单
                // The same ButtonUtils.isFastDoubleClick guard with identical arguments wraps each
                // debounced action here, so a quick second tap is ignored.
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    startActivity(Intent(this, OrderMainActivity::class.java))
                }
            }
            R.id.tv_enter_class -> {//进入群聊
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    JudgeApplicationIsExistUtils.joinQQGroup(mContext, androidKey, groupNo)
                }
            }
            R.id.iv_back -> finish() //返回
            R.id.tv_study -> {//去看课
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    userStudySection()
                }
            }
            R.id.tv_add_assistant -> {//添加助教
                // Customer type "1" opens the official-accounts popup and "2" opens the
                // consultation popup, both with the QR code and customer id. Any other type, or a
                // null customer, does nothing.
                if (resBean?.customer?.type == "1") {
                    CommonPopUtils.showOfficialAccountsPop(
                        mContext,
                        mroot,
                        resBean?.customer?.wx_qrcode,
                        resBean?.customer?.id
                    )
                } else if (resBean?.customer?.type == "2") {
                    CommonPopUtils.showZiXunPop(
                        mContext,
                        mroot,
                        resBean?.customer?.wx_qrcode,
                        resBean?.customer?.id
                    )
                }
            }
            R.id.tv_copy_order_num -> {//复制订单号
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    // Copies whatever the order TextView shows, which is empty when order_no was
                    // null.
                    KeyboardUtils.copyToClipboard(mContext, tv_order_num.text.toString())
                }
            }
        }
    }


    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * 课程兑换后-去看课
     **/
    private fun userStudySection() {
        val params = JSONObject()
        // The course id comes from the exchange result, so this asks for the section to resume in
        // the course just exchanged.
        params["course_id"] = resBean?.course?.course_id
        val call = Api.getInstance().userStudySection(params)
        HttpClient.request(loading,
            call,
            object : MyCallBack<CurrentCourseSection?>(mContext) {
                override fun onSuccess(response: CurrentCourseSection?) {
                    if (response != null) {
                        // Saved under "sec_id" before any type check, so it is stored even when no
                        // branch below opens a page.
                        SPUtil.put("sec_id", response.course_section_id)
                        //按课节类型进入播放页
                        if (response.type == "1") {
                            if (response.status == "3") {
                                val intent = Intent(mContext, RecordVideoActivity::class.java)
                                intent.putExtra("cid", response.course_id)
                                intent.putExtra("cat_id", response.course_catalogue_id)
                                intent.putExtra("sec_id", response.course_section_id)
                                intent.putExtra("type", "2")
                                intent.putExtra("status", response.status)
                                startActivity(intent)
                            } else {
                                val intent = Intent(mContext, RecordVideoActivity::class.java)
                                intent.putExtra("cid", response.course_id)
                                intent.putExtra("cat_id", response.course_catalogue_id)
                                intent.putExtra("sec_id", response.course_section_id)
                                intent.putExtra("type", response.type)
                                intent.putExtra("status", response.status)
                                startActivity(intent)
                            }
                        }

                        // Types "2", "3" and "4" open the same page with the type but no status
                        // extra, and any other type opens nothing. Since type matches at most one
                        // value, at most one of these blocks starts an activity.
                        if (response.type == "2") {
                            val intent = Intent(mContext, RecordVideoActivity::class.java)
                            intent.putExtra("cid", response.course_id)
                            intent.putExtra("cat_id", response.course_catalogue_id)
                            intent.putExtra("sec_id", response.course_section_id)
                            intent.putExtra("type", response.type)
                            startActivity(intent)
                        }
                        if (response.type == "3" || response.type == "4") {
                            val intent = Intent(mContext, RecordVideoActivity::class.java)
                            intent.putExtra("cid", response.course_id)
                            intent.putExtra("cat_id", response.course_catalogue_id)
                            intent.putExtra("sec_id", response.course_section_id)
                            intent.putExtra("type", response.type)
                            startActivity(intent)
                        }
                    }
                }
            })
    }
}
