/*
 * Wraps the include_horizontal_game_btn layout, whose binding exposes only its ConstraintLayout
 * root and no child views. Both inflate overloads end in bind, which checks the root and casts it.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midalor.live.qisheng.R;

public final class IncludeHorizontalGameBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeHorizontalGameBtnBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalGameBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalGameBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below on request. A parent is required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_horizontal_game_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalGameBtnBinding bind(@NonNull View rootView) {
    // There are no child lookups that would dereference rootView, so this explicit check is what
    // rejects a null argument right away, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
    return new IncludeHorizontalGameBtnBinding((ConstraintLayout) rootView);
  }
}
