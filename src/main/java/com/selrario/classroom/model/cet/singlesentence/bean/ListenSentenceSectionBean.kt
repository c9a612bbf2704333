/*
 * Serializable sections and user records, each defaulting to an empty list.
 */
package com.selrario.classroom.model.cet.singlesentence.bean

import java.io.Serializable

data class ListenSentenceSectionBean(
    val section_list: List<Section> = ArrayList(),
    val user_records: List<UserRecord> = ArrayList()
): Serializable
