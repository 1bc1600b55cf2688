/*
 * Holds typed references to the chat_zhaoji_type_adapter layout's bg image and name text. These
 * are resolved once in bind, so callers can reuse them without searching the view tree again.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ChatZhaojiTypeAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final TextView name;

    private ChatZhaojiTypeAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.bg = bg;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatZhaojiTypeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root stays detached and gets no LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatZhaojiTypeAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater; with attachToParent true the
        // parent argument must not be null.
        View root = inflater.inflate(R.layout.chat_zhaoji_type_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatZhaojiTypeAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.bg;
            // bg is checked first, so when both children are missing the exception names bg.
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's root element is a ConstraintLayout.
            return new ChatZhaojiTypeAdapterBinding((ConstraintLayout) rootView, bg, name);
        }
        // Example: bg found and name missing leaves id at R.id.name, and the thrown message ends
        // with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
