/*
 * Binds the ten named views of the dialog_today_reminder_style layout to typed fields under a
 * ConstraintLayout root. These are images, two TextViews, a FrameLayout and a ConstraintLayout
 * Group. Both inflate methods end in bind, which resolves every child by ID in declaration order
 * before the private constructor stores them. The first lookup that returns null stops the
 * sequence and throws with that ID's resource name, so an instance only exists when every listed
 * view is present.
 */
package com.midalor.live.qisheng.databinding;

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
import androidx.constraintlayout.widget.Group;

import com.midalor.live.qisheng.R;

public final class DialogTodayReminderStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final ImageView bottomPattern;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final FrameLayout style;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titlePattern;

    @NonNull
    public final ImageView todayReminder;

    @NonNull
    public final Group todayReminderGroup;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private DialogTodayReminderStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull ImageView bottomPattern, @NonNull ImageView close, @NonNull TextView hintText,
            @NonNull ImageView ivTitle, @NonNull FrameLayout style, @NonNull TextView title,
            @NonNull ImageView titlePattern, @NonNull ImageView todayReminder,
            @NonNull Group todayReminderGroup) {
        this.rootView = rootView;
        this.bg = bg;
        this.bottomPattern = bottomPattern;
        this.close = close;
        this.hintText = hintText;
        this.ivTitle = ivTitle;
        this.style = style;
        this.title = title;
        this.titlePattern = titlePattern;
        this.todayReminder = todayReminder;
        this.todayReminderGroup = todayReminderGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTodayReminderStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTodayReminderStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached below by hand, because attaching here would
        // hand bind the parent instead of the inflated root. With attachToParent true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.dialog_today_reminder_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTodayReminderStyleBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and a break leaves id at the ID that failed. If both
        // close and title are absent, for example, the lookup stops at close and the message names
        // close, never title. Each lookup searches below the root only, so an ID on the root
        // itself would not match.
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bottomPattern;
            ImageView bottomPattern = ViewBindings.findChildViewById(rootView, id);
            if (bottomPattern == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.style;
            FrameLayout style = ViewBindings.findChildViewById(rootView, id);
            if (style == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titlePattern;
            ImageView titlePattern = ViewBindings.findChildViewById(rootView, id);
            if (titlePattern == null) {
                break missingId;
            }

            id = R.id.today_reminder;
            ImageView todayReminder = ViewBindings.findChildViewById(rootView, id);
            if (todayReminder == null) {
                break missingId;
            }

            // The Group is found like any other child because it is part of the view tree, even
            // though it only ties other views together.
            id = R.id.todayReminderGroup;
            Group todayReminderGroup = ViewBindings.findChildViewById(rootView, id);
            if (todayReminderGroup == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all ten lookups succeeded.
            return new DialogTodayReminderStyleBinding((ConstraintLayout) rootView, bg, bottomPattern,
                    close, hintText, ivTitle, style, title, titlePattern, todayReminder,
                    todayReminderGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
