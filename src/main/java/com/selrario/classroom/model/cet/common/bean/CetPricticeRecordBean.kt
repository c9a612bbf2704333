package com.selrario.classroom.model.cet.common.bean

/**真题、二级练习、综合模考记录 词汇记录单独解析*/
data class CetPricticeRecordBean(
    var _id: String?,
    var exam_score: Int?,
    var right_ratio: Int?,
    var submit_date: String?,
    var title: String?
)
