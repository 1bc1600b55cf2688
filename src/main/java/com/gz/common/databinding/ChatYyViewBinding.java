/*
 * Gives typed access to the chat_yy_view layout: an ImageView named ivbg and a RecyclerView named
 * rlYy, both required. Both inflate methods end in bind, which alone builds instances.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ChatYyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivbg;

    @NonNull
    public final RecyclerView rlYy;

    private ChatYyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivbg,
            @NonNull RecyclerView rlYy) {
        this.rootView = rootView;
        this.ivbg = ivbg;
        this.rlYy = rlYy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatYyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatYyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; parent only informs the LayoutParams and addView
        // runs afterwards when requested, so a null parent must come with attachToParent false.
        View root = inflater.inflate(R.layout.chat_yy_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatYyViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.ivbg;
            ImageView ivbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivbg == null) {
                break missingId;
            }

            id = R.id.rl_yy;
            // The cast assumes rl_yy is declared as a RecyclerView or a subclass; another widget
            // type under that ID throws ClassCastException.
            RecyclerView rlYy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlYy == null) {
                break missingId;
            }

            return new ChatYyViewBinding((ConstraintLayout) rootView, ivbg, rlYy);
        }
        // If ivbg is present but rl_yy is missing, id was last set to R.id.rl_yy, and
        // getResourceName turns that integer into the readable name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
