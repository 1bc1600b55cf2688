/*
 * Binds a LinearLayout-rooted base layout that holds an included title bar and a FrameLayout
 * container. bind takes the root itself as base. It then finds base_title and wraps it with
 * TtlLayoutBaseTitleBinding.bind, and finally finds fl_container. A missing id raises an exception
 * naming that id.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;

public final class TtlActivityFragmentBaseCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TtlLayoutBaseTitleBinding baseTitle;

  @NonNull
  public final FrameLayout flContainer;

  private TtlActivityFragmentBaseCoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout base, @NonNull TtlLayoutBaseTitleBinding baseTitle,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.base = base;
    this.baseTitle = baseTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlActivityFragmentBaseCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlActivityFragmentBaseCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ttl_activity_fragment_base_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlActivityFragmentBaseCoinBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    missingId: {
      // No lookup is needed since base is the root itself. A root that is not a LinearLayout
      // throws ClassCastException here, before any child is searched.
      LinearLayout base = (LinearLayout) rootView;

      id = R.id.base_title;
      // Found as a plain View because only its id matters here; the nested bind on the next step
      // gives typed access to its contents.
      View baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }
      // This nested bind runs before fl_container is looked up.
      TtlLayoutBaseTitleBinding binding_baseTitle = TtlLayoutBaseTitleBinding.bind(baseTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new TtlActivityFragmentBaseCoinBinding((LinearLayout) rootView, base, binding_baseTitle,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
