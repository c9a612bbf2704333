/*
 * Callback for a like toggle on a comment or a reply. It copies the server's is_like onto the item
 * and moves likes by one, up when is_like is 1 and down otherwise. isMy picks the adapter, and
 * isChild decides whether position alone or position plus childPosition finds the item.
 */
package com.selrario.classroom.model.information.activity

import com.selrario.classroom.bean.UserArticleComment
import unnamed.MyCallBack

class InformationDetailActivityArticleCommentsLikeClosure(
    private val activity: InformationDetailActivity,
    private val isChild: Boolean,
    private val isMy: Boolean,
    private val position: Int,
    private val childPosition: Int
) : MyCallBack<UserArticleComment>(activity) {

    override fun onSuccess(s: UserArticleComment?) {
        if (null != s) {
            val adapter = if (isMy) activity.myAdapter else activity.adapter
            if (isChild) {
                adapter.data[position]?.reply_list?.get(childPosition)?.is_like =
                    s.is_like
                // Example: a likes of 3 becomes 4 when is_like is 1 and 2 for any other value. A
                // null likes counts as 0 before the step.
                if (s.is_like == 1) {
                    adapter.data[position]?.reply_list?.get(childPosition)?.likes =
                        (adapter.data[position]?.reply_list?.get(childPosition)?.likes ?: 0) + 1
                } else {
                    adapter.data[position]?.reply_list?.get(childPosition)?.likes =
                        (adapter.data[position]?.reply_list?.get(childPosition)?.likes ?: 0) - 1
                }
                // Only the parent row is notified, because the reply is redrawn as part of that
                // row and is not an adapter item of its own.
                adapter.notifyItemChanged(position)
            } else {
                adapter.data[position]?.is_like = s.is_like
                if (s.is_like == 1) {
                    adapter.data[position]?.likes =
                        (adapter.data[position]?.likes ?: 0) + 1
                } else {
                    adapter.data[position]?.likes =
                        (adapter.data[position]?.likes ?: 0) - 1
                }
                adapter.notifyItemChanged(position)
            }
        }
    }
}
