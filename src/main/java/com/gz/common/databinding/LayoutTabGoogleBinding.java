/*
 * Wraps the layout_tab_google layout, whose root view is itself the only view exposed. bind needs
 * no child lookups, so it can fail only on a null root or on a root that is not a TabLayout.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.gz.common.R;

public final class LayoutTabGoogleBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  private LayoutTabGoogleBinding(@NonNull TabLayout rootView, @NonNull TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabGoogleBinding bind(@NonNull View rootView) {
    // Unlike the other bind methods, this one checks for null itself and throws a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mTabLayout and rootView refer to the same object, because the layout's root is the
    // TabLayout; any other root type throws ClassCastException.
    TabLayout mTabLayout = (TabLayout) rootView;

    return new LayoutTabGoogleBinding((TabLayout) rootView, mTabLayout);
  }
}
