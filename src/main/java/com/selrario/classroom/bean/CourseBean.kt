/*
 * Holds one course's listing values as an immutable data class with generated equality and copy.
 */
package com.selrario.classroom.bean

/**
 * Flags like is_free and is_coupon are Strings, so callers compare text rather than booleans.
 */
data class CourseBean(val cover:String,val is_group_buy :String,val id:Int,val course_id:Int,val is_free :String
                      ,val name:String,val price :Double,val sale_number:Int,val start_to_end:String
,val group_amount: Double,val coupon_amount :Double,val is_coupon: String ,
)
