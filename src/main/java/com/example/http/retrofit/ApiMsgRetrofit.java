/*
 * Keeps one process-wide Retrofit and OkHttpClient. The base URL comes from the production or test
 * domain list for the chosen platform, or from a backup host built from a preference when isBakUrl
 * is set. Clients are cached until the token header changes or resetRetrofit clears them.
 * switchHost rotates through the list and rebuilds everything. init(Context, boolean, String) must
 * run before the first client is built, because that client captures versionNum and
 * tokenExpiredInterceptor.
 */
package com.example.http.retrofit;

import android.content.Context;
import android.util.Log;

import com.common.utils.AppVersionHelper;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.example.event.HttpEvent;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import event.EventBusHelper;

import okhttp3.logging.HttpLoggingInterceptor;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiMsgRetrofit {


    public static Retrofit mRetrofit;
    /**
     * Client cache, reused while later calls pass the same header; resetRetrofit nulls it to force
     * a rebuild.
     */
    private static OkHttpClient sOkHttpClient = null;
    private static String sOkHttpClientHeader = null;
    public static boolean isTest = false;
    /**
     * The value "nazha" makes resetDefaultDomain load the alternate host set; any other value
     * loads the default set.
     */
    public static String mPlatform = "yc";
    public static List<String> test_domains = Arrays.asList(
            "https://test.mainhost.example",
            "https://test2.mainhost.example"
    );
    public static List<String> domains = Arrays.asList(
            "https://api.mainhost.example",
            "https://api-bak.mainhost.example",
            "https://api-bak.backuphost.example"
    );
    /**
     * Computed at class load, while isTest is still false; build(header) and switchHost rewrite it
     * later.
     */
    public static String URL = getDefUrl();
    /**
     * Set by RetryInterceptor during requests; when true, getHostUrl ignores both the list and
     * curHostIndex.
     */
    public static volatile boolean isBakUrl = false;
    public static int curHostIndex = 0;


    /**
     * Last token sent by the header interceptor; switchHost and getDomainsFileResetRetrofit
     * rebuild with it so a host change keeps the token.
     */
    public static String mHeadr = "";
    private static final HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            LogUtils.debugWithTag("[okhttp]", message);
        }
    }).setLevel(HttpLoggingInterceptor.Level.BODY);

    /**
     * Passed to ParamsInterceptor when a client is built; a client built before init(Context)
     * carries null.
     */
    private static String versionNum;

    /**
     * Shared builder: each build sets baseUrl and client on it, then builds. The adapter factory
     * turns JsonResult parse failures into code 500 results when it can.
     */
    static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapterFactory(new JsonResultTypeAdapterFactory()).create()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()));


    private static Retrofit build(String url, String header) {
        return retrofitBuilder
                .baseUrl(url)
                .client(getOkHttpClient(header))
                .build();
    }

    public static <T> T create(String url, String header, final Class<T> service) {

        mRetrofit = build(url, header);

        return mRetrofit.create(service);
    }

    private static TokenExpiredInterceptor tokenExpiredInterceptor;

    /**
     * 发送请求统一添加header
     */
    private static OkHttpClient getOkHttpClient(final String sOkHttpClientHeader) {
        // Built on every call but used only when a new client is built below; it captures this
        // call's header.
        Interceptor headInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // 添加请求头信息
                Request.Builder builder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json; charset=utf-8")
                        .method(original.method(), original.body());
                if (sOkHttpClientHeader != null && !sOkHttpClientHeader.isEmpty()) {
                    builder.addHeader("token", sOkHttpClientHeader);
                }
                mHeadr = sOkHttpClientHeader;
                //返回
                return chain.proceed(builder.build());
            }
        };

        // Rebuild only when nothing is cached or the header differs, compared by Objects.equals so
        // null matches null. Header "a" then "b" builds twice; "b" again reuses the second client.
        if (sOkHttpClient == null || !Objects.equals(ApiMsgRetrofit.sOkHttpClientHeader, sOkHttpClientHeader)) {
            ApiMsgRetrofit.sOkHttpClientHeader = sOkHttpClientHeader;
            // In this order RetryInterceptor sees requests that already carry the JSON and token
            // headers, and ParamsInterceptor and the logger run again on each retry it makes.
            sOkHttpClient = new OkHttpClient
                    .Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new TimeCostInterceptor())
                    //插入请求头
                    .addInterceptor(headInterceptor)
                    .addInterceptor(tokenExpiredInterceptor)
                    .addInterceptor(new RetryInterceptor(3, 0))
                    .addInterceptor(new ParamsInterceptor(versionNum))
                    //请求日志
                    .addInterceptor(logInterceptor).build();
        }


        return sOkHttpClient;
    }

    private static String getDefUrl() {
        return getDomains().get(0) + "/JinBiTuiTuiLe_Web/";
    }

    /**
     * Flags are set first so resetDefaultDomain and getDefUrl pick the right list; an already
     * built Retrofit is not rebuilt here.
     */
    public static void init(Context context, boolean test, String platform) {
        isTest = test;
        mPlatform = platform;
        resetDefaultDomain();
        URL = getDefUrl();
        ApiMsgRetrofit.init(context);
        tokenExpiredInterceptor = new TokenExpiredInterceptor(context);
    }

    public static void resetDefaultDomain() {
        if (mPlatform.equals("nazha")) {
            test_domains = Arrays.asList(
                    "https://test.althost.example/JinBiTuiTuiLe_Web"
            );
            domains = Arrays.asList(
                    "https://api.althost.example/JinBiTuiTuiLe_Web",
                    "https://api-bak.althost.example/JinBiTuiTuiLe_Web",
                    "https://api-slb.althost.example/JinBiTuiTuiLe_Web"
            );
        } else {
            test_domains = Arrays.asList(
                    "https://test.mainhost.example",
                    "https://test2.mainhost.example"
            );
            domains = Arrays.asList(
                    "https://api.mainhost.example",
                    "https://api-bak.mainhost.example",
                    "https://api-bak.backuphost.example"
            );

        }
    }

    public static void init(Context context) {
        versionNum = AppVersionHelper.getInstance(context).getVersionName();
    }

    public static void getDomainsFileResetRetrofit() {
        // An empty list changes nothing. Otherwise the index returns to 0 and the Retrofit is
        // rebuilt; build(header) then overwrites URL from getHostUrl, so in backup mode the backup
        // host wins.
        if (!getDomains().isEmpty()) {
            URL  = getDomains().get(0) + "/JinBiTuiTuiLe_Web/";
            curHostIndex = 0;
            resetRetrofit(mHeadr);
        }
    }

    public static List<String> getDomains() {
        if (!isTest) {
            return domains;
        }
        return test_domains;
    }

    public static String getHostUrl() {
        if (isBakUrl) {
            return "https://" + PreferenceUtils.getString("vip_code2", "") + ".mainhost.example";
        } else {
            return getDomains().get(curHostIndex);
        }
    }


    public static void setDomains(List<String> _domains) {
        if (!isTest) {
            domains = _domains;
        }else {
            test_domains = _domains;
        }
        getDomainsFileResetRetrofit();
    }

    public static void switchHost() {
        // In backup mode the index stays put, so repeated calls keep the same backup host.
        if (isBakUrl) {
            // 如果表示现在在用备用域名请求，从备用域名开始切换
            URL = getHostUrl() + "/JinBiTuiTuiLe_Web/";
            Log.d("ApiMsgRetrofit", "switchHost: " + URL);
        } else {
            // Round robin: with three domains, index 2 becomes 3 and wraps to 0.
            curHostIndex++;
            if (curHostIndex >= getDomains().size()) {
                curHostIndex = 0;
            }
            Log.d("ApiMsgRetrofit", "curHostIndex: " + curHostIndex);
            URL = getDomains().get(curHostIndex) + "/JinBiTuiTuiLe_Web/";
            Log.d("ApiMsgRetrofit", "switchHost: " + URL);
        }
        resetRetrofit(mHeadr);
        EventBusHelper.post(new HttpEvent(402));
    }

    /**
     * Clearing the client forces a new OkHttpClient even for the same header; invalidating TtlApi
     * makes getTtlApi recreate its service on the new Retrofit.
     */
    public static void resetRetrofit(String header) {
        sOkHttpClient = null;
        ApiUtil.invalidateTtlApi();
        mRetrofit = build(header);
    }

    private static Retrofit build(String header) {
        String baseUrl =  getHostUrl() + "/JinBiTuiTuiLe_Web/";
        URL = baseUrl;
        return retrofitBuilder
                .baseUrl(baseUrl)
                .client(getOkHttpClient(header))
                .build();
    }

    public static <T> T create(String header, final Class<T> service) {

        mRetrofit = build(header);

        return mRetrofit.create(service);
    }
}
