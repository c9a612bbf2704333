/*
 * Stores a string under each categoryId key in Realm; the class is open and every field has a
 * default because Realm needs both.
 */
package com.selrario.classroom.model.question.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class QuestionSQLBean(
    @PrimaryKey var categoryId: Int = 0,
    var topicBean: String? = null,
    var expend1: String? = null,
    var expend2: String? = null,
    var expend3: String? = null
):RealmObject()
