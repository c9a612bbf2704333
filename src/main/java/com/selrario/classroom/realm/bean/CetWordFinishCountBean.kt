package com.selrario.classroom.realm.bean

import io.realm.RealmObject

/**
 查询当前完成的个数，记录
 */
open class CetWordFinishCountBean(
    var sectionId: Int = 0,//返回课程(序号)
    var count: Int = 0,//已经完成的个数
    var time:String?=null, //当前时间
): RealmObject()
