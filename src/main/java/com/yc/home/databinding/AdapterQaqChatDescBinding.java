/*
 * Binds the adapter_qaq_chat_desc layout to its ConstraintLayout root and seven required children.
 * The root is exposed twice: privately as rootView for getRoot, and publicly as fl, both pointing
 * at one object. bind casts the root first, then resolves the child ids in order, and either
 * builds the binding or throws naming the first absent id. Both inflate methods inflate the layout
 * and end in bind.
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

public final class AdapterQaqChatDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so any change made through fl also affects what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fl;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private; bind passes the root twice, as rootView and as fl.
   */
  private AdapterQaqChatDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fl, @NonNull ImageView imageView30, @NonNull ImageView ivRed,
      @NonNull TextView tvDesc, @NonNull TextView tvNo, @NonNull TextView tvQues,
      @NonNull TextView tvTime, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageView30 = imageView30;
    this.ivRed = ivRed;
    this.tvDesc = tvDesc;
    this.tvNo = tvNo;
    this.tvQues = tvQues;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQaqChatDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQaqChatDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_qaq_chat_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQaqChatDescBinding bind(@NonNull View rootView) {
    // The root view itself is the "fl" layout.
    ConstraintLayout fl = (ConstraintLayout) rootView;

    // Because the cast above runs before any lookup, a root of the wrong type fails with
    // ClassCastException before any id is checked.
    int id;
    // Six lookups in the order imageView30, iv_red, tv_desc, tv_no, tv_ques, tv_time, tv_tips;
    // each miss breaks out with id still set to the absent entry.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ques;
      TextView tvQues = ViewBindings.findChildViewById(rootView, id);
      if (tvQues == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so it cannot fail once that one
      // passed.
      return new AdapterQaqChatDescBinding((ConstraintLayout) rootView, fl, imageView30, ivRed,
          tvDesc, tvNo, tvQues, tvTime, tvTips);
    }
    // For example, if only tv_tips is absent, the last check breaks out, and the message ends with
    // tv_tips' full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
