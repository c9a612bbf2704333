/*
 * Applies the server's answer to liking or unliking a top-level comment identified by
 * articleCommentId. It searches activity.myAdapter first and, only if nothing matched there,
 * activity.adapter. It copies the returned is_like onto the first comment with that id and shifts
 * its likes by one. It writes the new state straight into the given ivLike and tvLike views as
 * well as rebinding the row. If neither list holds the id, both the data and the views stay as
 * they were.
 */
package com.selrario.classroom.model.information.activity

import android.widget.ImageView
import android.widget.TextView
import com.selrario.classroom.R
import com.selrario.classroom.bean.UserArticleComment
import unnamed.MyCallBack

/**
 * 给评论点赞 回调
 * from:InformationDetailActivity
 */
class InformationDetailActivityArticleCommentsLikeFormPopClosure(
    private val activity: InformationDetailActivity,
    private val articleCommentId: Int,
    private val ivLike: ImageView,
    private val tvLike: TextView,
) : MyCallBack<UserArticleComment>(activity) {

    override fun onSuccess(response: UserArticleComment?) {
        // A null response changes nothing, not even the icon.
        response?.let { bean ->
            //循环遍历所有item数据 一致的点赞状态更新
            run {
                for (i in activity.myAdapter.data.indices) {
                    if ((activity.myAdapter.data[i] as UserArticleComment).id == articleCommentId) {
                        (activity.myAdapter.data[i] as UserArticleComment).is_like = bean.is_like
                        // The label shows the count after the change: with likes 9, is_like 1
                        // shows "10" and stores 10, and any other value shows "8" and stores 8.
                        if (bean.is_like == 1) {
                            ivLike.setImageResource(R.mipmap.red_like)
                            tvLike.text = ((activity.myAdapter.data[i] as UserArticleComment).likes + 1).toString()
                            (activity.myAdapter.data[i] as UserArticleComment).likes =
                                (activity.myAdapter.data[i] as UserArticleComment).likes + 1
                        } else {
                            ivLike.setImageResource(R.mipmap.unlike)
                            tvLike.text = ((activity.myAdapter.data[i] as UserArticleComment).likes - 1).toString()
                            (activity.myAdapter.data[i] as UserArticleComment).likes =
                                (activity.myAdapter.data[i] as UserArticleComment).likes - 1
                        }
                        // Because run is inline, the return below leaves onSuccess, so the
                        // activity.adapter search is skipped.
                        activity.myAdapter.notifyItemChanged(i)
                        return
                    }
                }
            }
            //循环遍历所有item数据 一致的点赞状态更新
            for (i in activity.adapter.data.indices) {
                // This search is reached only when myAdapter held no comment with this id.
                if ((activity.adapter.data[i] as UserArticleComment).id == articleCommentId) {
                    (activity.adapter.data[i] as UserArticleComment).is_like = bean.is_like
                    if (bean.is_like == 1) {
                        ivLike.setImageResource(R.mipmap.red_like)
                        tvLike.text = ((activity.adapter.data[i] as UserArticleComment).likes + 1).toString()
                        (activity.adapter.data[i] as UserArticleComment).likes =
                            (activity.adapter.data[i] as UserArticleComment).likes + 1
                    } else {
                        ivLike.setImageResource(R.mipmap.unlike)
                        tvLike.text = ((activity.adapter.data[i] as UserArticleComment).likes - 1).toString()
                        (activity.adapter.data[i] as UserArticleComment).likes =
                            (activity.adapter.data[i] as UserArticleComment).likes - 1
                    }
                    activity.adapter.notifyItemChanged(i)
                    // Nothing follows the loop, so break here also ends the method.
                    break
                }
            }
        }
    }

}
