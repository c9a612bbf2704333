/*
 * Pairs two reassignable values, either of which may be null.
 */
package com.selrario.classroom.bean

class LiveRoomBean(var coupon: Coupon?, var liveRoomCourse: LiveRoomCourse?) {
}
