/*
 * Binds the single tvName text view of the item_title_bar layout and exposes its FrameLayout root;
 * inflate delegates to bind.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

public final class ItemTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemTitleBarBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBarBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block or id variable. R.id.tvName is used
    // directly, here and in the error message.
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
    if (tvName != null) {
      // The root is cast to FrameLayout only after tvName is found. A root of another type throws
      // ClassCastException here.
      return new ItemTitleBarBinding((FrameLayout) rootView, tvName);
    }

    String missingId = rootView.getResources().getResourceName(R.id.tvName);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
