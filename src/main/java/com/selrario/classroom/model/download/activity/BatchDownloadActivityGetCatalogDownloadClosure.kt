/*
 * Handles a successful catalog response for a BatchDownloadActivity. It saves the catalog list as
 * JSON in preferences, marks every chapter and section checkable, and expands every chapter. It
 * counts the sections, stores that count in the user's download record for the course through an
 * async Realm transaction, and then replaces the activity's list and refreshes its adapter.
 */
package com.selrario.classroom.model.download.activity

import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.model.course.CourseManager
import com.selrario.classroom.model.download.bean.MyDownloadMediaInfo
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.GsonUtil
import com.selrario.classroom.utils.SPUtil
import unnamed.MyCallBack

class BatchDownloadActivityGetCatalogDownloadClosure(private val activity: BatchDownloadActivity) : MyCallBack<BaseListBean<CourseCatalogBean>>(activity) {
    override fun onSuccess(t: BaseListBean<CourseCatalogBean>?) {
        CourseManager.dealCatalogSectionName(t)
        // This save runs before the null and empty checks, so it happens for every successful
        // response.
        SPUtil.put("course_catalog_json",GsonUtil.GsonString(t?.list))
        var numberCatalog = 0
        // A null response, a null list or an empty list is skipped.
        if (t != null && t.list != null && t.list.size > 0) {
            activity.courseList.clear()
            for (i in t?.list?.indices!!) {
                t.list[i].is_show_check = true
                t.list[i].isExpand = true
                for (j in 0 until t.list[i].sections.size) {
                    t.list[i].sections[j].is_show_check = true
                    // The count covers sections across all chapters: two chapters with 3 and 2
                    // sections give 5.
                    numberCatalog ++
                }
            }
            // The transaction runs off the calling thread after the loop has finished, so it sees
            // the final count. It is skipped when the activity has no Realm.
            activity.realm?.executeTransactionAsync {
                val downloadInfo = it.where(MyDownloadMediaInfo::class.java)
                    ?.equalTo("courseId", activity.course_id)
                    ?.equalTo("userId", SPUtil.getString("userId"))?.findFirst()
                // If no record matches this course and user, nothing is written.
                downloadInfo?.apply {
                    catalog = numberCatalog.toString()
                    it.copyToRealmOrUpdate(downloadInfo)
                }
            }
            // The list is refilled without waiting for the Realm write to finish.
            activity.courseList.addAll(t.list)
            activity.adapter.notifyDataSetChanged()
        }
    }
}
