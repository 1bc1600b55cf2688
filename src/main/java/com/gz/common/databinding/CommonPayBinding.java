/*
 * Inflates or wraps the common_pay layout, whose root must be a ConstraintLayout, and holds the bq
 * image view and the text view in final fields. inflate leads to bind, which finds both views by
 * id and only then calls the private constructor. If either view is missing, bind throws a
 * NullPointerException that names it instead of returning.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class CommonPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bq;

  @NonNull
  public final TextView text;

  private CommonPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bq,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.bq = bq;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the view is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root, not the parent.
    // attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPayBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // id is set before each lookup. If bq is missing, the break keeps R.id.bq and the text
      // lookup is skipped.
      id = R.id.bq;
      ImageView bq = ViewBindings.findChildViewById(rootView, id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after both views are found; the cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new CommonPayBinding((ConstraintLayout) rootView, bq, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
