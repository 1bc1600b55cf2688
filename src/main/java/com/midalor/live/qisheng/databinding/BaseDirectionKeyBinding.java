/*
 * Binds the base_direction_key layout to typed fields. inflate loads the layout, and bind finds
 * four direction buttons, four background images and a MyTextView by ID, storing them in public
 * final fields. The first missing ID stops bind with a NullPointerException naming it, and
 * frtMojieRlMover is the root ConstraintLayout itself.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.view.MaskImageView;
import com.midalor.live.qisheng.R;
import com.midalor.view.MyTextView;

public final class BaseDirectionKeyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomBtnBg;

    /**
     * Each of the four MaskImageView buttons has its own ID, and all four must be present or bind
     * fails.
     */
    @NonNull
    public final MaskImageView fireMachineDownBtn;

    @NonNull
    public final MaskImageView fireMachineLeftBtn;

    @NonNull
    public final MaskImageView fireMachineRightBtn;

    @NonNull
    public final MaskImageView fireMachineUpwardBtn;

    /**
     * The same object as the root; bind fills it by casting rootView, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout frtMojieRlMover;

    @NonNull
    public final ImageView leftBtnBg;

    @NonNull
    public final ImageView rightBtnBg;

    /**
     * Typed as MyTextView, so the layout must declare that class for test_A1_time; a plain
     * TextView there fails the cast in bind.
     */
    @NonNull
    public final MyTextView testA1Time;

    @NonNull
    public final ImageView topBtnBg;

    /**
     * Private, so bind is the only way to build an instance, and it calls the constructor only
     * after every lookup has succeeded.
     */
    private BaseDirectionKeyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomBtnBg,
            @NonNull MaskImageView fireMachineDownBtn,
            @NonNull MaskImageView fireMachineLeftBtn,
            @NonNull MaskImageView fireMachineRightBtn,
            @NonNull MaskImageView fireMachineUpwardBtn,
            @NonNull ConstraintLayout frtMojieRlMover, @NonNull ImageView leftBtnBg,
            @NonNull ImageView rightBtnBg, @NonNull MyTextView testA1Time,
            @NonNull ImageView topBtnBg) {
        this.rootView = rootView;
        this.bottomBtnBg = bottomBtnBg;
        this.fireMachineDownBtn = fireMachineDownBtn;
        this.fireMachineLeftBtn = fireMachineLeftBtn;
        this.fireMachineRightBtn = fireMachineRightBtn;
        this.fireMachineUpwardBtn = fireMachineUpwardBtn;
        this.frtMojieRlMover = frtMojieRlMover;
        this.leftBtnBg = leftBtnBg;
        this.rightBtnBg = rightBtnBg;
        this.testA1Time = testA1Time;
        this.topBtnBg = topBtnBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDirectionKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDirectionKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand when asked, so bind always sees the new
        // root; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.base_direction_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDirectionKeyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any null lookup breaks out with id on the failed ID. Lookups run in a fixed order, so if
        // left_btn_bg and top_btn_bg are both missing, the message names left_btn_bg because it is
        // checked first.
        missingId: {
            id = R.id.bottom_btn_bg;
            ImageView bottomBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (bottomBtnBg == null) {
                break missingId;
            }

            id = R.id.fire_machine_down_btn;
            MaskImageView fireMachineDownBtn = ViewBindings.findChildViewById(rootView, id);
            if (fireMachineDownBtn == null) {
                break missingId;
            }

            id = R.id.fire_machine_left_btn;
            MaskImageView fireMachineLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (fireMachineLeftBtn == null) {
                break missingId;
            }

            id = R.id.fire_machine_right_btn;
            MaskImageView fireMachineRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (fireMachineRightBtn == null) {
                break missingId;
            }

            id = R.id.fire_machine_upward_btn;
            MaskImageView fireMachineUpwardBtn = ViewBindings.findChildViewById(rootView, id);
            if (fireMachineUpwardBtn == null) {
                break missingId;
            }

            // A cast instead of a lookup, and id stays on fire_machine_upward_btn. A root that is
            // not a ConstraintLayout throws ClassCastException rather than the missing-view error.
            ConstraintLayout frtMojieRlMover = (ConstraintLayout) rootView;

            id = R.id.left_btn_bg;
            ImageView leftBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (leftBtnBg == null) {
                break missingId;
            }

            id = R.id.right_btn_bg;
            ImageView rightBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (rightBtnBg == null) {
                break missingId;
            }

            id = R.id.test_A1_time;
            // The generic result is cast to MyTextView on assignment, so a view of another class
            // with this ID throws ClassCastException rather than returning null.
            MyTextView testA1Time = ViewBindings.findChildViewById(rootView, id);
            if (testA1Time == null) {
                break missingId;
            }

            id = R.id.top_btn_bg;
            ImageView topBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (topBtnBg == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed, so every field passed here is non-null.
            return new BaseDirectionKeyBinding((ConstraintLayout) rootView, bottomBtnBg,
                    fireMachineDownBtn, fireMachineLeftBtn, fireMachineRightBtn,
                    fireMachineUpwardBtn, frtMojieRlMover, leftBtnBg, rightBtnBg, testA1Time,
                    topBtnBg);
        }
        // getResourceName gives the failing id as package:type/name; for example, a missing
        // top_btn_bg gives a message ending in id/top_btn_bg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
