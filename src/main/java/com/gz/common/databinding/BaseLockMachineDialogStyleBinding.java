/*
 * Binds the base_lock_machine_dialog_style layout to typed, final fields. inflate builds the view
 * tree from the resource, and bind checks seven children by id in a fixed order, from bg through
 * titleSjsz, before the private constructor stores them. Its fields match BaseDialogStyleBinding
 * except that the TextView title is replaced by the ImageView titleSjsz, and the two are separate
 * classes, so code written against one binding cannot take the other.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class BaseLockMachineDialogStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bottomPattern;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FrameLayout style;

  @NonNull
  public final ImageView titlePattern;

  @NonNull
  public final ImageView titleSjsz;

  private BaseLockMachineDialogStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView bottomPattern, @NonNull ImageView close,
      @NonNull ImageView ivTitle, @NonNull FrameLayout style, @NonNull ImageView titlePattern,
      @NonNull ImageView titleSjsz) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomPattern = bottomPattern;
    this.close = close;
    this.ivTitle = ivTitle;
    this.style = style;
    this.titlePattern = titlePattern;
    this.titleSjsz = titleSjsz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLockMachineDialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLockMachineDialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; with attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.base_lock_machine_dialog_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLockMachineDialogStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomPattern;
      ImageView bottomPattern = ViewBindings.findChildViewById(rootView, id);
      if (bottomPattern == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.style;
      // The result is cast to FrameLayout at this assignment, so a view of another type under this
      // id throws ClassCastException.
      FrameLayout style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.titlePattern;
      ImageView titlePattern = ViewBindings.findChildViewById(rootView, id);
      if (titlePattern == null) {
        break missingId;
      }

      // titleSjsz is looked up last, so it is reported missing only when the six earlier ids were
      // all found.
      id = R.id.titleSjsz;
      ImageView titleSjsz = ViewBindings.findChildViewById(rootView, id);
      if (titleSjsz == null) {
        break missingId;
      }

      // All lookups passed; the root still has to be a ConstraintLayout for the cast to succeed.
      return new BaseLockMachineDialogStyleBinding((ConstraintLayout) rootView, bg, bottomPattern,
          close, ivTitle, style, titlePattern, titleSjsz);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
