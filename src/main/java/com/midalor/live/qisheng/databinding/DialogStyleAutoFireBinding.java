/*
 * Binds the dialog_style_auto_fire layout, exposing two seek bars, six text views, two image views
 * and a Barrier under a ConstraintLayout root. inflate builds the view tree, and bind resolves
 * eleven children by id before calling the private constructor, which stores them in public final
 * fields. The binding holds no other state, and its fields cannot be repointed, so each inflated
 * tree needs its own binding.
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

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class DialogStyleAutoFireBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * A ConstraintLayout Barrier is a View, so findChildViewById can return it. It is required
     * like any other child, and removing it from the layout makes bind throw.
     */
    public final Barrier barrier;
    public final SeekBar fireSeekbar;
    public final TextView fireSpeed;
    public final TextView fireTime;
    public final SeekBar fireTimeSeekbar;
    public final TextView hint;
    public final ImageView start;
    public final TextView titleFireSpeed;
    public final TextView titleFireTime;
    public final TextView tv;
    public final ImageView zdtbBg;

    /**
     * Two SeekBars and six TextViews share types, so only the argument order keeps fireSeekbar,
     * fireTimeSeekbar and the text fields bound to the right widgets.
     */
    private DialogStyleAutoFireBinding(ConstraintLayout constraintLayout, Barrier barrier, SeekBar seekBar, TextView textView, TextView textView2, SeekBar seekBar2, TextView textView3, ImageView imageView, TextView textView4, TextView textView5, TextView textView6, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.barrier = barrier;
        this.fireSeekbar = seekBar;
        this.fireSpeed = textView;
        this.fireTime = textView2;
        this.fireTimeSeekbar = seekBar2;
        this.hint = textView3;
        this.start = imageView;
        this.titleFireSpeed = textView4;
        this.titleFireTime = textView5;
        this.tv = textView6;
        this.zdtbBg = imageView2;
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attach, leaving the root without layout params from a
     * parent.
     */
    public static DialogStyleAutoFireBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching, so the view passed to bind is always the layout's own root and
     * not the parent, then attaches only when asked. A null viewGroup with attachToParent true
     * throws at addView.
     */
    public static DialogStyleAutoFireBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_style_auto_fire, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in declaration order and nest, so the first missing id ends the chain. The id
     * variable carries that id to the error message.
     */
    public static DialogStyleAutoFireBinding bind(View view) {
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.fireSeekbar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
            if (seekBar != null) {
                id = R.id.fireSpeed;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.fireTime;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.fireTimeSeekbar;
                        SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, id);
                        if (seekBar2 != null) {
                            id = R.id.hint;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = R.id.start;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.titleFireSpeed;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView4 != null) {
                                        id = R.id.titleFireTime;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = R.id.tv;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView6 != null) {
                                                id = R.id.zdtb_bg;
                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (imageView2 != null) {
                                                    // The cast to ConstraintLayout runs last, so a root
                                                    // of another type gives ClassCastException even when
                                                    // every child was found.
                                                    return new DialogStyleAutoFireBinding((ConstraintLayout) view, barrier, seekBar, textView, textView2, seekBar2, textView3, imageView, textView4, textView5, textView6, imageView2);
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
        // Example: a layout lacking titleFireTime passes the eight earlier lookups and leaves id
        // at R.id.titleFireTime. The NullPointerException then names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
