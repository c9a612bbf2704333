package com.selrario.classroom.bean

/**
 *    desc   : 直播间领取优惠券的结果（领取成功后不读取任何字段）
 */
class CouponBuyBean
