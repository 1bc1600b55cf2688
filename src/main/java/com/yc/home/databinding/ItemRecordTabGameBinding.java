/*
 * Wraps the item_record_tab_game layout in an object with typed fields: a ConstraintLayout root
 * with one image view and one text view. The inflate overloads create the tree and hand it to
 * bind, which resolves the two children by ID. bind builds the object only when both children are
 * present. The root is exposed twice, through getRoot and through the public fl field.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class ItemRecordTabGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvName;

  private ItemRecordTabGameBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout fl,
      @NonNull ImageView ivBg, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTabGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTabGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns this row's root rather than the
    // parent. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_record_tab_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTabGameBinding bind(@NonNull View rootView) {

      int id;

      missingId:
      {
          // fl is the root itself, cast rather than searched for. It needs no missing-ID check and
          // always refers to the same object as rootView.
          ConstraintLayout fl = (ConstraintLayout) rootView;

          // If iv_bg is absent, the block exits with its ID in id, and tv_name is never looked up.
          id = R.id.iv_bg;
          ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivBg == null) {
              break missingId;
          }

          id = R.id.tv_name;
          TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }

          return new ItemRecordTabGameBinding((ConstraintLayout) rootView, fl, ivBg, tvName);
      }
      // Reached only through a break. getResourceName turns the ID of the first missing child into
      // its name for the exception message.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
