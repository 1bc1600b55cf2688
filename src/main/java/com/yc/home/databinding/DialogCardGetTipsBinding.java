/*
 * Holds typed references to the views of the dialog_card_get_tips layout, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind checks six ids in a fixed order and creates the object only when all six are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. The layout
 * root must be a FrameLayout, and each public field is assigned once in the private constructor.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogCardGetTipsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fl;

  public final StrokeTextView submit;

  public final ImageView tvClose;

  public final TextView tvContent;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  private DialogCardGetTipsBinding(FrameLayout rootView, FrameLayout fl,
      StrokeTextView submit, ImageView tvClose, TextView tvContent,
      TextView tvSubmit, TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.submit = submit;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogCardGetTipsBinding inflate(LayoutInflater inflater) {
    // A null parent means nothing is attached and the inflater has no parent from which to build
    // layout parameters for the root.
    return inflate(inflater, null, false);
  }

  public static DialogCardGetTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout parameters and the
    // add happens below. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_card_get_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCardGetTipsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.submit;
      StrokeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a FrameLayout
      // throws ClassCastException here.
      return new DialogCardGetTipsBinding((FrameLayout) rootView, fl, submit, tvClose, tvContent,
          tvSubmit, tvTitle);
    }
    // id still holds the value from the lookup that broke out. For example, if tv_content is
    // absent, the message names that id, and tv_submit and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
