/*
 * Retries a failing request on the current host, then on every configured domain, and as a last
 * step consults a remote config. attemptRequest sends up to maxRetry attempts to one URL.
 * intercept calls it first for the original URL, then once per domain after each
 * ApiMsgRetrofit.switchHost, so a host change here also moves later requests. Only when no
 * response at all was obtained does it fetch HttpPlatformConfig's URL, then either try a vip_code2
 * backup host or load the returned domain list and walk it.
 */
package com.example.http.retrofit;

import android.util.Log;

import com.common.utils.GsonUtils;
import com.common.utils.PreferenceUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义重试拦截器（非重试定时器）
 */
public class RetryInterceptor implements Interceptor {
    private static final String TAG = "RetryInterceptor";
    private final int maxRetry;
    private final long retryDelay;

    /**
     * maxRetry counts total attempts, not extra ones; ApiMsgRetrofit passes 3 and 0, so three
     * back-to-back tries. With 0, attemptRequest returns null.
     */
    public RetryInterceptor(int maxRetry, long retryDelay) {
        this.maxRetry = maxRetry;
        this.retryDelay = retryDelay;
    }

    /**
     * 尝试执行请求，失败后按固定延迟进行重试。
     */
    private Response attemptRequest(Chain chain, Request request) throws IOException {
        IOException lastException = null;
        Response response = null;
        // With maxRetry 3 and a 500 on each try, the first two bodies are closed and the third
        // response is returned open. An IOException on the last try is rethrown, while a later
        // non-2xx response clears an earlier exception and is returned instead.
        for (int attempt = 0; attempt < maxRetry; attempt++) {
            try {
                response = chain.proceed(request);
                lastException = null;
                if (response.isSuccessful()) {
                    return response;
                }
                if (attempt + 1 < maxRetry && response.body() != null) {
                    response.body().close();
                }
            } catch (IOException e) {
                lastException = e;
                Log.d(TAG, "Attempt " + (attempt + 1) + "/" + maxRetry + " failed", lastException);
            }
            // Sleeps only between attempts, never after the last; an interrupt keeps the flag set
            // and becomes an IOException.
            if (attempt + 1 < maxRetry && retryDelay > 0) {
                try {
                    Thread.sleep(retryDelay);
                } catch (InterruptedException interruptedException) {
                    Thread.currentThread().interrupt();
                    throw new IOException("Request interrupted", interruptedException);
                }
            }
        }
        if (lastException != null) {
            throw lastException;
        }
        return response;
    }

    /** The request's path with its query, if it has one, to put after another host. */
    private static String pathAndQuery(HttpUrl url) {
        return url.encodedPath() + (url.encodedQuery() != null ? "?" + url.encodedQuery() : "");
    }

