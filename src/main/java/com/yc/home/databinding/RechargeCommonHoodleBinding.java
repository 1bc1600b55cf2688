/*
 * Inflates or wraps recharge_common_hoodle and exposes its LinearLayout root, the ImageViews add
 * and iconHoodle, and the TextView text. Both inflate overloads pass the created view tree to
 * bind. bind finds the three children by id in that order and only then builds the object through
 * the private constructor. References are final, so a binding always points at one view tree. A
 * missing child produces a NullPointerException with its resource name.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.home.R;

public final class RechargeCommonHoodleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView add;

    @NonNull
    public final ImageView iconHoodle;

    @NonNull
    public final TextView text;

    private RechargeCommonHoodleBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
            @NonNull ImageView iconHoodle, @NonNull TextView text) {
        this.rootView = rootView;
        this.add = add;
        this.iconHoodle = iconHoodle;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeCommonHoodleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; attaching is done by addView when
     * attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static RechargeCommonHoodleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recharge_common_hoodle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeCommonHoodleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.add;
            ImageView add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.iconHoodle;
            ImageView iconHoodle = ViewBindings.findChildViewById(rootView, id);
            if (iconHoodle == null) {
                break missingId;
            }

            // This is reached only when add and iconHoodle were found. If text is then absent, id
            // holds R.id.text at the break and the error names it.
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, so a root of another type throws ClassCastException
            // only after all three lookups succeed.
            return new RechargeCommonHoodleBinding((LinearLayout) rootView, add, iconHoodle, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
