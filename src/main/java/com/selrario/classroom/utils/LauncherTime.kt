/*
 * Measures the milliseconds between a logStart call and a later logEnd call, and logs the
 * difference.
 */
package com.selrario.classroom.utils

import com.orhanobut.logger.Logger

object LauncherTime {

    var startTime = 0L

    fun logStart(){
        startTime = System.currentTimeMillis()
    }

    fun logEnd(tag:String){
        Logger.e("time  LauncherTime = ${System.currentTimeMillis()-startTime}")
    }


}
