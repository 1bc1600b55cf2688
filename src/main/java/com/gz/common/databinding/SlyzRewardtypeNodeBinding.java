/*
 * Binds the slyz_rewardtype_node layout, which nests four copies of the slyz_rewardtype layout as
 * reward0 to reward3 alongside its own images and its cost and tip texts. bind finds each included
 * container as a plain View and passes it to SlyzRewardtypeBinding.bind. The node holder therefore
 * owns four child holders that are fully checked before it is built. Control runs from inflate to
 * this class's bind and, four times, into the nested bind.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class SlyzRewardtypeNodeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView bg;

    public final ImageView imageView28;

    /**
     * Each reward field is a complete SlyzRewardtypeBinding whose root is the included view with
     * ID reward0 through reward3.
     */
    public final SlyzRewardtypeBinding reward0;

    public final SlyzRewardtypeBinding reward1;

    public final SlyzRewardtypeBinding reward2;

    public final SlyzRewardtypeBinding reward3;

    public final TextView tip;

    public final TextView tvCostgold;

    public final TextView tvCosttip;

    private SlyzRewardtypeNodeBinding(ConstraintLayout rootView, ImageView bg,
            ImageView imageView28, SlyzRewardtypeBinding reward0,
            SlyzRewardtypeBinding reward1, SlyzRewardtypeBinding reward2,
            SlyzRewardtypeBinding reward3, TextView tip,
            TextView tvCostgold, TextView tvCosttip) {
        this.rootView = rootView;
        this.bg = bg;
        this.imageView28 = imageView28;
        this.reward0 = reward0;
        this.reward1 = reward1;
        this.reward2 = reward2;
        this.reward3 = reward3;
        this.tip = tip;
        this.tvCostgold = tvCostgold;
        this.tvCosttip = tvCosttip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * bg and imageView28 are also IDs inside each included reward layout, so which view these
     * lookups return depends on the order of the root's children.
     */
    public static SlyzRewardtypeNodeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(view, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.imageView28;
            ImageView imageView28 = ViewBindings.findChildViewById(view, id);
            if (imageView28 == null) {
                break missingId;
            }

            id = R.id.reward0;
            View reward0 = ViewBindings.findChildViewById(view, id);
            if (reward0 == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException when a child of the included
            // layout is missing, so the message may name an inner ID such as tv_goldnum rather
            // than reward0. reward1 to reward3 are only searched after reward0 binds.
            SlyzRewardtypeBinding binding_reward0 = SlyzRewardtypeBinding.bind(reward0);

            id = R.id.reward1;
            View reward1 = ViewBindings.findChildViewById(view, id);
            if (reward1 == null) {
                break missingId;
            }
            SlyzRewardtypeBinding binding_reward1 = SlyzRewardtypeBinding.bind(reward1);

            id = R.id.reward2;
            View reward2 = ViewBindings.findChildViewById(view, id);
            if (reward2 == null) {
                break missingId;
            }
            SlyzRewardtypeBinding binding_reward2 = SlyzRewardtypeBinding.bind(reward2);

            id = R.id.reward3;
            View reward3 = ViewBindings.findChildViewById(view, id);
            if (reward3 == null) {
                break missingId;
            }
            SlyzRewardtypeBinding binding_reward3 = SlyzRewardtypeBinding.bind(reward3);

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_costgold;
            TextView tvCostgold = ViewBindings.findChildViewById(view, id);
            if (tvCostgold == null) {
                break missingId;
            }

            id = R.id.tv_costtip;
            TextView tvCosttip = ViewBindings.findChildViewById(view, id);
            if (tvCosttip == null) {
                break missingId;
            }

            return new SlyzRewardtypeNodeBinding((ConstraintLayout) view, bg, imageView28, binding_reward0, binding_reward1, binding_reward2, binding_reward3, tip, tvCostgold, tvCosttip);
        }
        // Reached only through a break, with id holding the last ID that was assigned, which is
        // the one whose lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SlyzRewardtypeNodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SlyzRewardtypeNodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slyz_rewardtype_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
