/*
 * Picks button texts from a remote name-to-texts map by matching a game's machine type and name,
 * then fills a row of more-button bindings with them, hiding any button left without text.
 */
package app.ui.morebutton;

import android.text.TextUtils;
import android.view.View;

import com.gz.common.ui.utils.RemoteConfig;
import com.midalor.live.qisheng.databinding.CommonNvaMoreBtnBinding;
import com.sybelix.bean.GameItem;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 更多按钮辅助工具：
 * - 在CommonNvaMoreBtnBinding 中设置文本
 * - 从GameItem中提取映射的文本
 * - 将文本列表绑定到按钮列表
 */
public abstract class MoreButtonHelper {

    /**
     * 设置CommonNvaMoreBtnBinding的文本，文本为空时隐藏
     */
    public static final void setMoreText(CommonNvaMoreBtnBinding binding, String text) {
        if (TextUtils.isEmpty(text)) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.moreBtnText.setText(text);
        }

    }

    /**
     * 从游戏中提取映射的文本
     */
    public static final List getMatchedTexts(GameItem.DataBean data) {
        // key用于匹配机器类型和名称，value是文本列表
        Map gameNameToTextMap = RemoteConfig.getRockerNameMaps();

        // Both fields are joined into one string; for type "AB" and name "C", the keys "BC" and
        // "ABC" also match.
        String tempNameList = data.getMachine_types() + data.getMachine_name();

        // The first key that matches ends the search, so map iteration order decides which entry
        // wins.
        for (String gameName : (Set<String>) gameNameToTextMap.keySet()) {
            if (TextUtils.isEmpty(gameName))
                continue;
            // Case-sensitive match, since ignoreCase is false.
            if (StringsKt.contains(tempNameList, gameName, false)) {
                List<String> matchedNameList = (List<String>) gameNameToTextMap.get(gameName);

                // 列表中至少有一个非空文本时才返回该列表
                if (matchedNameList != null && !matchedNameList.isEmpty()) {
                    for (String matchedText : matchedNameList) {
                        if (!TextUtils.isEmpty(matchedText)) {
                            return matchedNameList;
                        }
                    }
                }
                // A matched key whose texts are all empty returns an empty list without trying
                // other keys.
                return new ArrayList<>();
            }
        }

        return new ArrayList<>();
    }

    public static final void bindMoreTexts(List list, List bindingList) {
        // For 2 texts and 3 bindings, getOrNull gives null for the third, which setMoreText hides;
        // extra texts are dropped.
        List trimList = CollectionsKt.take(list, bindingList.size());
        for (int i = 0; i < bindingList.size(); i++) {
               MoreButtonHelper.setMoreText((CommonNvaMoreBtnBinding) bindingList.get(i), (String) CollectionsKt.getOrNull(trimList, i));
        }
    }

}
