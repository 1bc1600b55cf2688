/*
 * Creates or wraps the common_diamond2 layout and keeps its diamond text view and its diamondAdd
 * and iconDiamond image views in final fields, next to a LinearLayout root. inflate hands the root
 * to bind, which finds each view by id in turn and calls the private constructor only when all
 * three exist. Otherwise it throws a NullPointerException naming the first view that is missing.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class CommonDiamond2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamond;

  @NonNull
  public final ImageView diamondAdd;

  @NonNull
  public final ImageView iconDiamond;

  private CommonDiamond2Binding(@NonNull LinearLayout rootView, @NonNull TextView diamond,
      @NonNull ImageView diamondAdd, @NonNull ImageView iconDiamond) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.diamondAdd = diamondAdd;
    this.iconDiamond = iconDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDiamond2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDiamond2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the root, not the parent, is returned for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_diamond2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDiamond2Binding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // Views are checked in the order diamond, diamondAdd, iconDiamond, and only the first
      // missing one is reported. For example, with diamond present and both others absent, the
      // error names diamondAdd.
      id = R.id.diamond;
      TextView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamondAdd;
      ImageView diamondAdd = ViewBindings.findChildViewById(rootView, id);
      if (diamondAdd == null) {
        break missingId;
      }

      id = R.id.iconDiamond;
      ImageView iconDiamond = ViewBindings.findChildViewById(rootView, id);
      if (iconDiamond == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // throws a ClassCastException here.
      return new CommonDiamond2Binding((LinearLayout) rootView, diamond, diamondAdd, iconDiamond);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
