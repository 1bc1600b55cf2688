/*
 * Parses a JSON envelope. A resultStatus of 1000 means success, and the "result" text is returned
 * as is when String is requested, or else converted by Gson to resultType. Any other status throws
 * ApiException with that status and the "tips" text.
 */
package app.network;

import java.lang.reflect.Type;

import org.json.JSONObject;

import app.error.ApiException;
import com.common.utils.GsonUtils;

public final class JsonResponseParser extends ResponseParser {
    public JsonResponseParser(Type type, byte[] data) {
        super(type, data);
    }

    @Override
    public final Object parse() {
        try {
            JSONObject json = new JSONObject(new String(this.body));
            Thread currentThread = Thread.currentThread();
            currentThread.getId();
            int i = json.getInt("resultStatus");
            if (i != 1000) {
                throw new ApiException(Integer.valueOf(i), json.optString("tips"));
            } else if (this.resultType == String.class) {
                // optString yields an empty string rather than throwing when "result" is absent.
                return json.optString("result");
            } else {
                return GsonUtils.fromJsonType(json.optString("result"), this.resultType);
            }
        } catch (ApiException e) {
            throw e;
        } catch (Exception e) {
            throw new ApiException(Integer.valueOf(10), "response  =" + new String(this.body) + ":" + (e == null ? "" : e.getMessage()));
        }
    }
}
