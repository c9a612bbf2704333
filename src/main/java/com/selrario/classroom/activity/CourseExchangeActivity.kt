/*
 * Lets the user type a redeem code, submits it to the exchange endpoint and routes on the
 * response. A text watcher recolors the confirm button as the field empties or fills. The click
 * handler throttles taps and ignores blank codes before exchangeCourse sends the request. A status
 * of 1 opens the success screen; any other status opens the confirm screen with the response and
 * the code, so that screen can resubmit it.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSONObject
import com.fancy.rxretrofit.HttpClient
import com.gyf.immersionbar.ImmersionBar
import com.selrario.classroom.R
import com.selrario.classroom.base.BaseActivity
import com.selrario.classroom.bean.ExchangeCourseResBean
import com.selrario.classroom.net.Api
import com.selrario.classroom.utils.ButtonUtils

import kotlinx.android.synthetic.main.activity_exchange_course.*

import unnamed.MyCallBack

class CourseExchangeActivity: BaseActivity() {
    override fun loadViewLayout() {
        setTitle("示例学院")
        setContentView(R.layout.activity_exchange_course)
        et_exchange_code.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only the styling changes here, and the button is never disabled. A whitespace-only
            // entry such as "  " has length 2, so the button turns green, but the click handler
            // still ignores it after trimming.
            override fun afterTextChanged(s: Editable?) {
                if(s!=null &&s.length==0){
                    tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_eeeeee)
                    tv_confirm.setTextColor(ContextCompat.getColor(mContext,R.color.text_cccccc))
                }else{
                    tv_confirm.setBackgroundResource(R.drawable.shape_corner_25_0ad192)
                    tv_confirm.setTextColor(ContextCompat.getColor(mContext,R.color.white))
                }
            }

        })
        tv_confirm.setOnClickListener {
            // Taps that ButtonUtils reports as a fast repeat within the 3000 argument are dropped,
            // so one press cannot send several exchange requests.
            if (!ButtonUtils.isFastDoubleClick(-1, 3000)) {
                if(et_exchange_code.text.toString().trim().isNotEmpty()){
                    exchangeCourse()
                }
            }
        }
    }

    override fun loadData() {

    }

    private fun exchangeCourse(){
        val paramsObj = JSONObject().apply {
            // The untrimmed text is sent, unlike the trimmed check in the click handler.
            put("redeem_code",et_exchange_code.text.toString())
            put("source","4")
        }
        HttpClient.request(loading, Api.getInstance().exchangeCourse(paramsObj), object : MyCallBack<ExchangeCourseResBean?>(this@CourseExchangeActivity){
            override fun onSuccess(response: ExchangeCourseResBean?) {
                if(response!=null){
                    if(response.status==1){
                        startActivity(Intent(mContext,CourseExchangeSuccessActivity::class.java).putExtra("bean",response))
                    }else{
                        startActivity(Intent(mContext,CourseExchangeConfirmActivity::class.java).putExtra("bean",response).putExtra("redeem_code",et_exchange_code.text.toString()))
                    }
                }
            }
        })
    }

    override fun initImmersionBar(color: Int) {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
    }
}
