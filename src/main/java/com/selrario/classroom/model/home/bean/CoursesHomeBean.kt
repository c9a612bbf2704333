/*
 * Plain data holder for a home course: cover, name, icon, type, price.
 */
package com.selrario.classroom.model.home.bean

data class CoursesHomeBean (
    var cover: String,
    var name: String,
    var icon: String,
    var type: Int,
    var price: String,
)
