/*
 * Wraps the adapter_loading layout, a FrameLayout holding a ProgressBar and a TextView, as typed
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind looks each
 * child up once and throws if one is absent, so a returned instance has every field set.
 */
package com.core.yc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.yc.common.R;

public final class AdapterLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar adapterLoadingProgressbar;

  @NonNull
  public final TextView adapterLoadingText;

  private AdapterLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar adapterLoadingProgressbar, @NonNull TextView adapterLoadingText) {
    this.rootView = rootView;
    this.adapterLoadingProgressbar = adapterLoadingProgressbar;
    this.adapterLoadingText = adapterLoadingText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadingBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that could not be found.
    int id;
    // Example: if the progress bar is found but the text view is not, id was last set to
    // R.id.adapter_loading_text. The break skips the return, and that name goes into the exception
    // message.
    missingId: {
      id = R.id.adapter_loading_progressbar;
      ProgressBar adapterLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (adapterLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.adapter_loading_text;
      TextView adapterLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (adapterLoadingText == null) {
        break missingId;
      }

      return new AdapterLoadingBinding((FrameLayout) rootView, adapterLoadingProgressbar,
          adapterLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
