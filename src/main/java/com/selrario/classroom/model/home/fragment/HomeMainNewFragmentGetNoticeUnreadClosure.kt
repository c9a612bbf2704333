/*
 * Shows or hides the view_tips marker from an unread-notice response. It is visible when any of
 * type_1, type_2 or type_3 is above zero, and gone otherwise.
 */
package com.selrario.classroom.model.home.fragment

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.selrario.classroom.R
import com.selrario.classroom.bean.NoticeReadTypeBean

import unnamed.MyCallBack

class HomeMainNewFragmentGetNoticeUnreadClosure(private val fragment: HomeMainNewFragment, contest: FragmentActivity) : MyCallBack<NoticeReadTypeBean>(contest) {
    override fun onSuccess(response: NoticeReadTypeBean?) {
        // A null response leaves the marker in whatever state it already had.
        if (response != null) {
            if (response.type_1 > 0 || response.type_2 > 0 || response.type_3 > 0) {
                fragment.requireView().findViewById<View>(R.id.view_tips).visibility = View.VISIBLE
            } else {
                fragment.requireView().findViewById<View>(R.id.view_tips).visibility = View.GONE
            }
        }
    }
}
