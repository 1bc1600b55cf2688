/*
 * Gives typed access to the three required views of the common_hoodle_gain_reward layout. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves comp_d,
 * gainReward and iconGainReward in that order. It builds the binding only when all three exist
 * below a ConstraintLayout root, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class CommonHoodleGainRewardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView compD;

    public final TextView gainReward;

    public final ImageView iconGainReward;

    private CommonHoodleGainRewardBinding(ConstraintLayout rootView,
            ImageView compD, TextView gainReward,
            ImageView iconGainReward) {
        this.rootView = rootView;
        this.compD = compD;
        this.gainReward = gainReward;
        this.iconGainReward = iconGainReward;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonHoodleGainRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it before
     * bind checks any id.
     */
    public static CommonHoodleGainRewardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_hoodle_gain_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup so that the error path reports the right name. With both comp_d
     * and iconGainReward missing, only comp_d is named.
     */
    public static CommonHoodleGainRewardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.comp_d;
            ImageView compD = ViewBindings.findChildViewById(rootView, id);
            if (compD == null) {
                break missingId;
            }

            id = R.id.gainReward;
            TextView gainReward = ViewBindings.findChildViewById(rootView, id);
            if (gainReward == null) {
                break missingId;
            }

            id = R.id.iconGainReward;
            ImageView iconGainReward = ViewBindings.findChildViewById(rootView, id);
            if (iconGainReward == null) {
                break missingId;
            }

            // The root cast happens last. A root that is not a ConstraintLayout fails with
            // ClassCastException only after all three ids have been found.
            return new CommonHoodleGainRewardBinding((ConstraintLayout) rootView, compD, gainReward,
                    iconGainReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
