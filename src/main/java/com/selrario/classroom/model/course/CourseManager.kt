/*
 * Rewrites a course catalogue in place before display. Each chapter name gets a prefix from
 * TextUtil.orderNum of its 1-based position. Each section gets a chapter-section number such as
 * "2-3", written into both its name and catelog_number, plus a download flag chosen from its type
 * and status. Nothing is returned, so callers read the mutated beans.
 */
package com.selrario.classroom.model.course

import com.selrario.classroom.bean.CourseCatalogBean
import com.selrario.classroom.net.BaseListBean
import com.selrario.classroom.utils.TextUtil

object CourseManager {

    fun dealCatalogSectionName(response: BaseListBean<CourseCatalogBean>?) {
        // A null response or null list throws here, and an empty list changes nothing.
        response?.list!!.forEachIndexed { index, bean ->
            bean.name = TextUtil.orderNum(index + 1) + bean.name
            val sectionList = bean.sections
            sectionList.forEachIndexed { sectionIndex, sectionBean ->
                when (sectionBean.type) {
                    "1" -> {
                        // Type "1" is downloadable only when status is "3" and the video size is
                        // above zero; a null video counts as size 0.
                        if (sectionBean.status == "3") {
                            if ((sectionBean.video?.video_size ?: 0L) > 0L) {
                                sectionBean.name =
                                    "${(index + 1)}-${(sectionIndex + 1)} ${sectionBean.name}"
                                sectionBean.is_can_download = true
                            } else {
                                sectionBean.name =
                                    "${(index + 1)}-${(sectionIndex + 1)} ${sectionBean.name}"
                                sectionBean.is_can_download = false
                            }

                        } else {
                            sectionBean.name =
                                "${(index + 1)}-${(sectionIndex + 1)} ${sectionBean.name}"
                            sectionBean.is_can_download = false
                        }
                    }
                    "2" -> {
                        sectionBean.name =
                            "${(index + 1)}-${(sectionIndex + 1)} ${sectionBean.name}"
                        sectionBean.is_can_download = true
                    }
                    "3" -> {
                        // Only type "3" gets an extra fixed prefix after the number; for example,
                        // chapter 3 section 1 becomes "3-1 " plus that prefix plus the name.
                        sectionBean.name =
                            "${(index + 1)}-${(sectionIndex + 1)} ${"\u3010资料\u3011"}${sectionBean.name}"
                        sectionBean.is_can_download = false
                    }
                    "4" -> {
                        sectionBean.name =
                            "${(index + 1)}-${(sectionIndex + 1)} ${sectionBean.name}"
                        sectionBean.is_can_download = false
                    }
                }

                // This runs for every section, even types outside "1" to "4", whose name and
                // download flag stay unchanged.
                sectionBean.catelog_number =
                    "${(index + 1)}-${(sectionIndex + 1)}"
            }
        }
    }
}
