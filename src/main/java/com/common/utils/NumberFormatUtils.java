/*
 * Formats a double as text with a fractional part made only of zeros removed.
 */
package com.common.utils;

import java.util.Locale;

public abstract class NumberFormatUtils {

    public static String formatDouble(double value){
        String numberStr = String.format(Locale.getDefault(), "%s", value);
        return stripTrailingZeros(numberStr);
    }

    public static String stripTrailingZeros(String value) {
        if (value == null) return "";
        if (!value.matches("-?\\d+(\\.\\d+)?")) return value; // 如果不是合法数字，直接返回原始值
        // Only a dot followed solely by zeros is removed: "3.0" becomes "3", but "3.50" stays as
        // is. Exponent forms fail the check above and come back unchanged.
        return value.replaceAll("\\.0*$", "");
    }
}
