/*
 * Applies a user-detail response to PersonCenterFragment and caches it. The whole bean as JSON,
 * the nickname and the avatar are saved to SPUtil first, so they are stored even when the fragment
 * has no view. Then showLogin runs and the name, intro, avatar and coupon badge are filled from
 * the response. A null response does nothing.
 */
package com.selrario.classroom.model.mine.fragment

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.selrario.classroom.R
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.utils.GlideUtil
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.widget.RoundImageView
import unnamed.MyCallBack

class PersonCenterFragmentGetUserDetailClosure(fragment: PersonCenterFragment, activity: FragmentActivity) :
    MyCallBack<UserDetailBean?>(activity) {
    private val fragment: PersonCenterFragment = fragment
    override fun onSuccess(response: UserDetailBean?) {
        if (response != null) {
            SPUtil.put(
                "user_detail",
                GsonUtil.GsonString(
                    response
                )
            )
            SPUtil.put("user_nickname", response.nickname)
            SPUtil.put("user_face_url", response.avatar)
            // Returning here keeps the later view!! calls from throwing once the fragment's view
            // is gone; the caching above has already happened.
            if (fragment.view == null) return
            fragment.showLogin()
            //姓名
            fragment.view!!.findViewById<TextView>(R.id.tv_name).text = response.nickname
            //签名
            if (TextUtils.isEmpty(response.intro)) {
                SPUtil.put("user_intro", "添加个性签名，让大家更懂你~")
                fragment.view!!.findViewById<TextView>(R.id.tv_content).text =
                    "添加个性签名，让大家更懂你~"
            } else {
                SPUtil.put("user_intro", response.intro)
                fragment.view!!.findViewById<TextView>(R.id.tv_content).text =
                    response.intro
            }
            //头像
            fragment.view!!.findViewById<RoundImageView>(R.id.iv_icon).let {
                // The avatar URL is picture_prefix joined with the avatar path, and the same head
                // image is used as placeholder and error image.
                GlideUtil.loadImage(mContext, SPUtil.getString("picture_prefix") + response.avatar,
                    it as ImageView, R.mipmap.person_center_head, R.mipmap.person_center_head)
            }

            //优惠券
            if (response.not_used_coupon_num > 0) {
                // With no saved close time the default 0 makes the gap larger than a day, so the
                // badge shows.
                val closeTime = SPUtil.getLong("key_person_center_coupon_close_time", 0)
                val currentTime = System.currentTimeMillis()
                // 24*60*60*1000 is 86,400,000 ms, one day. Example: closed at 10:00 yesterday and
                // now 11:00 today gives 25 hours, so the count is shown. Within a day the
                // container's visibility is left as it was.
                if (currentTime - closeTime > 24 * 60 * 60 * 1000) {
                    fragment.view!!.findViewById<TextView>(R.id.tv_not_used_coupon_num).text = response.not_used_coupon_num.toString()
                    fragment.view!!.findViewById<FrameLayout>(R.id.fl_coupon_container).visibility = View.VISIBLE
                }
            } else {
                // With zero coupons the container is hidden whatever the close time.
                fragment.view!!.findViewById<FrameLayout>(R.id.fl_coupon_container).visibility = View.GONE
            }

        }
    }


}
