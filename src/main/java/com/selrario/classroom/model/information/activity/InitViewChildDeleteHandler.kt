/*
 * Forwards a delete request for a reply in a child list to the activity's delete prompt, together
 * with the comment id, the child adapter and the row.
 */
package com.selrario.classroom.model.information.activity

import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter

class InitViewChildDeleteHandler(private val activity: InformationDetailActivity):(Int,InfoCommentChildAdapter,Int)->Unit{
    override fun invoke(commentId: Int, adapter: InfoCommentChildAdapter, position: Int) {
        activity.showDeleteTipsDialogFromPop(commentId, adapter, position)
    }
}
