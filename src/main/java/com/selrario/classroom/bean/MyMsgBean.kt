/*
 * Declares a class with no properties or methods of its own.
 */
package com.selrario.classroom.bean

class MyMsgBean {
}
