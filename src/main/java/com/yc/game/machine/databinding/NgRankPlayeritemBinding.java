/*
 * Binds one player row of a ranking layout by looking up its seven required child views and
 * holding them as final fields. Callers either inflate ng_rank_playeritem through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which builds the
 * object only when every view is found. The row is also bound from inside NgRankViewBinding, where
 * it appears three times as an included layout.
 */
package com.yc.game.machine.databinding;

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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.NetWorkImageView;
import com.yc.game.machine.R;

public final class NgRankPlayeritemBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after every child lookup succeeds, so a row with
   * another root type fails with ClassCastException, not with the missing-ID message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layIconNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private NgRankPlayeritemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headly, @NonNull NetWorkImageView ivAvatar,
      @NonNull NetWorkImageView ivHeadframe, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layIconNum, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.ivIcon = ivIcon;
    this.layIconNum = layIconNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgRankPlayeritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgRankPlayeritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params; the view is
    // then added by hand when requested. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ng_rank_playeritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgRankPlayeritemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its search, so a break leaves id naming the first missing view. The
    // checks run in field order and stop at that first miss, so later views are never looked up.
    missingId: {
      id = R.id.headly;
      FrameLayout headly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lay_icon_num;
      LinearLayout layIconNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layIconNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new NgRankPlayeritemBinding((ConstraintLayout) rootView, headly, ivAvatar,
          ivHeadframe, ivIcon, layIconNum, tvName, tvNum);
    }
    // Turns the numeric ID into its package:id/entry resource name for the message. For example, a
    // missing tv_num reports an entry of tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
