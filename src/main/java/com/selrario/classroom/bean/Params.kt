/*
 * Holds one set of navigation parameters and implements Serializable, so instances can go through
 * Java serialization.
 */
package com.selrario.classroom.bean

import java.io.Serializable

/**
 * Every property has a default, so Params() yields empty strings, null nested objects and
 * jump_type 0.
 */
data class Params(
		var page: String? = "",
		var type: String = "",
		val value: String = "",
		val is_login: String = "",
		var title: String? = "",
		var extend_val: String? = "",
		var qq_group:QqGroup?=null,
		val official_account: OfficialAccount?=null,
		var service_param: Customer?=null,
		var jump_type: Int = 0,
		var jump_url: String = "",
) : Serializable
