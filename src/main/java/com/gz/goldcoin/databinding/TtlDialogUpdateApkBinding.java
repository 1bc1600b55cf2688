/*
 * Binds layout ttl_dialog_update_apk: a FrameLayout root and nineteen required children. These are
 * a ConstraintLayout, two FrameLayouts, two LinearLayouts, three ImageViews, two StrokeTextViews,
 * eight TextViews and a ProgressBar. bind checks them one at a time in a fixed order and
 * constructs the binding only after all nineteen resolve, so any instance has every field
 * non-null. The binding only holds references. It sets no text, image, visibility or progress, so
 * what the views show comes from the layout until callers change it. Both inflate overloads end in
 * bind.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;
import com.views.StrokeTextView;

public final class TtlDialogUpdateApkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as FrameLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  /**
   * flClose and flSubmit are FrameLayouts, distinct from the TextViews tvCancel and tvSubmit and
   * the StrokeTextViews stvCanvcel and stvSubmit. Each has its own ID and so is a separate view in
   * the layout.
   */
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivTkImg;

  @NonNull
  public final LinearLayout ly;

  /**
   * Cast to StrokeTextView in bind, so the layout's stv_canvcel and stv_submit must be that type
   * or a subclass.
   */
  @NonNull
  public final StrokeTextView stvCanvcel;

  @NonNull
  public final StrokeTextView stvSubmit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUpdateTip;

  @NonNull
  public final TextView tvUpdateTip2;

  @NonNull
  public final TextView tvVersion;

  /**
   * The last view bind looks up, so it is checked only after all eighteen others are found.
   */
  @NonNull
  public final ProgressBar updateProgressBar;

  /**
   * Only bind calls this, after every lookup has returned non-null. The parameter order follows
   * both the field order and the lookup order.
   */
  private TtlDialogUpdateApkBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull FrameLayout flClose,
      @NonNull FrameLayout flSubmit, @NonNull TextView gameDescription,
      @NonNull LinearLayout headerRow, @NonNull ImageView imageView18,
      @NonNull ImageView imageView7, @NonNull ImageView ivTkImg, @NonNull LinearLayout ly,
      @NonNull StrokeTextView stvCanvcel, @NonNull StrokeTextView stvSubmit,
      @NonNull TextView title, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvUpdateTip, @NonNull TextView tvUpdateTip2,
      @NonNull TextView tvVersion, @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.flClose = flClose;
    this.flSubmit = flSubmit;
    this.gameDescription = gameDescription;
    this.headerRow = headerRow;
    this.imageView18 = imageView18;
    this.imageView7 = imageView7;
    this.ivTkImg = ivTkImg;
    this.ly = ly;
    this.stvCanvcel = stvCanvcel;
    this.stvSubmit = stvSubmit;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvUpdateTip = tvUpdateTip;
    this.tvUpdateTip2 = tvUpdateTip2;
    this.tvVersion = tvVersion;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean no layout parameters from a parent and no attaching, so the
    // caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; with
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.ttl_dialog_update_apk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogUpdateApkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the ID whose lookup failed. Falling off the end of the block without
    // a break cannot happen, because the last step returns.
    missingId: {
      id = R.id.cl_rule;
      // A view found under cl_rule that is not a ConstraintLayout makes this cast throw
      // ClassCastException; the same holds for every typed lookup below.
      ConstraintLayout clRule = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_tk_img;
      ImageView ivTkImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTkImg == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.stv_canvcel;
      StrokeTextView stvCanvcel = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvCanvcel == null) {
        break missingId;
      }

      id = R.id.stv_submit;
      StrokeTextView stvSubmit = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      TextView tvUpdateTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      id = R.id.tv_update_tip2;
      TextView tvUpdateTip2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip2 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_progressBar;
      ProgressBar updateProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException.
      return new TtlDialogUpdateApkBinding((FrameLayout) rootView, clRule, flClose, flSubmit,
          gameDescription, headerRow, imageView18, imageView7, ivTkImg, ly, stvCanvcel, stvSubmit,
          title, tvCancel, tvContent, tvSubmit, tvUpdateTip, tvUpdateTip2, tvVersion,
          updateProgressBar);
    }
    // Example: if all views through tv_version exist but update_progressBar does not, id is
    // R.id.update_progressBar and the message ends in id/update_progressBar. If tv_update_tip were
    // also missing, only tv_update_tip would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
