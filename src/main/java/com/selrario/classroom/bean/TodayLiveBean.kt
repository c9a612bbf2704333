/*
 * Every property has a default, so this mutable record can be built with no arguments.
 */
package com.selrario.classroom.bean

data class TodayLiveBean(
    var catalogue_id: Int = 0,
    var catalogue_name: String = "",
    var course_id: Int = 0,
    var course_name: String = "",
    var cover: String = "",
    var is_test: String = "",
    var sale_number: Int = 0,
    val is_show_sale: String ="",
    var section_id: Int = 0,
    var section_name: String = "",
    var start_at: Long = 0,
    var end_at: Long = 0,
    var is_buy: String = "",
    val is_free: String = "1",
    var status: String? = "",
    var type: Int = 1
)
