/*
 * Holds an arbitrary payload with a red-dot flag, a time-limit flag and a countdown timestamp,
 * compared by value on all four fields. The shorter constructors and the mask constructor fill
 * omitted values with false and 0. Only data is final; the flags and timestamp are public and
 * mutable. equals and hashCode read them, so an instance stored as a map key or set element must
 * not be changed while stored.
 */
package com.common.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RedDotData {
    public final Object data;
    public boolean isShowRedDot;
    public boolean isLimitedTime;
    public  long countdownTimestamp;

    public RedDotData(Object data, boolean isShowRedDot,
                      boolean isLimitedTime, long countdownTimestamp) {
        this.data = data;
        this.isShowRedDot = isShowRedDot;
        this.isLimitedTime = isLimitedTime;
        this.countdownTimestamp = countdownTimestamp;
    }

    public RedDotData(Object data, boolean isShowRedDot) {
        this(data, isShowRedDot,false,0L);
    }

    public RedDotData(Object data) {
        this(data, false,false,0L);
    }

    public RedDotData(Object data, boolean isShowRedDot, boolean isLimitedTime, long countdownTimestamp, int defaultMask, DefaultConstructorMarker marker) {
        // Mask bits 2, 4 and 8 replace the flags and the timestamp with defaults; data has no
        // default. For example, mask 6 sets both flags to false and keeps only countdownTimestamp
        // from the arguments.
        this(data,
                (defaultMask & 2) != 0 ? false : isShowRedDot,
                (defaultMask & 4) != 0 ? false : isLimitedTime,
                (defaultMask & 8) != 0 ? 0L : countdownTimestamp);
    }

    public final Object getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RedDotData)) return false;

        RedDotData other = (RedDotData) o;
        if (!Intrinsics.areEqual(data, other.data)) return false;
        if (isShowRedDot != other.isShowRedDot) return false;
        if (isLimitedTime != other.isLimitedTime) return false;

        return countdownTimestamp == other.countdownTimestamp;
    }

    @Override
    public int hashCode() {
        int result = data != null ? data.hashCode() : 0;
        result = 31 * result + Boolean.hashCode(isShowRedDot);
        result = 31 * result + Boolean.hashCode(isLimitedTime);
        result = 31 * result + Long.hashCode(countdownTimestamp);
        return result;
    }

    @Override
    public String toString() {
        return "RedDotData(data=" + data + ", isShowRedDot=" + isShowRedDot + ", isLimitedTime=" + isLimitedTime
                + ", countdownTimestamp=" + countdownTimestamp + ")";
    }

}
