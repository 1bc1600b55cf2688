/*
 * Gives typed access to one arrow ImageView and one time TextView below a ConstraintLayout root.
 * The common_repair_time_arrow layout is the source, and CommonRepairTimeBinding also reuses this
 * binding seven times for its timeArrow children.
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

public final class CommonRepairTimeArrowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView arrow;

    public final TextView time;

    private CommonRepairTimeArrowBinding(ConstraintLayout rootView,
            ImageView arrow, TextView time) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonRepairTimeArrowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonRepairTimeArrowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_repair_time_arrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks arrow first and time second. A failure here, even when reached through
     * CommonRepairTimeBinding, names arrow or time rather than the timeArrowN child that held
     * them.
     */
    public static CommonRepairTimeArrowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new CommonRepairTimeArrowBinding((ConstraintLayout) rootView, arrow, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
