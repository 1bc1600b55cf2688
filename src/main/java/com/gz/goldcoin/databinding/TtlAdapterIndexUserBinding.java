/*
 * Binds the ttl_adapter_index_user layout, whose whole content is one NetWorkImageView. No child
 * lookup happens: the root itself is stored both as rootView and as niv.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class TtlAdapterIndexUserBinding implements ViewBinding {
  @NonNull
  private final NetWorkImageView rootView;

  /**
   * Same object as the root view; there is no separate child.
   */
  @NonNull
  public final NetWorkImageView niv;

  private TtlAdapterIndexUserBinding(@NonNull NetWorkImageView rootView,
      @NonNull NetWorkImageView niv) {
    this.rootView = rootView;
    this.niv = niv;
  }

  @Override
  @NonNull
  public NetWorkImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterIndexUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterIndexUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_adapter_index_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterIndexUserBinding bind(@NonNull View rootView) {
    // Explicit check replaces the ID lookups other bindings use. A null root throws
    // NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NetWorkImageView niv = (NetWorkImageView) rootView;

    return new TtlAdapterIndexUserBinding((NetWorkImageView) rootView, niv);
  }
}
