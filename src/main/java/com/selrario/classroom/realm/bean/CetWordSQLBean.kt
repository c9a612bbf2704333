/*
 * Realm model keeping one resumable word-practice state per sectionId, which is its primary key.
 */
package com.selrario.classroom.realm.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CetWordSQLBean(
    @PrimaryKey
    var sectionId: Int=0,//返回课程(序号)
    var info: String?=null,//已作答的信息
    var currentIndex: Int=0,//当前作答的位数，下次进来直接定位
    var answerTime: Long=0,//记录作答的时间
): RealmObject()
