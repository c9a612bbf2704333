/*
 * Plain holder, not a RealmObject, pairing an answer-sheet list with a word list. Both lists start
 * empty.
 */
package com.selrario.classroom.realm.bean

import com.selrario.classroom.model.cet.word.bean.WordBean
import com.selrario.classroom.model.question.bean.AnswerSheetBean

open class WordInfoBean(
    var sheetList: MutableList<AnswerSheetBean> = mutableListOf(),
    var cetWordBean: MutableList<WordBean> = mutableListOf()
)
