/*
 * Exposes the dialog_style_game_fixmsg views: a StrokeTextView, an ImageView, a RecyclerView and
 * two TextViews under a ConstraintLayout root. inflate produces the tree, and bind requires all
 * five ids before constructing the binding. Otherwise bind throws with the first id it failed to
 * find.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class DialogStyleGameFixmsgBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Typed as StrokeTextView, so the element with id iv_status0 must be that class or a subclass.
     * Another widget class there makes bind throw ClassCastException.
     */
    public final StrokeTextView ivStatus0;
    public final ImageView ivStatus1;
    public final RecyclerView rlv;
    public final TextView tvCancel;
    public final TextView tvSubmit;

    /**
     * Private, so only bind creates instances. The two TextView arguments can be swapped without a
     * compile error, which would bind tvCancel and tvSubmit the wrong way round.
     */
    private DialogStyleGameFixmsgBinding(ConstraintLayout constraintLayout, StrokeTextView strokeTextView, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivStatus0 = strokeTextView;
        this.ivStatus1 = imageView;
        this.rlv = recyclerView;
        this.tvCancel = textView;
        this.tvSubmit = textView2;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogStyleGameFixmsgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the view to viewGroup only when attachToParent is true.
     * In that case viewGroup must not be null.
     */
    public static DialogStyleGameFixmsgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_style_game_fixmsg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup searches below view in the order shown, and nesting stops at the first missing
     * child.
     */
    public static DialogStyleGameFixmsgBinding bind(View view) {
        int id = R.id.iv_status0;
        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, id);
        if (strokeTextView != null) {
            id = R.id.iv_status1;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.rlv;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.tv_cancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.tv_submit;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The cast of the root to ConstraintLayout runs only after every child
                            // is found. A different root type throws ClassCastException.
                            return new DialogStyleGameFixmsgBinding((ConstraintLayout) view, strokeTextView, imageView, recyclerView, textView, textView2);
                        }
                    }
                }
            }
        }
        // Example: if rlv is absent, the two lookups before it pass, id holds R.id.rlv, and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
