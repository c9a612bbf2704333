/*
 * Serializable element of the params list in JointDiscount; each of its three fields defaults to
 * zero.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class JointDiscountParam(
        var detail: Double = 0.0,
        var number: Int = 0,
        var style: Int = 0): Serializable
