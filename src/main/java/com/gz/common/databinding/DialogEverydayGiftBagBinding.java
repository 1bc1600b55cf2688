/*
 * Gives typed access to the views of the dialog_everyday_gift_bag layout, rooted at a FrameLayout.
 * Either inflate overload builds the tree and passes it to bind. bind resolves eight required
 * children in order and builds the object from them. If one is absent, it throws a
 * NullPointerException naming that id. The children include a RecyclerView and a nested
 * ConstraintLayout.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

/**
 * All references are final and set by bind through the private constructor, so each one is
 * non-null once an instance exists.
 */
public final class DialogEverydayGiftBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds the child with id R.id.layout; the field name layout2 differs from the id, so searches
   * for a field named layout find nothing.
   */
  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final RecyclerView rlvSignin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Bound as an ImageView, so callers set an image on the tv_title child, not text.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final ImageView tvTitleword;

  private DialogEverydayGiftBagBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout base,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layout2,
      @NonNull RecyclerView rlvSignin, @NonNull TextView tvContent, @NonNull TextView tvSubmit,
      @NonNull ImageView tvTitle, @NonNull ImageView tvTitleword) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.layout2 = layout2;
    this.rlvSignin = rlvSignin;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTitleword = tvTitleword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEverydayGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEverydayGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the FrameLayout root itself, which bind needs for its
    // cast; attaching happens on the next lines when asked.
    View root = inflater.inflate(R.layout.dialog_everyday_gift_bag, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEverydayGiftBagBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.base;
      LinearLayout base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A failure here leaves id = R.id.layout, so the message names layout, not layout2.
      id = R.id.layout;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.rlv_signin;
      RecyclerView rlvSignin = ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleword;
      ImageView tvTitleword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleword == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views; the root cast to FrameLayout
      // throws ClassCastException if the tree has another root type.
      return new DialogEverydayGiftBagBinding((FrameLayout) rootView, base, ivClose, layout2,
          rlvSignin, tvContent, tvSubmit, tvTitle, tvTitleword);
    }
    // Turns the failing id into its package:type/entry name so the exception identifies the absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
