/*
 * Gives typed access to the cy_hyzm_progress_item layout: twelve child views found by id under a
 * root ConstraintLayout, with the root itself also exposed as ly. Callers either inflate the
 * layout here or pass an existing root to bind. bind checks every child in declaration order and
 * only constructs the binding when all twelve are present. The first absent one stops binding with
 * a NullPointerException that carries its resource name.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gz.common.R;

public final class CyHyzmProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final TextView day;

  @NonNull
  public final View exp;

  @NonNull
  public final View exp2;

  @NonNull
  public final View expBg;

  @NonNull
  public final View expBg2;

  @NonNull
  public final ImageView hd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivYlq;

  /**
   * This is an alias of the root rather than a child: bind assigns the cast rootView here, so ly
   * and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final TextView num;

  /**
   * A Space is declared in the layout under R.id.thumb and is required like the visible views. If
   * it is absent, bind fails.
   */
  @NonNull
  public final Space thumb;

  private CyHyzmProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull Guideline centerGuide, @NonNull TextView day, @NonNull View exp,
      @NonNull View exp2, @NonNull View expBg, @NonNull View expBg2, @NonNull ImageView hd,
      @NonNull ImageView icon, @NonNull ImageView ivYlq, @NonNull ConstraintLayout ly,
      @NonNull TextView num, @NonNull Space thumb) {
    this.rootView = rootView;
    this.bg = bg;
    this.centerGuide = centerGuide;
    this.day = day;
    this.exp = exp;
    this.exp2 = exp2;
    this.expBg = expBg;
    this.expBg2 = expBg2;
    this.hd = hd;
    this.icon = icon;
    this.ivYlq = ivYlq;
    this.ly = ly;
    this.num = num;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyHyzmProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and then added by hand, so a null parent is fine only
   * while attachToParent is false.
   */
  @NonNull
  public static CyHyzmProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cy_hyzm_progress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyHyzmProgressItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a null check breaks out of the labelled block,
    // this variable still names the view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, if both day and num were absent, the break
      // at day fires first, and the message names only day.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.exp;
      View exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.exp2;
      View exp2 = ViewBindings.findChildViewById(rootView, id);
      if (exp2 == null) {
        break missingId;
      }

      id = R.id.expBg;
      View expBg = ViewBindings.findChildViewById(rootView, id);
      if (expBg == null) {
        break missingId;
      }

      id = R.id.expBg2;
      View expBg2 = ViewBindings.findChildViewById(rootView, id);
      if (expBg2 == null) {
        break missingId;
      }

      id = R.id.hd;
      ImageView hd = ViewBindings.findChildViewById(rootView, id);
      if (hd == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_ylq;
      ImageView ivYlq = ViewBindings.findChildViewById(rootView, id);
      if (ivYlq == null) {
        break missingId;
      }

      // The root's own id is not reachable by the child search, so the root is cast here. Any root
      // type other than ConstraintLayout throws ClassCastException before the remaining lookups.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.thumb;
      Space thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. rootView is cast again for the
      // first argument, yielding the same object already stored as ly.
      return new CyHyzmProgressItemBinding((ConstraintLayout) rootView, bg, centerGuide, day, exp,
          exp2, expBg, expBg2, hd, icon, ivYlq, ly, num, thumb);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, which is appended
    // to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
