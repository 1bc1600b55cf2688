/*
 * Binds a FrameLayout-rooted base layout that has one required child container. bind uses the root
 * itself as base and looks up only fl_container, so that is the single id that can be reported
 * missing.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;

public final class TtlActivityFragmentBaseWithoutCoinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout base;

  @NonNull
  public final FrameLayout flContainer;

  private TtlActivityFragmentBaseWithoutCoinBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout base, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.base = base;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlActivityFragmentBaseWithoutCoinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlActivityFragmentBaseWithoutCoinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ttl_activity_fragment_base_without_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlActivityFragmentBaseWithoutCoinBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // No lookup is needed since base is the root itself. A root that is not a FrameLayout throws
      // ClassCastException here, before fl_container is searched.
      FrameLayout base = (FrameLayout) rootView;

      // This is the only id lookup, so the error below can only ever name fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new TtlActivityFragmentBaseWithoutCoinBinding((FrameLayout) rootView, base,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
