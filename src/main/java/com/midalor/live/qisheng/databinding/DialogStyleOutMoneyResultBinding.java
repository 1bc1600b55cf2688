/*
 * Binds the views of the dialog_style_out_money_result layout, three TextViews under a
 * ConstraintLayout root, to typed fields. Both inflate methods end in bind, which looks up
 * dialog_normal_ok, tv and tv_descrip in that order. If any of them is absent, bind throws, so an
 * instance only exists with all fields set.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class DialogStyleOutMoneyResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogNormalOk;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvDescrip;

    private DialogStyleOutMoneyResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dialogNormalOk, @NonNull TextView tv, @NonNull TextView tvDescrip) {
        this.rootView = rootView;
        this.dialogNormalOk = dialogNormalOk;
        this.tv = tv;
        this.tvDescrip = tvDescrip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStyleOutMoneyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStyleOutMoneyResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, because inflating with attach set to true returns the
        // parent instead of the new root that bind needs. It is then added by hand, so a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_style_out_money_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStyleOutMoneyResultBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the ID that failed. If tv is absent, for example, tv_descrip is
        // never looked up and the message names tv.
        missingId: {
            id = R.id.dialog_normal_ok;
            TextView dialogNormalOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogNormalOk == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_descrip;
            TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
            if (tvDescrip == null) {
                break missingId;
            }

            // bind requires the root itself to be a ConstraintLayout, and the cast throws if it is
            // not.
            return new DialogStyleOutMoneyResultBinding((ConstraintLayout) rootView, dialogNormalOk,
                    tv, tvDescrip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
