/*
 * Forwards a like toggle for a reply in a child list to the activity, together with the comment
 * id, the child adapter holding it and the row.
 */
package com.selrario.classroom.model.information.activity

import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter

class InitViewChildLikeHandler(private val activity: InformationDetailActivity):(Int,InfoCommentChildAdapter,Int)->Unit{
    override fun invoke(commentId: Int, adapter: InfoCommentChildAdapter, position: Int) {
        activity.articleCommentsLikeFormPop(commentId, adapter, position)
    }
}
