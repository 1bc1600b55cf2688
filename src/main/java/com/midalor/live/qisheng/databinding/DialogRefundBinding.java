/*
 * Gives typed access to the views of the dialog_refund layout: seven image and text views for the
 * iv_ ids, three text views for the tv_ ids and a LinearLayout, all under a ConstraintLayout root.
 * The inflate overloads create the tree and delegate to bind. bind resolves eleven child ids in
 * order and constructs the binding only when all are present. Nothing is kept beyond the final
 * references set once in the private constructor.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class DialogRefundBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ImageView ivBg;
    public final ImageView ivClose;
    public final ImageView ivCxjs;
    public final ImageView ivQrjs;
    /**
     * Declared as TextView despite the iv prefix, as is ivScoreword. Code that treats either one
     * as an ImageView will not compile.
     */
    public final TextView ivScore;
    public final ImageView ivScorebg;
    public final TextView ivScoreword;
    public final LinearLayout lyScore;
    public final TextView tvCxjs;
    public final TextView tvQrjs;
    public final TextView tvTip;

    /**
     * Argument order must match field order exactly. ImageView and TextView parameters are mixed,
     * so a misordering that keeps the types lined up still compiles.
     */
    private DialogRefundBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, ImageView imageView5, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.ivBg = imageView;
        this.ivClose = imageView2;
        this.ivCxjs = imageView3;
        this.ivQrjs = imageView4;
        this.ivScore = textView;
        this.ivScorebg = imageView5;
        this.ivScoreword = textView2;
        this.lyScore = linearLayout;
        this.tvCxjs = textView3;
        this.tvQrjs = textView4;
        this.tvTip = textView5;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so layout params from the root element of dialog_refund are not applied
     * until the caller attaches the view.
     */
    public static DialogRefundBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is used only to generate layout params during inflation, and attaching is done
     * separately by addView. addView needs a non-null viewGroup when attachToParent is true.
     */
    public static DialogRefundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_refund, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup searches the descendants of view, not view itself. The nested chain stops at the
     * first null, so later ids are never searched once one is missing.
     */
    public static DialogRefundBinding bind(View view) {
        int id = R.id.iv_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.iv_close;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = R.id.iv_cxjs;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView3 != null) {
                    id = R.id.iv_qrjs;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView4 != null) {
                        id = R.id.iv_score;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.iv_scorebg;
                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView5 != null) {
                                id = R.id.iv_scoreword;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    id = R.id.ly_score;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout != null) {
                                        id = R.id.tv_cxjs;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_qrjs;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_tip;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    // The root is cast to ConstraintLayout only here,
                                                    // after all lookups. A wrong root type therefore
                                                    // shows up as ClassCastException rather than as a
                                                    // missing-view error.
                                                    return new DialogRefundBinding((ConstraintLayout) view, imageView, imageView2, imageView3, imageView4, textView, imageView5, textView2, linearLayout, textView3, textView4, textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id attempted. For example, if iv_scorebg is absent, the five
        // lookups before it pass and the message names iv_scorebg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
