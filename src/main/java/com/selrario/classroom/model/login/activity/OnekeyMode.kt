/*
 * Lists one-key login outcomes: the normal case and QQ or WeChat failures.
 */
package com.selrario.classroom.model.login.activity

enum class OnekeyMode {
    /**
     * 一键登录
     */
    NORMAL,
    QQ_ERROR,
    /**
     * 微信授权获取失败
     */
    WECHAT_ERROR
}
