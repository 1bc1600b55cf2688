/*
 * Binds the ttl_dialog_newplayergift layout to typed fields for its ConstraintLayout root and ten
 * descendants. inflate builds the tree and passes its root to bind. bind looks up each descendant
 * by ID and fails on the first one that is absent. ly is not looked up; it is the root view
 * itself, so the binding exposes that view twice, through getRoot and through ly. Every field is
 * final and assigned once in the private constructor.
 */
package com.gz.common.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlDialogNewplayergiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivZpbg;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyOri;

  @NonNull
  public final StrokeTextView tvHot;

  @NonNull
  public final StrokeTextView tvHottip;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so every instance comes from bind with all lookups already checked; rootView and ly
   * arrive as the same object.
   */
  private TtlDialogNewplayergiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBuy, @NonNull ImageView ivClose, @NonNull ImageView ivHot,
      @NonNull ImageView ivZpbg, @NonNull ConstraintLayout ly, @NonNull RecyclerView rlv,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyOri, @NonNull StrokeTextView tvHot,
      @NonNull StrokeTextView tvHottip, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.ivHot = ivHot;
    this.ivZpbg = ivZpbg;
    this.ly = ly;
    this.rlv = rlv;
    this.tvBuy = tvBuy;
    this.tvBuyOri = tvBuyOri;
    this.tvHot = tvHot;
    this.tvHottip = tvHottip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogNewplayergiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must attach getRoot() itself if the
    // view is to be shown inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogNewplayergiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value as the layout's root even when
    // parent is non-null. Attaching happens afterwards by addView, so attachToParent true with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.ttl_dialog_newplayergift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogNewplayergiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. A null result breaks to the error code with id still
    // naming that view, so the reported ID is the first missing one in this order.
    missingId: {
      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_zpbg;
      ImageView ivZpbg = ViewBindings.findChildViewById(rootView, id);
      if (ivZpbg == null) {
        break missingId;
      }

      // The "ly" view is the layout root itself.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_ori;
      TextView tvBuyOri = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOri == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      StrokeTextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hottip;
      StrokeTextView tvHottip = ViewBindings.findChildViewById(rootView, id);
      if (tvHottip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through ly, as a field, so getRoot() == ly holds
      // for every binding built here.
      return new TtlDialogNewplayergiftBinding((ConstraintLayout) rootView, ivBuy, ivClose, ivHot,
          ivZpbg, ly, rlv, tvBuy, tvBuyOri, tvHot, tvHottip, tvTip);
    }
    // Resolves the int in id to its resource name for the message; for a missing tv_tip view the
    // text ends in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
