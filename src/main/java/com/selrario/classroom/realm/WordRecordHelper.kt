/*
 * Persists per-section word practice progress and daily finish counts in the default Realm.
 * CetWordSQLBean keeps one row per sectionId with the answered info and a resume index.
 * CetWordFinishCountBean rows are tagged with a time string, so counts from other times can be
 * purged. Writes go through async transactions that get their own Realm, and reads copy rows out
 * before closing, so callers receive detached objects.
 */
package com.selrario.classroom.realm

import com.orhanobut.logger.Logger
import com.selrario.classroom.realm.bean.CetWordFinishCountBean
import com.selrario.classroom.realm.bean.CetWordSQLBean

import io.realm.Realm

object WordRecordHelper {
    fun saveRecord(sectionId: Int, infoJSON: String, currentIndex: Int, answerTime: Long) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.insertOrUpdate(CetWordSQLBean(sectionId, infoJSON, currentIndex, answerTime))
        }
        realm.close()
    }

    fun getRecord(sectionId: Int): MutableList<CetWordSQLBean> {
        val realm = Realm.getDefaultInstance()
        // The list holds at most one element because sectionId is the primary key. It is copied
        // before the also block closes the instance.
        return realm.copyFromRealm(
            realm.where(CetWordSQLBean::class.java).equalTo("sectionId", sectionId).findAll()
        ).also {
            realm.close()
        }
    }

    fun deleteRecord(sectionId: Int) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.where(CetWordSQLBean::class.java).equalTo("sectionId", sectionId).findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }

    /**
     * Despite working on CetWordFinishCountBean, this removes the section's count rows whose time
     * differs from the given value and keeps only rows for that time.
     */
    fun deleteNotCurrentDayRecord(sectionId: Int, time: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.where(CetWordFinishCountBean::class.java).equalTo("sectionId", sectionId)
                .notEqualTo("time", time).findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }

    //保存完成的的信息
    fun saveFinishCountBean(sectionId: Int, count: Int, time: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            val countBean=CetWordFinishCountBean(sectionId, count, time)
            Logger.d("CetWordFinishCountBean","保存数据: $countBean")
            // CetWordFinishCountBean has no primary key, so each call adds another row, even for
            // the same sectionId and time.
            realm.insert(countBean)
        }
        realm.close()
    }

    /**
     * May return several rows, because saveFinishCountBean inserts without replacing. The list is
     * empty when nothing matches.
     */
    fun getFinishCount(sectionId: Int, time: String): MutableList<CetWordFinishCountBean> {
        val realm = Realm.getDefaultInstance()
        val countBean = realm.copyFromRealm(
            realm.where(CetWordFinishCountBean::class.java)
                .equalTo("sectionId", sectionId)
                .equalTo("time", time)
                .findAll()
        )
        realm.close()
        return countBean
    }

    fun deleteNotCurrentDayCount(sectionId: Int, time: String) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.where(CetWordFinishCountBean::class.java).equalTo("sectionId", sectionId)
                .notEqualTo("time", time).findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }

    fun deleteAllFinishCount(sectionId: Int) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { realm ->
            realm.where(CetWordFinishCountBean::class.java).equalTo("sectionId", sectionId)
                .findAll()
                .deleteAllFromRealm()
        }
        realm.close()
    }
}
