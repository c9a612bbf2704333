/*
 * Wraps a single required bundle string in an immutable value.
 */
package com.selrario.classroom.bean

data class BundleBean(
    val bundle: String
)
