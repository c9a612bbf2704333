/*
 * After a deletion made from a popup reply list succeeds, removes the reply from that popup's
 * adapter. It then searches the activity's lists for the reply with the same id so the main list
 * matches.
 */
package com.selrario.classroom.model.information.activity

import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter
import unnamed.MyCallBack

class DeleteArticleFormPopCallback(private val activity: InformationDetailActivity, private val childAdapter:InfoCommentChildAdapter, private val position:Int, private val articleCommentId:Int) : MyCallBack<Void>(activity) {
    override fun onSuccess(response: Void?) {
        run {
            //删除评论成功
            childAdapter.remove(position)
            childAdapter.notifyItemRemoved(position)

            // myAdapter is searched first, so when a match is found there, adapter is never
            // searched.
            for (i in 0 until activity.myAdapter.data.size){
                for(j in 0 until activity.myAdapter.data[i].reply_list.size){
                    if (activity.myAdapter.data[i].reply_list[j].id == articleCommentId){
                        activity.myAdapter.data[i].reply_list.removeAt(j)
                        activity.myAdapter.notifyItemChanged(i)
                        // The loop bound was read before removeAt, so returning right away keeps
                        // the loop from reading past the shortened list and ends onSuccess.
                        return
                    }
                }
            }
            // Reached only when myAdapter has no reply with this id. If neither list has it, only
            // the popup list changes.
            for (i in 0 until activity.adapter.data.size){
                for(j in 0 until activity.adapter.data[i].reply_list.size){
                    if (activity.adapter.data[i].reply_list[j].id == articleCommentId){
                        activity.adapter.data[i].reply_list.removeAt(j)
                        activity.adapter.notifyItemChanged(i)
                        return
                    }
                }
            }
        }
    }
}
