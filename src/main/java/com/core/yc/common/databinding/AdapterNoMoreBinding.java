/*
 * Binds the adapter_no_more layout, whose FrameLayout root contains an ImageView and a TextView,
 * to an object with one final field per child. The inflate methods create the tree and delegate to
 * bind. bind checks each child in turn and throws NullPointerException naming the first one not
 * found.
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

public final class AdapterNoMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView adapterNoMoreImage;

  @NonNull
  public final TextView adapterNoMoreText;

  private AdapterNoMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adapterNoMoreImage, @NonNull TextView adapterNoMoreText) {
    this.rootView = rootView;
    this.adapterNoMoreImage = adapterNoMoreImage;
    this.adapterNoMoreText = adapterNoMoreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from it;
    // addView then does the attach, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_no_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoMoreBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the ID that could not be found.
    int id;
    // Both lookups must succeed to reach the return; otherwise control falls through to the lines
    // after the block, with id still holding the ID just searched.
    missingId: {
      id = R.id.adapter_no_more_image;
      ImageView adapterNoMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (adapterNoMoreImage == null) {
        break missingId;
      }

      id = R.id.adapter_no_more_text;
      TextView adapterNoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (adapterNoMoreText == null) {
        break missingId;
      }

      return new AdapterNoMoreBinding((FrameLayout) rootView, adapterNoMoreImage,
          adapterNoMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
