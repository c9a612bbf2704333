/*
 * Shows the detail of one refunded order. It reads order_id from the launching Intent, requests
 * the order detail with it, and lets RefundDetailOrderCallBack fill the views and set course_id.
 * The copy button puts the shown refund number on the clipboard, and tapping the course opens its
 * detail page with course_id.
 */
package com.selrario.classroom.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.model.course.activity.CoursesDetailActivity
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.KeyboardUtils
import kotlinx.android.synthetic.main.activity_refund_detail.*

/**
 * 退款详情
 */
class RefundDetailActivity : BaseActivity(){

    override fun loadViewLayout() {
        setHead_title(8)
        setHeadBackColor(R.color.white)
        setContentView(R.layout.activity_refund_detail)
        initView()
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).statusBarDarkFont(true).init()
    }
    override fun loadData() {
        orderDetail()
    }

    private var order_id:String? = null // 上一页传递过来的order_id 获取订单详情使用
    private var status:Int=-1
    private fun initView() {
        // 接收上一页传递参数
        order_id = intent.getStringExtra("order_id")
        // 退款编号复制
        tv_copy_refund_num.setOnClickListener {
            KeyboardUtils.copyToClipboard(mContext, tv_refund_num.text.toString())
        }
        // 商品列表部分
        cl_course.setOnClickListener {
            var intent= Intent(mContext, CoursesDetailActivity::class.java)
            // course_id stays -1 until the order detail response has set it, so a tap before then
            // passes -1.
            intent.putExtra("course_id",course_id)
            startActivity(intent)
        }
        iv_back.setOnClickListener {
            finish()
        }
    }
    // 下一页传递参数
    internal  var course_id=-1 //退款课程的course_id


    /**
     * 获取订单详情
     */
    private fun orderDetail() {
        val jsonObject = JSONObject()
        // order_id is filled in initView, so this request needs initView to have run first; a
        // missing extra leaves it null here.
        jsonObject["order_id"] = order_id
        jsonObject["type"] = 0
        HttpClient.request(
                loading,
                Api.getInstance().orderDetail(jsonObject),
                RefundDetailOrderCallBack(this)
        )
    }


}
