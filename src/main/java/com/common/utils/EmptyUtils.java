/*
 * Reports whether a value counts as empty: null, a zero-length String, an array of any element
 * type with length 0, or an empty Collection, Map or Android sparse array. Any other object is not
 * empty, including whitespace-only strings and empty non-String CharSequences.
 */
package com.common.utils;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public abstract class EmptyUtils {

    /**
     * 判断字符串、数组、集合、Map 是否为空
     */
    public static boolean isEmpty(Object obj) {
        // 1. 空对象
        if (obj == null) return true;
        // 2. 空字符串
        if (obj instanceof String && ((String) obj).isEmpty()) return true;
        // 3. 空数组
        if (obj.getClass().isArray() && Array.getLength(obj) == 0) return true;
        // 4. 空集合
        if (obj instanceof Collection && ((Collection<?>) obj).isEmpty()) return true;
        // 5. 空 Map
        if (obj instanceof Map && ((Map<?, ?>) obj).isEmpty()) return true;

        // 6. 空 SparseArray (size == 0)
        if (obj instanceof SparseArray && ((SparseArray<?>) obj).size() == 0) return true;
        // The boolean, int and long sparse variants are separate classes, not subclasses of
        // SparseArray, so each needs its own check.
        if (obj instanceof SparseBooleanArray && ((SparseBooleanArray) obj).size() == 0) return true;
        if (obj instanceof SparseIntArray && ((SparseIntArray) obj).size() == 0) return true;
        if (obj instanceof SparseLongArray && ((SparseLongArray) obj).size() == 0) return true;

        return false;
    }

}
