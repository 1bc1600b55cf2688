/*
 * Binds the views of the dialog_push_coin_setting layout to typed final fields, so callers reach
 * the two seek bars, the text views and the inner layouts without their own lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind resolves each required child id
 * in a fixed order and creates the instance through the private constructor. An instance holds
 * nothing but these references. A layout that lacks any listed id fails inside bind instead of
 * later when a field is used.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.midalor.live.qisheng.R;

public final class DialogPushCoinSettingBinding implements ViewBinding {

    /**
     * Root of the inflated tree, returned by getRoot. bind passes this same RelativeLayout as
     * dialogBackLayout, so the two fields always refer to one object.
     */
    private final RelativeLayout rootView;
    public final LinearLayout dialogBackContentLayout;
    /**
     * Not looked up by id: it is the root view itself, so changing its layout params or visibility
     * changes the whole dialog tree.
     */
    public final RelativeLayout dialogBackLayout;
    public final TextView dialogNormalClose;
    public final TextView dialogNormalOk;
    public final SeekBar fireTimeSeekbar;
    public final LinearLayout lySpeed;
    public final LinearLayout lyTime;
    public final SeekBar seekbar;
    public final TextView tvDescrip;
    public final TextView tvFireTimeDescrip;
    public final TextView tvFireTimeTimes;
    public final TextView tvPushTimes;
    public final TextView tvSpeedDescrip;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind. Two SeekBars and eight TextViews share types, so
     * an argument swap that keeps the types lined up still compiles but wires the wrong widgets to
     * the fields.
     */
    private DialogPushCoinSettingBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, TextView textView, TextView textView2, SeekBar seekBar, LinearLayout linearLayout2, LinearLayout linearLayout3, SeekBar seekBar2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = relativeLayout;
        this.dialogBackContentLayout = linearLayout;
        this.dialogBackLayout = relativeLayout2;
        this.dialogNormalClose = textView;
        this.dialogNormalOk = textView2;
        this.fireTimeSeekbar = seekBar;
        this.lySpeed = linearLayout2;
        this.lyTime = linearLayout3;
        this.seekbar = seekBar2;
        this.tvDescrip = textView3;
        this.tvFireTimeDescrip = textView4;
        this.tvFireTimeTimes = textView5;
        this.tvPushTimes = textView6;
        this.tvSpeedDescrip = textView7;
        this.tvTitle = textView8;
    }

    @Override // viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the layout's root element have no
     * parent to build layout params from until the caller attaches the view.
     */
    public static DialogPushCoinSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and adds the view by hand afterwards, so the parent
     * only supplies layout params during inflation. viewGroup must be non-null when attachToParent
     * is true, or addView throws.
     */
    public static DialogPushCoinSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.dialog_push_coin_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so a missing id throws with the view already
        // attached to the parent.
        return bind(inflate);
    }

    /**
     * Looks up thirteen children with ViewBindings.findChildViewById, which searches below the
     * given view rather than matching the view itself. It returns a binding only if every lookup
     * finds a view.
     */
    public static DialogPushCoinSettingBinding bind(View view) {
        // id is reassigned before each lookup. When a lookup fails and control falls through to
        // the throw, id still names the view that was missing.
        int id = R.id.dialog_back_content_layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            // The cast to RelativeLayout runs only after the first lookup succeeds. A root of
            // another type throws ClassCastException rather than the missing-view error.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.dialog_normal_close;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.dialog_normal_ok;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.fire_time_seekbar;
                    SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, id);
                    if (seekBar != null) {
                        id = R.id.ly_speed;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.ly_time;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.seekbar;
                                SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(view, id);
                                if (seekBar2 != null) {
                                    id = R.id.tv_descrip;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_fire_time_descrip;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.tv_fire_time_times;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                id = R.id.tv_push_times;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView6 != null) {
                                                    id = R.id.tv_speed_descrip;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView7 != null) {
                                                        id = R.id.tv_title;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView8 != null) {
                                                            return new DialogPushCoinSettingBinding(relativeLayout, linearLayout, relativeLayout, textView, textView2, seekBar, linearLayout2, linearLayout3, seekBar2, textView3, textView4, textView5, textView6, textView7, textView8);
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
            }
        }
        // Example: if the layout lacks tv_push_times, the ten lookups before it pass and id holds
        // R.id.tv_push_times. The message then ends with that view's full resource name, in the
        // form package:id/tv_push_times.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
