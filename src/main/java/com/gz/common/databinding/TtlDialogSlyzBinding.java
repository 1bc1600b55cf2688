/*
 * Gives typed access to the ttl_dialog_slyz layout, whose root must be a FrameLayout. It holds
 * eleven direct view references and two bindings for included sub-layouts of different classes.
 * The inflate overloads inflate the layout and pass its root to bind. bind checks thirteen ids in
 * a fixed order and binds each include as soon as it is found. It either returns a binding with no
 * null field or throws naming the first id it could not find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gz.common.R;
import com.views.StrokeTextView;

/**
 * Fields are final and set only in the private constructor called from bind.
 */
public final class TtlDialogSlyzBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView contentBg;

  public final FrameLayout fl;

  /**
   * Wraps the included layout found under R.id.include_rewardtype; includeTime below does the same
   * with its own binding class.
   */
  public final SlyzRewardtypeNodeBinding includeRewardtype;

  public final SlyzTimeNodeBinding includeTime;

  public final ImageView ivBuy;

  public final ImageView ivClose;

  public final ImageView ivRule;

  public final ImageView ivTitle;

  public final ImageView ivTzz;

  public final TextView textView20;

  public final ImageView titleBg;

  public final StrokeTextView tvBuy;

  public final TextView tvTitle;

  private TtlDialogSlyzBinding(FrameLayout rootView, ImageView contentBg,
      FrameLayout fl, SlyzRewardtypeNodeBinding includeRewardtype,
      SlyzTimeNodeBinding includeTime, ImageView ivBuy,
      ImageView ivClose, ImageView ivRule, ImageView ivTitle,
      ImageView ivTzz, TextView textView20, ImageView titleBg,
      StrokeTextView tvBuy, TextView tvTitle) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.fl = fl;
    this.includeRewardtype = includeRewardtype;
    this.includeTime = includeTime;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.ivTzz = ivTzz;
    this.textView20 = textView20;
    this.titleBg = titleBg;
    this.tvBuy = tvBuy;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root without container LayoutParams until something adds it.
   */
  public static TtlDialogSlyzBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogSlyzBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own root for bind; parent, if any,
    // supplies only LayoutParams, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.ttl_dialog_slyz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout, or a found view of another class than its cast, throws
   * ClassCastException rather than the missing-view error.
   */
  public static TtlDialogSlyzBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contentBg;
      ImageView contentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // Example: if contentBg and fl exist but include_rewardtype does not, id is
      // R.id.include_rewardtype at the break and include_time is never searched.
      id = R.id.include_rewardtype;
      View includeRewardtype = ViewBindings.findChildViewById(rootView, id);
      if (includeRewardtype == null) {
        break missingId;
      }
      // Bound before the next lookup, so an exception from SlyzRewardtypeNodeBinding.bind escapes
      // directly and the later ids are not checked.
      SlyzRewardtypeNodeBinding binding_includeRewardtype = SlyzRewardtypeNodeBinding.bind(includeRewardtype);

      id = R.id.include_time;
      View includeTime = ViewBindings.findChildViewById(rootView, id);
      if (includeTime == null) {
        break missingId;
      }
      SlyzTimeNodeBinding binding_includeTime = SlyzTimeNodeBinding.bind(includeTime);

      id = R.id.iv_buy;
      ImageView ivBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_tzz;
      ImageView ivTzz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTzz == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      StrokeTextView tvBuy = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups passed, so every field of the new binding is
      // non-null.
      return new TtlDialogSlyzBinding((FrameLayout) rootView, contentBg, fl,
          binding_includeRewardtype, binding_includeTime, ivBuy, ivClose, ivRule, ivTitle, ivTzz,
          textView20, titleBg, tvBuy, tvTitle);
    }
    // getResourceName turns the last attempted id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
