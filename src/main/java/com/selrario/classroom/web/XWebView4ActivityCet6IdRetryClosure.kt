/*
 * Zero-argument action that calls saveScore on the owning XWebView4Activity.
 */
package com.selrario.classroom.web

internal class XWebView4ActivityCet6IdRetryClosure(private val owner: XWebView4Activity) : () -> Unit {
    override fun invoke() {
        owner.saveScore()
    }
}
