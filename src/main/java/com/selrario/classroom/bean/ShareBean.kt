package com.selrario.classroom.bean

/**
 * 功能： 分享信息
 */
data class ShareBean(val title: String, val desc: String, val url: String, val base64Image: String)
