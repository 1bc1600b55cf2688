/*
 * Binds the ttl_adapter_lobby_plays layout: a FrameLayout root with three ImageViews, a
 * NetWorkImageView head image and two text views. bind requires all six children and throws
 * NullPointerException naming the first absent one. Otherwise it hands them to the private
 * constructor. Public final fields give adapters direct access after inflation.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class TtlAdapterLobbyPlaysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRewan;

  @NonNull
  public final NetWorkImageView nivHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRewan;

  private TtlAdapterLobbyPlaysBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView25, @NonNull ImageView ivBg, @NonNull ImageView ivRewan,
      @NonNull NetWorkImageView nivHead, @NonNull TextView tvName, @NonNull TextView tvRewan) {
    this.rootView = rootView;
    this.imageView25 = imageView25;
    this.ivBg = ivBg;
    this.ivRewan = ivRewan;
    this.nivHead = nivHead;
    this.tvName = tvName;
    this.tvRewan = tvRewan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterLobbyPlaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterLobbyPlaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when not attached. Attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.ttl_adapter_lobby_plays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterLobbyPlaysBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order imageView25, iv_bg, iv_rewan, niv_head, tv_name, tv_rewan. A
    // missing earlier view hides any later ones from the message.
    missingId: {
      id = R.id.imageView25;
      ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_rewan;
      ImageView ivRewan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRewan == null) {
        break missingId;
      }

      id = R.id.niv_head;
      // niv_head must resolve to a NetWorkImageView, or the cast throws ClassCastException instead
      // of the missing-view error.
      NetWorkImageView nivHead = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rewan;
      TextView tvRewan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewan == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout.
      return new TtlAdapterLobbyPlaysBinding((FrameLayout) rootView, imageView25, ivBg, ivRewan,
          nivHead, tvName, tvRewan);
    }
    // Converts the failed ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
