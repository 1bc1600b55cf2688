/*
 * Exposes the six views of the dialog_card_xufei_tips layout through the same field names and ids
 * that DialogCardGetTipsBinding uses, so code written against one reads the same against the
 * other. Inflating builds the tree and passes it to bind. bind returns an instance only when all
 * six ids are found under a FrameLayout root, and otherwise throws a NullPointerException naming
 * the first missing id.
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

public final class DialogCardXufeiTipsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fl;

  public final StrokeTextView submit;

  public final ImageView tvClose;

  public final TextView tvContent;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  private DialogCardXufeiTipsBinding(FrameLayout rootView, FrameLayout fl,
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

  public static DialogCardXufeiTipsBinding inflate(LayoutInflater inflater) {
    // The view is not attached, and without a parent the root gets no parent-built layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static DialogCardXufeiTipsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the conditional below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.dialog_card_xufei_tips, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCardXufeiTipsBinding bind(View rootView) {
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

      // This is reached only when all six lookups returned non-null, so every public field is
      // non-null; a non-FrameLayout root fails this cast.
      return new DialogCardXufeiTipsBinding((FrameLayout) rootView, fl, submit, tvClose, tvContent,
          tvSubmit, tvTitle);
    }
    // id is the last value assigned before the break. For example, a layout without submit reports
    // R.id.submit, and tv_close through tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
