/*
 * Binds the ttl_adapter_base_tab_item layout, whose LinearLayout root doubles as the llBg field,
 * and its two TextViews tvLine and tvName. inflate creates the layout and passes it to bind, which
 * checks both texts before building the holder.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gz.common.R;

public final class TtlAdapterBaseTabItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llBg;

    public final TextView tvLine;

    public final TextView tvName;

    private TtlAdapterBaseTabItemBinding(LinearLayout rootView,
            LinearLayout llBg, TextView tvLine, TextView tvName) {
        this.rootView = rootView;
        this.llBg = llBg;
        this.tvLine = tvLine;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TtlAdapterBaseTabItemBinding bind(View view) {
        int id;
        missingId: {
            // llBg is the root itself, obtained by a cast since the child lookups never match the
            // root. The cast comes first, so a non-LinearLayout root fails with ClassCastException
            // before tv_line is checked.
            LinearLayout llBg = (LinearLayout) view;
            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(view, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            return new TtlAdapterBaseTabItemBinding((LinearLayout) view, llBg, tvLine, tvName);
        }
        // Turns the integer ID left in id into its resource name, so the message names tv_line or
        // tv_name rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TtlAdapterBaseTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TtlAdapterBaseTabItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ttl_adapter_base_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
