/*
 * Binds the ttl_dialog_xunhanghaoli_gxhd layout. Its ConstraintLayout root is also exposed as the
 * field cl, next to five children found by id. inflate produces the tree and bind resolves the
 * children in order. bind then builds the binding through the private constructor, or throws with
 * the name of the first id not found.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogXunhanghaoliGxhdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root. bind sets it by casting rootView rather than by a lookup, so
   * getRoot() and cl always refer to one view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView gxhdtitle;

  @NonNull
  public final ImageView ivPig;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTishi;

  private TtlDialogXunhanghaoliGxhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView gxhdtitle, @NonNull ImageView ivPig,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvName, @NonNull TextView tvTishi) {
    this.rootView = rootView;
    this.cl = cl;
    this.gxhdtitle = gxhdtitle;
    this.ivPig = ivPig;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvTishi = tvTishi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogXunhanghaoliGxhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogXunhanghaoliGxhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at inflation. Attaching happens below
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_xunhanghaoli_gxhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogXunhanghaoliGxhdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // cl needs no null check because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any child is searched,
      // instead of the missing-view error.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.gxhdtitle;
      ImageView gxhdtitle = ViewBindings.findChildViewById(rootView, id);
      if (gxhdtitle == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first two arguments are the same
      // instance.
      return new TtlDialogXunhanghaoliGxhdBinding((ConstraintLayout) rootView, cl, gxhdtitle, ivPig,
          recyclerView, tvName, tvTishi);
    }
    // Example: with gxhdtitle and iv_pig present but recyclerView absent, id is R.id.recyclerView
    // here, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
