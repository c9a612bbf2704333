/*
 * Routes a comment action from InformationDetailActivity by state: 1 opens the delete tips dialog
 * and 2 likes the comment, both with the comment id and list position; other states do nothing.
 */
package com.selrario.classroom.model.information.activity

class InformationDetailActivityInitViewCommentActionClosure(private val activity: InformationDetailActivity) :
    Function3<Int, Int, Int, Unit> {
    override fun invoke(commentId: Int, position: Int, commentState: Int) {
        when (commentState) {
            1 -> {
                activity.showDeleteTipsDialog(commentId, false, true, position)
            }
            2 -> {
                activity.articleCommentsLike(commentId, false, true, position)
            }
        }
    }
}
