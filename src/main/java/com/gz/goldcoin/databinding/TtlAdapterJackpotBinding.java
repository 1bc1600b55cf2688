/*
 * Binds the ttl_adapter_jackpot layout: a LinearLayout root with an avatar NetWorkImageView, a
 * rank ImageView and five text views. bind looks up all seven children in declaration order and
 * stops at the first one missing. The private constructor stores them in public final fields, so a
 * returned binding always has all seven set. getRoot returns the LinearLayout for callers that
 * need the row itself.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class TtlAdapterJackpotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike some other layouts, the avatar here is a NetWorkImageView, so the view with iv_avatar
   * must have that class.
   */
  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final ImageView ivRankLogo;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankIndex;

  @NonNull
  public final TextView tvUserIntegral;

  private TtlAdapterJackpotBinding(@NonNull LinearLayout rootView,
      @NonNull NetWorkImageView ivAvatar, @NonNull ImageView ivRankLogo,
      @NonNull TextView tvIntegral, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvRankIndex, @NonNull TextView tvUserIntegral) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRankLogo = ivRankLogo;
    this.tvIntegral = tvIntegral;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRankIndex = tvRankIndex;
    this.tvUserIntegral = tvUserIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterJackpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds to parent only when requested. A true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ttl_adapter_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterJackpotBinding bind(@NonNull View rootView) {
    // id tracks progress through the seven lookups. For example, if iv_avatar, iv_rank_logo and
    // tv_integral are found but tv_level is not, the loop breaks with id equal to R.id.tv_level
    // and the message names it.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_logo;
      ImageView ivRankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRankLogo == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank_index;
      TextView tvRankIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRankIndex == null) {
        break missingId;
      }

      id = R.id.tv_user_integral;
      TextView tvUserIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegral == null) {
        break missingId;
      }

      // Only reachable after every lookup succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new TtlAdapterJackpotBinding((LinearLayout) rootView, ivAvatar, ivRankLogo,
          tvIntegral, tvLevel, tvName, tvRankIndex, tvUserIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
