/*
 * Thin wrappers that build a fresh default Gson on each call, to parse JSON into a class or into a
 * generic Type, or to serialize an object. The Type variant serves generic targets whose type
 * arguments a Class cannot carry.
 */
package com.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public abstract class GsonUtils {

    public static <T> T fromJsonType(String json, Type type) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, type);
    }
    public static <T> T fromJsonClass(String json, Class<T> clazz) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(json, clazz);
    }
    public static <T> String toJson(T src) {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(src);
    }


}
