/*
 * Base for fragment-hosting activities: it pins the font scale to 1 before the super call, caches
 * the fragment manager and itself, records itself in the static currentActivity field, then runs
 * the subclass hooks findView and initData in that order. Start and stop are forwarded to
 * EventRegistry so it can track visible activities.
 */
package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.proxy.EventRegistry;

public abstract class BaseActivity extends FragmentActivity {

    // Most recently created activity
    public static Activity currentActivity;

    public FragmentManager fragmentManager;
    public Context context;

    public abstract void initData();

    public abstract void findView();

    /**
     * When the system font scale differs from 1, it copies the current configuration with the
     * scale forced to 1 and applies it to this activity's resources, so text sizes ignore the
     * user's font setting; at a scale of exactly 1 nothing changes.
     */
    private void resetFontScale() {
        Configuration configuration = getResources().getConfiguration();
        if (configuration.fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setTo(configuration);
            newConfig.fontScale = 1;
            getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the adjusted resources are in place before any view is
        // inflated.
        resetFontScale();
        super.onCreate(savedInstanceState);
        fragmentManager = getSupportFragmentManager();
        currentActivity = this;
        context = this;
        // findView comes first so initData can already use the views a subclass looked up.
        findView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventRegistry.INSTANCE.onActivityStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventRegistry.INSTANCE.onActivityStopped(this);
    }

    /**
     * The first call adds the fragment to the container; later calls only show it and never hide
     * others; each call commits its own transaction.
     */
    public void showFragment(Fragment fragment, @IdRes int layoutId) {
        FragmentTransaction fragmentTx = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTx.add(layoutId, fragment).commit();
        } else {
            fragmentTx.show(fragment).commit();
        }
    }
}
