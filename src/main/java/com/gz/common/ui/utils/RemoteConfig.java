/*
 * Loads game-UI display settings from a remote JSON document into static fields that the getters
 * read. fetchConfig issues an asynchronous OkHttp GET and passes the parsed body to applyConfig.
 * applyConfig replaces only the fields whose keys are present under "gameui". Until that happens,
 * or if the fetch fails, the list getters serve built-in defaults, and failures are only logged
 * under TAG.
 */
package com.gz.common.ui.utils;

import com.common.utils.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
 * JSON 结构说明：
 * {
 *   "gameui": {
 *     "hidehead_by_types_name": [...],
 *     "hiderocker_by_types_name": [...],
 *     "vyjj_rocker_name_maps": {
 *       "名称": [...]
 *     }
 *   }
 * }
 */
public abstract class RemoteConfig {

    public static String TAG = "ConfigUtils";
    /**
     * These lists start empty, so the list getters return their defaults until applyConfig
     * replaces them.
     */
    public static List hiddenHeadTypes = new ArrayList<>();
    public static List hiddenRockerTypes = new ArrayList<>();
    public static Map rockerNameMaps = new HashMap<>();
    public static List hideList = new ArrayList<>();

    public static void fetchConfig(String url) {
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();

        // OkHttp runs these callbacks on its worker thread, so the static fields are written off
        // the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String msg = "Request failed: " + e.getMessage();
                LogUtils.errorWithTag(TAG, msg);
            }

            @Override
            public void onResponse(Call call,
                                   Response response) {
                // A non-2xx status or a missing body skips parsing and logs the response message.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        applyConfig(jsonObject);
                    } catch (JSONException | IOException | RuntimeException e) {
                        // RuntimeException is caught as well, because parseStringListMap wraps a
                        // JSONException in one when a map value is not an array.
                        String msg = "Error parsing JSON: " + e.getMessage();
                        LogUtils.errorWithTag(TAG, msg);
                    }
                } else {
                    String msg = "Failed to fetch JSON: " +
                            response.message();
                    LogUtils.errorWithTag(TAG, msg);
                }
            }
        });
    }

    public static List getDefaultHeadTypes() {
        // An empty remote list counts as absent, so the defaults come back. The default list is
        // built fresh on each call, but a non-empty configured list is returned as the live shared
        // list.
        if (hiddenHeadTypes == null || hiddenHeadTypes.isEmpty()) {
            List list = new ArrayList<>();
            list.add("水浒");
            list.add("芭比");
            list.add("爆爆乐");
            list.add("乐翻天");
            list.add("乐拍拍");
            list.add("糖果派对");
            return list;
        }
        return hiddenHeadTypes;
    }

    public static List getDefaultRockerTypes() {
        if (hiddenRockerTypes == null || hiddenRockerTypes.isEmpty()) {
            List list = new ArrayList<>();
            list.add("0水浒");
            list.add("爆爆乐");
            list.add("乐拍拍");
            return list;
        }
        return hiddenRockerTypes;
    }

    /**
     * Returns the live static map with no default content, so it is empty before a successful
     * fetch. The new HashMap branch applies only if the field was set to null.
     */
    public static Map getRockerNameMaps() {
        if (rockerNameMaps != null) {
            return rockerNameMaps;
        }
        return new HashMap();
    }

    public static void applyConfig(JSONObject jsonObject) {
        // A missing top-level object or a missing "gameui" object leaves every field unchanged.
        if (jsonObject == null) return;
        JSONObject gameui = jsonObject.optJSONObject("gameui");
        if (gameui == null) return;
        JSONArray hideheadArray = gameui.optJSONArray("hidehead_by_types_name");
        if (hideheadArray != null) {
            hiddenHeadTypes = parseStringList(hideheadArray);
        }
        JSONArray hiderockerArray = gameui.optJSONArray("hiderocker_by_types_name");
        if (hiderockerArray != null) {
            hiddenRockerTypes = parseStringList(hiderockerArray);
        }
        // Fields are replaced in order. If the map parse throws, the two lists from the same
        // response are already applied, while rockerNameMaps keeps its old value.
        JSONObject vyjjJsonObject = gameui.optJSONObject("vyjj_rocker_name_maps");
        if (vyjjJsonObject != null) {
            rockerNameMaps = parseStringListMap(vyjjJsonObject);
        }
    }

    public static List parseStringList(JSONArray jsonArray) {
        List list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // optString does not throw, so a non-string element is stored in its string form
            // instead of failing the parse.
            list.add(jsonArray.optString(i));
        }
        return list;
    }

    public static Map parseStringListMap(JSONObject jsonObject) {
        Iterator<String> keys = jsonObject.keys();
        Map map = new HashMap<>();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                // getJSONArray and getString throw on mismatched types, so one bad entry aborts
                // the whole map. Example: {"a":["x"],"b":"y"} fails on "b", and no map is
                // returned.
                JSONArray stringArray = jsonObject.getJSONArray(key);
                List list = new ArrayList<>();
                for (int i = 0; i < stringArray.length(); i++) {
                    String value = stringArray.getString(i);
                    list.add(value);
                }
                map.put(key, list);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return map;
    }
}
