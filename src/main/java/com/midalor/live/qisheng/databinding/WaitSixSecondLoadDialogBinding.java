/*
 * Gives typed access to the wait_six_second_load_dialog view tree: a LinearLayout root containing
 * an inner LinearLayout and two TextViews, one of them for a time value. Both inflate overloads
 * build the tree and pass it to bind. bind confirms each of the three children exists, in order,
 * before constructing the holder. A missing child produces a NullPointerException that names its
 * resource.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class WaitSixSecondLoadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBackContentLayout;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final TextView tvTime;

  private WaitSixSecondLoadDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBackContentLayout, @NonNull TextView dialogTv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.dialogBackContentLayout = dialogBackContentLayout;
    this.dialogTv = dialogTv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitSixSecondLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitSixSecondLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the branch below
    // adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wait_six_second_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitSixSecondLoadDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so that after any early break the code below the
      // block reports that exact view.
      id = R.id.dialog_back_content_layout;
      LinearLayout dialogBackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackContentLayout == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has a different type fails here
      // with ClassCastException instead of the missing-view message.
      return new WaitSixSecondLoadDialogBinding((LinearLayout) rootView,
          dialogBackContentLayout, dialogTv, tvTime);
    }
    // For example, if dialog_tv and tv_time are both absent, only dialog_tv is reported, because
    // its check comes first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
