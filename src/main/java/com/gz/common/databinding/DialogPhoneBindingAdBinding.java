/*
 * Wraps the dialog_phone_binding_ad layout, whose root is a ConstraintLayout, in an object that
 * exposes seven of its child views as typed final fields. Both inflate overloads create the root
 * and pass it to bind, which can also be called on a view inflated elsewhere. bind finds each
 * child by id in a fixed order. It either builds the holder through the private constructor or
 * throws, so an instance exists only once all seven views were found.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class DialogPhoneBindingAdBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final ImageView btn;

  public final ImageView close;

  public final ImageView imageView22;

  public final ImageView imageView24;

  public final StrokeTextView numberFont;

  public final ImageView tvBg;

  private DialogPhoneBindingAdBinding(ConstraintLayout rootView, ImageView bg,
      ImageView btn, ImageView close, ImageView imageView22,
      ImageView imageView24, StrokeTextView numberFont,
      ImageView tvBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.close = close;
    this.imageView22 = imageView22;
    this.imageView24 = imageView24;
    this.numberFont = numberFont;
    this.tvBg = tvBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from a parent.
   */
  public static DialogPhoneBindingAdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhoneBindingAdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true returns the parent, not the new root that
    // bind needs. The parent still supplies layout params, and the view is added by hand below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_phone_binding_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhoneBindingAdBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.numberFont;
      StrokeTextView numberFont = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberFont == null) {
        break missingId;
      }

      id = R.id.tvBg;
      ImageView tvBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new DialogPhoneBindingAdBinding((ConstraintLayout) rootView, bg, btn, close,
          imageView22, imageView24, numberFont, tvBg);
    }
    // Example: if only tvBg is absent, the first six lookups pass and id is left as R.id.tvBg.
    // getResourceName then gives a package:type/entry name ending in id/tvBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
