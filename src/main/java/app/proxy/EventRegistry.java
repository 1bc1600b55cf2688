package app.proxy;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands out callback interfaces (OrderCallback, RoomOrderCallback, OutMoneyCallback, ...) to the
 * code that reports game results. A call on what {@link #get(Class)} returns reaches every
 * registered object and the started activity that implement the interface; with none, it does
 * nothing. A target that throws does not keep the call from the targets after it; once all have
 * had it, the first target's exception is thrown on to the caller as it was thrown.
 */
public enum EventRegistry {
    INSTANCE;

    private final List<WeakReference<Object>> registered = new ArrayList<>();
    private WeakReference<Activity> startedActivity;

    public synchronized void onActivityStarted(Activity activity) {
        startedActivity = new WeakReference<>(activity);
    }

    public synchronized void onActivityStopped(Activity activity) {
        if (startedActivity != null && startedActivity.get() == activity) {
            startedActivity = null;
        }
    }

    public synchronized void register(Object target) {
        unregister(target);
        registered.add(new WeakReference<>(target));
    }

    public synchronized void unregister(Object target) {
        for (int i = registered.size() - 1; i >= 0; i--) {
            Object item = registered.get(i).get();
            if (item == null || item == target) {
                registered.remove(i);
            }
        }
    }

    private synchronized List<Object> targets(Class<?> type) {
        List<Object> result = new ArrayList<>();
        for (WeakReference<Object> ref : registered) {
            Object item = ref.get();
            if (type.isInstance(item)) {
                result.add(item);
            }
        }
        Activity activity = startedActivity == null ? null : startedActivity.get();
        if (type.isInstance(activity) && !result.contains(activity)) {
            result.add(activity);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Throwable failure = null;
            for (Object target : targets(type)) {
                try {
                    method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    if (failure == null) failure = e.getCause();
                }
            }
            if (failure != null) throw failure;
            return null;
        });
    }

    public <T> T getCallback(Class<T> type) {
        return get(type);
    }

    public <T> T getProxy(Class<T> type) {
        return get(type);
    }

    public <T> T getService(Class<T> type) {
        return get(type);
    }
}
