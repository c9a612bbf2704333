/*
 * Serializable teacher record whose fields all default to empty strings, including id.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class TeacherBean(
    var avatar: String = "", var id: String = "", var nickname: String = "", var good_at: String = ""
) : Serializable
