/*
 * Binds the jbp_jindu_item layout. Its ConstraintLayout root is exposed both through getRoot and
 * as ly, and it contains image views, a ProgressBar, a StrokeTextView and a NumberFontView.
 * inflate delegates to bind. bind looks up bg, iv_rule, iv_vipbg, progressBar, tv_jindu and vip in
 * that order and throws a NullPointerException naming the first one missing.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NumberFontView;
import com.views.StrokeTextView;

public final class JbpJinduItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivVipbg;

  /**
   * The same object as rootView. bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StrokeTextView tvJindu;

  @NonNull
  public final NumberFontView vip;

  /**
   * Only bind calls this constructor, after every looked-up view has been found.
   */
  private JbpJinduItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivRule, @NonNull ImageView ivVipbg, @NonNull ConstraintLayout ly,
      @NonNull ProgressBar progressBar, @NonNull StrokeTextView tvJindu,
      @NonNull NumberFontView vip) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivRule = ivRule;
    this.ivVipbg = ivVipbg;
    this.ly = ly;
    this.progressBar = progressBar;
    this.tvJindu = tvJindu;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbpJinduItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbpJinduItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.jbp_jindu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbpJinduItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_vipbg;
      ImageView ivVipbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipbg == null) {
        break missingId;
      }

      // The root needs no lookup or null check. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_jindu;
      StrokeTextView tvJindu = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJindu == null) {
        break missingId;
      }

      id = R.id.vip;
      // The view under R.id.vip must be a NumberFontView for this cast to succeed.
      NumberFontView vip = (NumberFontView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new JbpJinduItemBinding((ConstraintLayout) rootView, bg, ivRule, ivVipbg, ly,
          progressBar, tvJindu, vip);
    }
    // Example: if progressBar is absent, id was set to R.id.progressBar after the ly step. The
    // message names progressBar, and tv_jindu and vip are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
