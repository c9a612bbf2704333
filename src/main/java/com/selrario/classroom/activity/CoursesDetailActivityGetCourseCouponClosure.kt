/*
 * Handles the server reply to a coupon-claim request for CoursesDetailActivity, reading the result
 * code from the raw Retrofit response in onObtain and ignoring the parsed onSuccess value.
 * Depending on the code, it updates the claim and buy buttons and may open OrderBuyActivity with
 * the activity's courseBean, a buytype of "0" and its stream_id. That jump only happens when
 * couponResType is 2 and courseBean is not null.
 */
package com.selrario.classroom.activity

import android.content.Intent
import android.widget.TextView
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.ToastUtils
import retrofit2.Response
import unnamed.MyCallBack

class CoursesDetailActivityGetCourseCouponClosure(private val activity: CoursesDetailActivity): MyCallBack<Void>(activity) {
    /**
     * Left empty because every outcome is decided from the response code in onObtain.
     */
    override fun onSuccess(response: Void?) {

    }

    override fun onObtain(response: Response<BaseModle<Void>>?) {
        // A null response or a null body gives a null code, so it falls through to the else
        // branch.
        when(response?.body()?.code){
            200001 -> {
                // Disabling the claim button after success stops another tap from sending a second
                // claim.
                activity.findViewById<TextView>(R.id.tv_get_coupon).isEnabled = false
                ToastUtils.showToastSafe("领取优惠券成功")
                activity.findViewById<TextView>(R.id.tv_get_coupon).text = "已领取"
                activity.findViewById<TextView>(R.id.tv_get_coupon).setBackgroundResource(R.drawable.shape_corner_25_30ff7620)
                activity.findViewById<TextView>(R.id.tv_buy).text = "立即购买"
                if (activity.findViewById<TextView>(R.id.tv_buy).text == "立即购买") {
                    if (activity.couponResType == 2 && activity.courseBean != null) {
                        // After a successful claim, the order screen opens 1000 ms later, so the
                        // success toast and the relabelled buttons are briefly visible first.
                        BackgroundTasks.getInstance().postDelayed({
                            val intent = Intent(mContext, OrderBuyActivity::class.java)
                            intent.putExtra("bean", activity.courseBean)
                            intent.putExtra("buytype", "0")
                            intent.putExtra("stream_id", activity.stream_id)
                            activity.startActivity(intent)
                        }, 1000)
                    }
                }
            }
            400201 -> {
                ToastUtils.showToastSafe("优惠券已领完")
                // 优惠券被领完，自动进入立即购买页面。
                if (activity.findViewById<TextView>(R.id.tv_buy).text == "领券购买") {
                    if (activity.couponResType == 2 && activity.courseBean != null) {
                        val intent = Intent(mContext, OrderBuyActivity::class.java)
                        intent.putExtra("bean", activity.courseBean)
                        intent.putExtra("buytype", "0")
                        intent.putExtra("stream_id", activity.stream_id)
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {
                // Any other code works like 400201 without the toast: it goes to the order screen
                // only while the buy button still reads "领券购买".
                if (activity.findViewById<TextView>(R.id.tv_buy).text == "领券购买") {
                    if (activity.couponResType == 2 && activity.courseBean != null) {
                        val intent = Intent(mContext, OrderBuyActivity::class.java)
                        intent.putExtra("bean", activity.courseBean)
                        intent.putExtra("buytype", "0")
                        intent.putExtra("stream_id", activity.stream_id)
                        activity.startActivity(intent)
                    }
                }
            }
        }
    }
}
