/*
 * Holds typed references to the views of the ttl_adapter_chat_card layout: a ConstraintLayout
 * root, two ImageViews, a RecyclerView and a StrokeTextView. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each required child by id and builds the
 * binding once all of them are found. bind also works alone on a view that already exists, so
 * callers can reuse a view without inflating it again.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlAdapterChatCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final RecyclerView rcl;

  /**
   * This is the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final StrokeTextView tvBuy;

  private TtlAdapterChatCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivBuy, @NonNull RecyclerView rcl, @NonNull ConstraintLayout rlBg,
      @NonNull StrokeTextView tvBuy) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBuy = ivBuy;
    this.rcl = rcl;
    this.rlBg = rlBg;
    this.tvBuy = tvBuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterChatCardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // Lookups run in the order bg, iv_buy, rcl, tv_buy. The first one that fails stops the
    // sequence, so later ids are never checked and only that one id is reported.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.rcl;
      RecyclerView rcl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      // This cast sits between the rcl and tv_buy lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException after three lookups succeed, and tv_buy is never
      // checked.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.tv_buy;
      StrokeTextView tvBuy = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      return new TtlAdapterChatCardBinding((ConstraintLayout) rootView, bg, ivBuy, rcl, rlBg,
          tvBuy);
    }
    // For example, if rcl is absent, id still holds R.id.rcl, and the exception message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
