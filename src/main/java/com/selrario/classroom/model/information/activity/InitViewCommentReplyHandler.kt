/*
 * Posts non-null reply text to the adapter comment at the stored row, passing false as the flag
 * and id 0 when that comment or its id is null.
 */
package com.selrario.classroom.model.information.activity

class InitViewCommentReplyHandler(private val activity: InformationDetailActivity, private val position:Int):(String?)->Unit{
    override fun invoke(content: String?) {
        activity.articleComment(activity.adapter.data[position]?.id?:0,content!!,false, position)
    }
}
