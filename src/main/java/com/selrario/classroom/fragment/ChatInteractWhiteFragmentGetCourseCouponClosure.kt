/*
 * Handles the response to a coupon claim made from ChatInteractWhiteFragment. On code 200001, it
 * marks every entry whose coupon id equals couponId as status 1 in both viewList and popList. It
 * also updates a label and refreshes the matching popup rows. On 400201, it only shows a toast,
 * and other codes do nothing here. onSuccess is empty because this callback acts on the code in
 * onObtain.
 */
package com.selrario.classroom.fragment

import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.adapter.MultPopCourseOrCouponBean
import com.selrario.classroom.bean.PopCourseOrCouponBean
import com.selrario.classroom.net.BaseModle
import com.selrario.classroom.utils.ToastUtils

import retrofit2.Response

import unnamed.MyCallBack

class ChatInteractWhiteFragmentGetCourseCouponClosure(
    private val fragment: ChatInteractWhiteFragment,
    private val couponId: Int,
    context: FragmentActivity
) :
    MyCallBack<Void>(context) {
    override fun onObtain(response: Response<BaseModle<Void>>?) {
        // 200001: coupon received successfully
        if (response?.body()?.code == 200001) {
            ToastUtils.showToastSafe("领取优惠券成功")
            // Each viewList entry is cast to PopCourseOrCouponBean, so an entry of another type
            // throws. The label is found with findViewById on the fragment's root view, which
            // returns the first tv_coupon_type there, not one tied to this entry. Coupon type 1
            // shows the "use it" text, and any other type shows "received".
            for (i2 in fragment.viewList.indices) {
                if ((fragment.viewList[i2] as PopCourseOrCouponBean).coupon?.id == couponId) {
                    (fragment.viewList[i2] as PopCourseOrCouponBean).coupon?.status = 1
                    if ((fragment.viewList[i2] as PopCourseOrCouponBean).coupon?.type == 1) {
                        fragment.view!!.findViewById<TextView>(R.id.tv_coupon_type)
                            .setText("去使用")
                    } else {
                        fragment.view!!.findViewById<TextView>(R.id.tv_coupon_type)
                            .setText("已领取")
                    }
                }
            }
            for (i2 in fragment.popList.indices) {
                if ((fragment.popList[i2] as MultPopCourseOrCouponBean).popCourseOrCouponBean.coupon?.id == couponId) {
                    (fragment.popList[i2] as MultPopCourseOrCouponBean).popCourseOrCouponBean.coupon?.status =
                        1
                    // The popList index is passed straight to notifyItemChanged, so it matches the
                    // right row only if cartPopAdapter shows popList in the same order.
                    fragment.cartPopAdapter.notifyItemChanged(i2)
                }
            }
        }
        // 400201: no coupons left
        if (response?.body()?.code == 400201) {
            ToastUtils.showToastSafe("优惠券已领完")
        }
    }

    override fun onSuccess(response: Void?) {}
}
