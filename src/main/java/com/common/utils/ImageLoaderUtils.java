/*
 * Configures the image loader with the given listener, a default cache policy, three threads, one
 * retry, the GlideImageLoader singleton, and both caching and logging turned on.
 */
package com.common.utils;

import android.content.Context;

import config.ImageConfigBuilder;
import app.image.GlideImageLoader;
import app.listener.SelectListener;
import constant.PermissionType;

public abstract class ImageLoaderUtils {
    /**
     * 图片加载初始化
     */
    public static void initImageLoader(Context context, SelectListener listener){
        ImageConfigBuilder.with(context)
                .setCachePolicy(PermissionType.defaultType())
                .setThreadCount(3)
                .setRetryCount(1)
                .setImageLoader(GlideImageLoader.getInstance())
                .setCacheEnabled(true)
                .setLogEnabled(true)
                .setListener(listener);
    }
}
