/*
 * Binds the common_btn_small layout, giving typed access to a TextView and a StrokeTextView inside
 * a ConstraintLayout root. bind is the single place that calls the private constructor, and both
 * inflate overloads reach it.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class CommonBtnSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnSmall;

    @NonNull
    public final StrokeTextView btnSmallStrokeText;

    private CommonBtnSmallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSmall,
            @NonNull StrokeTextView btnSmallStrokeText) {
        this.rootView = rootView;
        this.btnSmall = btnSmall;
        this.btnSmallStrokeText = btnSmallStrokeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonBtnSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached view, with no parent to supply LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonBtnSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is fixed to false; attaching, when asked for, is an explicit
        // addView on parent, which must then be non-null.
        View root = inflater.inflate(R.layout.common_btn_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBtnSmallBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.btnSmall;
            TextView btnSmall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSmall == null) {
                break missingId;
            }

            id = R.id.btnSmallStrokeText;
            // btnSmallStrokeText must be a StrokeTextView in the layout; a different widget type
            // under this ID throws ClassCastException rather than the missing-view exception.
            StrokeTextView btnSmallStrokeText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSmallStrokeText == null) {
                break missingId;
            }

            return new CommonBtnSmallBinding((ConstraintLayout) rootView, btnSmall,
                    btnSmallStrokeText);
        }
        // Example: btnSmall found and btnSmallStrokeText absent leaves id at
        // R.id.btnSmallStrokeText, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
