/*
 * Binds the views of the ttl_dialog_happytime layout to typed fields. inflate builds the layout
 * and passes its root to bind; bind looks up the required children in order, fills ly with the
 * root itself, and throws on the first missing child.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class TtlDialogHappytimeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout cl;

  public final ImageView imageView14;

  public final ImageView ivRule;

  public final ImageView ivZpbg;

  /**
   * Same object as the root returned by getRoot; bind fills it from the root rather than from a
   * child lookup.
   */
  public final ConstraintLayout ly;

  public final RecyclerView mRecyclerView;

  private TtlDialogHappytimeBinding(ConstraintLayout rootView, ConstraintLayout cl,
      ImageView imageView14, ImageView ivRule, ImageView ivZpbg,
      ConstraintLayout ly, RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView14 = imageView14;
    this.ivRule = ivRule;
    this.ivZpbg = ivZpbg;
    this.ly = ly;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TtlDialogHappytimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogHappytimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_happytime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TtlDialogHappytimeBinding bind(View rootView) {
    // id always holds the most recently requested ID, so the exception names the view that broke
    // out of the block.
    int id;
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_zpbg;
      ImageView ivZpbg = ViewBindings.findChildViewById(rootView, id);
      if (ivZpbg == null) {
        break missingId;
      }

      // No lookup or null check is needed here, so id is not updated. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new TtlDialogHappytimeBinding((ConstraintLayout) rootView, cl, imageView14, ivRule,
          ivZpbg, ly, mRecyclerView);
    }
    // Converts the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
