/*
 * Gives typed access to the two views of the common_nva_more_btn layout, an ImageView and its
 * TextView. inflate inflates the layout and hands the root to bind. bind requires more_btn and
 * then more_btn_text, and throws a NullPointerException naming the first one it cannot find.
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

public final class CommonNvaMoreBtnBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView moreBtn;

    public final TextView moreBtnText;

    private CommonNvaMoreBtnBinding(ConstraintLayout rootView,
            ImageView moreBtn, TextView moreBtnText) {
        this.rootView = rootView;
        this.moreBtn = moreBtn;
        this.moreBtnText = moreBtnText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CommonNvaMoreBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent lets the root take LayoutParams from it. Attaching is done by hand
     * afterwards, so parent must be non-null when attachToParent is true.
     */
    public static CommonNvaMoreBtnBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_nva_more_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CommonNvaMoreBtnBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.more_btn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.more_btn_text;
            TextView moreBtnText = ViewBindings.findChildViewById(rootView, id);
            if (moreBtnText == null) {
                break missingId;
            }

            // Both lookups have passed at this point. The cast requires the layout root to be a
            // ConstraintLayout.
            return new CommonNvaMoreBtnBinding((ConstraintLayout) rootView, moreBtn, moreBtnText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
