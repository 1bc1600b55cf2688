/*
 * Picks one of two live-stream sources in a GameItem.DataBean and returns a rewritten copy whose
 * url1, key1 and sig1 fields carry the chosen source. normalizeUrl and useSecondarySource both
 * route through applyLiveSource, which round-trips the bean through a Gson JSON tree, so the input
 * bean is left untouched.
 */
package game;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sybelix.bean.GameItem;

/**
 * 直播 URL 选择辅助 — 在两条源（url1/url2）之间选择并写回 DataBean。
 */
public abstract class LiveUrlHelper {

    public static final Gson gson = new Gson();

    /**
     * source1 URL 非空则使用源1，否则使用源2。
     */
    public static GameItem.DataBean normalizeUrl(GameItem.DataBean dataBean) {
        boolean source1HasUrl = isNotBlank(dataBean.getMachine_live_url1());
        // Whitespace-only counts as blank: a url1 of "  " selects source 2 even if url2 is blank
        // too.
        return applyLiveSource(dataBean, source1HasUrl ? 1 : 2);
    }

    /**
     * 把 DataBean 切到指定直播源（1 或 2），返回新的副本。
     *  source=1：machine_live_url1 去掉首尾空白
     *  source=2：url2/key2/sig2 写入 url1/key1/sig1
     *  machine_flip 不是整数时置为 "0"
     */
    public static GameItem.DataBean applyLiveSource(GameItem.DataBean dataBean, int source) {
        JsonObject jObj = gson.toJsonTree(dataBean).getAsJsonObject();

        String selectedUrl1 = (source == 1) ? dataBean.getMachine_live_url1()
                : dataBean.getMachine_live_url2();
        // A null URL becomes "" so that trim cannot throw.
        if (selectedUrl1 == null) selectedUrl1 = "";
        // The property names must match the names Gson serializes DataBean fields under, or
        // fromJson ignores the override.
        jObj.addProperty("machine_live_url1", selectedUrl1.trim());

        if (source == 2) {
            jObj.addProperty("machine_live_key1", dataBean.getMachine_live_key2());
            jObj.addProperty("machine_live_sig1", dataBean.getMachine_live_sig2());
        }
        try {
            // parseInt also throws NumberFormatException for null, so a missing or non-integer
            // flip such as "1.5" is stored as "0".
            Integer.parseInt(dataBean.getMachine_flip());
        } catch (NumberFormatException ignored) {
            jObj.addProperty("machine_flip", "0");
        }

        return gson.fromJson(jObj, GameItem.DataBean.class);
    }

    public static boolean hasBothUrls(GameItem.DataBean dataBean) {
        return isNotBlank(dataBean.getMachine_live_url1())
                && isNotBlank(dataBean.getMachine_live_url2());
    }

    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static GameItem.DataBean useSecondarySource(GameItem.DataBean dataBean) {
        return applyLiveSource(dataBean, 2);
    }
}
