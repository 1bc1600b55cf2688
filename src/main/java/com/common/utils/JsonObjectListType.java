package com.common.utils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * TypeToken subclass whose generic superclass lets Gson read ArrayList<JsonObject> at
 * runtime.
 */
class JsonObjectListType extends TypeToken<ArrayList<JsonObject>> {
    public JsonObjectListType() {
    }
}
