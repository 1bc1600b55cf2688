/*
 * Builds one OkHttp request from the stored method, URL, body, Origin and content type, and sends
 * it asynchronously through a client that every instance shares. The outcome goes to an
 * HttpRequestCallback. A malformed URL is reported at once, on the caller's thread.
 */
package http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One asynchronous HTTP request of the WebRTC signalling: the players post their SDP offer and
 * get the answer back in the callback, on OkHttp's thread.
 */
public class HttpRequest {

    public interface HttpRequestCallback {
        void onResponse(String response);

        default void onError(String error) {
        }

        /**
         * Failures all go through onFailure, which by default forwards to onError, so an
         * implementer can override either one.
         */
        default void onFailure(String errorMessage) {
            onError(errorMessage);
        }
    }

    /**
     * Static, so all requests share one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String method;
    private final String url;
    private final String body;
    private final String origin;
    private final String contentType;
    private final HttpRequestCallback callback;

    public HttpRequest(String method, String url, String body, String origin, String contentType, HttpRequestCallback callback) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.origin = origin;
        this.contentType = contentType;
        this.callback = callback;
    }

    public void execute() {
        Request.Builder builder;
        try {
            // OkHttp rejects an unparsable URL here with IllegalArgumentException. It becomes
            // onFailure and nothing is sent.
            builder = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            callback.onFailure(e.getMessage());
            return;
        }
        // A null body sends no request body. MediaType.parse gives null for an unparsable content
        // type, which leaves the body without a media type.
        RequestBody requestBody = body == null ? null : RequestBody.create(body, MediaType.parse(contentType));
        builder.method(method, requestBody);
        if (!TextUtils.isEmpty(origin)) {
            builder.header("Origin", origin);
        }
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Try-with-resources closes the body after reading. A missing body counts as empty
                // text.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    if (response.isSuccessful()) {
                        callback.onResponse(text);
                    } else {
                        // Non-2xx replies carry status and body, so a 500 with body "err" gives
                        // "500 err".
                        callback.onFailure(response.code() + " " + text);
                    }
                }
            }
        });
    }
}
