/*
 * Routes an action on a comment row to the activity. It passes the comment id, the row, and true
 * for both flags to the delete prompt for type 1 or to the like toggle for type 2.
 */
package com.selrario.classroom.model.information.activity

class InitRecycleViewActionHandler(private val activity: InformationDetailActivity):(Int,Int, Int)->Unit{
    override fun invoke(commentId: Int, position: Int, type: Int) {
        // Any other type value does nothing.
        when(type){
            1->{
                //直接删除
                activity.showDeleteTipsDialog(commentId,true,true,position)
            }
            2->{
                //点赞、取消点赞
                activity.articleCommentsLike(commentId,true,true,position)
            }
        }
    }
}
