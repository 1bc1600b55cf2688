/*
 * Binds the common_sex layout: four ImageViews, boy, girl, iconBoy and iconGirl, under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind. bind checks the four ids in that order and constructs the binding only when all are
 * present. A missing child makes it throw, naming the first absent id.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class CommonSexBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the cast in bind; it is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boy;

  @NonNull
  public final ImageView girl;

  @NonNull
  public final ImageView iconBoy;

  @NonNull
  public final ImageView iconGirl;

  /**
   * Private, so a binding with any null ImageView cannot exist; only bind calls it, after every
   * check.
   */
  private CommonSexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boy,
      @NonNull ImageView girl, @NonNull ImageView iconBoy, @NonNull ImageView iconGirl) {
    this.rootView = rootView;
    this.boy = boy;
    this.girl = girl;
    this.iconBoy = iconBoy;
    this.iconGirl = iconGirl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without LayoutParams from its layout_ attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_sex, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.boy;
      ImageView boy = ViewBindings.findChildViewById(rootView, id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.girl;
      ImageView girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.iconBoy;
      ImageView iconBoy = ViewBindings.findChildViewById(rootView, id);
      if (iconBoy == null) {
        break missingId;
      }

      id = R.id.iconGirl;
      ImageView iconGirl = ViewBindings.findChildViewById(rootView, id);
      if (iconGirl == null) {
        break missingId;
      }

      return new CommonSexBinding((ConstraintLayout) rootView, boy, girl, iconBoy, iconGirl);
    }
    // id holds the first failing lookup. For example, if boy and girl exist but iconBoy does not,
    // the message ends with a name of the form package:id/iconBoy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
