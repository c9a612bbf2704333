/*
 * Forwards a like toggle to the activity, handing it the comment id together with the like icon
 * and count views.
 */
package com.selrario.classroom.model.information.activity

import android.widget.ImageView
import android.widget.TextView

class InitViewLikeHandler(private val activity: InformationDetailActivity):(Int,ImageView,TextView)->Unit{
    override fun invoke(commentId: Int, ivLike: ImageView, tvLike: TextView) {
        activity.articleCommentsLikeFormPop(commentId,ivLike,tvLike)
    }
}
