/*
 * Binds the dialog_wawa layout, a RelativeLayout root holding one RoundImageView, to typed fields.
 * Both inflate methods end in bind. bind exposes the root twice, as getRoot and as all, and throws
 * if the wawa child is missing.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;
import com.view.RoundImageView;

public final class DialogWawaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout all;

    @NonNull
    public final RoundImageView wawa;

    private DialogWawaBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout all,
            @NonNull RoundImageView wawa) {
        this.rootView = rootView;
        this.all = all;
        this.wawa = wawa;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWawaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWawaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wawa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWawaBinding bind(@NonNull View rootView) {
        // all is the root itself, cast directly. findChildViewById searches only beneath the root,
        // so the root's own ID could never be found that way. The root must be a RelativeLayout,
        // or this cast throws.
        RelativeLayout all = (RelativeLayout) rootView;
        int id = R.id.wawa;
        RoundImageView wawa = ViewBindings.findChildViewById(rootView, id);
        if (wawa == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogWawaBinding((RelativeLayout) rootView, all, wawa);
    }
}
