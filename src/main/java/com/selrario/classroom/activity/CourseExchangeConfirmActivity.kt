/*
 * Shows the course returned by a redeem-code exchange, gathers what a second exchange request
 * needs, and resubmits the code. loadData reads the response bean and code from the intent and
 * fills the course views; only when status is 2 does it fetch the user's address. onEvent replaces
 * that address when an EVENT_UPDATE_ADDRESS event arrives on the EventBus registered in
 * loadViewLayout. onResume hides the agreement row or refreshes its signed state each time the
 * screen returns. The confirm click checks the address and the agreement before exchangeCourse
 * posts, and a status of 1 opens the success screen and finishes this one.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.adapter.TeacherAdapter
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.AddressBean
import com.selrario.classroom.bean.ConfigBean
import com.selrario.classroom.bean.ExchangeCourseResBean
import com.selrario.classroom.bean.IsSignAgreementBean
import com.selrario.classroom.model.mine.activity.AddressListActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.MyEvent
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.web.XWebView2Activity

import kotlinx.android.synthetic.main.activity_course_exchange_confirm.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.MyCallBack

class CourseExchangeConfirmActivity : BaseActivity(), View.OnClickListener {
    /**
     * Starts empty and is handed to TeacherAdapter before any course data exists; loadData
     * supplies the teachers through replaceData.
     */
    private val mTeacherList: MutableList<String> = ArrayList()
    private var teacherAdapter: TeacherAdapter? = null
    /**
     * The code typed on the previous screen, read from the "redeem_code" extra and sent again by
     * exchangeCourse.
     */
    private var redeemCode: String? = null

    private var resBean: ExchangeCourseResBean? = null
    var currentAddress: AddressBean? = null
    /**
     * Stays null until getMyAddress finds a non-empty address or onEvent delivers one; for status
     * 2 the confirm click refuses to proceed while it is null.
     */
    var user_address_id: String? = null
    /**
     * Holds the last signed state reported by orderCourseAgreementSign; the confirm click also
     * treats an agreement id of 0 as signed regardless of this flag.
     */
    var isSignAgreement = false
    override fun loadViewLayout() {
        // EventBus rejects a subscriber that registers twice, so the check keeps a repeated call
        // from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setTitle("确认订单")
        setContentView(R.layout.activity_course_exchange_confirm)
        cl_no_address.setOnClickListener(this)
        cl_address.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        ll_agreement_class.setOnClickListener(this)
        teacherAdapter = TeacherAdapter(mTeacherList)
        recycler_view_teacher.adapter = teacherAdapter
        recycler_view_teacher.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun loadData() {
        resBean = intent.getSerializableExtra("bean") as ExchangeCourseResBean
        redeemCode = intent.getStringExtra("redeem_code")
        if (resBean == null) {
            return
        }
        val course = resBean?.course
        if (course != null) {
            ImageUtil.LoadImage(mContext, course.cover, iv_cover)
            tv_name.text = course.name

            if (teacherAdapter != null) {
                teacherAdapter!!.replaceData(course.teachers)
            }
            var teacherStr: String = ""
            // Builds a space-separated name list with a trailing space; for example, teachers
            // ["A", "B"] give "A B ".
            for (i in 0 until course.teachers.size) {
                teacherStr = teacherStr + course.teachers[i] + " "
            }
            tv_teacher_name.text = "主讲老师：$teacherStr"
            tv_time.text = "课程有效期：" + course.study_end_date + "  课时：" + course.section_count + "节"
            tv_sale_price.text = SpanUtil.setTextViewSizeSpannable("￥0", 1, 12f, 20f)
            // The original price is drawn struck through beside the fixed ￥0 sale price.
            tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tv_original_price.text = "￥" + course.price
            // Only status 2 needs a delivery address, so only then is the address fetched and one
            // of the two address cards shown; every other status hides both cards.
            if (resBean?.status == 2) {
                getMyAddress()
            } else {
                cl_no_address.visibility = View.GONE
                cl_address.visibility = View.GONE
            }
        }

    }

    private fun jumpAgreementActivity() {
        val config = GsonUtil.GsonToBean(SPUtil.getString("config_bean"), ConfigBean::class.java)
        // The agreement page URL is built from app_h5_url in the cached "config_bean" JSON, with
        // the course's agreement id and course id plus fixed type and origin parameters.
        val url = "${config?.app_h5_url}agreement/?course_agreement_id=" + resBean?.course?.course_agreement_id + "&course_id=" + resBean?.course?.course_id + "&course_agreement_type=2" + "&from=app"
        mContext.startActivity(
            Intent(
                mContext, XWebView2Activity::class.java
            ).putExtra("url", url).putExtra("title", "协议内容")
        )
    }

    private fun orderCourseAgreementSign() {
        val params = JSONObject().apply {
            put("course_id", resBean?.course?.course_id)
        }
        HttpClient.request(loading, Api.getInstance().orderCourseAgreementSign(params), object : MyCallBack<IsSignAgreementBean?>(this@CourseExchangeConfirmActivity) {
            override fun onSuccess(response: IsSignAgreementBean?) {
                // Only an explicit 0 counts as unsigned; a null response or any other value falls
                // into the signed branch.
                if (response?.is_sign_course_agreement == 0) {
                    isSignAgreement = false
                    tv_is_sign.text = "未签署"
                    tv_is_sign.setTextColor(ContextCompat.getColor(this@CourseExchangeConfirmActivity, R.color.base_red3))
                    iv_is_sign.setImageResource(R.mipmap.agreement_unsign)
                } else {
                    isSignAgreement = true
                    tv_is_sign.setTextColor(ContextCompat.getColor(this@CourseExchangeConfirmActivity, R.color.base_green))
                    iv_is_sign.setImageResource(R.mipmap.agreement_sign)
                    tv_is_sign.text = "已签署"
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // An agreement id of 0 means the course has no agreement to sign
        if (resBean?.course!=null&&resBean?.course!!.course_agreement_id==0){
            ll_agreement_class.visibility = View.GONE
        }else{
            ll_agreement_class.visibility = View.VISIBLE
            // The state is queried again on every resume, so signing on the agreement page shows
            // up when the user comes back.
            orderCourseAgreementSign()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_address,
            R.id.cl_no_address -> {
                // Both address cards open the address list with the current address, which may be
                // null; the chosen address comes back through onEvent, not through an activity
                // result.
                val intent = Intent(this, AddressListActivity::class.java)
                intent.putExtra("address", currentAddress)
                startActivity(intent)
            }
            R.id.tv_confirm->{
                if (!ButtonUtils.isFastDoubleClick(-1, 1000)) {
                    if (resBean?.status == 2 && user_address_id==null) {
                        ToastUtils.showToastSafe("请填写收货地址")
                        return
                    }
                    // This local shadows the field: a course with agreement id 0 needs no
                    // signature, and otherwise the server-reported flag decides.
                    val  isSignAgreement = resBean?.course?.course_agreement_id==0||isSignAgreement
                    if (!isSignAgreement) {
                        ToastUtils.showToastSafe("请先阅读并签署协议条款")
                        return
                    }
                    exchangeCourse()
                }
            }
            R.id.iv_back->{
                finish()
            }
            R.id.ll_agreement_class->{
                jumpAgreementActivity()
            }
        }
    }

    private fun getMyAddress() {
        HttpClient.request(loading, Api.getInstance().userAddress(), object : MyCallBack<AddressBean?>(mContext) {
            override fun onSuccess(response: AddressBean?) {
                // A missing or empty address text counts as no address and does not set
                // user_address_id, so confirm stays blocked for status 2.
                if (response?.address != null && response.address != "") {
                    currentAddress = response
                    cl_address.visibility = View.VISIBLE
                    cl_no_address.visibility = View.GONE
                    tv_address.text = response.area_name + " " + response.street + " " + response.address
                    tv_consignee.text = response.consignee.toString()
                    tv_phone.text = "  " + response.phone
                    user_address_id = response.user_address_id.toString()
                } else {
                    cl_no_address.visibility = View.VISIBLE
                    cl_address.visibility = View.GONE
                }
            }
        })
    }

    private fun exchangeCourse() {
        val paramsObj = JSONObject().apply {
            put("redeem_code", redeemCode)
            put("source", "4")
            // The address id is sent only for status 2, matching the address check in onClick.
            if(resBean?.status==2){
                put("user_address_id", user_address_id)
            }
        }
        HttpClient.request(loading, Api.getInstance().exchangeCourse(paramsObj), object : MyCallBack<ExchangeCourseResBean?>(this@CourseExchangeConfirmActivity) {
            override fun onSuccess(response: ExchangeCourseResBean?) {
                if (response != null) {
                    // Status 0 shows a failure toast and keeps this screen open. Status 1 opens
                    // the success screen and finishes this one, so going back does not return
                    // here. Any other status changes nothing.
                    if (response.status == 0) {
                        ToastUtils.showToastSafe("兑换失败")
                    }
                    if (response.status == 1) {
                        startActivity(Intent(mContext, CourseExchangeSuccessActivity::class.java).putExtra("bean", response))
                        finish()
                    }
                }
            }
        })

    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * Runs on the main thread because it touches views. It assumes every EVENT_UPDATE_ADDRESS
     * event carries an AddressBean, and it shows the filled address card whatever the status is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MyEvent) {
        if (event.type == MyEvent.EVENT_UPDATE_ADDRESS) {
            val address = event.data as AddressBean
            currentAddress = address
            tv_address.text = address.area_name + " " + address.street + " " + address.address
            tv_consignee.text = address.consignee.toString()
            tv_phone.text = "  " + address.phone
            user_address_id = address.user_address_id
            cl_no_address.visibility = View.GONE
            cl_address.visibility = View.VISIBLE

        }
    }

}
