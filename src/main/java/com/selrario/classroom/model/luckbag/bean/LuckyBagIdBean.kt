package com.selrario.classroom.model.luckbag.bean

/**
 * description : 福袋id Bean 类
 */

data class LuckyBagIdBean(var lucky_bag_id: Int)
