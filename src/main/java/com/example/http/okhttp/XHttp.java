package com.example.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Holds the HTTP engine and the main-thread handler that results are delivered on.
 */
public class XHttp {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private static IHttpEngine httpEngine;

    public static void init(IHttpEngine engine) {
        httpEngine = engine;
    }

    /**
     * The type argument T of the callback's HttpCallBack&lt;T&gt;, the class its reply is parsed
     * into; Object when the callback gives none.
     */
    public static Class<?> analysisClassInfo(HttpCallBack callBack) {
        for (Type type : callBack.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == HttpCallBack.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
        }
        return Object.class;
    }
}
