/*
 * Binds the ttl_adapter_recharge_small layout, a ConstraintLayout root with eight required
 * children: three ImageViews, four TextViews and one plain View. inflate creates the tree and
 * delegates to bind. bind resolves the children one at a time in a fixed order and builds the
 * holder only when all eight exist. No field changes after construction.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;

public final class TtlAdapterRechargeSmallBinding implements ViewBinding {
    public final ImageView ivActivity;
    private final ConstraintLayout rootView;
    public final TextView tvCoin;
    public final ImageView tvImg;
    public final ImageView tvImgIcon;
    public final TextView tvListName;
    public final TextView tvListNameEx;
    public final TextView tvMoney;
    /**
     * Kept as a plain View, so bind needs no cast for it and accepts any view type with id view5.
     */
    public final View view5;

    /**
     * Parameters follow the lookup order in bind: ivActivity, tvCoin, tvImg, tvImgIcon,
     * tvListName, tvListNameEx, tvMoney, view5. Swapping two arguments of the same type would
     * compile but bind the wrong views.
     */
    private TtlAdapterRechargeSmallBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, TextView textView4, View view) {
        this.rootView = constraintLayout;
        this.ivActivity = imageView;
        this.tvCoin = textView;
        this.tvImg = imageView2;
        this.tvImgIcon = imageView3;
        this.tvListName = textView2;
        this.tvListNameEx = textView3;
        this.tvMoney = textView4;
        this.view5 = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterRechargeSmallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterRechargeSmallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent, when given, only supplies layout params. z decides whether addView attaches
        // the view, and z true with a null parent throws.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_recharge_small, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterRechargeSmallBinding bind(View view) {
        // Lookups run iv_activity, tv_coin, tv_img, tv_img_icon, tv_list_name, tv_list_name_ex,
        // tv_money, view5 and stop at the first null. If tv_img_icon is missing, i is
        // R.id.tv_img_icon when the nested ifs fall through, and the remaining four ids are never
        // searched.
        int i = R.id.iv_activity;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_coin;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_img;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.tv_img_icon;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView3 != null) {
                        i = R.id.tv_list_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_list_name_ex;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_money;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.view5;
                                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById != null) {
                                        // The root cast is deferred until all eight children are
                                        // found, so a non-ConstraintLayout root throws
                                        // ClassCastException only here.
                                        return new TtlAdapterRechargeSmallBinding((ConstraintLayout) view, imageView, textView, imageView2, imageView3, textView2, textView3, textView4, findChildViewById);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
