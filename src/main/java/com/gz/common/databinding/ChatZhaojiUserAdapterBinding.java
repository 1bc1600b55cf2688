/*
 * Binds the chat_zhaoji_user_adapter layout, exposing a FrameLayout, two RoundImageView images and
 * a TextView through final fields. Construction goes only through bind, reached directly or from
 * either inflate method, and the lookups run in field order, so the earliest missing ID is the one
 * reported.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.view.RoundImageView;

public final class ChatZhaojiUserAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout headly;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RoundImageView ivHeadframe;

    @NonNull
    public final TextView vip;

    private ChatZhaojiUserAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout headly, @NonNull RoundImageView ivAvatar,
            @NonNull RoundImageView ivHeadframe, @NonNull TextView vip) {
        this.rootView = rootView;
        this.headly = headly;
        this.ivAvatar = ivAvatar;
        this.ivHeadframe = ivHeadframe;
        this.vip = vip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatZhaojiUserAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatZhaojiUserAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed as the inflater's attach flag; the explicit addView below does
        // the attaching and dereferences parent, so a null parent needs attachToParent false.
        View root = inflater.inflate(R.layout.chat_zhaoji_user_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatZhaojiUserAdapterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.headly;
            FrameLayout headly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (headly == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // The RoundImageView casts require iv_avatar and iv_headframe to be declared with that
            // view type in the layout; a plain ImageView there throws ClassCastException.
            RoundImageView ivAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_headframe;
            RoundImageView ivHeadframe = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeadframe == null) {
                break missingId;
            }

            id = R.id.vip;
            TextView vip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }

            // All four children were found, so the constructor gets non-null values; only the root
            // cast can still fail here.
            return new ChatZhaojiUserAdapterBinding((ConstraintLayout) rootView, headly, ivAvatar,
                    ivHeadframe, vip);
        }
        // Example: if headly and iv_avatar exist but iv_headframe does not, id is
        // R.id.iv_headframe when the block is left, and vip is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
