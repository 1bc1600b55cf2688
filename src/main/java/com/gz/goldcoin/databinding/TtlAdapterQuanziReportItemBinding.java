/*
 * Binds the ttl_adapter_quanzi_report_item layout, a LinearLayout root with the required children
 * iv_choose, iv_delete and tv_name. bind casts the root first, then resolves each child in that
 * order. inflate only creates the tree and delegates to bind. The public fl field and rootView
 * point at the same LinearLayout.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gz.goldcoin.R;

public final class TtlAdapterQuanziReportItemBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because it holds the root view itself, the same object that getRoot
     * returns.
     */
    public final LinearLayout fl;
    public final ImageView ivChoose;
    public final ImageView ivDelete;
    private final LinearLayout rootView;
    public final TextView tvName;

    private TtlAdapterQuanziReportItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = linearLayout;
        this.fl = linearLayout2;
        this.ivChoose = imageView;
        this.ivDelete = imageView2;
        this.tvName = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TtlAdapterQuanziReportItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TtlAdapterQuanziReportItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the parent only shapes layout params. Attaching happens below
        // when z is true, and a null parent then throws.
        View inflate = layoutInflater.inflate(R.layout.ttl_adapter_quanzi_report_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TtlAdapterQuanziReportItemBinding bind(View view) {
        // The cast comes before any lookup, so a root of another type throws ClassCastException
        // before any child id is checked.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the id being looked up. If iv_delete is missing, the message names iv_delete
        // and tv_name is not searched.
        int i = R.id.iv_choose;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_delete;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // Both LinearLayout arguments are the same root, which is how fl and rootView
                    // end up identical.
                    return new TtlAdapterQuanziReportItemBinding(linearLayout, linearLayout, imageView, imageView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
