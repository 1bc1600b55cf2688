/*
 * Binds the chat_zhaoji_view layout, which has eleven required children: two RecyclerViews, four
 * ImageViews, four TextViews and one StrokeTextView. Either inflate overload creates the tree and
 * passes it to bind, which resolves each child in field order and calls the private constructor
 * only after every lookup has succeeded. Because every field is final and non-null, callers can
 * use them without checks, but an ID removed from the layout makes every bind call on it throw.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class ChatZhaojiViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView, so only TextView methods are available on it without a further cast.
     */
    @NonNull
    public final TextView etInput;

    @NonNull
    public final ImageView ivBuy;

    @NonNull
    public final ImageView ivZhaojiBg;

    @NonNull
    public final ImageView ivbg;

    @NonNull
    public final ImageView machineBg;

    @NonNull
    public final TextView machineName;

    @NonNull
    public final TextView machineWord;

    @NonNull
    public final RecyclerView rlJindu;

    @NonNull
    public final RecyclerView rlType;

    @NonNull
    public final StrokeTextView tvBuy;

    @NonNull
    public final TextView tvZhaojiJindu;

    private ChatZhaojiViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView etInput,
            @NonNull ImageView ivBuy, @NonNull ImageView ivZhaojiBg, @NonNull ImageView ivbg,
            @NonNull ImageView machineBg, @NonNull TextView machineName,
            @NonNull TextView machineWord, @NonNull RecyclerView rlJindu,
            @NonNull RecyclerView rlType, @NonNull StrokeTextView tvBuy,
            @NonNull TextView tvZhaojiJindu) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivBuy = ivBuy;
        this.ivZhaojiBg = ivZhaojiBg;
        this.ivbg = ivbg;
        this.machineBg = machineBg;
        this.machineName = machineName;
        this.machineWord = machineWord;
        this.rlJindu = rlJindu;
        this.rlType = rlType;
        this.tvBuy = tvBuy;
        this.tvZhaojiJindu = tvZhaojiJindu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatZhaojiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatZhaojiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent contributes only LayoutParams, and the addView call
        // that follows needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.chat_zhaoji_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatZhaojiViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.et_input;
            TextView etInput = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_buy;
            ImageView ivBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBuy == null) {
                break missingId;
            }

            id = R.id.iv_zhaoji_bg;
            ImageView ivZhaojiBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivZhaojiBg == null) {
                break missingId;
            }

            id = R.id.ivbg;
            ImageView ivbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivbg == null) {
                break missingId;
            }

            id = R.id.machineBg;
            ImageView machineBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (machineBg == null) {
                break missingId;
            }

            id = R.id.machineName;
            TextView machineName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (machineName == null) {
                break missingId;
            }

            id = R.id.machineWord;
            TextView machineWord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (machineWord == null) {
                break missingId;
            }

            // rl_jindu and rl_type are both RecyclerViews, so if their IDs are swapped in the
            // layout the casts still pass and each field holds the other list.
            id = R.id.rl_jindu;
            RecyclerView rlJindu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlJindu == null) {
                break missingId;
            }

            id = R.id.rl_type;
            RecyclerView rlType = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlType == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            // tv_buy is cast to StrokeTextView; if the layout holds a plain TextView under this
            // ID, this throws ClassCastException instead of reporting a missing view.
            StrokeTextView tvBuy = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_zhaoji_jindu;
            TextView tvZhaojiJindu = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvZhaojiJindu == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; swapping two of the same type,
            // such as machineName and machineWord, would still compile and bind the wrong views.
            return new ChatZhaojiViewBinding((ConstraintLayout) rootView, etInput, ivBuy, ivZhaojiBg,
                    ivbg, machineBg, machineName, machineWord, rlJindu, rlType, tvBuy,
                    tvZhaojiJindu);
        }
        // With eleven checks, only the first gap is reported: if iv_buy and rl_type are both
        // missing, id is R.id.iv_buy at the break, and rl_type goes unmentioned until iv_buy is
        // restored.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
