package com.selrario.classroom.model.home.bean

import com.selrario.classroom.bean.HomeCourse

/**
 * @Description: 首页
 */
class MainBean(
    var type: Int = 0,
    var recommend: RecordMainBean?,
    var homeCourse: HomeCourse?,
    var allMainBean: AllMainBean?,
    var title: String=""
) {

}
