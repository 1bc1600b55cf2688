/*
 * Wraps the adapter_quanzi layout, whose ConstraintLayout root is also exposed as clBg. It holds
 * fourteen looked-up children, including a RecyclerView, a FrameLayout, a LinearLayout and two
 * NetWorkImageViews. inflate builds the tree and hands its root to bind. bind checks each child in
 * a fixed order and returns the binding only when all of them exist. Every public field therefore
 * refers to a view inside the same tree, and getRoot returns the same object as clBg.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.NetWorkImageView;
import com.yc.home.R;

public final class AdapterQuanziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKefu;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RecyclerView clQuanzi;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvZan;

  private AdapterQuanziBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnKefu,
      @NonNull ConstraintLayout clBg, @NonNull RecyclerView clQuanzi, @NonNull FrameLayout headly,
      @NonNull NetWorkImageView ivAvatar, @NonNull NetWorkImageView ivHeadframe,
      @NonNull ImageView ivMore, @NonNull ImageView ivVip, @NonNull ImageView ivZan,
      @NonNull LinearLayout lin, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvVip, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.btnKefu = btnKefu;
    this.clBg = clBg;
    this.clQuanzi = clQuanzi;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.ivMore = ivMore;
    this.ivVip = ivVip;
    this.ivZan = ivZan;
    this.lin = lin;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root is attached separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_quanzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterQuanziBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // btn_kefu is the first lookup, so when several children are missing, the one earliest in
      // this sequence is named in the exception.
      id = R.id.btn_kefu;
      ImageView btnKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      // clBg needs no lookup because it is the root. The cast runs after the first lookup and
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.cl_quanzi;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a RecyclerView fails with ClassCastException instead of being reported
      // missing.
      RecyclerView clQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (clQuanzi == null) {
        break missingId;
      }

      id = R.id.headly;
      FrameLayout headly = ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Both iv_avatar and iv_headframe must be NetWorkImageView instances, and each is checked in
      // order like the rest.
      NetWorkImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      NetWorkImageView ivHeadframe = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.lin;
      // The lookup for lin works the same way for a LinearLayout. A null result jumps to the error
      // path with id still set to the lin id.
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      // tv_zan is checked last, so reaching the constructor means all fourteen lookups returned
      // non-null views.
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with clBg passed alongside a second cast of
      // the same root.
      return new AdapterQuanziBinding((ConstraintLayout) rootView, btnKefu, clBg, clQuanzi, headly,
          ivAvatar, ivHeadframe, ivMore, ivVip, ivZan, lin, tvDate, tvDesc, tvName, tvVip, tvZan);
    }
    // id keeps the value of the last lookup tried, which is the one that returned null. Its
    // resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
