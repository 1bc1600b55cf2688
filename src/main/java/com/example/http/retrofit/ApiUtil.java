/*
 * Keeps a TtlApi service cached against the login token held by LoginManager and rebuilds it when
 * the token changes or the cache is invalidated. Token expiry and refresh times are only stored
 * and returned here.
 */
package com.example.http.retrofit;

import android.text.TextUtils;

import com.sybelix.LoginManager;

import java.util.Objects;

public class ApiUtil {

    private static String sTtlApiToken;
    private static TtlApi sTtlApi;
    private static long mHeaderTokenExpiretime = 0;
    private static long mHeaderTokenRefreshtime = 0;

    public static long getHeaderTokenExpiretime() {
        return mHeaderTokenExpiretime;
    }

    public static long getHeaderTokenRefreshtime() {
        return mHeaderTokenRefreshtime;
    }


    public static String getHeaderToken() {
        return LoginManager.getToken();
    }

    /**
     * Dropping the cache makes the next getTtlApi use the new token; an empty or null token also
     * clears the user id.
     */
    public static void setHeaderToken(String headerToken) {
        LoginManager.setToken(headerToken);
        invalidateTtlApi();
        if (TextUtils.isEmpty(headerToken)) {
            setUserId("");
        }
    }
    public static void setHeaderTokenExpiretime(long headerTokenExpiretime) {
        mHeaderTokenExpiretime = headerTokenExpiretime;
    }

    public static void setHeaderTokenRefreshtime(long headerTokenRefreshtime) {
        mHeaderTokenRefreshtime = headerTokenRefreshtime;
    }

    public static void setUserId(String userId) {
        LoginManager.setUserId(userId);
    }

    public static TtlApi getTtlApi() {
        String token = LoginManager.getToken();
        // Rebuilding goes through ApiMsgRetrofit.create, which also replaces the global mRetrofit
        // and, for a new token, the shared client.
        if (sTtlApi == null || !Objects.equals(token, sTtlApiToken)) {
            sTtlApiToken = token;
            sTtlApi = ApiMsgRetrofit.create(token, TtlApi.class);
        }
        return sTtlApi;
    }

    public static void invalidateTtlApi() {
        sTtlApi = null;
        sTtlApiToken = null;
    }
}
