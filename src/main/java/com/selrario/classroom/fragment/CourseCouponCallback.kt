/*
 * Reacts to the reply of a coupon claim by reading the raw body in onObtain, while onSuccess stays
 * empty. Body code 200001 shows a success toast and marks the coupon with id couponId as status 1
 * in the fragment's viewList and popList. Code 400201 only shows a sold-out toast, and any other
 * code does nothing.
 */
package com.selrario.classroom.fragment

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.R
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.ToastUtils
import retrofit2.Response
import unnamed.MyCallBack

class CourseCouponCallback(
    private val fragment: ChatInteractBlackFragment,
    private val couponId: Int,
    activity: FragmentActivity
) : MyCallBack<Void>(activity) {

    override fun onSuccess(response: Void?) {}

    override fun onObtain(response: Response<BaseModle<Void>>?) {
        val viewList = fragment.viewList
        val popList = fragment.popList
        if (response?.body()?.code == 200001) {
            ToastUtils.showToastSafe("领取优惠券成功")
            for (i in 0 until viewList.size) {
                if (viewList[i].coupon?.id == couponId) {
                    viewList[i].coupon?.status = 1
                    // Type 1 coupons get a label to use them and other types get a claimed label,
                    // both written to the single tv_coupon_type view.
                    if (viewList[i].coupon?.type == 1) {
                        fragment.requireView().findViewById<TextView>(R.id.tv_coupon_type).text = "去使用"
                    } else {
                        fragment.requireView().findViewById<TextView>(R.id.tv_coupon_type).text = "已领取"
                    }
                }
            }
            for (i in 0 until popList.size) {
                if (popList[i].popCourseOrCouponBean.coupon?.id == couponId) {
                    popList[i].popCourseOrCouponBean.coupon?.status = 1
                    // Only the matching rows of cartPopAdapter are redrawn, by index i.
                    fragment.cartPopAdapter?.notifyItemChanged(i)
                }
            }
        }
        if (response?.body()?.code == 400201) {
            ToastUtils.showToastSafe("优惠券已领完")
        }
    }
}
