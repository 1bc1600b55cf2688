/*
 * Gives typed access to the four TextView children of the dialog_common_whit_title_toast layout,
 * rooted at a LinearLayout. inflate creates the tree and calls bind. bind finds the content,
 * cancel, ok and title views, or throws naming the first one that is absent.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

/**
 * Holds the root and the four child references; all are set once by the private constructor and
 * never change.
 */
public final class DialogCommonWhitTitleToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogNormalCancel;

  @NonNull
  public final TextView dialogNormalOk;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private DialogCommonWhitTitleToastBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogNormalCancel,
      @NonNull TextView dialogNormalOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogNormalCancel = dialogNormalCancel;
    this.dialogNormalOk = dialogNormalOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonWhitTitleToastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonWhitTitleToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually keeps root as the layout's LinearLayout,
    // which bind casts; a null parent with attachToParent true throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_common_whit_title_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonWhitTitleToastBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is updated before each search, so a break reports the child that failed; if
      // dialog_content is absent, id stays R.id.dialog_content.
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_normal_cancel;
      TextView dialogNormalCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalCancel == null) {
        break missingId;
      }

      id = R.id.dialog_normal_ok;
      TextView dialogNormalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so any other root type throws
      // ClassCastException after all four children are found.
      return new DialogCommonWhitTitleToastBinding((LinearLayout) rootView, dialogContent,
          dialogNormalCancel, dialogNormalOk, dialogTitle);
    }
    // The failing id's resource name goes into the exception message, which is thrown in place of
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
