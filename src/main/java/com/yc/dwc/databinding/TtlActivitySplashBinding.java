/*
 * Connects a splash screen layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up every required child by id and throws a NullPointerException
 * naming the first one it cannot find. The resulting object holds those references, and callers
 * reach the tree through getRoot and the public fields.
 */
package com.yc.dwc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.dwc.R;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class TtlActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final View debugConfig;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPhoneLoginIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWxLoginIcon;

  /**
   * Same object as the root view; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout llBg;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final FrameLayout tvPhoneLogin;

  @NonNull
  public final TextView tvPhoneLoginWord;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final FrameLayout tvWxLogin;

  @NonNull
  public final TextView tvWxLoginWord;

  private TtlActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView customerService, @NonNull View debugConfig, @NonNull ImageView ivBg,
      @NonNull ImageView ivPhoneLoginIcon, @NonNull ImageView ivSelect,
      @NonNull ImageView ivWxLoginIcon, @NonNull FrameLayout llBg, @NonNull LinearLayout llLogin,
      @NonNull FrameLayout tvPhoneLogin, @NonNull TextView tvPhoneLoginWord,
      @NonNull TextView tvProtocol, @NonNull FrameLayout tvWxLogin,
      @NonNull TextView tvWxLoginWord) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.debugConfig = debugConfig;
    this.ivBg = ivBg;
    this.ivPhoneLoginIcon = ivPhoneLoginIcon;
    this.ivSelect = ivSelect;
    this.ivWxLoginIcon = ivWxLoginIcon;
    this.llBg = llBg;
    this.llLogin = llLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPhoneLoginWord = tvPhoneLoginWord;
    this.tvProtocol = tvProtocol;
    this.tvWxLogin = tvWxLogin;
    this.tvWxLoginWord = tvWxLoginWord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent still supplies layout params
    // and bind receives the layout's own root rather than the parent. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ttl_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.customerService;
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the root would not be found this way.
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.debugConfig;
      View debugConfig = ViewBindings.findChildViewById(rootView, id);
      if (debugConfig == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivPhoneLoginIcon;
      ImageView ivPhoneLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivWxLoginIcon;
      ImageView ivWxLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLoginIcon == null) {
        break missingId;
      }

      // The root is taken directly as llBg because the descendant search would not return it. This
      // step cannot leave the block, but the cast throws ClassCastException here if the root is
      // not a FrameLayout, before the remaining ids are checked.
      FrameLayout llBg = (FrameLayout) rootView;

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      FrameLayout tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tvPhoneLoginWord;
      TextView tvPhoneLoginWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLoginWord == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      FrameLayout tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.tvWxLoginWord;
      TextView tvWxLoginWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginWord == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is passed twice, as rootView and
      // as llBg.
      return new TtlActivitySplashBinding((FrameLayout) rootView, customerService, debugConfig,
          ivBg, ivPhoneLoginIcon, ivSelect, ivWxLoginIcon, llBg, llLogin, tvPhoneLogin,
          tvPhoneLoginWord, tvProtocol, tvWxLogin, tvWxLoginWord);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
