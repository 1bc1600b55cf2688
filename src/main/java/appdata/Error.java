/*
 * A simple error value holding a code and a message, built from an io.openinstall result.
 */
package appdata;

import android.text.TextUtils;

import io.openinstall.sdk.x3_2;

public final class Error {
    public int code;
    public String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Null in gives null out. Otherwise the code comes from b and the message from c, with e added
     * after a full-width colon when e is not empty: c "fail" and e "timeout" give fail：timeout.
     */
    public static final Error fromResult(x3_2.a_2 result) {
        if (result == null) {
            return null;
        }
        String message = result.c;
        if (!TextUtils.isEmpty(result.e)) {
            message = message + "：" + result.e;
        }
        return new Error(result.b, message);
    }

    @Override
    public String toString() {
        return "Error {code=" + this.code + ", msg='" + this.msg + "'}";
    }
}
