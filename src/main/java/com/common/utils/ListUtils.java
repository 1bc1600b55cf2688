/*
 * Applies a Function1 predicate to list elements in iteration order to copy, find or remove the
 * matches. The predicate's result is cast to Boolean and unboxed, so it must return a non-null
 * Boolean.
 */
package com.common.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListUtils {

    // 扩展函数：过滤 List 中符合条件的元素
    public static final List filterList(List list, Function1 predicate) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The input list is left unchanged, and an empty list gives an empty result.
        ArrayList result = new ArrayList();
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return result; 
            }
            Object element = iterator.next();
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                result.add(element);
            }
        }
    }

    // 扩展函数：查找 List 中第一个符合条件的元素
    public static final Object findFirst(List list, Function1 predicate) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // A null return is ambiguous: it means either no element matched or the first match was
        // itself null.
        Object found = null;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return null; 
            }
            Object element = iterator.next();
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                found = element;
                break;
            }
        }
        return found;
    }

    // 扩展函数：移除 List 中符合条件的元素
    public static final void removeIf(List list, Function1 predicate) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The predicate is wrapped twice and converted to java.util.function.Predicate for
        // List.removeIf. That call modifies the list in place, so a list that does not support
        // removal throws once an element matches.
        Function1 wrappedPredicate = (Object it) -> applyPredicate(predicate, it); // 将 Function1 转换为 Predicate

        list.removeIf((Object it) -> matchesPredicate(wrappedPredicate, it));
    }

    /**
     * Both helpers unbox the predicate's result, so a null result throws NullPointerException.
     */
    public static final boolean applyPredicate(Function1 predicate, Object it) {
        return ((Boolean) predicate.invoke(it)).booleanValue();
    }

    public static final boolean matchesPredicate(Function1 predicate, Object it) {
        return ((Boolean) predicate.invoke(it)).booleanValue();
    }
}
