/*
 * Binds the fragment_my_quan_zi layout, a ConstraintLayout root, to seventeen public fields:
 * sixteen children found by id and flBg, which is the root itself. Besides platform views, it
 * holds a CircleImageView and a NetWorkImageView from com.views, plus a SmartRefreshLayout, a
 * MultipleStatusView and a RecyclerView. inflate builds the tree and hands it to bind. bind walks
 * the ids in field order and throws at the first absent one; otherwise it passes everything to the
 * private constructor. The result is a fixed set of view references that callers read directly.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.CircleImageView;
import com.views.NetWorkImageView;
import com.yc.home.R;

public final class FragmentMyQuanZiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKefu;

  /**
   * Same object as rootView; no id lookup stands behind this field.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final FrameLayout flQuanzi;

  @NonNull
  public final FrameLayout headly;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final NetWorkImageView ivHeadframe;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWode;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvFabuword;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanword;

  /**
   * Argument order must match the fields: six TextView, three ImageView and two FrameLayout
   * parameters share types, so swapping two of the same type would still compile and bind the
   * wrong views.
   */
  private FragmentMyQuanZiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnKefu,
      @NonNull ConstraintLayout flBg, @NonNull FrameLayout flQuanzi, @NonNull FrameLayout headly,
      @NonNull CircleImageView ivAvatar, @NonNull NetWorkImageView ivHeadframe,
      @NonNull ImageView ivVip, @NonNull ImageView ivWode, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView tvFabu, @NonNull TextView tvFabuword, @NonNull TextView tvName,
      @NonNull TextView tvVip, @NonNull TextView tvZan, @NonNull TextView tvZanword) {
    this.rootView = rootView;
    this.btnKefu = btnKefu;
    this.flBg = flBg;
    this.flQuanzi = flQuanzi;
    this.headly = headly;
    this.ivAvatar = ivAvatar;
    this.ivHeadframe = ivHeadframe;
    this.ivVip = ivVip;
    this.ivWode = ivWode;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tvFabu = tvFabu;
    this.tvFabuword = tvFabuword;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvZan = tvZan;
    this.tvZanword = tvZanword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuanZiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuanZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; the root is added to it below when
    // attachToParent is true, and a null parent at that point fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_quan_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuanZiBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      // btn_kefu is checked first, so it is the one reported when the layout lacks every child.
      id = R.id.btn_kefu;
      ImageView btnKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      // Unlike the other fields, flBg comes from casting the root, not from a lookup. id keeps
      // R.id.btn_kefu here, and a root of another type throws ClassCastException after only
      // btn_kefu has been checked.
      ConstraintLayout flBg = (ConstraintLayout) rootView;
      id = R.id.fl_quanzi;
      FrameLayout flQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (flQuanzi == null) {
        break missingId;
      }

      id = R.id.headly;
      FrameLayout headly = ViewBindings.findChildViewById(rootView, id);
      if (headly == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById returns its result through an unchecked generic cast, so if iv_avatar is
      // some other view class, this assignment throws ClassCastException rather than taking the
      // missing-view path.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headframe;
      // The same holds for iv_headframe, which must be a NetWorkImageView.
      NetWorkImageView ivHeadframe = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadframe == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_wode;
      ImageView ivWode = ViewBindings.findChildViewById(rootView, id);
      if (ivWode == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = ViewBindings.findChildViewById(rootView, id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_fabuword;
      TextView tvFabuword = ViewBindings.findChildViewById(rootView, id);
      if (tvFabuword == null) {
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
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.tv_zanword;
      TextView tvZanword = ViewBindings.findChildViewById(rootView, id);
      if (tvZanword == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as flBg, so the root and
      // flBg fields refer to one view.
      return new FragmentMyQuanZiBinding((ConstraintLayout) rootView, btnKefu, flBg, flQuanzi,
          headly, ivAvatar, ivHeadframe, ivVip, ivWode, mRecyclerView, mRefreshLayout,
          multipleStatusView, tvFabu, tvFabuword, tvName, tvVip, tvZan, tvZanword);
    }
    // Example: with every view present except tv_zanword, fifteen lookups succeed, id ends as
    // R.id.tv_zanword, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
