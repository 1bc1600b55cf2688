/*
 * Wraps the ttl_dialog_loading layout by its RelativeLayout root alone, with no child views
 * resolved. Inflation ends in bind, which only rejects a null root and casts it.
 */
package com.core.yc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.core.yc.common.R;

public final class TtlDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private TtlDialogLoadingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogLoadingBinding bind(@NonNull View rootView) {
    // The cast and constructor below would both accept null, so this check is what keeps a null
    // root out of the instance.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new TtlDialogLoadingBinding((RelativeLayout) rootView);
  }
}
