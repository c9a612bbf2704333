/*
 * Read-only record giving a string id and name to a list of CityX entries.
 */
package com.selrario.classroom.bean

data class City(
    val cityList: List<CityX>,
    val id: String,
    val name: String
)
