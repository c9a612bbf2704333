/*
 * Stores one course's catalog, held as a string in catalogJs, as a Realm record together with its
 * name, image and owning user.
 */
package com.selrario.classroom.model.download.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * RealmObject bean 我的课程目录信息
 */
open class MyCoursesCatalogInfo : RealmObject {
    /**
     * Being the only key, one courseId keeps one row, whatever the userId.
     */
    @PrimaryKey
    var courseId: Int? = null
    /**课程名称*/
    var courseName: String? = null
    /**课程目录*/
    var catalogJs: String? = null
    /**用户id*/
    var userId: String? = null
    /**课程图片url*/
    var imageUrl: String? = null
    var name: String? = null

    /**
     * Realm needs a no-argument constructor to create its own instances.
     */
    constructor(){}
    /**
     * Argument order differs from field order: userId comes last.
     */
    constructor(courseId: Int?, courseName: String?, catalogJs: String?, imageUrl: String?, name: String?,userId: String?) {
        this.courseId = courseId
        this.courseName = courseName
        this.catalogJs = catalogJs
        this.imageUrl = imageUrl
        this.name = name
        this.userId = userId
    }
}
