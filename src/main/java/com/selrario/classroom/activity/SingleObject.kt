/*
 * Holds one shared SingleObject, created on the first call to get().
 */
package com.selrario.classroom.activity

class SingleObject {

    companion object {

        /**
         * 懒加载单例，lazy 默认线程安全
         */
        private val instance: SingleObject by lazy { SingleObject() }
        fun get() = instance

    }

}
