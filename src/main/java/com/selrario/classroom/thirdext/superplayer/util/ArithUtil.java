/*
 * Formats a double without trailing zeros. It goes through String.valueOf, so 90.0 becomes 9E+1
 * after stripping, and toPlainString prints 90.
 */
package com.selrario.classroom.thirdext.superplayer.util;

import java.math.BigDecimal;

/**
 * 数字显示工具
 */
public class ArithUtil {

    /**
     * 去掉小数末尾多余的 0，例如 85.50 显示为 85.5，90.0 显示为 90
     */
    public static String subZero(double value) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).stripTrailingZeros();
        return decimal.toPlainString();
    }
}
