/*
 * Wraps one inflated reward layout so callers reach its three children, two ImageViews and a
 * StrokeTextView, through final fields instead of repeated ID lookups. Both inflate overloads hand
 * the inflated root to bind. bind looks each child up once, in the order bg, icon, strokeText, and
 * either returns a fully populated instance or throws. The same bind is also used to wrap this
 * layout where it is nested inside another binding's layout.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.views.StrokeTextView;

public final class CommonRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StrokeTextView strokeText;

  /**
   * Private, so an instance can only come from bind after all three lookups have succeeded.
   */
  private CommonRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView icon, @NonNull StrokeTextView strokeText) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.strokeText = strokeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without adding the view; the addView below does the attaching. When attachToParent is
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.common_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRewardBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.strokeText;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new CommonRewardBinding((ConstraintLayout) rootView, bg, icon, strokeText);
    }
    // Example: if bg is found but icon is not, id still holds R.id.icon, so the message ends with
    // the entry name in the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
