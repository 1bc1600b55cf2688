/*
 * Wraps the ttl_dialog_wsy_set layout. It takes or inflates the root ConstraintLayout, finds ten
 * required child views by id and keeps them as final fields, so callers don't repeat findViewById.
 * Control always runs from inflate to bind to the private constructor. bind is the only place an
 * instance is built, and it either returns a binding with every field filled or throws. The only
 * state held is these view references, all taken from the one inflated tree.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogWsySetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, whose return type
   * is narrowed so callers get a ConstraintLayout without a cast.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private TtlDialogWsySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSwitchBgmusic, @NonNull ImageView ivSwitchEffect,
      @NonNull ImageView ivSwitchOldModel, @NonNull TextView tvAnyinxiao,
      @NonNull TextView tvJtyinxiao, @NonNull TextView tvOldModel, @NonNull TextView tvSwitchBgmusic,
      @NonNull TextView tvSwitchEffect, @NonNull TextView tvSwitchOldModel,
      @NonNull ImageView zdtbBg) {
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

  @NonNull
  public static TtlDialogWsySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not applied and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogWsySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when there is a parent; the parent only supplies
    // layout params. Attaching happens by hand below, so bind receives the inflated root itself in
    // both cases.
    View root = inflater.inflate(R.layout.ttl_dialog_wsy_set, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogWsySetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets a failed lookup skip the constructor and reach the error path with id
    // still set. For example, if iv_switch_bgmusic is found but iv_switch_effect is not, id equals
    // R.id.iv_switch_effect when the block exits and later ids are never searched.
    missingId: {
      id = R.id.iv_switch_bgmusic;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the id is absent.
      ImageView ivSwitchBgmusic = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBgmusic == null) {
        break missingId;
      }

      id = R.id.iv_switch_effect;
      ImageView ivSwitchEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchEffect == null) {
        break missingId;
      }

      id = R.id.ivSwitchOldModel;
      ImageView ivSwitchOldModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchOldModel == null) {
        break missingId;
      }

      id = R.id.tv_anyinxiao;
      TextView tvAnyinxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyinxiao == null) {
        break missingId;
      }

      id = R.id.tv_jtyinxiao;
      TextView tvJtyinxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvJtyinxiao == null) {
        break missingId;
      }

      id = R.id.tvOldModel;
      TextView tvOldModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOldModel == null) {
        break missingId;
      }

      id = R.id.tv_switch_bgmusic;
      TextView tvSwitchBgmusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchBgmusic == null) {
        break missingId;
      }

      id = R.id.tv_switch_effect;
      TextView tvSwitchEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchEffect == null) {
        break missingId;
      }

      id = R.id.tvSwitchOldModel;
      TextView tvSwitchOldModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchOldModel == null) {
        break missingId;
      }

      id = R.id.zdtb_bg;
      ImageView zdtbBg = ViewBindings.findChildViewById(rootView, id);
      if (zdtbBg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new TtlDialogWsySetBinding((ConstraintLayout) rootView, ivSwitchBgmusic,
          ivSwitchEffect, ivSwitchOldModel, tvAnyinxiao, tvJtyinxiao, tvOldModel, tvSwitchBgmusic,
          tvSwitchEffect, tvSwitchOldModel, zdtbBg);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // missing. Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
