/*
 * Binds the five child views of the ttl_dialog_jpwheel_rule layout to final fields under a
 * FrameLayout root. inflate builds the view tree and passes its root to bind. bind checks each ID
 * in turn and throws on the first one absent, naming it by resource name.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogJpwheelRuleBinding implements ViewBinding {
  /**
   * Holds the root cast in bind. Unlike the other fields it is private and exposed only through
   * getRoot.
   */
  private final FrameLayout rootView;

  public final FrameLayout flBg;

  public final TextView gameDescription;

  public final ImageView ivBg;

  public final ImageView ivClose;

  public final ImageView ivTitle;

  /**
   * Private and reached only from bind, which passes the six references in this order.
   */
  private TtlDialogJpwheelRuleBinding(FrameLayout rootView, FrameLayout flBg,
      TextView gameDescription, ImageView ivBg, ImageView ivClose,
      ImageView ivTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.gameDescription = gameDescription;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TtlDialogJpwheelRuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogJpwheelRuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_jpwheel_rule, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TtlDialogJpwheelRuleBinding bind(View rootView) {
    // Looks up every required child view; on failure `id` holds the one that is missing.
    int id;
    // Any null lookup breaks out of this block with id still set to the missing view's ID. For
    // example, a missing iv_close leaves id equal to R.id.iv_close, and iv_title is never looked
    // up.
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all five lookups succeed, so a root of
      // another type fails with ClassCastException at this point rather than during a lookup.
      return new TtlDialogJpwheelRuleBinding((FrameLayout) rootView, flBg, gameDescription, ivBg,
          ivClose, ivTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
