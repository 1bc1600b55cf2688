/*
 * Provides typed references to the views of dialog_style_auto_insert_coins: a RecyclerView, a
 * SeekBar, a plain View, five TextViews and two ImageViews under a ConstraintLayout root. The
 * inflate overloads only produce the tree. bind then resolves ten children by id in a fixed order
 * and passes them, with the root, to the private constructor. The references are fixed at
 * construction and the binding holds no other state.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midalor.live.qisheng.R;

public final class DialogStyleAutoInsertCoinsBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView consumed;
    public final TextView hint;
    /**
     * Typed only as View, so any widget class the layout uses for line satisfies bind.
     */
    public final View line;
    public final RecyclerView recyclerView;
    public final SeekBar seekbar;
    public final TextView speed;
    public final ImageView start;
    public final TextView titleNum;
    public final TextView titleSpeed;
    public final ImageView zdtbBg;

    /**
     * Private, so only bind creates instances. Several TextView and ImageView parameters sit next
     * to each other, and a swap between same-typed arguments compiles but binds the wrong field.
     */
    private DialogStyleAutoInsertCoinsBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view, RecyclerView recyclerView, SeekBar seekBar, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.consumed = textView;
        this.hint = textView2;
        this.line = view;
        this.recyclerView = recyclerView;
        this.seekbar = seekBar;
        this.speed = textView3;
        this.start = imageView;
        this.titleNum = textView4;
        this.titleSpeed = textView5;
        this.zdtbBg = imageView2;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses a null parent, so the root element's layout_* attributes are not turned into layout
     * params until the caller attaches the view.
     */
    public static DialogStyleAutoInsertCoinsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, if given, only guides layout params because inflation never attaches. The
     * optional addView requires a non-null viewGroup.
     */
    public static DialogStyleAutoInsertCoinsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_style_auto_insert_coins, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup searches under view, not view itself. The nested checks return only when all ten
     * children exist and otherwise fall through to the throw.
     */
    public static DialogStyleAutoInsertCoinsBinding bind(View view) {
        int id = R.id.consumed;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.hint;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.line;
                // This is the only lookup without a cast, so it can fail only when the id is
                // absent.
                View findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.seekbar;
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                        if (seekBar != null) {
                            id = R.id.speed;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.start;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.titleNum;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.titleSpeed;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.zdtb_bg;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView2 != null) {
                                                // The root cast happens only once every child is
                                                // found. A root that is not a ConstraintLayout
                                                // throws ClassCastException here.
                                                return new DialogStyleAutoInsertCoinsBinding((ConstraintLayout) view, textView, textView2, findChildViewById, recyclerView, seekBar, textView3, imageView, textView4, textView5, imageView2);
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
        // Example: without seekbar, the four lookups before it succeed and id holds R.id.seekbar.
        // The message then names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
