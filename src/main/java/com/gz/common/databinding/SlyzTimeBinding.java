/*
 * Holds the two ImageViews, bg and ivTime, of the slyz_time layout under its ConstraintLayout
 * root; bind checks both, and inflate creates the layout before delegating to bind.
 * SlyzTimeNodeBinding reuses bind on each of its four included time views.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class SlyzTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bg;

    public final ImageView ivTime;

    private SlyzTimeBinding(ConstraintLayout rootView, ImageView bg,
            ImageView ivTime) {
        this.rootView = rootView;
        this.bg = bg;
        this.ivTime = ivTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Both lookups must succeed before the root is cast. A missing child ends the labeled block
     * early and the exception names it, for example bg when the first lookup fails, before iv_time
     * is tried.
     */
    public static SlyzTimeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(view, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.iv_time;
            ImageView ivTime = ViewBindings.findChildViewById(view, id);
            if (ivTime == null) {
                break missingId;
            }

            return new SlyzTimeBinding((ConstraintLayout) view, bg, ivTime);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SlyzTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SlyzTimeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slyz_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
