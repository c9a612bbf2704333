/*
 * Pairs a User with a Winning, and either may be null.
 */
package com.selrario.classroom.model.luckbag.bean

data class LuckyBagWinningBean(
    var user: User?,
    var winning: Winning?
)
