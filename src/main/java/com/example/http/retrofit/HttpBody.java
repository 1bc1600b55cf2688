/*
 * Builds string-keyed request parameters with chaining adders and writes them as JSON by hand.
 * Entries come out in HashMap iteration order, not insertion order, with ':' between key and value
 * and ", " between entries.
 */
package com.example.http.retrofit;

import com.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Iterator;

/**
 * HttpBody 主要用于将请求json参数的格式化处理
 */
public class HttpBody extends HashMap<String, String> {


    /**
     * Copies the parsed map unchecked, so values keep whatever types the parser produced rather
     * than being forced to String.
     */
    public static HttpBody formJson(String jsonString) {
        HashMap hashMap = GsonUtils.fromJsonClass(jsonString, HashMap.class);
        HttpBody httpBody = getBody();
        httpBody.putAll(hashMap);
        return httpBody;
    }


    public static HttpBody getBody() {
        return new HttpBody();
    }

    public HttpBody add(String key, String value) {
        put(key, value);
        return this;
    }

    public HttpBody addAll(HttpBody httpBody) {
        putAll(httpBody);
        return this;
    }

    public String toJson() {
        Iterator<Entry<String, String>> i = entrySet().iterator();
        if (!i.hasNext()) return "{}";
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        for (; ; ) {
            Entry<String, String> e = i.next();
            String key = e.getKey();
            Object value = e.getValue();
            // 添加双引号
            sb.append("\"" + escape(key) + "\"");
            sb.append(':');
            // Integer and Long values are written bare; all others, null included, go through
            // escape and are quoted, so {"n":"2"} stays a string.
            if (value instanceof Integer || value instanceof Long) {
                sb.append(value == this ? "(this Map)" : value);
            } else {
                sb.append(value == this ? "(this Map)" : "\"" + escape(value) + "\"");
            }
            if (!i.hasNext()) return sb.append('}').toString();
            sb.append(',').append(' ');
        }
    }

    private static String escape(Object o) {
        String s = String.valueOf(o);
        StringBuilder b = new StringBuilder(s.length());
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            switch (c) {
                case '"': b.append("\\\""); break;
                case '\\': b.append("\\\\"); break;
                case '\n': b.append("\\n"); break;
                case '\r': b.append("\\r"); break;
                case '\t': b.append("\\t"); break;
                default:
                    if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
            }
        }
        return b.toString();
    }

    @Override
    public String toString() {
        return toJson();
    }

    @Override
    public String put(String key, String value) {
        return super.put(key, value);
    }
}
