/*
 * Binds the ttl_dialog_baoji layout to fourteen typed children under a FrameLayout root: two
 * CheckBoxes, an ImageView, three LinearLayouts and eight TextViews. Some field names come from
 * snake_case ids in camel case, for example iv_pay to ivPay and tv_pay_tip1 to tvPayTip1. inflate
 * hands the inflated view to bind. bind resolves each id in turn and constructs the binding only
 * if none is null; otherwise it throws with the name of the first missing id.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogBaojiBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a FrameLayout because of the cast in its
   * return.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout listLin;

  @NonNull
  public final LinearLayout ly0;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textrule;

  @NonNull
  public final TextView tvLookrule;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPayTip1;

  @NonNull
  public final TextView tvPayTip2;

  /**
   * Private, so a binding can only exist after bind has found all fourteen children.
   */
  private TtlDialogBaojiBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull ImageView ivPay, @NonNull LinearLayout listLin,
      @NonNull LinearLayout ly0, @NonNull LinearLayout ly1, @NonNull TextView textView8,
      @NonNull TextView textrule, @NonNull TextView tvLookrule, @NonNull TextView tvPay,
      @NonNull TextView tvPay1, @NonNull TextView tvPay2, @NonNull TextView tvPayTip1,
      @NonNull TextView tvPayTip2) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.ivPay = ivPay;
    this.listLin = listLin;
    this.ly0 = ly0;
    this.ly1 = ly1;
    this.textView8 = textView8;
    this.textrule = textrule;
    this.tvLookrule = tvLookrule;
    this.tvPay = tvPay;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPayTip1 = tvPayTip1;
    this.tvPayTip2 = tvPayTip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogBaojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the result is neither attached nor given a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogBaojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while leaving the attach step to the code below.
    View root = inflater.inflate(R.layout.ttl_dialog_baoji, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogBaojiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks to the end of this block with id still holding the failing view. For
    // example, if tv_pay1 is absent, the ten lookups from checkBox1 through tv_pay succeed first,
    // so the exception names R.id.tv_pay1 even when tv_pay2 is also missing.
    missingId: {
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.listLin;
      LinearLayout listLin = ViewBindings.findChildViewById(rootView, id);
      if (listLin == null) {
        break missingId;
      }

      id = R.id.ly0;
      LinearLayout ly0 = ViewBindings.findChildViewById(rootView, id);
      if (ly0 == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textrule;
      TextView textrule = ViewBindings.findChildViewById(rootView, id);
      if (textrule == null) {
        break missingId;
      }

      id = R.id.tv_lookrule;
      TextView tvLookrule = ViewBindings.findChildViewById(rootView, id);
      if (tvLookrule == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay1;
      TextView tvPay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay1 == null) {
        break missingId;
      }

      id = R.id.tv_pay2;
      TextView tvPay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip1;
      TextView tvPayTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip2;
      TextView tvPayTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTip2 == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups have produced a view.
      return new TtlDialogBaojiBinding((FrameLayout) rootView, checkBox1, checkBox2, ivPay, listLin,
          ly0, ly1, textView8, textrule, tvLookrule, tvPay, tvPay1, tvPay2, tvPayTip1, tvPayTip2);
    }
    // The numeric id that broke out of the block is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any null result, so callers need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
