/*
 * Wraps the redpacket_type_item layout so callers reach selectbg and tvWord as typed fields
 * instead of searching by ID. inflate builds the view without attaching it, optionally adds it to
 * the parent, and then calls bind; the root ConstraintLayout is stored both as the private root
 * and as ly.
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

public final class RedpacketTypeItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout ly;

    public final ImageView selectbg;

    public final TextView tvWord;

    private RedpacketTypeItemBinding(ConstraintLayout rootView,
            ConstraintLayout ly, ImageView selectbg, TextView tvWord) {
        this.rootView = rootView;
        this.ly = ly;
        this.selectbg = selectbg;
        this.tvWord = tvWord;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RedpacketTypeItemBinding bind(View view) {
        int id;
        missingId: {
            // Unlike the lookups below, ly is the root itself, taken by a cast because the child
            // search does not match the root view. This cast runs first, so a root of another type
            // throws ClassCastException before any ID is checked.
            ConstraintLayout ly = (ConstraintLayout) view;
            id = R.id.selectbg;
            ImageView selectbg = ViewBindings.findChildViewById(view, id);
            if (selectbg == null) {
                break missingId;
            }

            id = R.id.tv_word;
            TextView tvWord = ViewBindings.findChildViewById(view, id);
            if (tvWord == null) {
                break missingId;
            }

            return new RedpacketTypeItemBinding((ConstraintLayout) view, ly, selectbg, tvWord);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RedpacketTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedpacketTypeItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout parameters while
        // leaving attachment to the addView call below; with the one-argument overload the parent
        // is null.
        View root = inflater.inflate(R.layout.redpacket_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
