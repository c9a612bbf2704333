/*
 * Callbacks that audio controls use to play a URL, pause, resume, reset, seek, change speed, and
 * move between questions.
 */
package com.selrario.classroom.model.cet.singlesentence

import android.widget.TextView

interface OnAudioActionListener {
    fun onProgressChanged(seconds: Int)
    fun showPreviousQuestion()
    fun showNextQuestion()
    fun pauseAudio()
    fun updateSeekBar(isErr: Boolean)
    fun resetAudio()
    fun changeSpeed(textView: TextView, speed: Float)
    fun playAudio(url: String)
    fun resumeAudio()
}
