/*
 * Binds the jbp_free_item layout: a ConstraintLayout root with eight child views that are looked
 * up, plus ly, which is the root itself. inflate delegates to bind. bind checks bg, hd, icon,
 * light, num, title, ylq and ylqbg in that order. It throws a NullPointerException naming the
 * first one that is absent.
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
import com.views.StrokeTextView;

public final class JbpFreeItemBinding implements ViewBinding {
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
   * Refers to the same object as rootView. bind assigns it from the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final TextView num;

  @NonNull
  public final StrokeTextView title;

  @NonNull
  public final ImageView ylq;

  @NonNull
  public final ImageView ylqbg;

  /**
   * Only bind calls this constructor, after every looked-up view has been found.
   */
  private JbpFreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView hd, @NonNull ImageView icon, @NonNull ImageView light,
      @NonNull ConstraintLayout ly, @NonNull TextView num, @NonNull StrokeTextView title,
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
  public static JbpFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbpFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.jbp_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbpFreeItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.hd;
      ImageView hd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hd == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // ly needs no null check because it is the root. id keeps R.id.light until the next lookup
      // sets it.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      // The cast requires the view under R.id.title to be a StrokeTextView, or a
      // ClassCastException is thrown.
      StrokeTextView title = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ylq;
      ImageView ylq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ylq == null) {
        break missingId;
      }

      id = R.id.ylqbg;
      ImageView ylqbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ylqbg == null) {
        break missingId;
      }

      // rootView is cast a second time here, so getRoot() and ly return one object.
      return new JbpFreeItemBinding((ConstraintLayout) rootView, bg, hd, icon, light, ly, num,
          title, ylq, ylqbg);
    }
    // Example: if ylq is missing, id is R.id.ylq at the break and ylqbg is never looked up. The
    // message names ylq even if ylqbg is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
