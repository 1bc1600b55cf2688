/*
 * Wraps the toolbar_item_textview_right layout, whose root is a single TextView, so getRoot and
 * tvToolbarRight refer to the same view.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gz.common.R;

public final class ToolbarItemTextviewRightBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvToolbarRight;

    private ToolbarItemTextviewRightBinding(TextView rootView,
            TextView tvToolbarRight) {
        this.rootView = rootView;
        this.tvToolbarRight = tvToolbarRight;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * No child lookup is needed because the bound view is itself the TextView. The explicit null
     * check takes the place of the missing-ID path, and a root of any other class throws
     * ClassCastException at the cast.
     */
    public static ToolbarItemTextviewRightBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvToolbarRight = (TextView) rootView;
        return new ToolbarItemTextviewRightBinding((TextView) rootView, tvToolbarRight);
    }

    public static ToolbarItemTextviewRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarItemTextviewRightBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_item_textview_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
