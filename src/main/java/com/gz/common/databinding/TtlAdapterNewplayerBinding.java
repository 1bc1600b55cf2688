/*
 * Holds final references to a row layout's root, its image and text children, and two nested
 * bindings for the reward0 and reward1 subviews. inflate builds the hierarchy from the layout
 * resource and passes the root to bind. bind resolves each child by id in a fixed order. For
 * reward0 and reward1, it hands the found subview to the nested binding class's own bind. If any
 * child id is missing, it throws naming that id, so a returned binding has every field set.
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

import com.gz.common.R;

public final class TtlAdapterNewplayerBinding implements ViewBinding {
  /**
   * The inflated root, which is also referenced by rlBg.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivShouyi;

  @NonNull
  public final ImageView ivSold;

  /**
   * A nested binding built from the reward0 subview, not a view, so its own fields give access to
   * that subview's children.
   */
  @NonNull
  public final TtlAdapterNewplayerRewardBinding reward0;

  @NonNull
  public final TtlAdapterNewplayerRewardBinding reward1;

  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyLimit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyiword;

  /**
   * Private; only bind constructs it, after all eleven lookups and both nested binds have
   * finished.
   */
  private TtlAdapterNewplayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivAdd, @NonNull ImageView ivShouyi, @NonNull ImageView ivSold,
      @NonNull TtlAdapterNewplayerRewardBinding reward0,
      @NonNull TtlAdapterNewplayerRewardBinding reward1, @NonNull ConstraintLayout rlBg,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyLimit, @NonNull TextView tvName,
      @NonNull TextView tvShouyi, @NonNull TextView tvShouyiword) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAdd = ivAdd;
    this.ivShouyi = ivShouyi;
    this.ivSold = ivSold;
    this.reward0 = reward0;
    this.reward1 = reward1;
    this.rlBg = rlBg;
    this.tvBuy = tvBuy;
    this.tvBuyLimit = tvBuyLimit;
    this.tvName = tvName;
    this.tvShouyi = tvShouyi;
    this.tvShouyiword = tvShouyiword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterNewplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterNewplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching; addView below does the attach and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_newplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterNewplayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_shouyi;
      ImageView ivShouyi = ViewBindings.findChildViewById(rootView, id);
      if (ivShouyi == null) {
        break missingId;
      }

      id = R.id.iv_sold;
      ImageView ivSold = ViewBindings.findChildViewById(rootView, id);
      if (ivSold == null) {
        break missingId;
      }

      id = R.id.reward0;
      // Fetched as a plain View and handed to the nested binding below.
      View reward0 = ViewBindings.findChildViewById(rootView, id);
      if (reward0 == null) {
        break missingId;
      }
      // The nested bind runs before the reward1 lookup, so anything it throws surfaces first. No
      // handler surrounds the call, so whatever it throws passes up unchanged, and id is not
      // updated for failures inside it.
      TtlAdapterNewplayerRewardBinding binding_reward0 = TtlAdapterNewplayerRewardBinding.bind(reward0);

      id = R.id.reward1;
      View reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }
      // Built the same way as reward0, but from its own subview, so the two nested bindings refer
      // to separate view trees.
      TtlAdapterNewplayerRewardBinding binding_reward1 = TtlAdapterNewplayerRewardBinding.bind(reward1);

      // rlBg is the root itself; a root that is not a ConstraintLayout throws ClassCastException
      // here, after both nested bindings have been built.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit;
      TextView tvBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyiword;
      TextView tvShouyiword = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiword == null) {
        break missingId;
      }

      // Every lookup returned a view; the two nested bindings are passed in place of their raw
      // subviews.
      return new TtlAdapterNewplayerBinding((ConstraintLayout) rootView, bg, ivAdd, ivShouyi,
          ivSold, binding_reward0, binding_reward1, rlBg, tvBuy, tvBuyLimit, tvName, tvShouyi,
          tvShouyiword);
    }
    // id still holds the id checked last, so a missing tv_buy_limit, for example, produces that
    // entry's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
