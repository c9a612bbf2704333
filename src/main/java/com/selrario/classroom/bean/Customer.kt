/*
 * Holds a customer record as four strings, made Java-serializable.
 */
package com.selrario.classroom.bean

import java.io.Serializable

 data class Customer(
     val id: String,
     val type: String,
     val wx_no: String,
     val wx_qrcode: String
 ) : Serializable
