/*
 * Realm model for saved answer sheets, keyed by a string built from categoryId, subjectId and type
 * joined with dashes.
 */
package com.selrario.classroom.realm.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ComputerQuestionSheetSQLBean(
    @PrimaryKey
    var id: String? = null,//作答项目的id,categoryId- subjectId -type
    var info: String? = null,//已作答的题目信息
    var categoryId: Int = 0,//作答的种类
    var subjectId: Int = 0,//作答的科目
    var type: Int = 0,//作答的类型
) : RealmObject()
