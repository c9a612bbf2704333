/*
 * Serializable holder of an id and a nullable, mutable list of JointDiscountParam entries, which
 * are themselves Serializable.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class JointDiscount(
        var id: Int,
        var params: MutableList<JointDiscountParam>?
        ): Serializable
