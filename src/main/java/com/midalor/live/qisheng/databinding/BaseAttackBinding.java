/*
 * Binds the base_attack layout to typed fields. inflate loads the layout, and bind fetches 22
 * child views by ID in a fixed order, storing them in public final fields that the private
 * constructor sets once. The first lookup that returns null stops bind with a NullPointerException
 * naming that ID, so a returned binding has no null fields. frtMojieRightBottomLayout is the root
 * view itself, not a child.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.game.view.AttackImageView;
import com.midalor.live.qisheng.R;
import com.view.RoundImageView;

public final class BaseAttackBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot; the same object is also public as
     * frtMojieRightBottomLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView autoFireBg;

    @NonNull
    public final ImageView autoFireFontTzzdt;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to
     * the views it references in the layout, so toggling it shows or hides that whole set at once.
     */
    @NonNull
    public final Group autoFireGroup;

    @NonNull
    public final ImageView autoFireRotation;

    @NonNull
    public final TextView autoFireTime;

    @NonNull
    public final ImageView autoFireYj;

    @NonNull
    public final ImageView autoSpeed;

    @NonNull
    public final TextView autoTime;

    @NonNull
    public final ConstraintLayout clockLy;

    @NonNull
    public final TextView clockTv;

    @NonNull
    public final AttackImageView frtMojieRightBottomAuto;

    @NonNull
    public final AttackImageView frtMojieRightBottomEWai;

    @NonNull
    public final AttackImageView frtMojieRightBottomIbtCoin;

    @NonNull
    public final AttackImageView frtMojieRightBottomIbtStrengthenCannon;

    @NonNull
    public final AttackImageView frtMojieRightBottomIbtnOpenCannon;

    /**
     * Not a separate child: it is the root ConstraintLayout, so changes to it affect the whole
     * bound layout.
     */
    @NonNull
    public final ConstraintLayout frtMojieRightBottomLayout;

    @NonNull
    public final AttackImageView gnIconClickZdTb;

    @NonNull
    public final ImageView iconClock;

    @NonNull
    public final TextView openCannonText;

    @NonNull
    public final TextView tvFasheTip;

    @NonNull
    public final TextView tvJiabeiTip;

    @NonNull
    public final TextView tvToubi;

    @NonNull
    public final TextView tvToubiTip;

    /**
     * Private, so bind is the only way to build an instance; arguments arrive in the same order as
     * the fields are declared.
     */
    private BaseAttackBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView autoFireBg,
            @NonNull ImageView autoFireFontTzzdt, @NonNull Group autoFireGroup,
            @NonNull ImageView autoFireRotation, @NonNull TextView autoFireTime,
            @NonNull ImageView autoFireYj, @NonNull ImageView autoSpeed, @NonNull TextView autoTime,
            @NonNull ConstraintLayout clockLy, @NonNull TextView clockTv,
            @NonNull AttackImageView frtMojieRightBottomAuto,
            @NonNull AttackImageView frtMojieRightBottomEWai,
            @NonNull AttackImageView frtMojieRightBottomIbtCoin,
            @NonNull AttackImageView frtMojieRightBottomIbtStrengthenCannon,
            @NonNull AttackImageView frtMojieRightBottomIbtnOpenCannon,
            @NonNull ConstraintLayout frtMojieRightBottomLayout,
            @NonNull AttackImageView gnIconClickZdTb, @NonNull ImageView iconClock,
            @NonNull TextView openCannonText, @NonNull TextView tvFasheTip,
            @NonNull TextView tvJiabeiTip, @NonNull TextView tvToubi,
            @NonNull TextView tvToubiTip) {
        this.rootView = rootView;
        this.autoFireBg = autoFireBg;
        this.autoFireFontTzzdt = autoFireFontTzzdt;
        this.autoFireGroup = autoFireGroup;
        this.autoFireRotation = autoFireRotation;
        this.autoFireTime = autoFireTime;
        this.autoFireYj = autoFireYj;
        this.autoSpeed = autoSpeed;
        this.autoTime = autoTime;
        this.clockLy = clockLy;
        this.clockTv = clockTv;
        this.frtMojieRightBottomAuto = frtMojieRightBottomAuto;
        this.frtMojieRightBottomEWai = frtMojieRightBottomEWai;
        this.frtMojieRightBottomIbtCoin = frtMojieRightBottomIbtCoin;
        this.frtMojieRightBottomIbtStrengthenCannon = frtMojieRightBottomIbtStrengthenCannon;
        this.frtMojieRightBottomIbtnOpenCannon = frtMojieRightBottomIbtnOpenCannon;
        this.frtMojieRightBottomLayout = frtMojieRightBottomLayout;
        this.gnIconClickZdTb = gnIconClickZdTb;
        this.iconClock = iconClock;
        this.openCannonText = openCannonText;
        this.tvFasheTip = tvFasheTip;
        this.tvJiabeiTip = tvJiabeiTip;
        this.tvToubi = tvToubi;
        this.tvToubiTip = tvToubiTip;
    }

    /**
     * Returns ConstraintLayout rather than View, so callers can use ConstraintLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseAttackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the inflated view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseAttackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view manually, so bind always receives the new root; a
        // true flag with a null parent makes addView fail.
        View root = inflater.inflate(R.layout.base_attack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseAttackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every null lookup breaks out of this block with id still holding the ID that failed.
        // Lookups run top to bottom, so if both clockTv and tvToubi are absent, the message names
        // clockTv because it is checked first.
        missingId: {
            id = R.id.autoFireBg;
            // findChildViewById searches the children of rootView, not rootView itself, and its
            // generic result is cast to the declared type. A view with this ID but a different
            // class therefore throws ClassCastException here rather than the missing-view error.
            RoundImageView autoFireBg = ViewBindings.findChildViewById(rootView, id);
            if (autoFireBg == null) {
                break missingId;
            }

            id = R.id.autoFireFontTzzdt;
            ImageView autoFireFontTzzdt = ViewBindings.findChildViewById(rootView, id);
            if (autoFireFontTzzdt == null) {
                break missingId;
            }

            id = R.id.autoFireGroup;
            // A Group is found by ID like any other view, so it must carry autoFireGroup in the
            // layout even though it draws nothing.
            Group autoFireGroup = ViewBindings.findChildViewById(rootView, id);
            if (autoFireGroup == null) {
                break missingId;
            }

            id = R.id.autoFireRotation;
            ImageView autoFireRotation = ViewBindings.findChildViewById(rootView, id);
            if (autoFireRotation == null) {
                break missingId;
            }

            id = R.id.autoFireTime;
            TextView autoFireTime = ViewBindings.findChildViewById(rootView, id);
            if (autoFireTime == null) {
                break missingId;
            }

            id = R.id.autoFireYj;
            ImageView autoFireYj = ViewBindings.findChildViewById(rootView, id);
            if (autoFireYj == null) {
                break missingId;
            }

            id = R.id.autoSpeed;
            ImageView autoSpeed = ViewBindings.findChildViewById(rootView, id);
            if (autoSpeed == null) {
                break missingId;
            }

            id = R.id.autoTime;
            TextView autoTime = ViewBindings.findChildViewById(rootView, id);
            if (autoTime == null) {
                break missingId;
            }

            id = R.id.clockLy;
            ConstraintLayout clockLy = ViewBindings.findChildViewById(rootView, id);
            if (clockLy == null) {
                break missingId;
            }

            id = R.id.clockTv;
            TextView clockTv = ViewBindings.findChildViewById(rootView, id);
            if (clockTv == null) {
                break missingId;
            }

            id = R.id.frtMojieRightBottomAuto;
            AttackImageView frtMojieRightBottomAuto = ViewBindings.findChildViewById(rootView, id);
            if (frtMojieRightBottomAuto == null) {
                break missingId;
            }

            id = R.id.frtMojieRightBottomEWai;
            AttackImageView frtMojieRightBottomEWai = ViewBindings.findChildViewById(rootView, id);
            if (frtMojieRightBottomEWai == null) {
                break missingId;
            }

            id = R.id.frtMojieRightBottomIbtCoin;
            AttackImageView frtMojieRightBottomIbtCoin = ViewBindings.findChildViewById(rootView, id);
            if (frtMojieRightBottomIbtCoin == null) {
                break missingId;
            }

            id = R.id.frtMojieRightBottomIbtStrengthenCannon;
            AttackImageView frtMojieRightBottomIbtStrengthenCannon = ViewBindings.findChildViewById(rootView, id);
            if (frtMojieRightBottomIbtStrengthenCannon == null) {
                break missingId;
            }

            id = R.id.frtMojieRightBottomIbtnOpenCannon;
            AttackImageView frtMojieRightBottomIbtnOpenCannon = ViewBindings.findChildViewById(rootView, id);
            if (frtMojieRightBottomIbtnOpenCannon == null) {
                break missingId;
            }

            // Taken from the root by a cast instead of a lookup, and id is not updated here. A
            // root that is not a ConstraintLayout therefore throws ClassCastException instead of
            // reaching the missing-ID report.
            ConstraintLayout frtMojieRightBottomLayout = (ConstraintLayout) rootView;

            id = R.id.gnIconClickZdTb;
            AttackImageView gnIconClickZdTb = ViewBindings.findChildViewById(rootView, id);
            if (gnIconClickZdTb == null) {
                break missingId;
            }

            id = R.id.iconClock;
            ImageView iconClock = ViewBindings.findChildViewById(rootView, id);
            if (iconClock == null) {
                break missingId;
            }

            id = R.id.openCannonText;
            TextView openCannonText = ViewBindings.findChildViewById(rootView, id);
            if (openCannonText == null) {
                break missingId;
            }

            id = R.id.tvFasheTip;
            TextView tvFasheTip = ViewBindings.findChildViewById(rootView, id);
            if (tvFasheTip == null) {
                break missingId;
            }

            id = R.id.tvJiabeiTip;
            TextView tvJiabeiTip = ViewBindings.findChildViewById(rootView, id);
            if (tvJiabeiTip == null) {
                break missingId;
            }

            id = R.id.tvToubi;
            TextView tvToubi = ViewBindings.findChildViewById(rootView, id);
            if (tvToubi == null) {
                break missingId;
            }

            id = R.id.tvToubiTip;
            TextView tvToubiTip = ViewBindings.findChildViewById(rootView, id);
            if (tvToubiTip == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeed; the root is cast again for the private
            // rootView field.
            return new BaseAttackBinding((ConstraintLayout) rootView, autoFireBg, autoFireFontTzzdt,
                    autoFireGroup, autoFireRotation, autoFireTime, autoFireYj, autoSpeed, autoTime,
                    clockLy, clockTv, frtMojieRightBottomAuto, frtMojieRightBottomEWai,
                    frtMojieRightBottomIbtCoin, frtMojieRightBottomIbtStrengthenCannon,
                    frtMojieRightBottomIbtnOpenCannon, frtMojieRightBottomLayout, gnIconClickZdTb,
                    iconClock, openCannonText, tvFasheTip, tvJiabeiTip, tvToubi, tvToubiTip);
        }
        // Reached only through a break. getResourceName gives the failing id in package:type/name
        // form; for example, a missing tvToubiTip gives a message ending in id/tvToubiTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