    private static boolean isNoRetryRequest(Request request) {
        String encodedPath = request.url().encodedPath();
        return encodedPath.contains("doll_")
                || encodedPath.contains("doll_WanShengYe")
                || encodedPath.contains("doll_ZhuaWaWa");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        Response response = null;

        try {
            response = attemptRequest(chain, originalRequest);
            if (response != null && response.isSuccessful()) {
                return response;
            }
        } catch (IOException e) {
            Log.e(TAG, "Initial request failed", e);
        }
        // Close the failed response before trying other hosts.
        if (response != null && !ApiMsgRetrofit.getDomains().isEmpty()) {
            response.close();
        }

        Log.d(TAG, "Attempting host switch");
        // switchHost runs before each try, so with three domains starting at index 0 the tries go
        // to 1, 2 and 0, ending where they began. Each switch rebuilds the Retrofit and posts
        // HttpEvent 402; in backup mode every pass hits the same backup host.
        for (int i = 0; i < ApiMsgRetrofit.getDomains().size(); i++) {
            ApiMsgRetrofit.switchHost();
            try {
                HttpUrl currentUrl = originalRequest.url();
                // Replaces everything before the path with getHostUrl and keeps the original path
                // and query.
                String newUrl = ApiMsgRetrofit.getHostUrl() + pathAndQuery(currentUrl);
                Request newRequest = originalRequest.newBuilder().url(newUrl).build();

                Log.d(TAG, "Trying host #" + (i + 1) + ": " + newUrl);
                response = attemptRequest(chain, newRequest);
                if (response != null && response.isSuccessful()) {
                    return response;
                }

                // The last host's failed response stays open so it can be returned at the end.
                if (response != null && i + 1 < ApiMsgRetrofit.getDomains().size()) {
                    response.close();
                }

            } catch (IOException e) {
                Log.e(TAG, "Request to alternate host #" + (i + 1) + " failed", e);
            }
        }

        // The config fallback runs only when response is still null; otherwise the last non-2xx
        // response is returned to the caller.
        if (response == null) {
            try {
                String configUrl = HttpPlatformConfig.getConfigUrl();

                // Only the URL changes; method, headers and body come from the original request.
                Request configRequest = originalRequest.newBuilder().url(configUrl).build();
                response = chain.proceed(configRequest);


                if (response.body() != null) {
                    BackDomain backDomain = GsonUtils.fromJsonClass(response.body().string(), BackDomain.class);
                    String backUrl = backDomain.getBackDomain();
                    String vipCode = PreferenceUtils.getString("vip_code2", "");
                    // A config pointing at a "bak." host, with a vip_code2 preference set, leads
                    // to a try of that preference host; success sets isBakUrl, so getHostUrl and
                    // later switches use it.
                    if (backUrl.contains("bak.") && !"".equals(vipCode)) {
                        try {
                            HttpUrl currentUrl = originalRequest.url();
                            String newUrl = "https://"+vipCode+".mainhost.example" + pathAndQuery(currentUrl);
                            Request newRequest = originalRequest.newBuilder().url(newUrl).build();
                            response = attemptRequest(chain, newRequest);
                            if (response != null && response.isSuccessful()) {
                                ApiMsgRetrofit.isBakUrl = true;
                                return response;
                            }
                            if (response != null) {
                                response.close();
                            }
                        } catch (IOException e) {
                            Log.e(TAG, "Request to alternate host failed 2", e);
                        }

                    } else {
                        // Otherwise a non-empty domain list from the config clears isBakUrl and
                        // replaces the current list through setDomains, which resets the index and
                        // rebuilds the Retrofit. The new list is then walked like the first pass.
                        if (!backDomain.getDomains().isEmpty()) {
                            //缓存主域名，并修改配置
                            ApiMsgRetrofit.isBakUrl = false;
                            ApiMsgRetrofit.setDomains(backDomain.getDomains());

                            Log.d(TAG, "Attempting host switch");
                            for (int i = 0; i < ApiMsgRetrofit.getDomains().size(); i++) {
                                ApiMsgRetrofit.switchHost();
                                try {
                                    HttpUrl currentUrl = originalRequest.url();
                                    String newUrl = ApiMsgRetrofit.getHostUrl() + pathAndQuery(currentUrl);
                                    Request newRequest = originalRequest.newBuilder().url(newUrl).build();

                                    Log.d(TAG, "Trying host #" + (i + 1) + ": " + newUrl);
                                    response = attemptRequest(chain, newRequest);
                                    if (response != null && response.isSuccessful()) {
                                        return response;
                                    }

                                    if (response != null) {
                                        response.close();
                                    }

                                } catch (IOException e) {
                                    Log.e(TAG, "Request to alternate host #" + (i + 1) + " failed 2", e);
                                }
                            }
                        }
                    }
                    throw new IOException("All retry attempts failed 2");


                } else {
                    throw new IOException("All retry attempts failed 2");
                }
            } catch (Exception e) {
                throw new IOException("All retry attempts failed 3");
            }
        }
        return response;
    }


}
