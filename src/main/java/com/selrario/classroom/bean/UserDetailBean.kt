package com.selrario.classroom.bean

/**
 * @Description : 个人信息内容
 */

data class UserDetailBean(
    var avatar: String?,//头像
    var id: Int?,
    var birthday: String?,//出生日期
    var email: String?,//用户邮箱
    val invite_code: String?,//邀请码
    var nickname: String?,//昵称
    var phone: String?,//手机号
    var sex: Int?,//性别
    val user_id: String?,//用户唯一uid
    var isset_pwd: String?,//是否设置密码
    var bind_wx: String?,//是否绑定微信
    var bind_qq: String?,//是否绑定qq
    var intro: String?,//描述
    var balance_coin: String?,//用户金币余额
    var balance_beans: Int?,//用户学习豆余额
    var available_bean_times: Int = 0,
    var is_system_user: Int = 0,
    var not_used_coupon_num : Int = 0
)
