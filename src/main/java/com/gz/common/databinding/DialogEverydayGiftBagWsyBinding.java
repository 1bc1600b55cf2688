/*
 * Wraps an inflated dialog_everyday_gift_bag_wsy layout in typed references to its root
 * FrameLayout and seven named child views. Callers either call inflate, which builds the view tree
 * and hands its root to bind, or call bind on a tree that is already inflated. The private
 * constructor is reached only from bind. bind looks up each child once, in a fixed order, so every
 * field in a returned object is non-null and needs no further checks.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class DialogEverydayGiftBagWsyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout base;

  public final ImageView ivClose;

  /**
   * Holds the child whose id is layout, not layout2, so lookups must keep using R.id.layout.
   */
  public final ConstraintLayout layout2;

  public final RecyclerView rlvSignin;

  public final TextView tvContent;

  public final TextView tvSubmit;

  public final TextView tvTitleword;

  private DialogEverydayGiftBagWsyBinding(FrameLayout rootView,
      LinearLayout base, ImageView ivClose,
      ConstraintLayout layout2, RecyclerView rlvSignin,
      TextView tvContent, TextView tvSubmit, TextView tvTitleword) {
    this.rootView = rootView;
    this.base = base;
    this.ivClose = ivClose;
    this.layout2 = layout2;
    this.rlvSignin = rlvSignin;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitleword = tvTitleword;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogEverydayGiftBagWsyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  public static DialogEverydayGiftBagWsyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. The add happens on the next line and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_everyday_gift_bag_wsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEverydayGiftBagWsyBinding bind(View rootView) {
    // The first required view that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      // id is written before each lookup so that, after a break, it names the view that was not
      // found. For example, a missing iv_close leaves id at R.id.iv_close, and the message ends
      // with that view's full resource name.
      id = R.id.base;
      LinearLayout base = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.rlv_signin;
      RecyclerView rlvSignin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_titleword;
      TextView tvTitleword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleword == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new DialogEverydayGiftBagWsyBinding((FrameLayout) rootView, base, ivClose, layout2,
          rlvSignin, tvContent, tvSubmit, tvTitleword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
