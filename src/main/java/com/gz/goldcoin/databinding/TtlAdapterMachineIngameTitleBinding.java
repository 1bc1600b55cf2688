/*
 * Binds the ttl_adapter_machine_ingame_title layout, a FrameLayout root holding two ImageViews and
 * a name label. bind checks those three children by ID. The fl field is the root itself, so fl and
 * getRoot return the same object.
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

public final class TtlAdapterMachineIngameTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; no child lookup fills it.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final TextView tvName;

  private TtlAdapterMachineIngameTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fl, @NonNull ImageView ivBg, @NonNull ImageView ivNew,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBg = ivBg;
    this.ivNew = ivNew;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterMachineIngameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterMachineIngameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_adapter_machine_ingame_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterMachineIngameTitleBinding bind(@NonNull View rootView) {
    // Cast is done first, so a root that is not a FrameLayout throws ClassCastException before any
    // child check.
    FrameLayout fl = (FrameLayout) rootView;

    int id;
    // Checks iv_bg, iv_new and tv_name in order. id holds the one that was missing when the block
    // is exited.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three children are found. The root is passed twice, as rootView and
      // as fl.
      return new TtlAdapterMachineIngameTitleBinding((FrameLayout) rootView, fl, ivBg, ivNew,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
