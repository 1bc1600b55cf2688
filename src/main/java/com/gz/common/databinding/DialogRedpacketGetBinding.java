/*
 * Gives typed access to the views of the dialog_redpacket_get layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind can also be called on a view that was
 * inflated elsewhere. It looks up each child by id, fails on the first required view that is
 * absent, and passes all the found views to the private constructor. Every field is final, so the
 * binding stays tied to the views found when it was built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class DialogRedpacketGetBinding implements ViewBinding {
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
  public final ImageView ivJb1;

  @NonNull
  public final ConstraintLayout lyName;

  /**
   * May be null because bind never requires this view, so every use must check for null first.
   */
  @Nullable
  public final NestedScrollView redpacketScroll;

  /**
   * Nullable like redpacketScroll but found by its own lookup, so either one can be present while
   * the other is null.
   */
  @Nullable
  public final ConstraintLayout redpacketScrollContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLingqutip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvNoGettip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  private DialogRedpacketGetBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout headly,
      @NonNull NetWorkImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull NetWorkImageView ivHeadframe, @NonNull ImageView ivJb, @NonNull ImageView ivJb1,
      @NonNull ConstraintLayout lyName, @Nullable NestedScrollView redpacketScroll,
      @Nullable ConstraintLayout redpacketScrollContent, @NonNull RecyclerView rv,
      @NonNull TextView tvLingqutip, @NonNull TextView tvName, @NonNull TextView tvNameTips,
      @NonNull TextView tvNoGettip, @NonNull TextView tvNum, @NonNull TextView tvNum1,
      @NonNull TextView tvTips1, @NonNull TextView vip, @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivHeadframe = ivHeadframe;
    this.ivJb = ivJb;
    this.ivJb1 = ivJb1;
    this.lyName = lyName;
    this.redpacketScroll = redpacketScroll;
    this.redpacketScrollContent = redpacketScrollContent;
    this.rv = rv;
    this.tvLingqutip = tvLingqutip;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvNoGettip = tvNoGettip;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvTips1 = tvTips1;
    this.vip = vip;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, cast to ConstraintLayout; no new lookup is made.
    return rootView;
  }

  @NonNull
  public static DialogRedpacketGetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies LayoutParams for the root, and the attach is done by addView below.
    View root = inflater.inflate(R.layout.dialog_redpacket_get, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketGetBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id before searching. A break therefore leaves id naming the
    // first missing view, checked in order from headly to vipBg.
    missingId: {
      id = R.id.headly;
      // If a view with this id exists but is not a FrameLayout, the cast throws ClassCastException
      // instead of taking the missing-id path.
      FrameLayout headly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.iv_jb_1;
      ImageView ivJb1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJb1 == null) {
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
      // id must be set again here. The two optional lookups above pass their ids directly and
      // leave id at ly_name, so without this a missing rv would be reported as ly_name.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_lingqutip;
      TextView tvLingqutip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLingqutip == null) {
        break missingId;
      }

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

      id = R.id.tv_no_gettip;
      TextView tvNoGettip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoGettip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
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

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and the optional views pass through even when null.
      return new DialogRedpacketGetBinding((ConstraintLayout) rootView, headly, ivAvatar, ivBg,
          ivHeadframe, ivJb, ivJb1, lyName, redpacketScroll, redpacketScrollContent, rv,
          tvLingqutip, tvName, tvNameTips, tvNoGettip, tvNum, tvNum1, tvTips1, vip, vipBg);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a layout
    // lacking tv_num produces a message ending in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
