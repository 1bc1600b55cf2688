/*
 * Binds R.layout.ttl_adapter_haoyunjiabei1, whose root is a ConstraintLayout, to four required
 * ImageView fields. inflate creates the tree and hands it to bind. bind looks up the four ids in a
 * fixed order and throws on the first one absent, so a returned binding always holds all four
 * views.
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

public final class TtlAdapterHaoyunjiabei1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imagedi;

  @NonNull
  public final ImageView imagefuhao;

  /**
   * Despite its name, imagenull is a required view like the others: bind throws when it is
   * missing, so the field is never null.
   */
  @NonNull
  public final ImageView imagenull;

  private TtlAdapterHaoyunjiabei1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imagedi, @NonNull ImageView imagefuhao,
      @NonNull ImageView imagenull) {
    this.rootView = rootView;
    this.image = image;
    this.imagedi = imagedi;
    this.imagefuhao = imagefuhao;
    this.imagenull = imagenull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterHaoyunjiabei1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterHaoyunjiabei1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters match parent while
    // attachment stays under the caller's control.
    View root = inflater.inflate(R.layout.ttl_adapter_haoyunjiabei1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterHaoyunjiabei1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order is image, imagedi, imagefuhao, imagenull; if both imagedi and imagenull are absent,
      // only imagedi is named.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imagedi;
      ImageView imagedi = ViewBindings.findChildViewById(rootView, id);
      if (imagedi == null) {
        break missingId;
      }

      id = R.id.imagefuhao;
      ImageView imagefuhao = ViewBindings.findChildViewById(rootView, id);
      if (imagefuhao == null) {
        break missingId;
      }

      id = R.id.imagenull;
      ImageView imagenull = ViewBindings.findChildViewById(rootView, id);
      if (imagenull == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed.
      return new TtlAdapterHaoyunjiabei1Binding((ConstraintLayout) rootView, image, imagedi,
          imagefuhao, imagenull);
    }
    // For example, a missing imagefuhao produces a message ending in :id/imagefuhao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
