/*
 * Inflates or wraps recharge_common_reward_card and exposes its LinearLayout root, the ImageViews
 * coinAdd and iconRewardCard, and the TextView rewardCardBg. Both inflate overloads create the
 * view tree and feed it to bind. bind resolves coinAdd, iconRewardCard and rewardCardBg in that
 * order, then casts the root and calls the private constructor. Every field is final, so one
 * binding maps to one view tree. A missing child becomes a NullPointerException naming its
 * resource.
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

public final class RechargeCommonRewardCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coinAdd;

    @NonNull
    public final ImageView iconRewardCard;

    @NonNull
    public final TextView rewardCardBg;

    private RechargeCommonRewardCardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView coinAdd, @NonNull ImageView iconRewardCard,
            @NonNull TextView rewardCardBg) {
        this.rootView = rootView;
        this.coinAdd = coinAdd;
        this.iconRewardCard = iconRewardCard;
        this.rewardCardBg = rewardCardBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeCommonRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses the parent only for layout params and never attaches. If attachToParent is
     * true, the root is then added with addView, which requires a non-null parent.
     */
    @NonNull
    public static RechargeCommonRewardCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recharge_common_reward_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A new binding is returned on every call, so binding the same root twice yields two objects
     * that refer to the same views.
     */
    @NonNull
    public static RechargeCommonRewardCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.coinAdd;
            ImageView coinAdd = ViewBindings.findChildViewById(rootView, id);
            if (coinAdd == null) {
                break missingId;
            }

            id = R.id.iconRewardCard;
            ImageView iconRewardCard = ViewBindings.findChildViewById(rootView, id);
            if (iconRewardCard == null) {
                break missingId;
            }

            // Example: if coinAdd and iconRewardCard exist but rewardCardBg does not, id is
            // R.id.rewardCardBg at the break and that name appears in the message.
            id = R.id.rewardCardBg;
            TextView rewardCardBg = ViewBindings.findChildViewById(rootView, id);
            if (rewardCardBg == null) {
                break missingId;
            }

            return new RechargeCommonRewardCardBinding((LinearLayout) rootView, coinAdd,
                    iconRewardCard, rewardCardBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
