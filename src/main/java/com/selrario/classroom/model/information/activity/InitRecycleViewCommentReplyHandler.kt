/*
 * Posts non-null reply text to the myAdapter comment at the stored row, using id 0 when that
 * comment or its id is null.
 */
package com.selrario.classroom.model.information.activity

class InitRecycleViewCommentReplyHandler(private val activity: InformationDetailActivity, private val position:Int):(String?)->Unit{
    override fun invoke(content: String?) {
        activity.articleComment(activity.myAdapter.data[position]?.id?:0,content!!,true, position)
    }
}
