/*
 * Mutable speed option holding the speed label text and whether it is selected.
 */
package com.selrario.classroom.thirdext.superplayer.ui.bean

data class SpeedBean(var speed: String = "", var isSelect: Boolean = false)
