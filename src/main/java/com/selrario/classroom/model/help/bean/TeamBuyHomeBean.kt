/*
 * Serializable holder of the two lists given to TeamBuyAdapter and InTeamAdapter.
 */
package com.selrario.classroom.model.help.bean

import java.io.Serializable

data class TeamBuyHomeBean(
    val team_buy_list: MutableList<TeamBuyList>,
    val in_team_list: MutableList<InTeamList>
) : Serializable
