/*
 * Gives typed access to the views of the ttl_dialog_tbj_set layout, a ConstraintLayout root with
 * ten required children. inflate builds the tree and hands the root to bind. bind resolves each
 * child by id and either returns a filled binding or throws for the first child it cannot find.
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

/**
 * 这个是设置！
 */
public final class TtlDialogTbjSetBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to ConstraintLayout. getRoot exposes it so the
   * caller can show or attach the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitchBgmusic;

  @NonNull
  public final ImageView ivSwitchEffect;

  @NonNull
  public final ImageView ivSwitchOldModel;

  @NonNull
  public final TextView tvAnyinxiao;

  @NonNull
  public final TextView tvJtyinxiao;

  @NonNull
  public final TextView tvOldModel;

  @NonNull
  public final TextView tvSwitchBgmusic;

  @NonNull
  public final TextView tvSwitchEffect;

  @NonNull
  public final TextView tvSwitchOldModel;

  @NonNull
  public final ImageView zdtbBg;

  /**
   * Only bind calls this, after confirming that none of the ten children is null. The fields are
   * final, so the references never change afterwards.
   */
  private TtlDialogTbjSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitchBgmusic, @NonNull ImageView ivSwitchEffect,
      @NonNull ImageView ivSwitchOldModel, @NonNull TextView tvAnyinxiao,
      @NonNull TextView tvJtyinxiao, @NonNull TextView tvOldModel,
      @NonNull TextView tvSwitchBgmusic, @NonNull TextView tvSwitchEffect,
      @NonNull TextView tvSwitchOldModel, @NonNull ImageView zdtbBg) {
    this.rootView = rootView;
    this.ivSwitchBgmusic = ivSwitchBgmusic;
    this.ivSwitchEffect = ivSwitchEffect;
    this.ivSwitchOldModel = ivSwitchOldModel;
    this.tvAnyinxiao = tvAnyinxiao;
    this.tvJtyinxiao = tvJtyinxiao;
    this.tvOldModel = tvOldModel;
    this.tvSwitchBgmusic = tvSwitchBgmusic;
    this.tvSwitchEffect = tvSwitchEffect;
    this.tvSwitchOldModel = tvSwitchOldModel;
    this.zdtbBg = zdtbBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, so the caller is responsible for placing getRoot into a window or
   * container.
   */
  @NonNull
  public static TtlDialogTbjSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own. The root is added manually only when attachToParent is
   * true, and that path calls addView on parent, so parent must not be null then.
   */
  @NonNull
  public static TtlDialogTbjSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_tbj_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries the ten ids in the same order as the constructor arguments. A null result jumps past the
   * return, and id still names the view that was missing.
   */
  @NonNull
  public static TtlDialogTbjSetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_switch_bgmusic;
      ImageView ivSwitchBgmusic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBgmusic == null) {
        break missingId;
      }

      id = R.id.iv_switch_effect;
      ImageView ivSwitchEffect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchEffect == null) {
        break missingId;
      }

      // Unlike most ids here, ivSwitchOldModel, tvOldModel and tvSwitchOldModel are camelCase.
      // Renaming them in the layout XML means changing these R.id references too.
      id = R.id.ivSwitchOldModel;
      ImageView ivSwitchOldModel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchOldModel == null) {
        break missingId;
      }

      id = R.id.tv_anyinxiao;
      TextView tvAnyinxiao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnyinxiao == null) {
        break missingId;
      }

      id = R.id.tv_jtyinxiao;
      TextView tvJtyinxiao = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJtyinxiao == null) {
        break missingId;
      }

      id = R.id.tvOldModel;
      TextView tvOldModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOldModel == null) {
        break missingId;
      }

      id = R.id.tv_switch_bgmusic;
      TextView tvSwitchBgmusic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBgmusic == null) {
        break missingId;
      }

      id = R.id.tv_switch_effect;
      TextView tvSwitchEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEffect == null) {
        break missingId;
      }

      id = R.id.tvSwitchOldModel;
      TextView tvSwitchOldModel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOldModel == null) {
        break missingId;
      }

      id = R.id.zdtb_bg;
      ImageView zdtbBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (zdtbBg == null) {
        break missingId;
      }

      // All ten children are known to be non-null by this point. The root cast alone can still
      // fail, with ClassCastException, if the layout root is not a ConstraintLayout.
      return new TtlDialogTbjSetBinding((ConstraintLayout) rootView, ivSwitchBgmusic,
          ivSwitchEffect, ivSwitchOldModel, tvAnyinxiao, tvJtyinxiao, tvOldModel, tvSwitchBgmusic,
          tvSwitchEffect, tvSwitchOldModel, zdtbBg);
    }
    // Reached only through a break. For example, if tv_jtyinxiao is absent, the message ends with
    // a name of the form package:id/tv_jtyinxiao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
