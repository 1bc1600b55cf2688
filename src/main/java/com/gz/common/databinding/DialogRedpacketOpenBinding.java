/*
 * Gives typed access to the views of the dialog_redpacket_open layout. inflate builds the layout
 * and delegates to bind. bind resolves every child by id and stops at the first required one that
 * is missing, then hands the results to the private constructor. The fields are final and set
 * once, so each binding always refers to the views it was bound to.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class DialogRedpacketOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final ImageView ivKaiqi;

  @NonNull
  public final ConstraintLayout lyName;

  /**
   * Nullable because bind looks it up without a presence check, so callers must null-check it
   * before use.
   */
  @Nullable
  public final NestedScrollView redpacketScroll;

  /**
   * Found independently of redpacketScroll, so either of the two can be null while the other is
   * set.
   */
  @Nullable
  public final ConstraintLayout redpacketScrollContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  private DialogRedpacketOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headly, @NonNull NetWorkImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull NetWorkImageView ivHeadframe, @NonNull ImageView ivJb, @NonNull ImageView ivKaiqi,
      @NonNull ConstraintLayout lyName, @Nullable NestedScrollView redpacketScroll,
      @Nullable ConstraintLayout redpacketScrollContent, @NonNull TextView tvName,
      @NonNull TextView tvNameTips, @NonNull TextView tvNum, @NonNull TextView vip,
      @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHeadframe = ivHeadframe;
    this.ivJb = ivJb;
    this.ivKaiqi = ivKaiqi;
    this.lyName = lyName;
    this.redpacketScroll = redpacketScroll;
    this.redpacketScrollContent = redpacketScrollContent;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvNum = tvNum;
    this.vip = vip;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes get no parent LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the inflated root itself; parent, if given,
    // only shapes the root's LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_redpacket_open, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketOpenBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block keeps the id of the failed lookup, which the code after the block
    // turns into the error message. The order of checks decides which missing view is reported
    // when several are absent.
    missingId: {
      id = R.id.headly;
      FrameLayout headly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // A view found with the wrong type fails at this cast with ClassCastException rather than
      // reaching the missing-id error.
      NetWorkImageView ivAvatar = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_kaiqi;
      ImageView ivKaiqi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKaiqi == null) {
        break missingId;
      }

      id = R.id.ly_name;
      ConstraintLayout lyName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyName == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      NestedScrollView redpacketScroll =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.redpacket_scroll);
      ConstraintLayout redpacketScrollContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.redpacket_scroll_content);
      // Sets id again after the two optional lookups, which never assigned it; otherwise a missing
      // tv_name would be reported under ly_name.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_tips;
      TextView tvNameTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout, and null optional
      // views are stored as they are.
      return new DialogRedpacketOpenBinding((ConstraintLayout) rootView, headly, ivAvatar, ivBg,
          ivHeadframe, ivJb, ivKaiqi, lyName, redpacketScroll, redpacketScrollContent, tvName,
          tvNameTips, tvNum, vip, vipBg);
    }
    // Converts the int id into its resource name, for example an entry ending in id/iv_kaiqi, so
    // the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
