/*
 * Binds adapter_haohuapay_item, a ConstraintLayout root with twelve required child views:
 * ImageViews, LinearLayouts, TextViews, a NumberFontView and a StrokeTextView. bind walks them in
 * declaration order, aborting on the first miss, and the private constructor runs only when every
 * one is found, so all fields are non-null. The root is exposed both through getRoot and as clBg.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NumberFontView;
import com.views.StrokeTextView;

public final class AdapterHaohuapayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Refers to the same object as rootView; it is set by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivLiangoubg;

  @NonNull
  public final ImageView ivYgm;

  @NonNull
  public final ImageView ivYgmBg;

  @NonNull
  public final LinearLayout lyLide;

  @NonNull
  public final LinearLayout lyShouyi;

  @NonNull
  public final NumberFontView numview;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvLiangoutime;

  @NonNull
  public final StrokeTextView tvShouyi;

  private AdapterHaohuapayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivLiangoubg, @NonNull ImageView ivYgm,
      @NonNull ImageView ivYgmBg, @NonNull LinearLayout lyLide, @NonNull LinearLayout lyShouyi,
      @NonNull NumberFontView numview, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView tvLiangoutime,
      @NonNull StrokeTextView tvShouyi) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.ivLiangoubg = ivLiangoubg;
    this.ivYgm = ivYgm;
    this.ivYgmBg = ivYgmBg;
    this.lyLide = lyLide;
    this.lyShouyi = lyShouyi;
    this.numview = numview;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvLiangoutime = tvLiangoutime;
    this.tvShouyi = tvShouyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHaohuapayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHaohuapayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the view passed to bind is
    // the ConstraintLayout root; bind's casts would fail if the parent were returned instead.
    View root = inflater.inflate(R.layout.adapter_haohuapay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHaohuapayItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view in this
    // order; for example, with iv_ygm and tv_shouyi both absent, the message names iv_ygm.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // clBg is the root itself; since findChildViewById searches only the root's children, it is
      // taken by cast instead of a lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.iv_liangoubg;
      ImageView ivLiangoubg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiangoubg == null) {
        break missingId;
      }

      id = R.id.iv_ygm;
      ImageView ivYgm = ViewBindings.findChildViewById(rootView, id);
      if (ivYgm == null) {
        break missingId;
      }

      id = R.id.iv_ygm_bg;
      ImageView ivYgmBg = ViewBindings.findChildViewById(rootView, id);
      if (ivYgmBg == null) {
        break missingId;
      }

      id = R.id.ly_lide;
      LinearLayout lyLide = ViewBindings.findChildViewById(rootView, id);
      if (lyLide == null) {
        break missingId;
      }

      id = R.id.ly_shouyi;
      LinearLayout lyShouyi = ViewBindings.findChildViewById(rootView, id);
      if (lyShouyi == null) {
        break missingId;
      }

      id = R.id.numview;
      // The generic lookup infers NumberFontView from the variable, so a view with this id of
      // another type throws ClassCastException here.
      NumberFontView numview = ViewBindings.findChildViewById(rootView, id);
      if (numview == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tv_liangoutime;
      TextView tvLiangoutime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiangoutime == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      // Same rule for the StrokeTextView: the id must exist and have that type, or this step fails
      // before the constructor runs.
      StrokeTextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is passed twice, as rootView
      // and as clBg.
      return new AdapterHaohuapayItemBinding((ConstraintLayout) rootView, bg, clBg, ivLiangoubg,
          ivYgm, ivYgmBg, lyLide, lyShouyi, numview, textView21, textView22, textView23,
          tvLiangoutime, tvShouyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
