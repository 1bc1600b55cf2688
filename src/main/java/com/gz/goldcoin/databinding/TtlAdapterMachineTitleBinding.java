/*
 * Binds the ttl_adapter_machine_title layout. inflate builds the view tree and passes it to bind.
 * bind finds the three required children iv_bg, iv_new and tv_name and wraps them, together with
 * the FrameLayout root, in a holder whose fields never change.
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

public final class TtlAdapterMachineTitleBinding implements ViewBinding {
    public final ImageView ivBg;
    public final ImageView ivNew;
    private final FrameLayout rootView;
    public final TextView tvName;

    private TtlAdapterMachineTitleBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = frameLayout;
        this.ivBg = imageView;
        this.ivNew = imageView2;
        this.tvName = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterMachineTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterMachineTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent given here only provides layout params. The view is attached below only when
        // z is true, and that case needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_machine_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterMachineTitleBinding bind(View view) {
        // Lookups run in order and stop at the first null, leaving that id in i for the error
        // message. So with iv_bg present but iv_new missing, the message names iv_new and tv_name
        // is never searched.
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_new;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The FrameLayout cast happens only after all three children are found. A root
                    // of the wrong type therefore surfaces here as ClassCastException.
                    return new TtlAdapterMachineTitleBinding((FrameLayout) view, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
