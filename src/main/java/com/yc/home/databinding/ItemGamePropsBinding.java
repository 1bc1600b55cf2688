/*
 * Binds item_game_props: a ConstraintLayout root with the ImageViews diamondIcon and propsIcon and
 * the TextViews diamondNum, propsName and use. Both inflate overloads end in bind, which finds the
 * five children in field order. It either returns a binding holding all five or throws
 * NullPointerException naming the first child it could not find. A binding cannot change once
 * built, so binding another view means calling bind again.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class ItemGamePropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView diamondIcon;

  @NonNull
  public final TextView diamondNum;

  @NonNull
  public final ImageView propsIcon;

  @NonNull
  public final TextView propsName;

  @NonNull
  public final TextView use;

  private ItemGamePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView diamondIcon, @NonNull TextView diamondNum, @NonNull ImageView propsIcon,
      @NonNull TextView propsName, @NonNull TextView use) {
    this.rootView = rootView;
    this.diamondIcon = diamondIcon;
    this.diamondNum = diamondNum;
    this.propsIcon = propsIcon;
    this.propsName = propsName;
    this.use = use;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGamePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root, which bind needs; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_game_props, parent, false);
    // attachToParent true is valid only with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamePropsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each step sets id and then searches; e.g. with propsIcon missing, the block breaks after two
    // successful lookups with id equal to R.id.propsIcon, and propsName and use are not searched.
    missingId: {
      id = R.id.diamondIcon;
      ImageView diamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (diamondIcon == null) {
        break missingId;
      }

      id = R.id.diamondNum;
      TextView diamondNum = ViewBindings.findChildViewById(rootView, id);
      if (diamondNum == null) {
        break missingId;
      }

      id = R.id.propsIcon;
      ImageView propsIcon = ViewBindings.findChildViewById(rootView, id);
      if (propsIcon == null) {
        break missingId;
      }

      id = R.id.propsName;
      TextView propsName = ViewBindings.findChildViewById(rootView, id);
      if (propsName == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind received a view that is not a ConstraintLayout.
      return new ItemGamePropsBinding((ConstraintLayout) rootView, diamondIcon, diamondNum,
          propsIcon, propsName, use);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
