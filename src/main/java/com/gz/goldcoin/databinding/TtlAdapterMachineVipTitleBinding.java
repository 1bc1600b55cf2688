/*
 * Binds the ttl_adapter_machine_vip_title layout. bind casts the root to FrameLayout, requires
 * iv_bg, iv_new and tv_name among its children, and stores them in final public fields. inflate
 * only creates the view tree and delegates to bind. The root is stored twice, as rootView and as
 * the public fl field.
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

public final class TtlAdapterMachineVipTitleBinding implements ViewBinding {
    /**
     * Holds the same FrameLayout as rootView, so changes made through either reference affect one
     * view.
     */
    public final FrameLayout fl;
    public final ImageView ivBg;
    public final ImageView ivNew;
    private final FrameLayout rootView;
    public final TextView tvName;

    private TtlAdapterMachineVipTitleBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = frameLayout;
        this.fl = frameLayout2;
        this.ivBg = imageView;
        this.ivNew = imageView2;
        this.tvName = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterMachineVipTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterMachineVipTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so a given parent only supplies layout params. Attaching is left
        // to the z check, which needs a non-null parent when z is true.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_machine_vip_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterMachineVipTitleBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_new;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new TtlAdapterMachineVipTitleBinding(frameLayout, frameLayout, imageView, imageView2, textView);
                }
            }
        }
        // i still holds the id of the lookup that returned null. The message therefore names the
        // first absent child in the order iv_bg, iv_new, tv_name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
