/*
 * View binding for the integral ranking row that IntegralRankAdapter fills: a FrameLayout root
 * with avatar, frame, medal, index, name, points and reward views, plus a LinearLayout and a coin
 * image. inflate builds the layout and passes it to bind. bind looks up each child by id in field
 * order and throws on the first one missing. The public fields then give the adapter direct access
 * without further lookups.
 */
package com.yc.rank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.view.RoundImageView;
import com.yc.rank.R;

public final class AdapterIntegralRankBinding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the inflated root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final LinearLayout fl;

  @NonNull
  public final ImageView ivCoin;

  /**
   * IntegralRankAdapter shows exactly one of ivRank and tvIndex per non-null row: ivRank for
   * positions 0 to 2, and tvIndex after that.
   */
  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  private AdapterIntegralRankBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView avatar,
      @NonNull ImageView avatarFrame, @NonNull LinearLayout fl, @NonNull ImageView ivCoin,
      @NonNull ImageView ivRank, @NonNull TextView tvIndex, @NonNull TextView tvIntegral,
      @NonNull TextView tvName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.fl = fl;
    this.ivCoin = ivCoin;
    this.ivRank = ivRank;
    this.tvIndex = tvIndex;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntegralRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntegralRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterward, so bind always gets this
    // layout's own root; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_integral_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntegralRankBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups stop at the first missing view, so if avatar and tv_name are both absent, only
    // avatar is reported.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.fl;
      LinearLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new AdapterIntegralRankBinding((FrameLayout) rootView, avatar, avatarFrame, fl, ivCoin,
          ivRank, tvIndex, tvIntegral, tvName, tvReward);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a name such as one
    // ending in id/tv_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
