/*
 * Applies the server's answer to liking or unliking a reply comment shown in the list behind
 * childAdapter. It copies the returned is_like onto the item at position in childAdapter, moves
 * that item's likes by one and rebinds it. It then finds the reply with articleCommentId inside
 * each top-level comment's reply_list, first in activity.myAdapter and, only if nothing matched
 * there, in activity.adapter, and applies the same change so the main list agrees with the child
 * list. Every item in all three adapters is cast to UserArticleComment.
 */
package com.selrario.classroom.model.information.activity

import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import unnamed.MyCallBack

/**
 * 给评论点赞 回调
 * 子评论
 * from:InformationDetailActivity
 */
class InformationDetailActivityArticleCommentsLikeFormPopChildClosure(
    private val activity: InformationDetailActivity,
    private val childAdapter: InfoCommentChildAdapter,
    private val position: Int,
    private val articleCommentId: Int,
) : MyCallBack<UserArticleComment>(activity) {

    override fun onSuccess(response: UserArticleComment?) {
        // A null response leaves every list unchanged.
        response?.let { bean ->
            (childAdapter.data[position] as UserArticleComment).is_like = bean.is_like
            // The count moves by one from its local value instead of being taken from the server,
            // e.g. likes 4 becomes 5 when is_like is 1 and 3 for any other value.
            if (bean.is_like == 1) {
                (childAdapter.data[position] as UserArticleComment).likes =
                    (childAdapter.data[position] as UserArticleComment).likes + 1
            } else {
                (childAdapter.data[position] as UserArticleComment).likes =
                    (childAdapter.data[position] as UserArticleComment).likes - 1
            }
            // Only the row at position is rebound, and position must still index childAdapter.data
            // or the lookups above throw.
            childAdapter.notifyItemChanged(position)

            //循环遍历所有item数据
            run {
                // Because run is inline, the return below exits onSuccess itself, so a match here
                // skips the search over activity.adapter.
                for (i in activity.myAdapter.data.indices) {
                    val bodyData = activity.myAdapter.data[i] as UserArticleComment
                    val replyList = bodyData.reply_list
                    for (j in replyList.indices) {
                        val r = replyList[j]
                        // Replies are matched by id, and only the first match is changed.
                        if (r.id == articleCommentId) {
                            r.is_like = bean.is_like
                            if (bean.is_like == 1) {
                                val replyItem = (activity.myAdapter.data[i] as UserArticleComment).reply_list[j]
                                replyItem.likes = (activity.myAdapter.data[i] as UserArticleComment).reply_list[j].likes + 1
                            } else {
                                val replyItem = (activity.myAdapter.data[i] as UserArticleComment).reply_list[j]
                                replyItem.likes = (activity.myAdapter.data[i] as UserArticleComment).reply_list[j].likes - 1
                            }

                            // The whole parent row at i is rebound, since the reply is drawn
                            // inside it.
                            activity.myAdapter.notifyItemChanged(i)
                            return
                        }
                    }
                }
            }

            //循环遍历所有item数据
            for (i in activity.adapter.data.indices) {
                // This loop is reached only when no reply in myAdapter matched, and it repeats the
                // same search over activity.adapter.
                val bodyData = activity.adapter.data[i] as UserArticleComment
                val replyList = bodyData.reply_list
                for (j in replyList.indices) {
                    val r = replyList[j]
                    if (r.id == articleCommentId) {
                        r.is_like = bean.is_like
                        if (bean.is_like == 1) {
                            val replyItem = (activity.adapter.data[i] as UserArticleComment).reply_list[j]
                            replyItem.likes = (activity.adapter.data[i] as UserArticleComment).reply_list[j].likes + 1
                        } else {
                            val replyItem = (activity.adapter.data[i] as UserArticleComment).reply_list[j]
                            replyItem.likes = (activity.adapter.data[i] as UserArticleComment).reply_list[j].likes - 1
                        }

                        // Returning after the first match means a duplicate id further on is left
                        // as it was.
                        activity.adapter.notifyItemChanged(i)
                        return
                    }
                }
            }
        }
    }

}
