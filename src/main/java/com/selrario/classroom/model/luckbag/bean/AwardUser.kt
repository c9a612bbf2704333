/*
 * Holds one winner's avatar, nickname and won goods title, all nullable.
 */
package com.selrario.classroom.model.luckbag.bean

data class AwardUser(var avatar: String?, var goods_title: String?, var nickname: String?)
