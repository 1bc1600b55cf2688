/*
 * Inflates the dialog_out_money_confirm layout and binds four children by ID under a
 * RelativeLayout root: one FrameLayout and three TextViews. The root is also published as
 * dialogBackLayout. Both inflate overloads finish in bind, which stops at the first missing ID, so
 * a binding is returned only when every child was found.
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
 * Fields are final and set once by the private constructor; bind is the sole caller of that
 * constructor.
 */
public final class DialogOutMoneyConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed FrameLayout in this layout; bind casts the lookup result to that type, so another class
   * under this ID throws ClassCastException.
   */
  @NonNull
  public final FrameLayout dialogBackContentLayout;

  /**
   * The root itself, assigned without a lookup, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout dialogBackLayout;

  @NonNull
  public final TextView dialogNormalClose;

  @NonNull
  public final TextView dialogNormalOk;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  private DialogOutMoneyConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout dialogBackContentLayout, @NonNull RelativeLayout dialogBackLayout,
      @NonNull TextView dialogNormalClose, @NonNull TextView dialogNormalOk, @NonNull TextView tv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBackContentLayout = dialogBackContentLayout;
    this.dialogBackLayout = dialogBackLayout;
    this.dialogNormalClose = dialogNormalClose;
    this.dialogNormalOk = dialogNormalOk;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built from the root's attributes and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutMoneyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; leaving attach false makes inflate return the inflated
    // root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_out_money_confirm, parent, false);
    // A null parent combined with true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutMoneyConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_back_content_layout;
      FrameLayout dialogBackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackContentLayout == null) {
        break missingId;
      }

      // id is not updated for this step, so a wrong root type shows up as ClassCastException, not
      // as a missing ID.
      RelativeLayout dialogBackLayout = (RelativeLayout) rootView;

      id = R.id.dialog_normal_close;
      TextView dialogNormalClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalClose == null) {
        break missingId;
      }

      id = R.id.dialog_normal_ok;
      TextView dialogNormalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalOk == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no argument is null.
      return new DialogOutMoneyConfirmBinding((RelativeLayout) rootView, dialogBackContentLayout,
          dialogBackLayout, dialogNormalClose, dialogNormalOk, tv, tvTitle);
    }
    // Example: if the content layout and both buttons are found but tv is not, id equals R.id.tv
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
