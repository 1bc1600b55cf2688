/*
 * Gives typed access to the 11 required views of the delivery-address dialog layout: three
 * EditText inputs, two Flow helpers, a StrokeTextView and several TextViews. Each inflate overload
 * inflates R.layout.dialog_style_delivery_address and passes the root to bind. bind looks up each
 * child by id and builds the binding through the private constructor, or throws if any id is
 * absent.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogStyleDeliveryAddressBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText consignee;

  @NonNull
  public final EditText contactNumber;

  @NonNull
  public final EditText detailedAddress;

  /**
   * Flow is a ConstraintLayout virtual-layout helper that positions the views it references;
   * editFlow and titleFlow are bound like ordinary children.
   */
  @NonNull
  public final Flow editFlow;

  @NonNull
  public final TextView hint;

  /**
   * Looked up as StrokeTextView, so the view at R.id.iv_status0 must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final StrokeTextView ivStatus0;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final Flow titleFlow;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private DialogStyleDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText consignee, @NonNull EditText contactNumber,
      @NonNull EditText detailedAddress, @NonNull Flow editFlow, @NonNull TextView hint,
      @NonNull StrokeTextView ivStatus0, @NonNull TextView submit, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull Flow titleFlow) {
    this.rootView = rootView;
    this.consignee = consignee;
    this.contactNumber = contactNumber;
    this.detailedAddress = detailedAddress;
    this.editFlow = editFlow;
    this.hint = hint;
    this.ivStatus0 = ivStatus0;
    this.submit = submit;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleFlow = titleFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the layout's own root, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.dialog_style_delivery_address, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 11 ids in declaration order and returns on full success; rootView must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static DialogStyleDeliveryAddressBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the error path
    // with id still holding the failed id.
    missingId: {
      id = R.id.consignee;
      EditText consignee = ViewBindings.findChildViewById(rootView, id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      EditText contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.detailedAddress;
      EditText detailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddress == null) {
        break missingId;
      }

      id = R.id.editFlow;
      Flow editFlow = ViewBindings.findChildViewById(rootView, id);
      if (editFlow == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      StrokeTextView ivStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.titleFlow;
      Flow titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      // Every local here is non-null, since each lookup before it would have broken out otherwise.
      return new DialogStyleDeliveryAddressBinding((ConstraintLayout) rootView, consignee,
          contactNumber, detailedAddress, editFlow, hint, ivStatus0, submit, title1, title2, title3,
          titleFlow);
    }
    // Example: if only contactNumber is absent, consignee binds first, id becomes
    // R.id.contactNumber, the lookup returns null, and the message names that resource; lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
