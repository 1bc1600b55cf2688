package json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a JSON object from its text.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    public static JSONObject parseObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
