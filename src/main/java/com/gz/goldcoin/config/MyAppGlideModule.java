/*
 * Sets Glide's app-wide defaults. The memory cache is sized to two screens of images, the disk
 * cache is 250 MiB, images decode as RGB_565 where possible and are fully disk-cached, and
 * GlideUrl loads go through OkHttp with 15-second timeouts.
 */
package com.gz.goldcoin.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import okhttp3.OkHttpClient;

public class MyAppGlideModule extends AppGlideModule {

    /**
     * Returning false stops Glide from scanning the manifest for modules, so only the settings in
     * this class apply.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // setMemoryCacheScreens(2.0F) asks the calculator for a cache that holds about two full
        // screens of bitmaps on this device.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens( 2.0F).build();

        builder.setMemoryCache( new LruResourceCache(calculator.getMemoryCacheSize()));
        // 250 * 1024 * 1024 = 262,144,000 bytes, kept in the app's internal cache directory.
        builder.setDiskCache( new InternalCacheDiskCacheFactory(context,250 * 1024 * 1024));

        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
        // DiskCacheStrategy.ALL keeps both the source data and the transformed results on disk.
        builder.setDefaultRequestOptions(new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
        );
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
                .build();
        // Replaces Glide's default network loader, so every GlideUrl request uses this client and
        // its timeouts.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}
