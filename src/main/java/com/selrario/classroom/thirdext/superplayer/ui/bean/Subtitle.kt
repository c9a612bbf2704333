/*
 * One subtitle cue: start and end times in seconds, plus the text to display.
 */
package com.selrario.classroom.thirdext.superplayer.ui.bean

data class Subtitle(val startTime: Float, val endTime: Float, val text: String)
