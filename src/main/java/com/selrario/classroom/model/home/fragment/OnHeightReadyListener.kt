/*
 * Callback receiving a fragment's measured height in pixels once ready.
 */
package com.selrario.classroom.model.home.fragment

interface OnHeightReadyListener {
    fun onReady(height: Int)
}
