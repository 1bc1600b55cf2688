/*
 * Binds the ttl_dialog_phone_verification_new layout, with a FrameLayout root, into final fields
 * for eleven required child views. The inflate overloads build the tree and hand it to bind, or a
 * caller passes an existing tree to bind directly. bind looks up each child in a fixed order,
 * stops at the first one missing and throws with its resource name. Only when all eleven are found
 * does it cast the root and call the private constructor.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;
import com.views.CountDownView;

public final class TtlDialogPhoneVerificationNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView34;

  /**
   * An ImageView here, although another layout in this package binds the same iv_status0 ID as a
   * different view type.
   */
  @NonNull
  public final ImageView ivStatus0;

  /**
   * An ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as CountDownView from com.views rather than as a plain TextView.
   */
  @NonNull
  public final CountDownView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private TtlDialogPhoneVerificationNewBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull FrameLayout fl,
      @NonNull ImageView imageView34, @NonNull ImageView ivStatus0, @NonNull ImageView tvClose,
      @NonNull TextView tvGetcode, @NonNull TextView tvSubmit, @NonNull CountDownView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.fl = fl;
    this.imageView34 = imageView34;
    this.ivStatus0 = ivStatus0;
    this.tvClose = tvClose;
    this.tvGetcode = tvGetcode;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogPhoneVerificationNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogPhoneVerificationNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout parameters. Attaching is left to the step
    // below so that inflate returns the root itself.
    View root = inflater.inflate(R.layout.ttl_dialog_phone_verification_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogPhoneVerificationNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before every lookup so the code after the block knows which view failed. With
    // et_code, et_phone and fl present but imageView34 absent, the block exits at the fourth check
    // and the message names imageView34.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      ImageView ivStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CountDownView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child is found, so a root of another type fails
      // here with ClassCastException.
      return new TtlDialogPhoneVerificationNewBinding((FrameLayout) rootView, etCode, etPhone, fl,
          imageView34, ivStatus0, tvClose, tvGetcode, tvSubmit, tvTime, tvTips, tvTitle);
    }
    // Turns the int ID into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
