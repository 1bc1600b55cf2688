/*
 * Holds typed references to the views of the redpacket_tab_item layout: inflate creates the
 * layout, then hands it to bind, which finds the required children chooseBg and ivIcon and builds
 * the holder. The root ConstraintLayout is exposed both through getRoot and as the field ly, so
 * both return the same object.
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

public final class RedpacketTabItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView chooseBg;

    public final ImageView ivIcon;

    public final ConstraintLayout ly;

    private RedpacketTabItemBinding(ConstraintLayout rootView, ImageView chooseBg,
            ImageView ivIcon, ConstraintLayout ly) {
        this.rootView = rootView;
        this.chooseBg = chooseBg;
        this.ivIcon = ivIcon;
        this.ly = ly;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up each required child in order, setting id before each lookup. When a child is
     * absent, the labeled block is left with id naming that view, and getResourceName turns it
     * into a readable name for the NullPointerException message. The root is cast only after both
     * children are found, so a root of the wrong type is reported only when both children exist.
     */
    public static RedpacketTabItemBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.choose_bg;
            ImageView chooseBg = ViewBindings.findChildViewById(view, id);
            if (chooseBg == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }

            ConstraintLayout ly = (ConstraintLayout) view;
            return new RedpacketTabItemBinding((ConstraintLayout) view, chooseBg, ivIcon, ly);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RedpacketTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedpacketTabItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.redpacket_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
