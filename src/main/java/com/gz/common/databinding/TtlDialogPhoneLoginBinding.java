/*
 * Binds the ttl_dialog_phone_login layout into one object whose final fields hold its nine
 * required child views, so callers need no lookups of their own. Both inflate overloads build the
 * view tree and pass it to bind. A caller that already has an inflated tree can call bind
 * directly. bind creates the object only when every child exists and the root is a
 * ConstraintLayout, and throws otherwise.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.CountDownView;

public final class TtlDialogPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as CountDownView from com.views, not TextView, despite its tv prefix.
   */
  @NonNull
  public final CountDownView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle2;

  private TtlDialogPhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull LinearLayout ly,
      @NonNull TextView tvGetcode, @NonNull TextView tvSubmit, @NonNull CountDownView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.cl = cl;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ly = ly;
    this.tvGetcode = tvGetcode;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not resolved against any container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters fit it, but never lets the inflater attach,
    // because attaching there would make inflate return the parent instead of the new root.
    View root = inflater.inflate(R.layout.ttl_dialog_phone_login, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogPhoneLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID not found. With cl
    // and et_code present but et_phone absent, the block exits at the third check and the message
    // names et_phone.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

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

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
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

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new TtlDialogPhoneLoginBinding((ConstraintLayout) rootView, cl, etCode, etPhone, ly,
          tvGetcode, tvSubmit, tvTime, tvTips, tvTitle2);
    }
    // Converts the numeric ID to its package-qualified resource name, so the message shows the ID
    // as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
