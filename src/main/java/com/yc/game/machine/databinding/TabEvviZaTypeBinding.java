/*
 * Binds a tab made of a background image, an icon and a line view, inflating tab_game_machine_type
 * when no root is supplied. bind requires all three children to exist and fails on the first one
 * missing.
 */
package com.yc.game.machine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.game.machine.R;

public final class TabEvviZaTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  /**
   * Declared as plain View, so any view type with this ID is accepted and no cast is applied to
   * it.
   */
  @NonNull
  public final View navLine;

  private TabEvviZaTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView icon, @NonNull View navLine) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.navLine = navLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabEvviZaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabEvviZaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control. The explicit addView below
    // therefore needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_game_machine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabEvviZaTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Here a null result is the only way to fail; the bg and icon lookups above can also fail
      // through their casts if the views are of the wrong type.
      id = R.id.navLine;
      View navLine = ViewBindings.findChildViewById(rootView, id);
      if (navLine == null) {
        break missingId;
      }

      return new TabEvviZaTypeBinding((ConstraintLayout) rootView, bg, icon, navLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
