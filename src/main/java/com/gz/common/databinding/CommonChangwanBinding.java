/*
 * Inflates the common_changwan layout, or wraps a view tree that already exists, and keeps its
 * four required child views in final public fields beside the root. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so a binding is built only after
 * every lookup has found its view. If any view is missing, bind throws a NullPointerException that
 * names the first one it could not find.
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

public final class CommonChangwanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView changwanStatusText;

  @NonNull
  public final ConstraintLayout clockLy;

  @NonNull
  public final TextView clockTv;

  private CommonChangwanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView changwanStatusText, @NonNull ConstraintLayout clockLy,
      @NonNull TextView clockTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.changwanStatusText = changwanStatusText;
    this.clockLy = clockLy;
    this.clockTv = clockTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonChangwanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root comes back unattached and gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonChangwanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so this call returns the
    // layout's own root rather than the parent, and bind needs that root. A true attachToParent
    // needs a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.common_changwan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonChangwanBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order and each one sets id first. For example, if bg and
      // changwan_status_text are found but clockLy is not, the break leaves id at R.id.clockLy and
      // clockTv is never searched.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.changwan_status_text;
      TextView changwanStatusText = ViewBindings.findChildViewById(rootView, id);
      if (changwanStatusText == null) {
        break missingId;
      }

      id = R.id.clockLy;
      ConstraintLayout clockLy = ViewBindings.findChildViewById(rootView, id);
      if (clockLy == null) {
        break missingId;
      }

      id = R.id.clockTv;
      TextView clockTv = ViewBindings.findChildViewById(rootView, id);
      if (clockTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CommonChangwanBinding((ConstraintLayout) rootView, bg, changwanStatusText,
          clockLy, clockTv);
    }
    // getResourceName returns a string of the form package:type/entry, so the message ends with
    // something like id/clockLy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
