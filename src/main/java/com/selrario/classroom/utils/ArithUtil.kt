/*
 * Decimal helpers that build each BigDecimal from the number's string form, so 0.1 is taken as
 * exactly 0.1 rather than its binary value, and then convert the result back to Double. In sub and
 * subZero, a null input counts as 0.
 */
package com.selrario.classroom.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的浮点数运算（金额计算用 BigDecimal，避免 0.1+0.2 之类的误差）
 */
object ArithUtil {

    // 除法默认精度
    private const val DEF_DIV_SCALE = 10

    /**
     * 精确减法，例如 79.9 - 0.8 = 79.1
     */
    @JvmStatic
    fun sub(v1: Double?, v2: Double?): Double {
        val b1 = BigDecimal((v1 ?: 0.0).toString())
        val b2 = BigDecimal((v2 ?: 0.0).toString())
        return b1.subtract(b2).toDouble()
    }

    /**
     * 除法，结果按 scale 位小数四舍五入，例如 div(12345.0, 10000.0, 1) = 1.2
     */
    @JvmStatic
    fun div(v1: Number, v2: Number, scale: Int = DEF_DIV_SCALE): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        // Dividing by zero makes BigDecimal throw ArithmeticException; HALF_UP rounds 1.25 at
        // scale 1 to 1.3.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 四舍五入保留 scale 位小数，例如 round(12.345, 2) = 12.35
     */
    @JvmStatic
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        // NaN or an infinite value has no decimal string that BigDecimal accepts, so it throws
        // NumberFormatException.
        return BigDecimal(v.toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * 去掉小数末尾多余的 0，例如 79.00 -> "79"，79.50 -> "79.5"；null 按 0 处理
     */
    @JvmStatic
    fun subZero(number: Double?): String {
        val value = BigDecimal((number ?: 0.0).toString()).stripTrailingZeros()
        // 0.0 经 stripTrailingZeros 后可能是 "0E-10" 之类，统一为普通写法
        return if (value.signum() == 0) "0" else value.toPlainString()
    }
}
