/*
 * Sets the home notice icon from unread counts, showing the filled icon when any of the three type
 * counts is positive and the empty one otherwise.
 */
package com.selrario.classroom.model.home.fragment

import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.bean.NoticeReadTypeBean

import unnamed.MyCallBack

class HomeMainFragmentGetNoticeUnreadClosure(
    private val fragment: HomeMainFragment,
    activity: FragmentActivity
) : MyCallBack<NoticeReadTypeBean?>(activity) {

    override fun onSuccess(response: NoticeReadTypeBean?) {
        // A null response keeps whichever icon is already shown.
        if (response==null){
            return
        }
        // For example, counts 0, 2, 0 pick home_main_tongzhi, while 0, 0, 0 pick
        // home_main_tongzhi_none.
        if (response.type_1>0||response.type_2>0||response.type_3>0){
            fragment.view!!.findViewById<ImageView>(R.id.iv_tips).setImageResource(R.mipmap.home_main_tongzhi)
        }else {
            fragment.view!!.findViewById<ImageView>(R.id.iv_tips).setImageResource(R.mipmap.home_main_tongzhi_none)
        }
    }

}
