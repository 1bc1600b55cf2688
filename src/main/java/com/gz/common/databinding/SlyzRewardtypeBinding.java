/*
 * Gives typed access to the seven required children of the slyz_rewardtype layout, four ImageViews
 * and three TextViews, under a ConstraintLayout root. bind checks every child and either returns a
 * complete holder or throws, so no field of a built instance is null. inflate wraps layout
 * creation around bind, and SlyzRewardtypeNodeBinding calls bind directly on each of its included
 * reward views.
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

public final class SlyzRewardtypeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bg;

    public final ImageView imageView27;

    public final ImageView imageView28;

    public final ImageView ivYzj;

    public final TextView textView25;

    public final TextView tvGoldnum;

    public final TextView tvType;

    private SlyzRewardtypeBinding(ConstraintLayout rootView, ImageView bg,
            ImageView imageView27, ImageView imageView28,
            ImageView ivYzj, TextView textView25, TextView tvGoldnum,
            TextView tvType) {
        this.rootView = rootView;
        this.bg = bg;
        this.imageView27 = imageView27;
        this.imageView28 = imageView28;
        this.ivYzj = ivYzj;
        this.textView25 = textView25;
        this.tvGoldnum = tvGoldnum;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Children are looked up in declaration order, bg first and tvType last, and the first absent
     * one ends the search. id still holds that child's resource ID, so if imageView28 is missing
     * the exception names imageView28 and the later lookups never run. If view is not a ViewGroup,
     * every lookup returns null, so bg is reported missing.
     */
    public static SlyzRewardtypeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(view, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.imageView27;
            ImageView imageView27 = ViewBindings.findChildViewById(view, id);
            if (imageView27 == null) {
                break missingId;
            }

            id = R.id.imageView28;
            ImageView imageView28 = ViewBindings.findChildViewById(view, id);
            if (imageView28 == null) {
                break missingId;
            }

            id = R.id.iv_yzj;
            ImageView ivYzj = ViewBindings.findChildViewById(view, id);
            if (ivYzj == null) {
                break missingId;
            }

            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(view, id);
            if (textView25 == null) {
                break missingId;
            }

            id = R.id.tv_goldnum;
            TextView tvGoldnum = ViewBindings.findChildViewById(view, id);
            if (tvGoldnum == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(view, id);
            if (tvType == null) {
                break missingId;
            }

            return new SlyzRewardtypeBinding((ConstraintLayout) view, bg, imageView27, imageView28, ivYzj, textView25, tvGoldnum, tvType);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SlyzRewardtypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and attached afterwards only on request;
     * calling with attachToParent true and a null parent throws NullPointerException at addView.
     */
    public static SlyzRewardtypeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slyz_rewardtype, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
