/*
 * Binds the adapter_piggybankitem layout to final fields. inflate turns the layout resource into
 * views, and bind resolves five children by id in a fixed order before the private constructor
 * stores them. The root ConstraintLayout is exposed twice, through getRoot and through clBg, so
 * both refer to the same object.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class AdapterPiggybankitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private AdapterPiggybankitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout clBg, @NonNull ImageView imageView20, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.clBg = clBg;
    this.imageView20 = imageView20;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPiggybankitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPiggybankitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachment happens below only when requested, and a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.adapter_piggybankitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPiggybankitemBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // clBg is the root view itself, taken by a cast instead of a child lookup, so it cannot be
      // missing and needs no id check; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_time is checked last, so it is reported missing only when every earlier view was found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // clBg and the first argument are the same root object cast twice.
      return new AdapterPiggybankitemBinding((ConstraintLayout) rootView, bg, clBg, imageView20,
          tvName, tvScore, tvTime);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
