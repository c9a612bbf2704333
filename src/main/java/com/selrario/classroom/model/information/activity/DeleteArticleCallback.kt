/*
 * Applies a confirmed comment deletion to the activity's lists. isMy picks myAdapter or adapter,
 * and isChild picks between removing one reply inside a comment and removing the whole comment.
 * The chosen adapter is then told to refresh or drop that row.
 */
package com.selrario.classroom.model.information.activity

import unnamed.MyCallBack

class DeleteArticleCallback(private val activity: InformationDetailActivity, private val isChild: Boolean, private val isMy: Boolean, private val position:Int, private val childPosition:Int) : MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        // Reaching onSuccess means the deletion was confirmed; the Void body is always null.
        run {
            //删除评论成功
            if (isChild){
                if(isMy){
                    // Removes the reply at childPosition from the comment at position. A null
                    // comment or reply list skips the removal, but the row is still refreshed.
                    activity.myAdapter.data[position]?.reply_list?.removeAt(childPosition)
                    activity.myAdapter.notifyItemChanged(position)
                }else{
                    activity.adapter.data[position]?.reply_list?.removeAt(childPosition)
                    activity.adapter.notifyItemChanged(position)
                }
            }else{
                if(isMy){
                    // Removes the whole comment row at position and notifies its removal.
                    activity.myAdapter.remove(position)
                    activity.myAdapter.notifyItemRemoved(position)
                }else{
                    activity.adapter.remove(position)
                    activity.adapter.notifyItemRemoved(position)
                }
            }
        }
    }
}
