/*
 * Binds the last-time game dialog layout: a RelativeLayout root and ten typed fields, nine of them
 * children found by id and one the root itself. inflate creates the tree unattached, optionally
 * adds it to a parent, then passes it to bind, which resolves the children in a fixed order. Any
 * absent id stops binding with a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.midalor.live.qisheng.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

public final class LastTimeGameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StrokeTextView close;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout dialogBackLayout;

  @NonNull
  public final FrameLayout fl;

  /**
   * A ConstraintLayout Group is looked up by id like any other child view.
   */
  @NonNull
  public final Group groupClone;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final StrokeTextView submit;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private LastTimeGameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView close, @NonNull RelativeLayout dialogBackLayout,
      @NonNull FrameLayout fl, @NonNull Group groupClone, @NonNull TextView ivClose,
      @NonNull StrokeTextView submit, @NonNull TextView tv, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.dialogBackLayout = dialogBackLayout;
    this.fl = fl;
    this.groupClone = groupClone;
    this.ivClose = ivClose;
    this.submit = submit;
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastTimeGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastTimeGameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters, so the returned view is the layout root.
    // Attaching happens below, and attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.last_time_game_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastTimeGameDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // Lookups run in field order, and id is set before each one, so the exception names the first
    // missing view and later ids are not searched.
    missingId: {
      id = R.id.close;
      StrokeTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // No lookup is needed because dialogBackLayout is the root, so this step cannot be reported
      // missing; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogBackLayout = (RelativeLayout) rootView;

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.groupClone;
      Group groupClone = ViewBindings.findChildViewById(rootView, id);
      if (groupClone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.submit;
      StrokeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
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

      // rootView and dialogBackLayout both receive the same RelativeLayout.
      return new LastTimeGameDialogBinding((RelativeLayout) rootView, close, dialogBackLayout, fl,
          groupClone, ivClose, submit, tv, tvContent, tvSubmit, tvTitle);
    }
    // This line is reached only through a break; getResourceName converts id to its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
