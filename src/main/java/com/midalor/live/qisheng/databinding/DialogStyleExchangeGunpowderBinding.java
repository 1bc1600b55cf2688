/*
 * Binds the five children of dialog_style_exchange_gunpowder, two TextViews, a RecyclerView and
 * two ImageViews, plus the ConstraintLayout root. Inflating and resolving ids are separate steps.
 * bind can therefore also wrap a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout that holds all five ids.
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

public final class DialogStyleExchangeGunpowderBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView hint;
    public final RecyclerView recyclerView;
    public final ImageView start;
    public final TextView titleNum;
    public final ImageView zdtbBg;

    /**
     * Private and called only from bind. The argument order must follow the fields, because the
     * two TextViews and the two ImageViews each share a type.
     */
    private DialogStyleExchangeGunpowderBinding(ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, ImageView imageView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.hint = textView;
        this.recyclerView = recyclerView;
        this.start = imageView;
        this.titleNum = textView2;
        this.zdtbBg = imageView2;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DialogStyleExchangeGunpowderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Never attaches during inflation, so the parent only supplies layout params. addView then
     * attaches when asked, and it needs viewGroup to be non-null.
     */
    public static DialogStyleExchangeGunpowderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_style_exchange_gunpowder, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Searches the descendants of view in a fixed order. The first null ends the chain, and id
     * keeps that id for the error.
     */
    public static DialogStyleExchangeGunpowderBinding bind(View view) {
        int id = R.id.hint;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.start;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.titleNum;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.zdtb_bg;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            // The root is cast to ConstraintLayout only after all five lookups
                            // succeed, so another root type throws ClassCastException.
                            return new DialogStyleExchangeGunpowderBinding((ConstraintLayout) view, textView, recyclerView, imageView, textView2, imageView2);
                        }
                    }
                }
            }
        }
        // Example: if titleNum is missing, the three earlier lookups pass and the message names
        // R.id.titleNum by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
