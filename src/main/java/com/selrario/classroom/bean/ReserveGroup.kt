/*
 * Serializable holder of group join data; every field is mutable and nullable.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class ReserveGroup(var android_key:String?,var group_no:String?,var ios_key:String?,var is_join_group:Int?,var qq_link:String?) : Serializable
