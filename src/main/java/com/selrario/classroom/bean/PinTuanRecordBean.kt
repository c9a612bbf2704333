/*
 * Bundles one PinTuanInfo, notice strings and a RecordX list, none nullable.
 */
package com.selrario.classroom.bean

data class PinTuanRecordBean(
	val info: PinTuanInfo,
	val notices: List<String>,
	val record: List<RecordX>
)
