/*
 * Gives typed access to the common_repair_time layout: an arrow view, a Flow helper, two
 * RoundImageViews and seven nested arrow-and-time groups. inflate inflates the layout and passes
 * the root to bind. bind looks up each id in order and wraps each timeArrow child in
 * CommonRepairTimeArrowBinding, which checks its own two ids. The binding is built only when all
 * of these succeed. Otherwise the first missing id, at either level, is thrown as a
 * NullPointerException.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.view.RoundImageView;

public final class CommonRepairTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so whatever view is found under R.id.arrow is accepted with no class
     * check.
     */
    public final View arrow;

    /**
     * Flow is a ConstraintLayout helper. Because it is itself a View, findChildViewById can return
     * it like any other child.
     */
    public final Flow flow;

    public final RoundImageView repairProgress;

    public final RoundImageView repairProgressBg;

    /**
     * Each timeArrowN is a separate binding over its own child. Its arrow and time fields reach
     * only the views inside that child.
     */
    public final CommonRepairTimeArrowBinding timeArrow1;

    public final CommonRepairTimeArrowBinding timeArrow2;

    public final CommonRepairTimeArrowBinding timeArrow3;

    public final CommonRepairTimeArrowBinding timeArrow4;

    public final CommonRepairTimeArrowBinding timeArrow5;

    public final CommonRepairTimeArrowBinding timeArrow6;

    public final CommonRepairTimeArrowBinding timeArrow7;

    private CommonRepairTimeBinding(ConstraintLayout rootView, View arrow,
            Flow flow, RoundImageView repairProgress,
            RoundImageView repairProgressBg,
            CommonRepairTimeArrowBinding timeArrow1,
            CommonRepairTimeArrowBinding timeArrow2,
            CommonRepairTimeArrowBinding timeArrow3,
            CommonRepairTimeArrowBinding timeArrow4,
            CommonRepairTimeArrowBinding timeArrow5,
            CommonRepairTimeArrowBinding timeArrow6,
            CommonRepairTimeArrowBinding timeArrow7) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.flow = flow;
        this.repairProgress = repairProgress;
        this.repairProgressBg = repairProgressBg;
        this.timeArrow1 = timeArrow1;
        this.timeArrow2 = timeArrow2;
        this.timeArrow3 = timeArrow3;
        this.timeArrow4 = timeArrow4;
        this.timeArrow5 = timeArrow5;
        this.timeArrow6 = timeArrow6;
        this.timeArrow7 = timeArrow7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonRepairTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonRepairTimeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_repair_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonRepairTimeBinding bind(View rootView) {
        int id;
        missingId: {
            // findChildViewById walks rootView's direct children in order, and each child searches
            // its own subtree. Every timeArrow child also contains an R.id.arrow view, as
            // CommonRepairTimeArrowBinding.bind requires. So the child order in the layout decides
            // which arrow view this lookup returns.
            id = R.id.arrow;
            View arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.repairProgress;
            RoundImageView repairProgress = ViewBindings.findChildViewById(rootView, id);
            if (repairProgress == null) {
                break missingId;
            }

            id = R.id.repairProgressBg;
            RoundImageView repairProgressBg = ViewBindings.findChildViewById(rootView, id);
            if (repairProgressBg == null) {
                break missingId;
            }

            // The child is found as a plain View and then bound. The nested bind throws if the
            // child lacks arrow or time, or if the child is not a ConstraintLayout. The same steps
            // repeat for timeArrow2 through timeArrow7.
            id = R.id.timeArrow1;
            View timeArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow1 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow1 = CommonRepairTimeArrowBinding.bind(timeArrow1);

            id = R.id.timeArrow2;
            View timeArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow2 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow2 = CommonRepairTimeArrowBinding.bind(timeArrow2);

            id = R.id.timeArrow3;
            View timeArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow3 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow3 = CommonRepairTimeArrowBinding.bind(timeArrow3);

            id = R.id.timeArrow4;
            View timeArrow4 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow4 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow4 = CommonRepairTimeArrowBinding.bind(timeArrow4);

            id = R.id.timeArrow5;
            View timeArrow5 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow5 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow5 = CommonRepairTimeArrowBinding.bind(timeArrow5);

            id = R.id.timeArrow6;
            View timeArrow6 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow6 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow6 = CommonRepairTimeArrowBinding.bind(timeArrow6);

            id = R.id.timeArrow7;
            View timeArrow7 = ViewBindings.findChildViewById(rootView, id);
            if (timeArrow7 == null) {
                break missingId;
            }
            CommonRepairTimeArrowBinding binding_timeArrow7 = CommonRepairTimeArrowBinding.bind(timeArrow7);

            // The seven nested bindings are passed in numeric order to match parameters of one
            // shared type. A swapped pair would still compile but point the fields at the wrong
            // children.
            return new CommonRepairTimeBinding((ConstraintLayout) rootView, arrow, flow,
                    repairProgress, repairProgressBg, binding_timeArrow1, binding_timeArrow2,
                    binding_timeArrow3, binding_timeArrow4, binding_timeArrow5, binding_timeArrow6,
                    binding_timeArrow7);
        }
        // Only top-level misses arrive here. A miss inside a timeArrow child has already thrown
        // from CommonRepairTimeArrowBinding.bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
