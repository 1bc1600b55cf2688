/*
 * Wraps ARouter for the app. init turns on ARouter logging when debugEnabled is set, registers the
 * route tables by reflection, initializes ARouter and starts tracking the resumed activity in a
 * weak reference. The remaining static helpers build a postcard for a path and then navigate, show
 * the result as a DialogFragment, or commit it into a container as a Fragment. They return null
 * when navigation yields some other type. getDestinationClass resolves a path to its destination
 * class, which isCurrentActivityPath compares with the tracked activity. setDebugEnabled only has
 * an effect when called before init.
 */
package app.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public final class AppRouter {
    public static final AppRouter INSTANCE = new AppRouter();
    /**
     * Read only in init.
     */
    private static boolean debugEnabled = false;
    /**
     * Null until the first activity resumes; the weak reference lets a tracked activity be garbage
     * collected.
     */
    private static WeakReference<Activity> currentActivityRef = null;
    /**
     * The route tables of com.alibaba.android.arouter.routes, ARouter's own and the app's. ARouter
     * finds them by scanning the app's dex files, which a JVM has none of, so init() registers
     * them by name the way ARouter's register plugin does.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$game",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$game_machine",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$home",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$main",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$member_center",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$rank",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$router",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$game_machine",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$member_center"};

    public static final void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Returns null before any resume, after the tracked activity is destroyed, or once it has been
     * collected.
     */
    public static final Activity getCurrentActivity() {
        WeakReference<Activity> weakReference = currentActivityRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    /**
     * Matches exact classes only, so an activity that subclasses the route's destination is not a
     * match. Returns false when no activity is tracked or the path does not resolve.
     */
    public static final boolean isCurrentActivityPath(String path) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return false;
        }
        Class destinationClass = INSTANCE.getDestinationClass(path);
        if (destinationClass == null) {
            return false;
        }
        return Objects.equals(activity.getClass(), destinationClass);
    }

    public static final void init(Application application) {
        if (debugEnabled) {
            ARouter.openLog();
            ARouter.openDebug();
            ARouter.printStackTrace();
        }
        // The tables are in place before ARouter.init, which starts the interceptor service.
        registerRouteTables();
        ARouter.init(application);
        // Keeps a weak reference to the resumed activity so routes can be compared against it
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference, so it follows the most recently resumed
                // activity, even while that activity is paused.
                setCurrentActivityRef(new WeakReference<>(activity));
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Activity current = AppRouter.getCurrentActivity();
                // Destroying an activity clears the reference only if it is the tracked one, so a
                // background activity's destruction leaves it in place.
                if (Objects.equals(current, activity)) {
                    setCurrentActivityRef((WeakReference) null);
                }
            }
        });
    }

    /**
     * LogisticsCenter.register is private: the plugin's code is compiled into LogisticsCenter.
     * Like the plugin, this registers only the tables that are in the build.
     */
    private static void registerRouteTables() {
        try {
            // If the method is missing, NoSuchMethodException goes straight to the log and no
            // table is registered.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : ROUTE_TABLES) {
                try {
                    // Class.forName both checks that the table is present and loads and
                    // initializes it.
                    Class.forName(table);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                // The method is static, so the receiver is null. An exception thrown inside
                // register ends the loop through the outer catch, leaving the later tables
                // unregistered.
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            LogUtils.errorWithThrowable("[Router]", "route tables not registered", e);
        }
    }

    public static final Postcard buildPostcard(String path) {
        // Logs each built path through LogUtils under the [Router] tag.
        LogUtils.errorWithTag("[Router]", path);
        return ARouter.getInstance().build(path);
    }

    public static final Object navigateToPath(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogUtils.errorWithTag("[Router]", Thread.currentThread().getName() + " " + postcard + " " + path);
        // Navigates without a context. The returned object is whatever ARouter resolves for the
        // route, which the fragment helpers below cast.
        return postcard.navigation();
    }

    public static final Object navigateFromContext(Context context, String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogUtils.errorWithTag("[Router]", Thread.currentThread().getName() + " " + postcard + " " + path);
        // Same as navigateToPath, but hands ARouter a context to navigate from.
        return postcard.navigation(context);
    }

    public static final DialogFragment showDialogFragment(String path, Bundle bundle, FragmentManager manager, String tag) {
        // Mask 16 drops the context, while the bundle is passed as given.
        return showDialogFragmentInContextWithDefaults(path, bundle, manager, tag, null, 16, null);
    }

    public static final DialogFragment showDialogFragmentInContext(String path, Bundle bundle, FragmentManager manager, String tag, Context context) {
        DialogFragment dialogFragment;
        Postcard postcard = buildPostcard(path).with(bundle);
        // A null context selects the context-free navigation().
        if (context == null) {
            Object target = postcard.navigation();
            dialogFragment = target instanceof DialogFragment ? (DialogFragment) target : null;
        } else {
            Object target = postcard.navigation(context);
            dialogFragment = target instanceof DialogFragment ? (DialogFragment) target : null;
        }
        // Any other result, null included, shows nothing and returns null. show() adds the dialog
        // through manager under tag.
        if (dialogFragment != null) {
            dialogFragment.show(manager, tag);
            return dialogFragment;
        }
        return null;
    }

    /**
     * Bit 2 of mask replaces bundle with a new empty Bundle, and bit 16 forces context to null;
     * other bits change nothing. For example, showDialogFragmentByPath passes 18, which is 2 plus
     * 16, so it gets an empty bundle and no context.
     */
    public static DialogFragment showDialogFragmentInContextWithDefaults(String path, Bundle bundle, FragmentManager manager, String tag, Context context, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bundle = new Bundle();
        }
        if ((mask & 16) != 0) {
            context = null;
        }
        return showDialogFragmentInContext(path, bundle, manager, tag, context);
    }

    public static final DialogFragment showDialogFragmentByPath(String path, FragmentManager manager, String tag) {
        return showDialogFragmentInContextWithDefaults(path, null, manager, tag, null, 18, null);
    }

    /**
     * containerId is the container view id. replace() removes fragments already in that
     * container, and commit() schedules the change rather than running it at once.
     */
    public static final Fragment attachFragmentWithBundle(String path, Bundle bundle, FragmentManager manager, int containerId) {
        Fragment fragment;
        Object target = buildPostcard(path).with(bundle).navigation();
        // A route that does not resolve to a Fragment, or a null result, commits nothing and
        // returns null.
        if (target instanceof Fragment) {
            fragment = (Fragment) target;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            // FragmentManager throws if commit() runs after the host has saved its state, so call
            // this while the host is active.
            manager.beginTransaction().replace(containerId, fragment).commit();
            return fragment;
        }
        return null;
    }

    public static final Fragment attachFragment(Postcard postcard, FragmentManager manager, int containerId) {
        Fragment fragment;
        // A null postcard yields null without navigating.
        Object target = postcard != null ? postcard.navigation() : null;
        if (target instanceof Fragment) {
            fragment = (Fragment) target;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            manager.beginTransaction().replace(containerId, fragment).commit();
            return fragment;
        }
        return null;
    }

    public static final Fragment attachFragmentToPath(String path, FragmentManager manager, int containerId) {
        // Mask 2 swaps in an empty Bundle, so the postcard always gets a non-null bundle.
        return attachFragmentToPathWithDefaults(path, null, manager, containerId, 2, null);
    }

    public static Fragment attachFragmentToPathWithDefaults(String path, Bundle bundle, FragmentManager manager, int containerId, int mask, Object marker) {
        if ((mask & 2) != 0) {
            bundle = new Bundle();
        }
        return attachFragmentWithBundle(path, bundle, manager, containerId);
    }

    public static final void dismissDialogFragments(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (Fragment it : fragments) {
            // isAdded also means the fragment has an activity, so requireActivity below does not
            // throw. Dialogs whose activity is finishing are left alone.
            if (it instanceof DialogFragment) {
                DialogFragment fragment = (DialogFragment) it;
                if (fragment.isAdded()) {
                    if (fragment.requireActivity().isFinishing()) {
                        continue;
                    } else {
                        // A failed dismiss is printed, and the loop goes on to the remaining
                        // dialogs.
                        try {
                            ((DialogFragment) it).dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    // Reads ARouter's resolved destination class through reflection
    public final Class getDestinationClass(String path) {
        // Depends on the private field of Postcard's superclass being named "destination". Any
        // failure, such as a missing route or field or denied access, is logged and yields null.
        try {
            Postcard postcard = ARouter.getInstance().build(path);
            // completion fills the postcard from the registered route tables. An unknown path
            // throws here and ends in the catch below.
            LogisticsCenter.completion(postcard);
            Field field = postcard.getClass().getSuperclass().getDeclaredField("destination");
            field.setAccessible(true);
            Object fieldValue = field.get(postcard);
            // Any value that is not a Class, including null, gives null.
            if (fieldValue instanceof Class) {
                return (Class) fieldValue;
            }
            return null;
        } catch (Exception e) {
            LogUtils.errorWithThrowable("[Router]", "getDestinationClass failed for path: " + path, e);
            return null;
        }
    }

    public static final WeakReference getCurrentActivityRef() {
        return currentActivityRef;
    }

    /**
     * Public, so code outside the lifecycle callbacks can also replace or clear the tracked
     * activity.
     */
    public static final void setCurrentActivityRef(WeakReference weakReference) {
        currentActivityRef = weakReference;
    }
}
