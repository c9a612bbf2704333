/*
 * A radar category: name, id, items, nullable selection flag.
 */
package com.selrario.classroom.model.study.bean

data class RadarChartBean(
    val category_name: String = "",
    val id: Int = 0,
    val list: List<RadarItem> = emptyList(),
    var selected: Boolean?//选中时标题改变颜色
)
