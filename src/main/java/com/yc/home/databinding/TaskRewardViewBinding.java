/*
 * Inflates or wraps task_reward_view and exposes its FrameLayout root, the LinearLayout fl, and
 * two TtlAdapterRewardBinding objects for the views with ids reward0 and reward1. Both inflate
 * overloads pass the view tree to bind. bind finds fl, then each reward view, and wraps each
 * reward view with TtlAdapterRewardBinding.bind before moving on. The object is built only if all
 * three lookups succeed. A missing one raises a NullPointerException naming its resource.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.databinding.TtlAdapterRewardBinding;
import com.yc.home.R;

public final class TaskRewardViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout fl;

    /**
     * This field holds the TtlAdapterRewardBinding built from the view with id reward0, not the
     * view itself; reward1 is built the same way from its own view.
     */
    @NonNull
    public final TtlAdapterRewardBinding reward0;

    @NonNull
    public final TtlAdapterRewardBinding reward1;

    private TaskRewardViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fl,
            @NonNull TtlAdapterRewardBinding reward0, @NonNull TtlAdapterRewardBinding reward1) {
        this.rootView = rootView;
        this.fl = fl;
        this.reward0 = reward0;
        this.reward1 = reward1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; attaching is done by addView
     * when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static TaskRewardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_reward_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskRewardViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.fl;
            LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.reward0;
            // The view is looked up as a plain View because it is handed to
            // TtlAdapterRewardBinding.bind rather than stored. That call runs only after the null
            // check, so it never receives null.
            View reward0 = ViewBindings.findChildViewById(rootView, id);
            if (reward0 == null) {
                break missingId;
            }
            TtlAdapterRewardBinding binding_reward0 = TtlAdapterRewardBinding.bind(reward0);

            id = R.id.reward1;
            View reward1 = ViewBindings.findChildViewById(rootView, id);
            if (reward1 == null) {
                break missingId;
            }
            // Example: if reward1 is missing, the block breaks before this line, so no second
            // nested binding is created, and the message names reward1.
            TtlAdapterRewardBinding binding_reward1 = TtlAdapterRewardBinding.bind(reward1);

            return new TaskRewardViewBinding((FrameLayout) rootView, fl, binding_reward0,
                    binding_reward1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
