/*
 * Handles the server result of a free course order for CoursesDetailActivity. It clears the stored
 * invite code, then uses response.source to pick a success popup and, after a short delay, a
 * follow-up step. Source "1" joins a QQ group one second after the popup. Source "2" shows a
 * customer-service popup and, half a second later, opens a WeChat mini program if WeChat is
 * installed. The course detail is then reloaded.
 */
package com.selrario.classroom.model.course.activity

import android.widget.RelativeLayout
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.bean.OrderPayResultBean
import com.selrario.classroom.utils.JudgeApplicationIsExistUtils
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.ToastUtils
import com.selrario.classroom.utils.pop.CommonPopUtils
import com.selrario.classroom.wxapi.WeChatUtil
import unnamed.MyCallBack

class CoursesDetailActivityOrderFreeClosure(private val activity: CoursesDetailActivity) :
    MyCallBack<OrderPayResultBean>(activity) {
    override fun onSuccess(response: OrderPayResultBean?) {
        // This runs before the null check, so the invite code is emptied even when the response is
        // null.
        SPUtil.put("share_user_invite_code","")
        if (response != null) {
            // A source other than "0", "1" or "2" shows no popup but still reaches the detail
            // reload below.
            when(response.source){
                "0" -> {
                    activity.showFreeSucPop2()

                }
                "1" -> {
                    // groupNo is set on the activity first, because the delayed block reads
                    // activity.groupNo when it runs.
                    activity.groupNo=response.group_no
                    activity.showFreeSucPop(response.android_key)
                        // The QQ group join starts one second after the popup is shown.
                        BackgroundTasks.getInstance().postDelayed({
                            JudgeApplicationIsExistUtils.joinQQGroup(activity,response.android_key,activity.groupNo)
                        },1000)

                }
                "2" -> {
                    // Customer type "1" or "2" picks the popup kind and the from_app_type value;
                    // any other type or a null customer does nothing in this branch.
                    if (response.customer?.type.equals("1")){
                        //公众号
                        CommonPopUtils.showOfficialAccountsPop(mContext,activity.findViewById<RelativeLayout>(R.id.mroot),response.customer!!.wx_qrcode,response.customer!!.id)
                        //延迟去打开微信小程序
                        BackgroundTasks.getInstance().postDelayed({
                            // The WeChat client is registered inside the delayed block, 500 ms
                            // after the popup appears.
                            val mWxApi = WeChatUtil.regToWx(mContext)
                            val isWXAppInstalled = mWxApi?.isWXAppInstalled!!
                            // If WeChat is not installed, a toast is shown and no mini program is
                            // opened.
                            if (isWXAppInstalled == false){
                                ToastUtils.showToastSafe("您还未安装微信客户端")
                                return@postDelayed
                            }else{
                                // The path carries from_app_type=1 and the customer id.
                                WeChatUtil.miniProgram(mWxApi,"YOUR_MINI_PROGRAM_ID","pagesA/personal/kefu/index?from_app_type=1&from_app_id=${response.customer!!.id}")
                            }
                        },500)
                    }else if(response.customer?.type.equals("2")){
                        //资讯
                        CommonPopUtils.showZiXunPop(mContext,activity.findViewById<RelativeLayout>(R.id.mroot),response.customer!!.wx_qrcode,response.customer!!.id)
                        BackgroundTasks.getInstance().postDelayed({
                            val mWxApi = WeChatUtil.regToWx(mContext)
                            val isWXAppInstalled = mWxApi?.isWXAppInstalled!!
                            if (isWXAppInstalled == false){
                                ToastUtils.showToastSafe("您还未安装微信客户端")
                                return@postDelayed
                            }else{
                                // Same as the type "1" branch, but with from_app_type=2.
                                WeChatUtil.miniProgram(mWxApi,"YOUR_MINI_PROGRAM_ID","pagesA/personal/kefu/index?from_app_type=2&from_app_id=${response.customer!!.id}")
                            }
                        },500)
                    }
                }
            }
            // Reached after every source branch, but only when the response is not null.
            activity.getCourseDetail()
        }
    }
}
