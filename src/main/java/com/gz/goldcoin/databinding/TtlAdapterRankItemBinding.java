/*
 * Wraps the ttl_adapter_rank_item layout, whose LinearLayout root has no child views bound, so the
 * holder carries only the root.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gz.goldcoin.R;

public final class TtlAdapterRankItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private TtlAdapterRankItemBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterRankItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterRankItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_rank_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterRankItemBinding bind(View view) {
        // With no children to look up, the only check is for a null view. A non-null view that is
        // not a LinearLayout fails with ClassCastException instead.
        if (view != null) {
            return new TtlAdapterRankItemBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
