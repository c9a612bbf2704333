/*
 * Wraps a nullable, mutable list of PopupAd items in one object.
 */
package com.selrario.classroom.model.question.bean

import com.selrario.classroom.bean.PopupAd

data class PopupAdList(
    var popup_ad: MutableList<PopupAd>?
)
