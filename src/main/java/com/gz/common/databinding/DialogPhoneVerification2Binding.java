/*
 * Wraps the dialog_phone_verification2 layout, rooted at a ConstraintLayout, and exposes ten child
 * views as typed final fields. These include two EditText inputs, a CountDownView, a LinearLayout,
 * and several image and text views. Both inflate overloads create the root and hand it to bind.
 * bind resolves the ten ids in field order and builds the holder only when each one is found;
 * otherwise it throws, naming the first id that is missing.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.CountDownView;

public final class DialogPhoneVerification2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final EditText etCode;

  public final EditText etPhone;

  public final ImageView ivStatus0;

  public final ImageView ivSubmit;

  public final LinearLayout linCode;

  public final ImageView tvClose;

  public final TextView tvGetcode;

  public final CountDownView tvTime;

  public final TextView tvTips;

  /**
   * Several parameters share a type: four ImageView, two EditText and two TextView. Swapping
   * arguments of the same type at the call in bind still compiles but binds the wrong views to the
   * fields.
   */
  private DialogPhoneVerification2Binding(ConstraintLayout rootView,
      ImageView bg, EditText etCode, EditText etPhone,
      ImageView ivStatus0, ImageView ivSubmit, LinearLayout linCode,
      ImageView tvClose, TextView tvGetcode, CountDownView tvTime,
      TextView tvTips) {
    this.rootView = rootView;
    this.bg = bg;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivStatus0 = ivStatus0;
    this.ivSubmit = ivSubmit;
    this.linCode = linCode;
    this.tvClose = tvClose;
    this.tvGetcode = tvGetcode;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout params.
   */
  public static DialogPhoneVerification2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhoneVerification2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate with true would return the parent instead of the
    // new root. The view is added below when requested, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_phone_verification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhoneVerification2Binding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was not found.
    // Ids after it are never checked.
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      ImageView ivStatus0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.linCode;
      LinearLayout linCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The cast expects a CountDownView from com.views. If the layout declares another class
      // under tv_time, it throws ClassCastException.
      CountDownView tvTime = (CountDownView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogPhoneVerification2Binding((ConstraintLayout) rootView, bg, etCode, etPhone,
          ivStatus0, ivSubmit, linCode, tvClose, tvGetcode, tvTime, tvTips);
    }
    // Example: with et_phone absent, bg and et_code pass, id is left as R.id.et_phone, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
