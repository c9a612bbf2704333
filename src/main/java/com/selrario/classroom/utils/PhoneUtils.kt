/*
 * Checks phone and email strings against fixed patterns after trimming whitespace, and masks the
 * middle four characters of an 11-character phone number.
 */
package com.selrario.classroom.utils

import java.util.regex.Pattern

/**
 * 手机号、邮箱校验与手机号脱敏
 */
object PhoneUtils {

    // 1 开头的 11 位数字，第二位 3-9
    private val PHONE_SIMPLE = Pattern.compile("^1[3-9]\\d{9}$")
    /**
     * Needs a dot in the domain followed by at least two letters, which is why "a@b" fails.
     */
    private val EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /** 简单校验手机号，例如 "13812345678" 为 true，"12812345678"、"1381234567" 为 false */
    @JvmStatic
    fun isPhoneSimple(phone: String?): Boolean {
        return phone != null && PHONE_SIMPLE.matcher(phone.trim()).matches()
    }

    /** 校验邮箱，例如 "a.b@qq.com" 为 true，"a@b" 为 false */
    @JvmStatic
    fun isEmail(email: String?): Boolean {
        return email != null && EMAIL.matcher(email.trim()).matches()
    }

    /** 手机号中间四位打码：13812345678 -> 138****5678；不是 11 位时原样返回 */
    @JvmStatic
    fun hidePhoneNo(phone: String?): String {
        // Null comes back as an empty string; the check counts characters, not digits, so any
        // 11-character string is masked.
        if (phone == null || phone.length != 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }
}
