/*
 * Generic reply holder whose fields are filled by a JSON parser or through the setters; T is the
 * payload type read back with getData.
 */
package com.example.http.retrofit;

/**
 * Envelope of every server reply: {"code": "200", "info": "...", "data": {...}}. Code "200" is
 * success.
 */
public class JsonResult<T> {
    private String code;
    private String info;
    private T data;

    public boolean isSuccess() {
        // Calling equals on the literal means a null or missing code counts as failure instead of
        // throwing.
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
