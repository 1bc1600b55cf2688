/*
 * Sends asynchronous HTTP GET and POST requests to a fixed base URL through one shared
 * OkHttpClient, and hands the parsed results to an HttpCallBack. The first call to obtain creates
 * the single instance, whose constructor sets timeouts, a disk cache and a parameter interceptor;
 * later calls reuse it. get turns its map into a query string, while post sends the map as a JSON
 * body. In both, a successful body is read on the OkHttp thread, and parsing and the success
 * callback then run through XHttp.handler.
 */
package com.example.http.okhttp;

import android.content.Context;

import com.common.utils.AppVersionHelper;
import com.common.utils.GsonUtils;
import com.example.http.retrofit.ParamsInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

/**
 * http请求
 */

public class MapOKHttpEngine implements IHttpEngine {

    private static MapOKHttpEngine instance;

    private OkHttpClient client;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the largest size the response cache in the app's cache
     * directory may grow to.
     */
    private int cacheSize = 10 * 1024 * 1024;


    private MapOKHttpEngine(Context mContext) {
        // The app's version name is what ParamsInterceptor receives here; as a network interceptor
        // it sees only requests that really go to the network, not responses served from the
        // cache.
        String token = AppVersionHelper.getInstance(mContext).getVersionName();
        client = new OkHttpClient()
                .newBuilder()
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addNetworkInterceptor(new ParamsInterceptor(token))
                .cache(new Cache(mContext.getCacheDir(), cacheSize))
                .build();
    }

    public static MapOKHttpEngine obtain(Context mContext) {
        // Only the Context from the first call is used; later calls return the existing instance
        // and ignore their argument.
        if (instance == null) {
            instance = new MapOKHttpEngine(mContext);
        }
        return instance;
    }

    @Override
    public String getBaseUrl() {
        return "https://restapi.amap.com";
    }

    @Override
    public void get(final String url, final Map<String, String> params, final HttpCallBack callBack) {
        String urlStr = url;
        // A url that already starts with "http" is used as given, while a path such as "/v3/x"
        // becomes the base URL followed by that path.
        if (!url.startsWith("http")) {
            urlStr = getBaseUrl() + url;
        }

        urlStr += getUrlParamsByMap(params);

        Request request = new Request.Builder().url(urlStr).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are reported on OkHttp's callback thread, not posted through
                // XHttp.handler as both response branches are.
                callBack.onFailed(e.toString());
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read here, on the background thread, because it can be consumed
                    // only once and reading it is blocking I/O; only the resulting string is
                    // passed on to the handler.
                    final String result = response.body().string();
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The target class comes from XHttp.analysisClassInfo for this
                            // callback, so the callback itself decides what type GsonUtils builds
                            // from the text.
                            callBack.onSuccess(GsonUtils.fromJsonClass(result, XHttp.analysisClassInfo(callBack)));
                        }
                    });
                } else {
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailed(response.message().toString());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void post(String url, Map<String, String> params, final HttpCallBack callBack) {
        // Null or empty params send an empty body; otherwise each entry becomes a string field of
        // one JSON object.
        RequestBody requestBody = Util.EMPTY_REQUEST;
        if (params != null && !params.isEmpty()) {
            JSONObject jsonObj = new JSONObject(params);
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObj.toString());
        }
        // The base URL is always prepended here, so url must be a path.
        String urlStr = getBaseUrl() + url;

        Request request = new Request.Builder()
                .addHeader("Content-Type", "application/json")
                .url(urlStr)
                .post(requestBody)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed(e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final String result = response.body().string();
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(GsonUtils.fromJsonClass(result, XHttp.analysisClassInfo(callBack)));
                        }
                    });

                } else {
                    XHttp.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailed(response.message().toString());
                        }
                    });
                }

            }
        });
    }


    private String getUrlParamsByMap(Map<String, String> map) {
        // A null or empty map yields an empty string, so the URL gets no "?".
        if (map == null || map.isEmpty()) {
            return "";
        }
        // Entries are appended as they are, in the map's iteration order; for example, {key=a,
        // city=b} builds "?key=a&city=b&", and the last step cuts this to "?key=a&city=b".
        StringBuffer sb = new StringBuffer("?");
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        String s = sb.toString();
        // drop the trailing '&'
        return s.substring(0, s.length() - 1);
    }

}
