package com.selrario.classroom.base

/**
 * 接收eventbus数据模型
 */
data class CurrentCourseSection(
    val course_catalogue_id: Int, //课程表记录id（冗余，在详情展示时冗余展示
    val course_id: Int, //课程ID（冗余，在详情展示时冗余展示
    val course_section_id: Int, //小节id
    val status: String, /*{degists:摘要，listen：听，read：背诵默写，draw：课堂练习，exam：考试练习}*/
    val course_name: String, //课程名字(冗余，在详情展示时冗余展示
    val type: String //录播直播类型

)
