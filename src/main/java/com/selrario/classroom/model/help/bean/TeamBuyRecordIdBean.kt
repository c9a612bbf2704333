/*
 * Wraps one team_buy_record_id that is nullable and can be reassigned.
 */
package com.selrario.classroom.model.help.bean

data class TeamBuyRecordIdBean(
    var team_buy_record_id: Int?
)
