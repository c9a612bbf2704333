/*
 * Serializable record of an account's QR code, name and id, where id defaults to "0" when not
 * given.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class OfficialAccount(

	var account_qrcode: String?,

	var id: String = "0", 

	var name: String?,

) : Serializable
