/*
 * Wraps one process-wide SharedPreferences held in a static field and opened in private mode by
 * init or initWithName. Every getter and putter reads that field and throws
 * UninitializedPropertyAccessException naming "preference" when no init has run. Init must
 * therefore come before any use, including LogUtils.setEnabled. Each put or delete is its own
 * synchronous commit, blocking the calling thread until the write finishes.
 */
package com.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Description: SharedPreferences便捷读取工类
 */
public final class PreferenceUtils {


    /**
     * Holds no state of its own; all data lives in the static preferences field.
     */
    public static final PreferenceUtils instance = new PreferenceUtils();

    /**
     * Null until an init method runs; a later init replaces it with the preferences for the new
     * name.
     */
    public static SharedPreferences preferences;

    public static final void init(Context context) {
        // Flag bit 2 makes initWithNameDefault substitute the default file name for the null
        // passed here.
        initWithNameDefault(context, null, 2, null);
    }

    public static void initWithNameDefault(Context context, String name, int defaultFlags, Object marker) {
        // Only bit 2 is read; without it the given name is used, and a null name throws in
        // initWithName.
        if ((defaultFlags & 2) != 0) {
            name = "CoinTTL";
        }
        initWithName(context, name);
    }

    public static final void initWithName(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        // MODE_PRIVATE keeps the file accessible only to this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static final void putBoolean(String key, boolean value) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            // The Kotlin helper always throws, so nothing below runs while the field is null.
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, unlike apply.
        editor.commit();
    }

    public static final void putInt(String key, int value) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static final void putLong(String key, long value) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static final void putString(String key, String value) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Passing null as value removes the key, so a later getString returns its default.
        editor.putString(key, value);
        editor.commit();
    }

    public static final void delete(String key) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        // Removing a key that is absent still commits and leaves the stored values unchanged.
        editor.commit();
    }

    public static final int getInt(String key, int defaultValue) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        // Returns defaultValue when the key is missing; a key stored with a different type throws
        // ClassCastException.
        return sharedPreferences.getInt(key, defaultValue);
    }

    public static final boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public static final long getLong(String key, long defaultValue) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        return sharedPreferences.getLong(key, defaultValue);
    }

    public static final String getString(String key, String defaultValue) {
        SharedPreferences sharedPreferences = PreferenceUtils.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preference");
            sharedPreferences = null;
        }
        return sharedPreferences.getString(key, defaultValue);
    }
}
