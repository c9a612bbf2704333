/*
 * Posts the submitted text through activity.articleComment, passing 0, true and 0 for the other
 * arguments.
 */
package com.selrario.classroom.model.information.activity

class InformationDetailActivityOnClickClosure(private val activity: InformationDetailActivity) :
    Function1<String, Unit> {
    override fun invoke(content: String) {
        activity.articleComment(
            0,
            content,
            true,
            0
        )
    }

}
