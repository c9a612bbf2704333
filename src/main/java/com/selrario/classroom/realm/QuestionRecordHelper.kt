/*
 * Stores, reads and deletes saved answer-sheet progress as ComputerQuestionSheetSQLBean rows in
 * the default Realm. Writes run as async transactions on the Realm handed to each lambda. Reads
 * copy results out, so they stay usable after the instance closes.
 */
package com.selrario.classroom.realm

import com.selrario.classroom.model.question.bean.AnswerSheetBean
import com.selrario.classroom.realm.bean.ComputerQuestionSheetSQLBean
import com.selrario.classroom.utils.GsonUtil

import io.realm.Realm

object QuestionRecordHelper {

    fun saveQuestionRecord(categoryId: Int, infoJSON: String, subjectId: Int, type: Int) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            val id = "$categoryId-$subjectId-$type"
            realm.insertOrUpdate(ComputerQuestionSheetSQLBean(id, infoJSON, categoryId, subjectId, type))
        }
        realm.close()
    }

    fun getQuestionRecord(id: String): MutableList<AnswerSheetBean> {
        // copyFromRealm detaches the row before use closes the instance. A missing row or a null
        // parse result falls through to an empty list.
        Realm.getDefaultInstance().use { realm ->
            return realm.where(ComputerQuestionSheetSQLBean::class.java)
                .equalTo("id", id)
                .findFirst()?.let { realm.copyFromRealm(it) }
                ?.let {
                    GsonUtil.GsonToList(it.info, AnswerSheetBean::class.java)?.toMutableList()
                } ?: mutableListOf()
        }
    }

    fun deleteQuestionRecord(id: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.where(ComputerQuestionSheetSQLBean::class.java)
                .equalTo("id",id).findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }

    fun deleteAllRecord() {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.where(ComputerQuestionSheetSQLBean::class.java).findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }

}
