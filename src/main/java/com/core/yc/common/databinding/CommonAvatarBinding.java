/*
 * Wraps the common_avatar layout, whose ConstraintLayout root is its only bound view, since no
 * child is looked up. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.core.yc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.core.yc.common.R;

public final class CommonAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonAvatarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAvatarBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored silently, since the cast and constructor
    // below both accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new CommonAvatarBinding((ConstraintLayout) rootView);
  }
}
