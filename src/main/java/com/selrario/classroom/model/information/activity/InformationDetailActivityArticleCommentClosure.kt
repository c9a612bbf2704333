/*
 * Callback for posting a comment or reply. When the server returns a non-null comment, it hides
 * the comment input view and puts the new entry at the head of the right list, so the newest entry
 * shows first.
 */
package com.selrario.classroom.model.information.activity

import android.view.View
import com.selrario.classroom.R
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class InformationDetailActivityArticleCommentClosure(
    private val activity: InformationDetailActivity,
    private val articleCommentId: Int,
    private val isMy: Boolean,
    private val position: Int
) : MyCallBack<UserArticleComment>(activity) {

    override fun onSuccess(s: UserArticleComment?) {
        if (null != s) {
            activity.findViewById<View>(R.id.view_info_pinlun).visibility = View.GONE
            // An id of 0 means a top-level comment, which goes to the top of mylist. Any other id
            // is the parent comment being replied to.
            if (0 == articleCommentId) {//1级评论
                activity.mylist.add(0, s)
                activity.myAdapter.notifyItemInserted(0)
                ToastUtils.showToastSafe("评论成功")
            } else {//2级回复
                ToastUtils.showToastSafe("回复成功")
                // isMy picks the adapter that holds the parent row. position must be a valid index
                // into that adapter's data, because the reply list is read directly by that index.
                if (isMy) {
                    activity.myAdapter.data[position].reply_list?.add(0, s)
                    activity.myAdapter.notifyItemChanged(position)
                } else {
                    activity.adapter.data[position].reply_list?.add(0, s)
                    activity.adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
