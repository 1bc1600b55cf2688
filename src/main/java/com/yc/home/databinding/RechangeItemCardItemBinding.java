/*
 * Inflates or wraps rechange_item_card_item and exposes its ConstraintLayout root, the TextView
 * discount and the ImageViews tvImgIcon and tvImgWord. Both inflate overloads create the view tree
 * and pass it to bind. bind finds the three children by id in field order and constructs the
 * binding only when none is missing. A missing child ends in a NullPointerException naming its
 * resource; a root of another type ends in ClassCastException when the binding is constructed.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class RechangeItemCardItemBinding implements ViewBinding {
    /**
     * This is the root of the inflated item and is what getRoot returns; the three public fields
     * are views found inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView discount;

    @NonNull
    public final ImageView tvImgIcon;

    @NonNull
    public final ImageView tvImgWord;

    private RechangeItemCardItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView discount, @NonNull ImageView tvImgIcon,
            @NonNull ImageView tvImgWord) {
        this.rootView = rootView;
        this.discount = discount;
        this.tvImgIcon = tvImgIcon;
        this.tvImgWord = tvImgWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechangeItemCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation, which never attaches. When
     * attachToParent is true, the root is added with addView, so parent must not be null then.
     */
    @NonNull
    public static RechangeItemCardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rechange_item_card_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechangeItemCardItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.discount;
            // Example: a layout that lacks both discount and tvImgWord reports discount, because
            // the block breaks on the first failed lookup and tvImgWord is never searched.
            TextView discount = ViewBindings.findChildViewById(rootView, id);
            if (discount == null) {
                break missingId;
            }

            id = R.id.tvImgIcon;
            ImageView tvImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvImgIcon == null) {
                break missingId;
            }

            id = R.id.tvImgWord;
            ImageView tvImgWord = ViewBindings.findChildViewById(rootView, id);
            if (tvImgWord == null) {
                break missingId;
            }

            return new RechangeItemCardItemBinding((ConstraintLayout) rootView, discount,
                    tvImgIcon, tvImgWord);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
