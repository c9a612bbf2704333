/*
 * Callback for a reply posted from the popup thread view. It finds the parent comment by id, first
 * in myAdapter and then in adapter. The reply is added to that comment's reply_list and to the
 * popup's own list, and the popup adapter, count label and main row are all updated together. Only
 * the first match is changed. If no id matches, only the toast appears.
 */
package com.selrario.classroom.model.information.activity

import android.widget.TextView
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import com.selrario.classroom.utils.ToastUtils
import unnamed.MyCallBack

class InformationDetailActivityArticleCommentFormPopClosure(
    private val activity: InformationDetailActivity,
    private val articleCommentId: Int,
    private val list: MutableList<UserArticleComment>,
    private val popChildAdapter: InfoCommentChildAdapter,
    private val tvCommentCount: TextView
) : MyCallBack<UserArticleComment>(activity) {

    override fun onSuccess(s: UserArticleComment?) {//成功了就刷新
        if (null != s) {
            ToastUtils.showToastSafe("回复成功")
            // Matching by id means the caller passes no row index, only the parent comment's id.
            for (i in activity.myAdapter.data.indices) {
                if (activity.myAdapter.data[i].id == articleCommentId) {
                    activity.myAdapter.data[i].reply_list.add(0, s)
                    list.add(0, s)
                    popChildAdapter.notifyItemInserted(0)
                    // reply_count rises by one on each success, so 4 becomes 5 and the label then
                    // shows 5.
                    activity.myAdapter.data[i].reply_count += 1
                    tvCommentCount.text = activity.myAdapter.data[i].reply_count.toString()
                    activity.myAdapter.notifyItemChanged(i)
                    // The return stops the second loop, so a comment found in myAdapter is never
                    // also looked up in adapter.
                    return
                }
            }
            for (i in activity.adapter.data.indices) {
                if (activity.adapter.data[i].id == articleCommentId) {
                    activity.adapter.data[i].reply_list.add(0, s)
                    list.add(0, s)
                    popChildAdapter.notifyItemInserted(0)
                    activity.adapter.data[i].reply_count += 1
                    tvCommentCount.text = activity.adapter.data[i].reply_count.toString()
                    activity.adapter.notifyItemChanged(i)
                    return
                }
            }
        }
    }
}
