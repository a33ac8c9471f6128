/*
 * Converts lists of numeric strings to Integer or Float lists in the same order. Each "-" entry
 * becomes 0. Other entries go through Float.parseFloat, so a non-numeric string throws
 * NumberFormatException and a null entry throws NullPointerException.
 */
package com.norvelio.nanning.util;

import java.util.ArrayList;
import java.util.List;

public class MathUtil {

    /**
     * 字符串列表转整数列表，"-" 记为 0，带小数的取整数部分
     */
    public static List<Integer> getListForInt(List<String> list) {
        List<Integer> result = new ArrayList<>();
        for (String s : list) {
            if ("-".equals(s)) {
                result.add(0);
            } else {
                // The int cast drops the fraction toward zero: "12.7" becomes 12 and "-3.9"
                // becomes -3.
                result.add((int) Float.parseFloat(s));
            }
        }
        return result;
    }

    /**
     * 字符串列表转浮点数列表，"-" 记为 0
     */
    public static List<Float> getListForFloat(List<String> list) {
        List<Float> result = new ArrayList<>();
        for (String s : list) {
            if ("-".equals(s)) {
                result.add(0f);
            } else {
                // Kept as a float with no rounding; "-" entries above stay as 0f,
                // indistinguishable from a real zero.
                result.add(Float.parseFloat(s));
            }
        }
        return result;
    }
}
