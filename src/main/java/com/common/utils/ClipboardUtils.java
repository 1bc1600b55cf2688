/*
 * Puts a string on the system clipboard as a plain-text clip labeled "content", replacing whatever
 * clip was there before.
 */
package com.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public abstract class ClipboardUtils {

    /**
     * 复制文本到剪贴板
     * @param context 上下文
     * @param text 要复制的文本
     */
    public static void copyToClipboard(Context context, String text) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建 ClipData（剪贴板数据）
        ClipData clip = ClipData.newPlainText("content", text);
        // 复制到剪贴板
        clipboard.setPrimaryClip(clip);
    }
}
