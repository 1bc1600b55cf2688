/*
 * Gives typed access to the twelve child views of the ttl_dialog_real_name layout, whose root must
 * be a FrameLayout. The inflate overloads inflate the layout and pass its root to bind, which
 * looks each child up by id in a fixed order. Either every lookup succeeds and a binding holding
 * all of them is returned, or the first missing id is reported through a NullPointerException.
 * Because instances come only from bind, every public field of a constructed binding is non-null.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gz.common.R;
import com.views.StrokeTextView;

/**
 * Holds plain references into one inflated view tree; every field is final and is set only in the
 * private constructor.
 */
public final class TtlDialogRealNameBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot hands it back unchanged.
   */
  private final FrameLayout rootView;

  public final ImageView contentBg;

  public final EditText etIdCard;

  public final EditText etName;

  public final FrameLayout fl;

  public final StrokeTextView ivStatus0;

  public final StrokeTextView ivStatus1;

  public final ImageView titleBg;

  public final TextView tvCancel;

  public final ImageView tvClose;

  public final TextView tvSubmit;

  public final TextView tvTip;

  public final TextView tvTitle;

  private TtlDialogRealNameBinding(FrameLayout rootView, ImageView contentBg,
      EditText etIdCard, EditText etName, FrameLayout fl,
      StrokeTextView ivStatus0, StrokeTextView ivStatus1,
      ImageView titleBg, TextView tvCancel, ImageView tvClose,
      TextView tvSubmit, TextView tvTip, TextView tvTitle) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.fl = fl;
    this.ivStatus0 = ivStatus0;
    this.ivStatus1 = ivStatus1;
    this.titleBg = titleBg;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the layout's root gets no LayoutParams from a container, so whoever adds it
   * later supplies them.
   */
  public static TtlDialogRealNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogRealNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root, which bind needs,
    // rather than the parent; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.ttl_dialog_real_name, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a FrameLayout, or a found view whose class differs from its cast, makes
   * this throw ClassCastException instead.
   */
  public static TtlDialogRealNameBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.contentBg;
      ImageView contentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      // Example: if contentBg is found but et_id_card is not, the break fires with id set to
      // R.id.et_id_card and later ids are never checked, so the message names only that one.
      id = R.id.et_id_card;
      EditText etIdCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      StrokeTextView ivStatus0 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.iv_status1;
      StrokeTextView ivStatus1 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus1 == null) {
        break missingId;
      }

      id = R.id.titleBg;
      ImageView titleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups passed their null checks.
      return new TtlDialogRealNameBinding((FrameLayout) rootView, contentBg, etIdCard, etName, fl,
          ivStatus0, ivStatus1, titleBg, tvCancel, tvClose, tvSubmit, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
