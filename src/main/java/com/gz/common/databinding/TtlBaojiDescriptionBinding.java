/*
 * Wraps the ttl_baoji_description layout, a FrameLayout root, and exposes game_description,
 * iv_close and tv_title as typed final fields. Both inflate overloads lead to bind, which finds
 * those three ids in order. It either constructs the binding or throws a NullPointerException
 * naming the first absent one.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;

public final class TtlBaojiDescriptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private TtlBaojiDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gameDescription, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gameDescription = gameDescription;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlBaojiDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlBaojiDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so parent can supply layout params; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.ttl_baoji_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlBaojiDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block's only exits are the return and a break. A break leaves id on the failed
    // lookup; for example, a missing iv_close stops the search before tv_title.
    missingId: {
      id = R.id.game_description;
      TextView gameDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed; another root type throws
      // ClassCastException.
      return new TtlBaojiDescriptionBinding((FrameLayout) rootView, gameDescription, ivClose,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
