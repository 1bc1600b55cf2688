/*
 * Binds the base_dialog_style layout, a ConstraintLayout root holding five ImageViews, a
 * FrameLayout and a title TextView. inflate creates the tree from the resource and bind resolves
 * each child by id in declaration order, stopping at the first one that is absent. The private
 * constructor receives only views that passed those checks, so every public field is non-null once
 * a binding exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class BaseDialogStyleBinding implements ViewBinding {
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
  public final TextView title;

  @NonNull
  public final ImageView titlePattern;

  private BaseDialogStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bottomPattern, @NonNull ImageView close, @NonNull ImageView ivTitle,
      @NonNull FrameLayout style, @NonNull TextView title, @NonNull ImageView titlePattern) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomPattern = bottomPattern;
    this.close = close;
    this.ivTitle = ivTitle;
    this.style = style;
    this.title = title;
    this.titlePattern = titlePattern;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.base_dialog_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogStyleBinding bind(@NonNull View rootView) {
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
      // The generic lookup is typed by this assignment, so if the view with this id is not a
      // FrameLayout the assignment throws ClassCastException.
      FrameLayout style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePattern;
      ImageView titlePattern = ViewBindings.findChildViewById(rootView, id);
      if (titlePattern == null) {
        break missingId;
      }

      // Reaching here means all seven lookups succeeded; the root must still be a ConstraintLayout
      // for this cast to pass.
      return new BaseDialogStyleBinding((ConstraintLayout) rootView, bg, bottomPattern, close,
          ivTitle, style, title, titlePattern);
    }
    // With bg and bottomPattern present but close absent, id holds close's id at the break and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
