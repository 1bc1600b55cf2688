/*
 * Binds the ttl_adapter_activity_list layout, a FrameLayout root with two ImageViews, a
 * NetWorkImageView named iv and the tvName text. bind requires all four children, and inflate
 * creates the layout and then calls bind, so a returned holder never has a null field.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class TtlAdapterActivityListBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView imageView14;

    public final ImageView imageView17;

    /**
     * Typed as NetWorkImageView, so the view with ID iv must be that class or a subclass for the
     * lookup's assignment to succeed.
     */
    public final NetWorkImageView iv;

    public final TextView tvName;

    private TtlAdapterActivityListBinding(FrameLayout rootView,
            ImageView imageView14, ImageView imageView17,
            NetWorkImageView iv, TextView tvName) {
        this.rootView = rootView;
        this.imageView14 = imageView14;
        this.imageView17 = imageView17;
        this.iv = iv;
        this.tvName = tvName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order imageView14, imageView17, iv, tv_name; if imageView17 is absent,
     * the exception reports imageView17 and neither iv nor tv_name is searched. The root is cast
     * to FrameLayout only after all four are found.
     */
    public static TtlAdapterActivityListBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.imageView14;
            ImageView imageView14 = ViewBindings.findChildViewById(view, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            ImageView imageView17 = ViewBindings.findChildViewById(view, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.iv;
            NetWorkImageView iv = ViewBindings.findChildViewById(view, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            return new TtlAdapterActivityListBinding((FrameLayout) view, imageView14, imageView17, iv, tvName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TtlAdapterActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TtlAdapterActivityListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the layout root,
        // which bind expects.
        View root = inflater.inflate(R.layout.ttl_adapter_activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
