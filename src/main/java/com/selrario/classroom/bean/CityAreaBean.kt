/*
 * Top of a three-level nesting: each City entry holds its own CityX list.
 */
package com.selrario.classroom.bean

data class CityAreaBean(
    val cityList: List<City>,
    val id: String,
    val name: String
)
