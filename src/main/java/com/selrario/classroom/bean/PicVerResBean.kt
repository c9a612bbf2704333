/*
 * Carries five nullable strings, each a required constructor argument with no default.
 */
package com.selrario.classroom.bean

data class PicVerResBean(
	var captcha_id: String?,
	var captcha_output: String?,
	var gen_time: String?,
	var lot_number: String?,
	var pass_token: String?
)
