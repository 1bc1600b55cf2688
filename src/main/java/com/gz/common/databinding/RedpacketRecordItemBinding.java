/*
 * Gives typed access to the redpacket_record_item layout, a ConstraintLayout root with eleven
 * required children plus ly, which is the root itself. The inflate overloads build the tree,
 * optionally attach it to a parent, and delegate to bind. bind searches for the children one at a
 * time in a fixed order and stops at the first one missing. It then throws with that ID's resource
 * name, so a binding exists only for a tree that has every child.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class RedpacketRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final ImageView ivLuckyicon;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  private RedpacketRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull FrameLayout headly, @NonNull NetWorkImageView ivAvatar,
      @NonNull NetWorkImageView ivHeadframe, @NonNull ImageView ivJb,
      @NonNull ImageView ivLuckyicon, @NonNull ConstraintLayout ly, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView vip,
      @NonNull ImageView vipBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.ivJb = ivJb;
    this.ivLuckyicon = ivLuckyicon;
    this.ly = ly;
    this.tvDate = tvDate;
    this.tvName = tvName;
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
  public static RedpacketRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false: nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpacketRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation; adding the root to it happens below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.redpacket_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpacketRecordItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // Because id is set before each search, a break always leaves it pointing at the first child
    // that was not found.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.headly;
      FrameLayout headly = ViewBindings.<FrameLayout>findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      // The avatar and headframe lookups are typed as NetWorkImageView; a different view class
      // under these IDs would throw ClassCastException at the assignment, not the missing-view
      // error.
      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = ViewBindings.<NetWorkImageView>findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = ViewBindings.<NetWorkImageView>findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_luckyicon;
      ImageView ivLuckyicon = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (ivLuckyicon == null) {
        break missingId;
      }

      // ly is the root cast to ConstraintLayout, not a looked-up child, so it can never be the ID
      // reported as missing.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Last lookup in the chain; if vip and vipBg were both absent, the error would name vip,
      // since this line is never reached.
      id = R.id.vipBg;
      ImageView vipBg = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // rootView and ly both receive the same cast root, so getRoot() and ly refer to one object.
      return new RedpacketRecordItemBinding((ConstraintLayout) rootView, bg, headly, ivAvatar,
          ivHeadframe, ivJb, ivLuckyicon, ly, tvDate, tvName, tvNum, vip, vipBg);
    }
    // id still names the failed child, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
