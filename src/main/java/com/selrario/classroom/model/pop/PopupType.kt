/*
 * Popup kinds, each with a fixed priority number from 1 to 4.
 */
package com.selrario.classroom.model.pop

enum class PopupType(val priority: Int) {
    HOME(priority = 1),
    LIVE(priority = 2),
    COUPON(priority = 3),
    AD(priority = 4)
}
