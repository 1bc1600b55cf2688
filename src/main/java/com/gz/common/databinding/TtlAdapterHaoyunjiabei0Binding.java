/*
 * Binds R.layout.ttl_adapter_haoyunjiabei0, whose root is a ConstraintLayout, to a binding
 * exposing the root and one required image view. inflate creates the view tree and passes it to
 * bind. bind throws when that image is missing and otherwise returns the binding.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class TtlAdapterHaoyunjiabei0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  private TtlAdapterHaoyunjiabei0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterHaoyunjiabei0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterHaoyunjiabei0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through the addView below when requested, so a null parent is
    // acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.ttl_adapter_haoyunjiabei0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterHaoyunjiabei0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The single required lookup; if R.id.image is absent, id still holds it when the break
      // reaches the throw.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast happens only after the image is found, so a missing image is reported before
      // any ClassCastException for a root of another type.
      return new TtlAdapterHaoyunjiabei0Binding((ConstraintLayout) rootView, image);
    }
    // Converts the id to a name such as package:id/image for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
