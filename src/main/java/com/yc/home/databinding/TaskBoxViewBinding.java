/*
 * Inflates or wraps task_box_view and exposes its ConstraintLayout root along with fl_line,
 * iv_box, iv_box_light and tv_num. Both inflate overloads end in bind. bind first takes the root
 * itself as clBox, then looks up the four children in that order, and builds the object only if
 * none is missing. The fields are final and set once. A missing child gives a NullPointerException
 * naming its resource, and a root that is not a ConstraintLayout gives a ClassCastException.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class TaskBoxViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView: bind assigns the cast root to it rather than searching
     * for a child, so it is never reported as missing.
     */
    @NonNull
    public final ConstraintLayout clBox;

    @NonNull
    public final FrameLayout flLine;

    @NonNull
    public final ImageView ivBox;

    @NonNull
    public final ImageView ivBoxLight;

    @NonNull
    public final TextView tvNum;

    private TaskBoxViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBox, @NonNull FrameLayout flLine, @NonNull ImageView ivBox,
            @NonNull ImageView ivBoxLight, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.clBox = clBox;
        this.flLine = flLine;
        this.ivBox = ivBox;
        this.ivBoxLight = ivBoxLight;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params to the inflater; attaching happens through addView
     * when attachToParent is true, so parent must be non-null in that case.
     */
    @NonNull
    public static TaskBoxViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.task_box_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskBoxViewBinding bind(@NonNull View rootView) {
        int id;
        // The cast of the root happens before any child lookup, so a wrong root type throws
        // ClassCastException before any missing id could be reported. Example: if fl_line and
        // iv_box exist but iv_box_light does not, the message names iv_box_light and tv_num is
        // never searched.
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            ConstraintLayout clBox = (ConstraintLayout) rootView;

            id = R.id.fl_line;
            FrameLayout flLine = ViewBindings.findChildViewById(rootView, id);
            if (flLine == null) {
                break missingId;
            }

            id = R.id.iv_box;
            ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
            if (ivBox == null) {
                break missingId;
            }

            id = R.id.iv_box_light;
            ImageView ivBoxLight = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxLight == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new TaskBoxViewBinding((ConstraintLayout) rootView, clBox, flLine, ivBox,
                    ivBoxLight, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
