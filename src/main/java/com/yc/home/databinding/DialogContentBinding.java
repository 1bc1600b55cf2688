/*
 * Provides typed fields for the six views of the dialog_content layout. The inflate overloads
 * build the tree and pass it to bind, which checks contentBg, fl, titleBg, tv_close, tvContent and
 * tvTitle in that order. bind constructs the object only when all six are present under a
 * FrameLayout root, and otherwise throws a NullPointerException naming the first absent id.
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

import com.yc.home.R;

public final class DialogContentBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView contentBg;

  public final FrameLayout fl;

  public final ImageView titleBg;

  public final ImageView tvClose;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DialogContentBinding(FrameLayout rootView, ImageView contentBg,
      FrameLayout fl, ImageView titleBg, ImageView tvClose,
      TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.fl = fl;
    this.titleBg = titleBg;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogContentBinding inflate(LayoutInflater inflater) {
    // The root stays unattached, and with a null parent it gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static DialogContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView, so the parent here only influences layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_content, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogContentBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentBg;
      ImageView contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // This binding uses the camelCase id tvContent while the close button uses the snake_case
      // tv_close; each must match the layout exactly.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; a root of another class throws ClassCastException at
      // the cast.
      return new DialogContentBinding((FrameLayout) rootView, contentBg, fl, titleBg, tvClose,
          tvContent, tvTitle);
    }
    // Example: with titleBg missing, id holds R.id.titleBg, the message names it, and tv_close
    // onward are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
