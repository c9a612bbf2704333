/*
 * Pairs required context text with a nullable date and status detail.
 */
package com.selrario.classroom.bean

data class ExpressBean(var context:String , var date:String? , var status_detail:String?)
