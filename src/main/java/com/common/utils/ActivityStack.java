/*
 * Tracks live Activity instances in push order through weak references, so the list never keeps
 * one alive, and lets callers finish them all at once. push adds an activity once, remove drops it
 * along with any cleared references, and finishAll closes every one still reachable and then
 * empties the list. All three methods lock the list itself, so calls from different threads do not
 * interleave.
 */
package com.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：Activity 栈管理器（使用弱引用，避免内存泄漏）
 * 用于跟踪当前应用中所有 Activity 实例，提供统一的关闭入口
 */
public class ActivityStack {

    /**
     * Read and written under double-checked locking; volatile makes the constructed object visible
     * to threads that skip the synchronized block.
     */
    public static volatile ActivityStack instance;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 使用弱引用存储 Activity，避免 Activity 泄漏
     */
    public final List<WeakReference<Activity>> activities = new ArrayList<>();

    public void push(Activity activity) {
        if (activity == null) return;
        synchronized (activities) {
            // Duplicates are checked by identity; cleared references are skipped here and stay in
            // the list until remove runs.
            for (WeakReference<Activity> ref : activities) {
                Activity existing = ref.get();
                if (existing == activity) {
                    return;
                }
            }
            activities.add(new WeakReference<>(activity));
        }
    }

    public void finishAll() {
        synchronized (activities) {
            // Strong references are gathered first, so no entry can be cleared by the collector
            // between the null check and the finish call.
            List<Activity> temp = new ArrayList<>();
            for (WeakReference<Activity> ref : activities) {
                Activity activity = ref.get();
                if (activity != null) {
                    temp.add(activity);
                }
            }
            // 倒序关闭，优先关闭后 push 的（上层 Activity）
            for (int i = temp.size() - 1; i >= 0; i--) {
                Activity activity = temp.get(i);
                if (activity != null && !activity.isFinishing()) {
                    activity.finish();
                }
            }
            // Every entry is dropped, including those whose finish was skipped because they were
            // already finishing.
            activities.clear();
        }
    }

    public void remove(Activity activity) {
        if (activity == null) return;
        synchronized (activities) {
            Iterator<WeakReference<Activity>> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity ref = iterator.next().get();
                if (ref == null || ref == activity) {
                    iterator.remove();
                }
            }
        }
    }

}
