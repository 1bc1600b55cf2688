/*
 * Serializes any object with one shared Gson instance. A null input becomes the JSON literal null,
 * and a JsonSyntaxException is logged and yields a Java null.
 */
package com.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

public abstract class JsonUtils {
    public static Gson gson = new Gson();

    public static String toJsonSafe(Object data) {
        if (data == null) {
            return gson.toJson(JsonNull.INSTANCE);
        }
        try {
            return gson.toJson(data);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
}
