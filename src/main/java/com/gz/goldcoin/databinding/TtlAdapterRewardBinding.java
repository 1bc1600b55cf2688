/*
 * Binds the ttl_adapter_reward layout, a ConstraintLayout root with the required children iv_bg,
 * nameBg, netWorkImageView and tv_name. The last two use the custom NetWorkImageView and
 * StrokeTextView classes from com.views. inflate creates the tree and delegates to bind. bind
 * resolves the children in that order and returns a holder of final references.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;
import com.views.StrokeTextView;

public final class TtlAdapterRewardBinding implements ViewBinding {
    public final ImageView ivBg;
    public final ImageView nameBg;
    public final NetWorkImageView netWorkImageView;
    private final ConstraintLayout rootView;
    /**
     * Typed as StrokeTextView rather than TextView, so the tv_name view in this layout must be
     * that class or a subclass. Otherwise the cast in bind fails.
     */
    public final StrokeTextView tvName;

    private TtlAdapterRewardBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, NetWorkImageView netWorkImageView, StrokeTextView strokeTextView) {
        this.rootView = constraintLayout;
        this.ivBg = imageView;
        this.nameBg = imageView2;
        this.netWorkImageView = netWorkImageView;
        this.tvName = strokeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterRewardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterRewardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, a given parent only sets layout params. The view joins the
        // parent through addView when z is true, which needs that parent to be non-null.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_reward, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterRewardBinding bind(View view) {
        // i holds the id of the current lookup. If nameBg is absent, the message names nameBg and
        // the two custom views are never searched.
        int i = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.nameBg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.netWorkImageView;
                // findChildViewById returns a View, so this cast throws ClassCastException if the
                // layout declares netWorkImageView as another class. Only an absent view reaches
                // the missing-view message.
                NetWorkImageView netWorkImageView = (NetWorkImageView) ViewBindings.findChildViewById(view, i);
                if (netWorkImageView != null) {
                    i = R.id.tv_name;
                    StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                    if (strokeTextView != null) {
                        return new TtlAdapterRewardBinding((ConstraintLayout) view, imageView, imageView2, netWorkImageView, strokeTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
