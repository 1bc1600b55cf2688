/*
 * Binds the views of the ttl_dialog_happytime_rule layout to typed fields, including a TextView
 * inside a NestedScrollView. inflate creates the layout and hands its root to bind, which finds
 * each required child in order. bind sets ly to the root itself and throws NullPointerException
 * naming the first child it cannot find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.gz.common.R;

public final class TtlDialogHappytimeRuleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cl;

  public final TextView gameDescription;

  public final ImageView imageView14;

  public final ImageView ivClose;

  public final ImageView ivZpbg;

  /**
   * Refers to the root view itself, the same object that getRoot returns, not to a separate child.
   */
  public final ConstraintLayout ly;

  public final NestedScrollView nestedScrollView;

  private TtlDialogHappytimeRuleBinding(ConstraintLayout rootView,
      ConstraintLayout cl, TextView gameDescription,
      ImageView imageView14, ImageView ivClose, ImageView ivZpbg,
      ConstraintLayout ly, NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.cl = cl;
    this.gameDescription = gameDescription;
    this.imageView14 = imageView14;
    this.ivClose = ivClose;
    this.ivZpbg = ivZpbg;
    this.ly = ly;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TtlDialogHappytimeRuleBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static TtlDialogHappytimeRuleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attaching happens in the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_happytime_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TtlDialogHappytimeRuleBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after any break, id names the view that
    // was missing.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_zpbg;
      ImageView ivZpbg = ViewBindings.findChildViewById(rootView, id);
      if (ivZpbg == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it cannot be null and id is left
      // unchanged. A root of another type fails here with ClassCastException.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new TtlDialogHappytimeRuleBinding((ConstraintLayout) rootView, cl, gameDescription,
          imageView14, ivClose, ivZpbg, ly, nestedScrollView);
    }
    // Lookups stop at the first null, so the message names only that view, for example
    // game_description when it is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
