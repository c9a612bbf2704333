/*
 * Handles the secret-coupon reply for CoursesDetailActivity, storing it and deciding whether to
 * show the coupon popup. Pressing the popup's confirm sets couponResType to 2 and requests the
 * coupon, which lets the coupon callback open the order screen.
 */
package com.selrario.classroom.model.course.activity

import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.selrario.classroom.R
import com.selrario.classroom.bean.SecretCoupon
import com.selrario.classroom.model.pop.CouponPopUtils
import com.selrario.classroom.utils.ToastUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.MyCallBack

class CoursesDetailActivityGetSecretCouponClosure internal constructor(private val activity: CoursesDetailActivity) : MyCallBack<SecretCoupon>(
    activity
) {
    override fun onSuccess(response: SecretCoupon?) {
        val secretCoupon = response ?: return
        activity.secretCoupon = secretCoupon
        // The reply is stored before this check, so an id of 0 still replaces
        // activity.secretCoupon but shows nothing.
        if (secretCoupon.id == 0) return
        val couponAmount = activity.couponBean?.amount ?: 0.0
        // Skips the popup when the course's coupon is worth more, e.g. 20.0 against 15.0; missing
        // amounts count as 0.0, so 0.0 against 0.0 continues.
        if (couponAmount > (activity.secretCoupon?.amount ?: 0.0)) return

        if (secretCoupon.is_popup == 1) {
            if (secretCoupon.popup_params.stay_time == 0L) {
                val baseLayout = activity.findViewById<RelativeLayout>(R.id.layout_base)
                CouponPopUtils.showCourseDetailCouponPop(activity, baseLayout, secretCoupon)
                CouponPopUtils.setConfirmClickListener { index, couponId ->
                    ToastUtils.showToastSafe("领取优惠券")
                    activity.couponResType = 2
                    activity.getCourseCoupon(index, couponId)
                }
            } else {
                // Show the popup only after the configured stay time (seconds)
                activity.lifecycleScope.launch {
                    // Launched in lifecycleScope, so the wait is cancelled with the activity; a
                    // stay_time of 3 waits 3000 ms.
                    delay(secretCoupon.popup_params.stay_time * 1000)
                    val baseLayout = activity.findViewById<RelativeLayout>(R.id.layout_base)
                    CouponPopUtils.showCourseDetailCouponPop(activity, baseLayout, secretCoupon)
                    CouponPopUtils.setConfirmClickListener { index, couponId ->
                        ToastUtils.showToastSafe("领取优惠券")
                        activity.couponResType = 2
                        activity.getCourseCoupon(index, couponId)
                    }
                }
            }
        }
    }
}
