/*
 * Persists one ID photo in Realm, with the image stored as Base64 text.
 */
package com.selrario.classroom.model.mine.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class IdPhotoSQLBean : RealmObject() {
    /**
     * Realm keeps this id unique across stored objects.
     */
    @PrimaryKey
    var id:String?=null
    var imageUrlBase64: String? = null
    var expend1:String?=null
    var expend2:String?=null
    var expend3:String?=null
}
