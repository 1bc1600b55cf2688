/*
 * Gives typed access to two MenuView controls and a LinearLayout inside a ConstraintLayout root
 * inflated from R.layout.base_top_button. Both inflate methods build the tree and then go through
 * bind, which finds the three ids in order and throws NullPointerException naming the first one
 * missing.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;
import com.view.MenuView;

public final class BaseTopButtonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MenuView btnTixing;

    public final LinearLayout lin;

    public final MenuView pushCoinSound;

    /**
     * Private, so instances come only from bind after all three lookups succeed; no field is ever
     * null.
     */
    private BaseTopButtonBinding(ConstraintLayout rootView, MenuView btnTixing,
            LinearLayout lin, MenuView pushCoinSound) {
        this.rootView = rootView;
        this.btnTixing = btnTixing;
        this.lin = lin;
        this.pushCoinSound = pushCoinSound;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BaseTopButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseTopButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; attaching happens below so that bind receives
        // the inflated root rather than parent.
        View root = inflater.inflate(R.layout.base_top_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseTopButtonBinding bind(View rootView) {
        // Set before each search so that a break leaves the failing id; for example, if btn_tixing
        // is found but lin is not, the message names the resource for R.id.lin.
        int id;
        missingId: {
            id = R.id.btn_tixing;
            MenuView btnTixing = (MenuView) ViewBindings.findChildViewById(rootView, id);
            if (btnTixing == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.push_coin_sound;
            MenuView pushCoinSound = (MenuView) ViewBindings.findChildViewById(rootView, id);
            if (pushCoinSound == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // even though every lookup has passed.
            return new BaseTopButtonBinding((ConstraintLayout) rootView, btnTixing, lin, pushCoinSound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
