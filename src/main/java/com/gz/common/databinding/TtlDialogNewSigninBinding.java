/*
 * Gives typed access to the views of the ttl_dialog_new_signin layout. Both inflate overloads
 * build the view tree, optionally add it to a parent, and pass the root to bind. bind looks up
 * each required child by ID and stores it in a final field through the private constructor, so a
 * binding holds views from exactly one tree. If any child is absent, bind throws a
 * NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlDialogNewSigninBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final StrokeTextView gain;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYaoqing;

  @NonNull
  public final RecyclerView rlvSignin;

  @NonNull
  public final ImageView todayReminder;

  /**
   * Private, so bind is the only way to get an instance, and only after all seven children were
   * found.
   */
  private TtlDialogNewSigninBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull StrokeTextView gain, @NonNull TextView hintText, @NonNull ImageView ivClose,
      @NonNull ImageView ivYaoqing, @NonNull RecyclerView rlvSignin,
      @NonNull ImageView todayReminder) {
    this.rootView = rootView;
    this.cl = cl;
    this.gain = gain;
    this.hintText = hintText;
    this.ivClose = ivClose;
    this.ivYaoqing = ivYaoqing;
    this.rlvSignin = rlvSignin;
    this.todayReminder = todayReminder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogNewSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToParent is false, so the two-argument overload never
    // dereferences the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogNewSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout params
    // and the inflated root is returned rather than the parent; it is added by hand below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ttl_dialog_new_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogNewSigninBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A failed lookup breaks out with id still
    // holding that ID, and checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.gain;
      StrokeTextView gain = ViewBindings.findChildViewById(rootView, id);
      if (gain == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_yaoqing;
      ImageView ivYaoqing = ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.rlv_signin;
      RecyclerView rlvSignin = ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.todayReminder;
      ImageView todayReminder = ViewBindings.findChildViewById(rootView, id);
      if (todayReminder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TtlDialogNewSigninBinding((ConstraintLayout) rootView, cl, gain, hintText, ivClose,
          ivYaoqing, rlvSignin, todayReminder);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing gain view
    // produces a message ending in id/gain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
