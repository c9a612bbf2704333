/*
 * Immutable mode entry whose name, icon and page are all non-null strings.
 */
package com.selrario.classroom.model.mine.bean

data class ModeBean(val name:String,val icon:String,val page:String)
