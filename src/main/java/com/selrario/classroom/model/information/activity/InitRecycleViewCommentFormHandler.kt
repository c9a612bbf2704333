/*
 * Forwards a reply typed in the popup to the activity's articleCommentFormPop. It hands over the
 * target comment id, the text, the reply list, the adapter showing that list, and the comment
 * count label, all unchanged.
 */
package com.selrario.classroom.model.information.activity

import android.widget.TextView
import com.selrario.classroom.bean.UserArticleComment
import com.selrario.classroom.model.information.adapter.InfoCommentChildAdapter

class InitRecycleViewCommentFormHandler(private val activity: InformationDetailActivity):(Int,String, MutableList<UserArticleComment>, InfoCommentChildAdapter, TextView)->Unit{
    override fun invoke(commentId: Int, content: String, list: MutableList<UserArticleComment>, adapter: InfoCommentChildAdapter, tvCommentCount: TextView) {
        activity.articleCommentFormPop(commentId,content,list,adapter,tvCommentCount)
    }
}
