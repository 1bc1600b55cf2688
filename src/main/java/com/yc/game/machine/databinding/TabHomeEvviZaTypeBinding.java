/*
 * Binds the home-screen tab variant, inflating tab_home_game_machine_type or accepting an existing
 * root. bind checks bg, icon, navLine and word in that order and stops at the first missing one.
 * The resource name of that view becomes the exception message.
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.game.machine.R;

/**
 * Like TabEvviZaTypeBinding plus a word TextView. All four views must be present in
 * tab_home_game_machine_type.
 */
public final class TabHomeEvviZaTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View navLine;

  /**
   * Only this TextView sets the class apart from TabEvviZaTypeBinding; the other three fields
   * share their IDs and types with it.
   */
  @NonNull
  public final TextView word;

  private TabHomeEvviZaTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView icon, @NonNull View navLine, @NonNull TextView word) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.navLine = navLine;
    this.word = word;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeEvviZaTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeEvviZaTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so requesting attachment with a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.tab_home_game_machine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeEvviZaTypeBinding bind(@NonNull View rootView) {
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

      id = R.id.navLine;
      View navLine = ViewBindings.findChildViewById(rootView, id);
      if (navLine == null) {
        break missingId;
      }

      // word is checked last, so a layout missing both navLine and word reports navLine.
      id = R.id.word;
      TextView word = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new TabHomeEvviZaTypeBinding((ConstraintLayout) rootView, bg, icon, navLine,
          word);
    }
    // For example, a layout lacking only word yields a message ending in id/word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
