package com.selrario.classroom.bean

//信息发送人
data class Sender(
    //id
    var id:String="",
    var nickName:String="",
    //类型student、manager、teacher
    var type:String=""
)
