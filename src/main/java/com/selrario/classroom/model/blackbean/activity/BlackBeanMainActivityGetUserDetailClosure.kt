/*
 * Shows the user's details once they load. It caches them as JSON under the key user_detail, loads
 * the avatar, shows the bean balance and sets the award count badge. A null response changes
 * nothing on screen.
 */
package com.selrario.classroom.model.blackbean.activity

import android.view.View
import android.widget.TextView

import com.selrario.classroom.R
import com.selrario.classroom.bean.UserDetailBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.ImageUtil
import com.selrario.classroom.utils.SPUtil
import com.selrario.classroom.utils.SpanUtil

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.MyCallBack

class BlackBeanMainActivityGetUserDetailClosure(private val activity: BlackBeanMainActivity) : MyCallBack<UserDetailBean>(activity) {
    override fun onSuccess(response: UserDetailBean?) {
        if (response != null) {
            SPUtil.put("user_detail", GsonUtil.GsonString(response))
            ImageUtil.LoadImage(
                mContext, response.avatar,
                activity.findViewById<CircleImageView>(R.id.iv_head)
            )
            // The last two characters are the unit suffix, so SpanUtil gets allContent.length - 2
            // as the split point. For example, a balance of 120 gives a length of 5 and a split at
            // 3.
            val allContent = "${response.balance_beans}黑豆"
            activity.findViewById<TextView>(R.id.tv_bean_count).text =
                SpanUtil.setTextViewSizeSpannable(
                    allContent,
                    allContent.length - 2,
                    28f,
                    12f
                )
            // The badge shows only for a positive count and caps at 99+, so 150 displays 99+ and 0
            // hides it.
            if (response.available_bean_times > 0) {
                activity.findViewById<TextView>(R.id.tv_award_count).visibility = View.VISIBLE
                if (response.available_bean_times > 99) activity.findViewById<TextView>(R.id.tv_award_count).text =
                    "99+"
                else activity.findViewById<TextView>(R.id.tv_award_count).text =
                    response.available_bean_times.toString()
            } else activity.findViewById<TextView>(R.id.tv_award_count).visibility = View.GONE
        }
    }
}
