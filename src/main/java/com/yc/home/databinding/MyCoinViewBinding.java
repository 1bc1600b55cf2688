/*
 * Inflates or wraps the my_coin_view layout and returns typed references to its root and three
 * child views. Both inflate overloads end in bind. bind casts the root to ConstraintLayout, then
 * looks up imageView, imageView8 and tv_coin in that order, and builds the object only if all
 * three are found. The private constructor sets each final field once, so a binding always refers
 * to one fixed view tree. A missing child becomes a NullPointerException that names its resource.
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

public final class MyCoinViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind assigns the cast root to it instead of
     * searching for it; it can therefore never be the missing view.
     */
    @NonNull
    public final ConstraintLayout clCoin;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TextView tvCoin;

    private MyCoinViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCoin, @NonNull ImageView imageView,
            @NonNull ImageView imageView8, @NonNull TextView tvCoin) {
        this.rootView = rootView;
        this.clCoin = clCoin;
        this.imageView = imageView;
        this.imageView8 = imageView8;
        this.tvCoin = tvCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root gets that parent's layout params; the third
     * argument is false, so attaching happens through addView afterwards. If attachToParent is
     * true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static MyCoinViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_coin_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCoinViewBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast to ConstraintLayout before any lookup. A root of another type therefore
        // fails with ClassCastException before any missing id can be reported.
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            ConstraintLayout clCoin = (ConstraintLayout) rootView;

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            return new MyCoinViewBinding((ConstraintLayout) rootView, clCoin, imageView, imageView8,
                    tvCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
