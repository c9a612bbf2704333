package com.selrario.classroom.bean

import java.io.Serializable

/**
 *    desc   : 邀请分享
 */
data class InviteShareCourse(val beans:String?,val beans_ratio:String?):Serializable
