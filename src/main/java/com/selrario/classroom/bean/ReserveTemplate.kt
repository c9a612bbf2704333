/*
 * Serializable, immutable bundle of texts, benefits and ids; only the String fields default to
 * empty, so both lists and reserve_group_id must be passed.
 */
package com.selrario.classroom.bean

import java.io.Serializable

data class ReserveTemplate(val title: String="",val subtitle:String="",val hint:String="",
                           val benefit_list:List<String>,val primary_btn_text:String="",
                           val secondary_btn_text:String="",val footer_text:String="",
                           val reserve_group_id:Int,val service_ids: List<Int>): Serializable
