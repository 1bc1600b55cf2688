/*
 * Binds the ttl_adapter_member_center_child layout, whose root is a ConstraintLayout with the
 * required children iv_logo, tv_des and tv_name. inflate creates the tree, attaches it to the
 * given parent when asked, and passes it to bind. bind resolves each child by id and returns a
 * holder of final references.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;

public final class TtlAdapterMemberCenterChildBinding implements ViewBinding {
    public final ImageView ivLogo;
    private final ConstraintLayout rootView;
    public final TextView tvDes;
    public final TextView tvName;

    /**
     * The two TextView parameters are positional: the first becomes tvDes and the second tvName,
     * matching the lookup order in bind. Swapping them would still compile but would bind the
     * wrong views.
     */
    private TtlAdapterMemberCenterChildBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivLogo = imageView;
        this.tvDes = textView;
        this.tvName = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterMemberCenterChildBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterMemberCenterChildBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used for layout params only; the view is attached to it below only when z
        // is true, so z true with a null parent throws.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_member_center_child, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterMemberCenterChildBinding bind(View view) {
        // Each found child moves i on to the next id. If tv_des is missing, i is R.id.tv_des when
        // the message is built, and tv_name is never searched.
        int i = R.id.iv_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_des;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // The ConstraintLayout cast runs only after every child lookup has succeeded.
                    return new TtlAdapterMemberCenterChildBinding((ConstraintLayout) view, imageView, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
