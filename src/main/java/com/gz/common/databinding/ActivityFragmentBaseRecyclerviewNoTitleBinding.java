/*
 * Binds activity_fragment_base_recyclerview_no_title, whose root is a FrameLayout and whose only
 * required child is the RecyclerView rv. The inflate overloads create the tree and defer to bind,
 * which resolves rv before the private constructor runs.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class ActivityFragmentBaseRecyclerviewNoTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityFragmentBaseRecyclerviewNoTitleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentBaseRecyclerviewNoTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentBaseRecyclerviewNoTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly; the
    // one-argument inflate always passes null and false.
    View root = inflater.inflate(R.layout.activity_fragment_base_recyclerview_no_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentBaseRecyclerviewNoTitleBinding bind(@NonNull View rootView) {
    int id;
    // When rv is missing the break skips the return and the exception reports the resource name of
    // R.id.rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only the root's
      // children; a root that is not a FrameLayout throws ClassCastException.
      return new ActivityFragmentBaseRecyclerviewNoTitleBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
