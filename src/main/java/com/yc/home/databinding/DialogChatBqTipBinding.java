/*
 * Binds the eleven views of the dialog_chat_bq_tip layout, among them a ConstraintLayout Group
 * under reminderGroup, to public final fields. The inflate overloads build the tree and delegate
 * to bind. bind looks up each id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException with that id's resource name. An instance exists only when every
 * view was found and the root is a FrameLayout.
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

import androidx.constraintlayout.widget.Group;

import com.yc.home.R;

public final class DialogChatBqTipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView contentBg;

  public final FrameLayout fl;

  public final TextView hintText;

  public final ImageView reminder;

  /**
   * Found and cast like any other child view; it is a constraint helper rather than a TextView or
   * ImageView.
   */
  public final Group reminderGroup;

  public final ImageView titleBg;

  public final ImageView tvClose;

  public final TextView tvContent;

  public final TextView tvLimit;

  public final TextView tvSubmit;

  public final TextView tvTitle;

  private DialogChatBqTipBinding(FrameLayout rootView, ImageView contentBg,
      FrameLayout fl, TextView hintText, ImageView reminder,
      Group reminderGroup, ImageView titleBg, ImageView tvClose,
      TextView tvContent, TextView tvLimit, TextView tvSubmit,
      TextView tvTitle) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.fl = fl;
    this.hintText = hintText;
    this.reminder = reminder;
    this.reminderGroup = reminderGroup;
    this.titleBg = titleBg;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvLimit = tvLimit;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogChatBqTipBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is not attached and layout parameters from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static DialogChatBqTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached inside inflate itself; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.dialog_chat_bq_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; otherwise addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChatBqTipBinding bind(View rootView) {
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

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.reminder;
      ImageView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      // The generic lookup casts the found view to Group, so a view of another class under this id
      // would throw ClassCastException rather than return null.
      id = R.id.reminderGroup;
      Group reminderGroup = ViewBindings.findChildViewById(rootView, id);
      if (reminderGroup == null) {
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

      // tvContent and tvTitle are found under the camelCase ids R.id.tvContent and R.id.tvTitle,
      // not tv_content and tv_title as in DialogCardGetTipsBinding, while tv_close and tv_submit
      // stay snake_case.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups succeeded to reach this point; the root cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new DialogChatBqTipBinding((FrameLayout) rootView, contentBg, fl, hintText, reminder,
          reminderGroup, titleBg, tvClose, tvContent, tvLimit, tvSubmit, tvTitle);
    }
    // For example, if reminderGroup is missing, id is R.id.reminderGroup and the six lookups after
    // it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
