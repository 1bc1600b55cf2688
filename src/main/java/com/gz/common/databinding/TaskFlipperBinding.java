/*
 * Exposes the task_flipper layout's Flow helper flow2, the rewardIcon image and the rewardText and
 * rewardTitle texts as typed fields over a ConstraintLayout root. inflate creates and optionally
 * attaches the layout, then bind verifies all four children and builds the holder.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class TaskFlipperBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * flow2 is a ConstraintLayout helper rather than a content view; it is found and required like
     * the other children, so a layout without it cannot be bound.
     */
    public final Flow flow2;

    public final ImageView rewardIcon;

    public final TextView rewardText;

    public final TextView rewardTitle;

    private TaskFlipperBinding(ConstraintLayout rootView, Flow flow2,
            ImageView rewardIcon, TextView rewardText,
            TextView rewardTitle) {
        this.rootView = rootView;
        this.flow2 = flow2;
        this.rewardIcon = rewardIcon;
        this.rewardText = rewardText;
        this.rewardTitle = rewardTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The four IDs are checked in the order flow2, rewardIcon, rewardText, rewardTitle, and the
     * exception names the first one not found. A view with a matching ID but another class fails
     * with ClassCastException at the assignment instead.
     */
    public static TaskFlipperBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.flow2;
            Flow flow2 = ViewBindings.findChildViewById(view, id);
            if (flow2 == null) {
                break missingId;
            }

            id = R.id.rewardIcon;
            ImageView rewardIcon = ViewBindings.findChildViewById(view, id);
            if (rewardIcon == null) {
                break missingId;
            }

            id = R.id.rewardText;
            TextView rewardText = ViewBindings.findChildViewById(view, id);
            if (rewardText == null) {
                break missingId;
            }

            id = R.id.rewardTitle;
            TextView rewardTitle = ViewBindings.findChildViewById(view, id);
            if (rewardTitle == null) {
                break missingId;
            }

            return new TaskFlipperBinding((ConstraintLayout) view, flow2, rewardIcon, rewardText, rewardTitle);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TaskFlipperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaskFlipperBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_flipper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
