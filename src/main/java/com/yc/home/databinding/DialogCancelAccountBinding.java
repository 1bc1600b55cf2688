/*
 * Binds the dialog_cancel_account layout, whose root is a ConstraintLayout, to nine typed child
 * views: images, a plain View, four text views and a close image. inflate creates the views, and
 * bind checks every child in a fixed order before the private constructor stores them, so a partly
 * bound object is never returned. A missing child aborts binding with an exception naming that
 * resource.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class DialogCancelAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView operationSteps;

  @NonNull
  public final TextView operationStepsTitle;

  @NonNull
  public final TextView riskWarning;

  @NonNull
  public final TextView riskWarningTitle;

  @NonNull
  public final ImageView titlePattern;

  /**
   * Declared as an ImageView; bind fills it from R.id.tv_close, so code must treat it as an image,
   * not text.
   */
  @NonNull
  public final ImageView tvClose;

  private DialogCancelAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull View bottomBg, @NonNull ImageView ivTitle, @NonNull TextView operationSteps,
      @NonNull TextView operationStepsTitle, @NonNull TextView riskWarning,
      @NonNull TextView riskWarningTitle, @NonNull ImageView titlePattern,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomBg = bottomBg;
    this.ivTitle = ivTitle;
    this.operationSteps = operationSteps;
    this.operationStepsTitle = operationStepsTitle;
    this.riskWarning = riskWarning;
    this.riskWarningTitle = riskWarningTitle;
    this.titlePattern = titlePattern;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller decides where the root is attached.
   */
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params. Attaching is done by hand below and fails on
    // a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      // Assigning to View accepts any view type at this id, so only absence can make this step
      // fail.
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.operationSteps;
      TextView operationSteps = ViewBindings.findChildViewById(rootView, id);
      if (operationSteps == null) {
        break missingId;
      }

      id = R.id.operationStepsTitle;
      TextView operationStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (operationStepsTitle == null) {
        break missingId;
      }

      id = R.id.riskWarning;
      TextView riskWarning = ViewBindings.findChildViewById(rootView, id);
      if (riskWarning == null) {
        break missingId;
      }

      id = R.id.riskWarningTitle;
      TextView riskWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (riskWarningTitle == null) {
        break missingId;
      }

      id = R.id.titlePattern;
      ImageView titlePattern = ViewBindings.findChildViewById(rootView, id);
      if (titlePattern == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // tv_close is resolved last, and the typed assignment requires that view to be an ImageView
      // or ClassCastException is thrown.
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; another root type fails here after all nine
      // lookups pass.
      return new DialogCancelAccountBinding((ConstraintLayout) rootView, bg, bottomBg, ivTitle,
          operationSteps, operationStepsTitle, riskWarning, riskWarningTitle, titlePattern,
          tvClose);
    }
    // For example, with bg and bottomBg present but ivTitle absent, id is R.id.ivTitle and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
