/*
 * Gives typed access to the start_init_dialog layout, whose root is a LinearLayout holding a
 * FrameLayout and a TextView that bind requires. inflate creates the tree and passes its root to
 * bind. bind returns a populated instance or throws NullPointerException naming the first missing
 * id.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class StartInitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout dialogBackContentLayout;

  @NonNull
  public final TextView dialogTv;

  private StartInitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout dialogBackContentLayout, @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogBackContentLayout = dialogBackContentLayout;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartInitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null; the root is added to it only after
   * inflation with attaching disabled.
   */
  @NonNull
  public static StartInitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.start_init_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartInitDialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // dialog_back_content_layout is looked up first, so if both views are absent the error names
    // it, not dialog_tv.
    missingId: {
      id = R.id.dialog_back_content_layout;
      FrameLayout dialogBackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast, otherwise ClassCastException is thrown.
      return new StartInitDialogBinding((LinearLayout) rootView, dialogBackContentLayout, dialogTv);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
