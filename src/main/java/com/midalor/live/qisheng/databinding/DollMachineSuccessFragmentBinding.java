/*
 * Binds the doll_machine_success_fragment layout, whose root is a RelativeLayout, to typed fields
 * for a content frame, close and ok text views and a title. Its fields and steps match the fail
 * dialog binding: inflate creates the tree, then bind resolves each id in order, builds the object
 * only when every view is found, and otherwise throws with the resource name of the first missing
 * id.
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

import com.midalor.live.qisheng.R;

public final class DollMachineSuccessFragmentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout dialogBackContentLayout;

  /**
   * Not a separate child: it refers to the root view itself, so changes made through it affect
   * getRoot's view.
   */
  public final RelativeLayout dialogBackLayout;

  public final TextView dialogNormalClose;

  public final TextView dialogNormalOk;

  public final TextView tvTitle;

  private DollMachineSuccessFragmentBinding(RelativeLayout rootView,
      FrameLayout dialogBackContentLayout, RelativeLayout dialogBackLayout,
      TextView dialogNormalClose, TextView dialogNormalOk,
      TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBackContentLayout = dialogBackContentLayout;
    this.dialogBackLayout = dialogBackLayout;
    this.dialogNormalClose = dialogNormalClose;
    this.dialogNormalOk = dialogNormalOk;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DollMachineSuccessFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DollMachineSuccessFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.doll_machine_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DollMachineSuccessFragmentBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_back_content_layout;
      FrameLayout dialogBackContentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogBackContentLayout == null) {
        break missingId;
      }

      // Taken by casting the root, since lookups reach only descendants; this step does not set
      // id, and if the root is not a RelativeLayout it throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout dialogBackLayout = (RelativeLayout) rootView;

      id = R.id.dialog_normal_close;
      TextView dialogNormalClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalClose == null) {
        break missingId;
      }

      id = R.id.dialog_normal_ok;
      TextView dialogNormalOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalOk == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when the three earlier lookups succeeded.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DollMachineSuccessFragmentBinding((RelativeLayout) rootView,
          dialogBackContentLayout, dialogBackLayout, dialogNormalClose, dialogNormalOk, tvTitle);
    }
    // Resolves the last assigned id to its resource name, so the message reads as a full resource
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
