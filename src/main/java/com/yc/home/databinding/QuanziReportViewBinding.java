/*
 * Inflates or wraps the quanzi_report_view layout and exposes its FrameLayout root, the
 * LinearLayout fl and the TextViews tvJubao and tvPingbi. Each inflate overload ends in bind. bind
 * resolves fl, tv_jubao and tv_pingbi in that order, and only then casts the root and calls the
 * private constructor. Once built, the references never change; a missing child stops the build
 * with a NullPointerException that carries its resource name.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yc.home.R;

public final class QuanziReportViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout fl;

    @NonNull
    public final TextView tvJubao;

    @NonNull
    public final TextView tvPingbi;

    private QuanziReportViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout fl,
            @NonNull TextView tvJubao, @NonNull TextView tvPingbi) {
        this.rootView = rootView;
        this.fl = fl;
        this.tvJubao = tvJubao;
        this.tvPingbi = tvPingbi;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuanziReportViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, since the third argument is false; the parent only supplies layout
     * params. When attachToParent is true, the root is added with addView, which requires a
     * non-null parent.
     */
    @NonNull
    public static QuanziReportViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.quanzi_report_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuanziReportViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stops at the first missing view; its id goes into the error message.
            id = R.id.fl;
            LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.tv_jubao;
            TextView tvJubao = ViewBindings.findChildViewById(rootView, id);
            if (tvJubao == null) {
                break missingId;
            }

            // Example: if fl and tv_jubao resolve but tv_pingbi does not, id still holds
            // R.id.tv_pingbi at the break, and the message names that resource.
            id = R.id.tv_pingbi;
            TextView tvPingbi = ViewBindings.findChildViewById(rootView, id);
            if (tvPingbi == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups succeed, so a root of the
            // wrong type throws ClassCastException here rather than earlier.
            return new QuanziReportViewBinding((FrameLayout) rootView, fl, tvJubao, tvPingbi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
