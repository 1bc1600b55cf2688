/*
 * Gives typed access to the adapter_loading_failed layout: a FrameLayout root with an ImageView
 * and a TextView. Inflating always ends in bind, which resolves both children by ID in order,
 * image first, and builds the object only if both exist. Callers that already hold the inflated
 * root can call bind themselves.
 */
package com.core.yc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.yc.common.R;

public final class AdapterLoadingFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adapterLoadingFailedImage;

  @NonNull
  public final TextView adapterLoadingFailedText;

  /**
   * Only reachable from bind, so both child fields are non-null once set.
   */
  private AdapterLoadingFailedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adapterLoadingFailedImage, @NonNull TextView adapterLoadingFailedText) {
    this.rootView = rootView;
    this.adapterLoadingFailedImage = adapterLoadingFailedImage;
    this.adapterLoadingFailedText = adapterLoadingFailedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoadingFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoadingFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater never attaches; the
    // explicit addView does it instead, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.adapter_loading_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoadingFailedBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that could not be found.
    int id;
    // A missing child breaks out before the return; since the image is checked first, a layout
    // lacking both views reports the image ID.
    missingId: {
      id = R.id.adapter_loading_failed_image;
      ImageView adapterLoadingFailedImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterLoadingFailedImage == null) {
        break missingId;
      }

      id = R.id.adapter_loading_failed_text;
      TextView adapterLoadingFailedText = ViewBindings.findChildViewById(rootView, id);
      if (adapterLoadingFailedText == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new AdapterLoadingFailedBinding((FrameLayout) rootView, adapterLoadingFailedImage,
          adapterLoadingFailedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
