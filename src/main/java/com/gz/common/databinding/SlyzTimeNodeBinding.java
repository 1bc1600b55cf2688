/*
 * Binds the slyz_time_node layout, whose root holds bg, ivTimepoint, a tip TextView and four
 * included slyz_time layouts exposed as time0 to time3. bind resolves each include to a plain View
 * and wraps it with SlyzTimeBinding.bind, so the node holder is built only once every outer and
 * nested child has been found. Callers create it through either inflate overload or by binding an
 * existing root.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class SlyzTimeNodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bg;

    public final ImageView ivTimepoint;

    /**
     * time0 to time3 are separate holders over distinct included roots, each with its own bg and
     * ivTime references.
     */
    public final SlyzTimeBinding time0;

    public final SlyzTimeBinding time1;

    public final SlyzTimeBinding time2;

    public final SlyzTimeBinding time3;

    public final TextView tip;

    private SlyzTimeNodeBinding(ConstraintLayout rootView, ImageView bg,
            ImageView ivTimepoint, SlyzTimeBinding time0,
            SlyzTimeBinding time1, SlyzTimeBinding time2,
            SlyzTimeBinding time3, TextView tip) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivTimepoint = ivTimepoint;
        this.time0 = time0;
        this.time1 = time1;
        this.time2 = time2;
        this.time3 = time3;
        this.tip = tip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SlyzTimeNodeBinding bind(View view) {
        int id;
        missingId: {
            // The included layouts also contain a view with ID bg, so which bg this returns
            // depends on the order of the root's children.
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(view, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.iv_timepoint;
            ImageView ivTimepoint = ViewBindings.findChildViewById(view, id);
            if (ivTimepoint == null) {
                break missingId;
            }

            id = R.id.time0;
            View time0 = ViewBindings.findChildViewById(view, id);
            if (time0 == null) {
                break missingId;
            }
            // A missing bg or iv_time inside time0 makes the nested bind throw with that inner ID,
            // and time1 to time3 are then never searched.
            SlyzTimeBinding binding_time0 = SlyzTimeBinding.bind(time0);

            id = R.id.time1;
            View time1 = ViewBindings.findChildViewById(view, id);
            if (time1 == null) {
                break missingId;
            }
            SlyzTimeBinding binding_time1 = SlyzTimeBinding.bind(time1);

            id = R.id.time2;
            View time2 = ViewBindings.findChildViewById(view, id);
            if (time2 == null) {
                break missingId;
            }
            SlyzTimeBinding binding_time2 = SlyzTimeBinding.bind(time2);

            id = R.id.time3;
            View time3 = ViewBindings.findChildViewById(view, id);
            if (time3 == null) {
                break missingId;
            }
            SlyzTimeBinding binding_time3 = SlyzTimeBinding.bind(time3);

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }

            return new SlyzTimeNodeBinding((ConstraintLayout) view, bg, ivTimepoint, binding_time0, binding_time1, binding_time2, binding_time3, tip);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SlyzTimeNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout parameters during inflation. Attachment, when asked for, is a
     * separate addView, so bind always receives the inflated layout root rather than the parent.
     */
    public static SlyzTimeNodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slyz_time_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
