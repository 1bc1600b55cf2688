/*
 * Binds the haohuapay_free_item layout, a ConstraintLayout root with seven ImageViews and a
 * TextView, into a holder with typed fields. It is either inflated directly through inflate or
 * bound as an include by HaohuapayProgressBinding.bind. bind finds the children in field order and
 * fails on the first absent id. The root is exposed twice, through getRoot and through the ly
 * field.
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

public final class HaohuapayFreeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView hd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView light;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child,
   * so ly and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final TextView num;

  /**
   * Typed as ImageView; the found view is cast to that type at assignment.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView ylq;

  @NonNull
  public final ImageView ylqbg;

  private HaohuapayFreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView hd, @NonNull ImageView icon, @NonNull ImageView light,
      @NonNull ConstraintLayout ly, @NonNull TextView num, @NonNull ImageView title,
      @NonNull ImageView ylq, @NonNull ImageView ylqbg) {
    this.rootView = rootView;
    this.bg = bg;
    this.hd = hd;
    this.icon = icon;
    this.light = light;
    this.ly = ly;
    this.num = num;
    this.title = title;
    this.ylq = ylq;
    this.ylqbg = ylqbg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaohuapayFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaohuapayFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this layout is used as an include, this method is not called; the including binding
    // passes the include's view straight to bind.
    View root = inflater.inflate(R.layout.haohuapay_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaohuapayFreeItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // No lookup happens for ly, so it cannot fail, and id is left holding R.id.light. The next
      // step reassigns id before its own lookup.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ylq;
      ImageView ylq = ViewBindings.findChildViewById(rootView, id);
      if (ylq == null) {
        break missingId;
      }

      id = R.id.ylqbg;
      ImageView ylqbg = ViewBindings.findChildViewById(rootView, id);
      if (ylqbg == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as ly, both cast to
      // ConstraintLayout.
      return new HaohuapayFreeItemBinding((ConstraintLayout) rootView, bg, hd, icon, light, ly, num,
          title, ylq, ylqbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
