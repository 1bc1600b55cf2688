/*
 * Inflates the dialog_back layout into a FrameLayout root and binds ten of its descendants by ID:
 * one FrameLayout, four ImageViews, two StrokeTextViews and three TextViews. Unlike the
 * RelativeLayout-rooted dialogs, no field here aliases the root; getRoot is the only way to reach
 * it. Both inflate overloads feed bind, which resolves the IDs in declaration order and throws on
 * the first one that is absent.
 */
package com.midalor.live.qisheng.databinding;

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

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

/**
 * Holds only final references set by the private constructor, so a binding cannot exist with any
 * view missing.
 */
public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by ID, separate from the root FrameLayout.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView34;

  /**
   * Typed as StrokeTextView, so bind's assignment fails with ClassCastException if the layout puts
   * any other class under this ID.
   */
  @NonNull
  public final StrokeTextView imageView4;

  @NonNull
  public final StrokeTextView imageView9;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv;

  /**
   * The declared type, ImageView, is what bind casts to; the field's name does not affect the
   * lookup.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDescrip;

  @NonNull
  public final ImageView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogBackBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageView34, @NonNull StrokeTextView imageView4,
      @NonNull StrokeTextView imageView9, @NonNull ImageView ivClose, @NonNull TextView tv,
      @NonNull ImageView tvClose, @NonNull TextView tvDescrip, @NonNull ImageView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageView34 = imageView34;
    this.imageView4 = imageView4;
    this.imageView9 = imageView9;
    this.ivClose = ivClose;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvDescrip = tvDescrip;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are dropped and nothing is attached; the
    // caller must add getRoot() to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to build LayoutParams; passing false keeps the return value the
    // inflated root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl;
      // This lookup starts below rootView, so the root's own ID is never matched here.
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      StrokeTextView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      StrokeTextView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_descrip;
      TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ImageView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above broke out on null.
      return new DialogBackBinding((FrameLayout) rootView, fl, imageView34, imageView4, imageView9,
          ivClose, tv, tvClose, tvDescrip, tvSubmit, tvTitle);
    }
    // Example: if fl and imageView34 exist but imageView4 does not, the last assignment left id at
    // R.id.imageView4, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
