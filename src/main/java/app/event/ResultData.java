/*
 * Immutable result triple of a payload, a non-null message and a success flag, with value-based
 * equals, hashCode and toString over all three fields.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final  class ResultData {
    public final Object data;
    public final String message;
    public final boolean result;

    public ResultData(Object data, String msg, boolean result) {
        // A null msg throws here, which lets hashCode call message.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.data = data;
        this.message = msg;
        this.result = result;
    }


    public final Object getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isResult() {
        return this.result;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultData)) {
            return false;
        } else {
            ResultData that = (ResultData)other;
            // Intrinsics.areEqual treats two nulls as equal, so two results with null data can
            // still match.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else {
                return this.result == that.result;
            }
        }
    }

    @Override
    public int hashCode() {
        Object data = this.data;
        int dataHash = data == null ? 0 : data.hashCode();
        // Example: null data, message "ok" and result true give (0*31 + 3548)*31 + 1231 = 111219.
        return (dataHash * 31 + this.message.hashCode()) * 31 + Boolean.hashCode(this.result);
    }

    @Override
    public  String toString() {
        Object data = this.data;
        String message = this.message;
        boolean result = this.result;
        return "ResultData(data=" + data + ", msg=" + message + ", isResult=" + result + ")";
    }

    public ResultData(Object data, String msg, boolean result, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 4 overrides whatever result was passed with true.
        this(data, msg, (mask & 4) != 0 ? true : result);
    }
}
