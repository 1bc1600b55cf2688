/*
 * Binds the views of the dialog_style_jackpot layout to typed fields, so callers reach the hint
 * text, background image, list and start image without their own lookups. Both inflate methods end
 * in bind, and callers with an already inflated root can call bind directly. bind resolves each
 * child by ID in a fixed order and fails on the first one it cannot find, so every public field is
 * non-null once an instance exists.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;
import com.views.NetWorkImageView;

public final class DialogStyleJackpotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView hint;

    @NonNull
    public final NetWorkImageView ivBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView start;

    private DialogStyleJackpotBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hint,
            @NonNull NetWorkImageView ivBg, @NonNull RecyclerView recyclerView,
            @NonNull ImageView start) {
        this.rootView = rootView;
        this.hint = hint;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.start = start;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStyleJackpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStyleJackpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps the root
        // detached, because attaching here would return the parent instead of the new root that
        // bind needs. Attaching is done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_style_jackpot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStyleJackpotBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out past the constructor call, and id still holds the last ID
        // tried, so the exception names the first missing view.
        missingId: {
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            NetWorkImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }

            // The given root must be a ConstraintLayout, or this cast throws ClassCastException
            // even after all four children were found.
            return new DialogStyleJackpotBinding((ConstraintLayout) rootView, hint, ivBg,
                    recyclerView, start);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
