/*
 * Binds the ttl_adapter_machine_serch_title layout to typed fields. inflate builds the view tree
 * and hands it to bind. bind casts the root to FrameLayout and looks up four required children:
 * iv_bg, iv_new, iv_ss and tv_name. Only then does it build a holder whose fields never change
 * afterwards. Callers reach the children through the public fields and the root through getRoot.
 * The fl field and rootView hold the same FrameLayout object.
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

public final class TtlAdapterMachineSerchTitleBinding implements ViewBinding {
    public final FrameLayout fl;
    public final ImageView ivBg;
    public final ImageView ivNew;
    public final ImageView ivSs;
    private final FrameLayout rootView;
    public final TextView tvName;

    private TtlAdapterMachineSerchTitleBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        this.rootView = frameLayout;
        this.fl = frameLayout2;
        this.ivBg = imageView;
        this.ivNew = imageView2;
        this.ivSs = imageView3;
        this.tvName = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterMachineSerchTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterMachineSerchTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated with attachToRoot false, so a given parent only supplies layout
        // params. Whether it is attached is decided by z below. Passing z as true with a null
        // parent fails at addView.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_machine_serch_title, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterMachineSerchTitleBinding bind(View view) {
        // The root cast runs before any child lookup. A root that is not a FrameLayout therefore
        // fails with ClassCastException, not with the missing-view message.
        FrameLayout frameLayout = (FrameLayout) view;
        // i always holds the id currently being searched. When a lookup returns null, the
        // exception at the end names that exact id. For example, if iv_ss is absent, i is
        // R.id.iv_ss when the nested ifs fall through, and tv_name is never searched.
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_new;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_ss;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.tv_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new TtlAdapterMachineSerchTitleBinding(frameLayout, frameLayout, imageView, imageView2, imageView3, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
