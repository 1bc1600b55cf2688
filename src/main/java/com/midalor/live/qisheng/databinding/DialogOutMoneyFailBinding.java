/*
 * Inflates the dialog_out_money_fail layout and binds a FrameLayout and two TextViews found by ID,
 * plus the RelativeLayout root, which is also exposed as dialogBackLayout. Both inflate overloads
 * feed bind, which throws NullPointerException with the resource name of the first absent ID.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;

/**
 * Built only through bind, because the constructor is private and each field is final.
 */
public final class DialogOutMoneyFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout dialogBackContentLayout;

  /**
   * bind stores the root itself here, so this and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout dialogBackLayout;

  @NonNull
  public final TextView dialogNormalOk;

  @NonNull
  public final TextView tvTitle;

  private DialogOutMoneyFailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogBackContentLayout, @NonNull RelativeLayout dialogBackLayout,
      @NonNull TextView dialogNormalOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBackContentLayout = dialogBackContentLayout;
    this.dialogBackLayout = dialogBackLayout;
    this.dialogNormalOk = dialogNormalOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutMoneyFailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from a container, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutMoneyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the inflated root; the parent is used only to
    // build LayoutParams.
    View root = inflater.inflate(R.layout.dialog_out_money_fail, parent, false);
    // true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutMoneyFailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_back_content_layout;
      FrameLayout dialogBackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackContentLayout == null) {
        break missingId;
      }

      // Assigned without touching id, so a root of another type fails with ClassCastException
      // rather than the missing-ID message.
      RelativeLayout dialogBackLayout = (RelativeLayout) rootView;

      id = R.id.dialog_normal_ok;
      TextView dialogNormalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOutMoneyFailBinding((RelativeLayout) rootView, dialogBackContentLayout,
          dialogBackLayout, dialogNormalOk, tvTitle);
    }
    // Example: if dialog_back_content_layout is found but dialog_normal_ok is not, id holds
    // R.id.dialog_normal_ok and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
