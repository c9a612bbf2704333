/*
 * Holds one mutable text field that callers may reassign.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

data class Option(var text:String = "")
