/*
 * Holds one answer: nullable text defaulting to empty, and an index defaulting to 1.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

data class SingleSentenceAnswerBean(
        var text: String? = "",
        var index: Int = 1
):Serializable
