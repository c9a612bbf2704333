package com.selrario.classroom.bean

/**
 *    desc   : 评价数
 *
 */
 data class EvaluateTotalBean(
     val list: MutableList<EvaluateTagBean>,
     val score_data: ScoreData
 )
