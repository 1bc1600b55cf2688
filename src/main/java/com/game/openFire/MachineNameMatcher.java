/*
 * Tests whether a machine's name contains any substring from a fixed preset list;
 * GameStatus.containsPresetMachine delegates here.
 */
package com.game.openFire;

import com.sybelix.bean.GameItem;

/**
 * 预设包含匹配规则：走 matchesPresetMachineName API。
 */
public final class MachineNameMatcher {
    public static final MachineNameMatcher instance = new MachineNameMatcher();

    /** 按预设列表逐一判断 machine_name 是否包含该子串。 */
    public static final boolean matchesPresetMachineName(GameItem.DataBean dataBean) {
        String[] names = {"水浒","耐斯","芭比","爆爆乐","乐翻天","拼拼乐","糖果派对",
                "赛鱼风云","90401三国名将","9040水浒英雄","花开富贵","財神发发发",
                "三勇者","乐拍拍","宙斯T","推推忍者","三七之魁武者3","多福多财","金玉满堂","财神爆喜"};

        String matched_name = null;
        // Checks the list in order and stops at the first hit; getMachine_name is read on each
        // pass and must not be null.
        for (String name : names) {
            String machine_name = dataBean.getMachine_name();
            if (machine_name.contains(name)) {
                matched_name = name;
                break;
            }
        }

        return null != matched_name;
    }
}
