/*
 * Binds the zslb_icon_item layout: a ConstraintLayout root holding one required ImageView found by
 * the icon id. The inflate overloads build the view and call bind, which fails with a
 * NullPointerException naming the id if icon is missing.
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

public final class ZslbIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout ly;

  private ZslbIconItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout ly) {
    this.rootView = rootView;
    this.icon = icon;
    this.ly = ly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZslbIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZslbIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zslb_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZslbIconItemBinding bind(@NonNull View rootView) {
    int id;
    // Only icon is searched, so the block can break at most once, and id is always R.id.icon when
    // the throw is reached.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // ly is the root view itself, cast rather than looked up, so ly and getRoot() return the
      // same object.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      return new ZslbIconItemBinding((ConstraintLayout) rootView, icon, ly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
