/*
 * Realm-stored record of one downloaded video: course and section details, the cloud identifiers
 * (appId, fileId, quality) used to look up its download, and userId, which keeps each account's
 * rows apart.
 */
package com.selrario.classroom.model.download.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MyDownloadMediaInfo : RealmObject() {

    @PrimaryKey var id: String? = null  //主键
    var courseId: Int?  = null//课程id
    var name: String? = null//课程名称
    var sectionName: String? = null//课节名称
    var cover: String? = null
    var playPath: String? = null
    var url: String? = null
    var size : Long? = 0L //下载文件的大小
    var video_time: Int? = 0 //视频时长
    var secId: Int? = null//课节id
    var appId: Int? = null//腾讯云appId
    var fileId: String? = null//视频id
    /**
     * Defaults to 3, the same quality the finished-list query falls back to.
     */
    var quality: Int? = 3//下载的分辨率
    var pSign : String? = null//下载签名
    var catalog: String? = null  //视频目录总数
    var downloadStatus: Int? = null  //下载状态
    var userId: String? = null //用于区分是谁的数据

}
