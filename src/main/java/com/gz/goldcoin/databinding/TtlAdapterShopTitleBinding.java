/*
 * Binds the ttl_adapter_shop_title layout, a FrameLayout root with two required children, iv_bg
 * and tv_name. inflate creates the tree and attaches it when asked. bind resolves both children
 * before building the holder.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gz.goldcoin.R;

public final class TtlAdapterShopTitleBinding implements ViewBinding {
    public final ImageView ivBg;
    private final FrameLayout rootView;
    public final TextView tvName;

    private TtlAdapterShopTitleBinding(FrameLayout frameLayout, ImageView imageView, TextView textView) {
        this.rootView = frameLayout;
        this.ivBg = imageView;
        this.tvName = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterShopTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterShopTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only informs layout params here. The z check decides attachment, and z true
        // with a null parent throws at addView.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_shop_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterShopTitleBinding bind(View view) {
        // If iv_bg is absent, i stays R.id.iv_bg and tv_name is never looked up. If only tv_name
        // is absent, i is R.id.tv_name when the message is built.
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The FrameLayout cast runs after both lookups succeed, so a wrong root type
                // throws ClassCastException here rather than the missing-view message.
                return new TtlAdapterShopTitleBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
