/*
 * Binds the ttl_adapter_recharge layout, a FrameLayout root also exposed as bg. Its required
 * children are tv_coin, tv_img, tv_list_name and tv_money. inflate creates the tree and optionally
 * attaches it. bind then casts the root and resolves the four children in order before building
 * the holder.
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

public final class TtlAdapterRechargeBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the one cast root for both constructor
     * arguments.
     */
    public final FrameLayout bg;
    private final FrameLayout rootView;
    public final TextView tvCoin;
    /**
     * Declared as an ImageView, so the tv_img view in the layout must be an ImageView or subclass,
     * or the cast in bind throws ClassCastException.
     */
    public final ImageView tvImg;
    public final TextView tvListName;
    public final TextView tvMoney;

    private TtlAdapterRechargeBinding(FrameLayout frameLayout, FrameLayout frameLayout2, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.bg = frameLayout2;
        this.tvCoin = textView;
        this.tvImg = imageView;
        this.tvListName = textView2;
        this.tvMoney = textView3;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterRechargeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterRechargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent contributes layout params only; attaching is done by addView when z is true,
        // which requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_recharge, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterRechargeBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout) view;
        // Lookups stop at the first null, leaving that id in i. If tv_list_name is missing, the
        // message names tv_list_name and tv_money is never searched.
        int i = R.id.tv_coin;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_img;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.tv_list_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_money;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        return new TtlAdapterRechargeBinding(frameLayout, frameLayout, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
