/*
 * Holds typed references for a layout that hosts fragments. The FrameLayout root is exposed as
 * fragmentContainer, and one required FrameLayout child is exposed as fl. Both inflate methods
 * build the tree and pass its root to bind. bind finds fl beneath the root, throws naming it if
 * absent, and otherwise stores both views.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;

public final class TtlAdapterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found under the root by R.id.fl, not the root itself. ViewBindings.findChildViewById
   * searches only the root's children and their subtrees, so the root can never match.
   */
  @NonNull
  public final FrameLayout fl;

  /**
   * The root itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private TtlAdapterFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fl = fl;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ttl_adapter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If this id is missing, bind throws before the root is ever cast.
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after fl was found.
      FrameLayout fragmentContainer = (FrameLayout) rootView;

      return new TtlAdapterFragmentBinding((FrameLayout) rootView, fl, fragmentContainer);
    }
    // fl is the only lookup, so id is R.id.fl whenever this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
