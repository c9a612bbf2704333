/*
 * Handles the reply to a course-coupon claim for CoursesDetailActivity by reading the response
 * code in onObtain, so onSuccess stays empty. Code 200001 disables and relabels the get-coupon
 * button, relabels the buy button and, after one second, opens OrderBuyActivity. Code 400201 shows
 * a toast first. Each path opens the order screen only when couponResType is 2 and courseBean is
 * set, passing the course, buy type "0", stream id and refund flag.
 */
package com.selrario.classroom.model.course.activity

import android.content.Intent
import android.widget.TextView
import com.tencent.qcloud.tuicore.util.BackgroundTasks
import com.selrario.classroom.R
import com.selrario.classroom.activity.OrderBuyActivity
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.ToastUtils
import java.io.Serializable
import retrofit2.Response
import unnamed.MyCallBack

class CoursesDetailActivityGetCourseCouponClosure internal constructor(private val activity: CoursesDetailActivity) : MyCallBack<Void>(
    activity
) {
    override fun onObtain(response: Response<BaseModle<Void>>?) {
        // A null response or null body gives a null code, which fails both code checks and takes
        // the first inner branch.
        val responseCode = if (response == null || response.body() == null) null else response.body()!!.code
        if (responseCode == null || responseCode != 200001) {
            if (responseCode == null || responseCode != 400201) {
                val tvBuy = activity.findViewById<TextView>(R.id.tv_buy)
                // Opens the order screen only if the buy button still shows this exact label;
                // couponResType 2 is set when the coupon popup's confirm is pressed.
                if (tvBuy.text == "领券购买" && activity.couponResType == 2 && activity.courseBean != null) {
                    val intent = Intent(mContext, OrderBuyActivity::class.java)
                    intent.putExtra("bean", activity.courseBean as Serializable?)
                    intent.putExtra("buytype", "0")
                    intent.putExtra("stream_id", activity.stream_id)
                    intent.putExtra("is_refund", activity.isRefund)
                    activity.startActivity(intent)
                }
            } else {
                ToastUtils.showToastSafe("优惠券已领完")
                val tvBuy = activity.findViewById<TextView>(R.id.tv_buy)
                if (tvBuy.text == "领券购买" && activity.couponResType == 2 && activity.courseBean != null) {
                    val intent = Intent(mContext, OrderBuyActivity::class.java)
                    intent.putExtra("bean", activity.courseBean as Serializable?)
                    intent.putExtra("buytype", "0")
                    intent.putExtra("stream_id", activity.stream_id)
                    intent.putExtra("is_refund", activity.isRefund)
                    activity.startActivity(intent)
                }
            }
        } else {
            activity.findViewById<TextView>(R.id.tv_get_coupon).isEnabled = false
            ToastUtils.showToastSafe("领取优惠券成功")
            activity.findViewById<TextView>(R.id.tv_get_coupon).text = "已领取"
            activity.findViewById<TextView>(R.id.tv_get_coupon).setBackgroundResource(R.drawable.shape_corner_25_50fa5656)
            activity.findViewById<TextView>(R.id.tv_buy).text = "立即购买"
            // The text was set on the line above, so this label check always passes and only
            // couponResType and courseBean decide.
            if (activity.findViewById<TextView>(R.id.tv_buy).text == "立即购买" && activity.couponResType == 2 && activity.courseBean != null) {
                BackgroundTasks.getInstance().postDelayed({
                    val intent = Intent(mContext, OrderBuyActivity::class.java)
                    intent.putExtra("bean", activity.courseBean as Serializable?)
                    intent.putExtra("buytype", "0")
                    intent.putExtra("stream_id", activity.stream_id)
                    intent.putExtra("is_refund", activity.isRefund)
                    activity.startActivity(intent)
                }, 1000)
            }
        }
    }

    override fun onSuccess(response: Void?) {}
}
