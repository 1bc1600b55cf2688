/*
 * Inflates or wraps recharge_common_coin and exposes its LinearLayout root, the ImageView iconCoin
 * and two TextViews. Both inflate overloads hand the new view tree to bind. bind looks up
 * iconCoin, pushCoinMachineBalanceCoinTv and pushCoinMachineIntegralTv in that order, then casts
 * the root and calls the private constructor. Every field is final and non-null once construction
 * succeeds. Any missing child makes bind throw a NullPointerException with that child's resource
 * name.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.home.R;

public final class RechargeCommonCoinBinding implements ViewBinding {
    /**
     * This is the root that getRoot returns; bind casts it to LinearLayout only after all three
     * children are found, so a wrong root type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconCoin;

    @NonNull
    public final TextView pushCoinMachineBalanceCoinTv;

    @NonNull
    public final TextView pushCoinMachineIntegralTv;

    private RechargeCommonCoinBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCoin,
            @NonNull TextView pushCoinMachineBalanceCoinTv,
            @NonNull TextView pushCoinMachineIntegralTv) {
        this.rootView = rootView;
        this.iconCoin = iconCoin;
        this.pushCoinMachineBalanceCoinTv = pushCoinMachineBalanceCoinTv;
        this.pushCoinMachineIntegralTv = pushCoinMachineIntegralTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeCommonCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params, with attach false. The root is
     * then added with addView if attachToParent is true, so a null parent is only valid when that
     * flag is false.
     */
    @NonNull
    public static RechargeCommonCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recharge_common_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeCommonCoinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.iconCoin;
            ImageView iconCoin = ViewBindings.findChildViewById(rootView, id);
            if (iconCoin == null) {
                break missingId;
            }

            // Each lookup is independent of the others; the order only decides which id is
            // reported when several children are missing. Example: with both iconCoin and this
            // view absent, the message names iconCoin.
            id = R.id.pushCoinMachineBalanceCoinTv;
            TextView pushCoinMachineBalanceCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineBalanceCoinTv == null) {
                break missingId;
            }

            id = R.id.pushCoinMachineIntegralTv;
            TextView pushCoinMachineIntegralTv = ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineIntegralTv == null) {
                break missingId;
            }

            return new RechargeCommonCoinBinding((LinearLayout) rootView, iconCoin,
                    pushCoinMachineBalanceCoinTv, pushCoinMachineIntegralTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
