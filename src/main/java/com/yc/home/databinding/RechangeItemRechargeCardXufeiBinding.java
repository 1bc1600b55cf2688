/*
 * Inflates or wraps rechange_item_recharge_card_xufei and gives typed access to its
 * ConstraintLayout root, two ImageViews and three TextViews. Each inflate overload produces the
 * view tree and passes it to bind. bind resolves profitBg, tvImg, tvQuxufei, tvTip and tvXuka in
 * that order, and only when all five exist does it cast the root and call the private constructor.
 * The fields are final, so a binding is tied to one view tree. A missing child raises a
 * NullPointerException naming its resource.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class RechangeItemRechargeCardXufeiBinding implements ViewBinding {
    /**
     * This is what getRoot returns; bind stores the same view it was given after casting it to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView profitBg;

    @NonNull
    public final ImageView tvImg;

    @NonNull
    public final TextView tvQuxufei;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvXuka;

    private RechangeItemRechargeCardXufeiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView profitBg, @NonNull ImageView tvImg, @NonNull TextView tvQuxufei,
            @NonNull TextView tvTip, @NonNull TextView tvXuka) {
        this.rootView = rootView;
        this.profitBg = profitBg;
        this.tvImg = tvImg;
        this.tvQuxufei = tvQuxufei;
        this.tvTip = tvTip;
        this.tvXuka = tvXuka;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechangeItemRechargeCardXufeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes parent only for layout params and never attaches there. Attaching happens
     * through addView when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static RechangeItemRechargeCardXufeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rechange_item_recharge_card_xufei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechangeItemRechargeCardXufeiBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the five lookups. Example: if only tvTip is absent, the
        // first three lookups succeed, id becomes R.id.tvTip, the break skips tvXuka, and the
        // exception names tvTip.
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.profitBg;
            ImageView profitBg = ViewBindings.findChildViewById(rootView, id);
            if (profitBg == null) {
                break missingId;
            }

            id = R.id.tvImg;
            ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
            if (tvImg == null) {
                break missingId;
            }

            id = R.id.tvQuxufei;
            TextView tvQuxufei = ViewBindings.findChildViewById(rootView, id);
            if (tvQuxufei == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvXuka;
            TextView tvXuka = ViewBindings.findChildViewById(rootView, id);
            if (tvXuka == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every child is found, so a root of the
            // wrong type shows up as ClassCastException here.
            return new RechangeItemRechargeCardXufeiBinding((ConstraintLayout) rootView, profitBg,
                    tvImg, tvQuxufei, tvTip, tvXuka);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
