/*
 * Gives typed access to the views of the dialog_redpacket_send layout, which include two EditText
 * fields, a RecyclerView and a StrokeTextView. Both inflate overloads inflate the layout and call
 * bind. bind resolves each view by id, requires all but the two scroll views, and builds the
 * binding through the private constructor. The result holds only final references, fixed at bind
 * time.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class DialogRedpacketSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTotalGoldNum;

  @NonNull
  public final ConstraintLayout clTotalPacketNum;

  @NonNull
  public final EditText etInputNum;

  @NonNull
  public final EditText etInputPacketnum;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView32;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final ImageView ivPay;

  /**
   * May be null because bind does not require it; check it for null before use.
   */
  @Nullable
  public final NestedScrollView redpacketScroll;

  /**
   * Looked up separately from redpacketScroll, so this can be null even when the scroll view
   * exists, and the reverse.
   */
  @Nullable
  public final ConstraintLayout redpacketScrollContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvGeshu;

  @NonNull
  public final StrokeTextView tvPay;

  private DialogRedpacketSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTotalGoldNum, @NonNull ConstraintLayout clTotalPacketNum,
      @NonNull EditText etInputNum, @NonNull EditText etInputPacketnum,
      @NonNull ImageView imageView31, @NonNull ImageView imageView32, @NonNull ImageView ivBg,
      @NonNull ImageView ivJb, @NonNull ImageView ivPay, @Nullable NestedScrollView redpacketScroll,
      @Nullable ConstraintLayout redpacketScrollContent, @NonNull RecyclerView rv,
      @NonNull TextView textView26, @NonNull TextView textView27, @NonNull TextView textView28,
      @NonNull TextView tvGeshu, @NonNull StrokeTextView tvPay) {
    this.rootView = rootView;
    this.clTotalGoldNum = clTotalGoldNum;
    this.clTotalPacketNum = clTotalPacketNum;
    this.etInputNum = etInputNum;
    this.etInputPacketnum = etInputPacketnum;
    this.imageView31 = imageView31;
    this.imageView32 = imageView32;
    this.ivBg = ivBg;
    this.ivJb = ivJb;
    this.ivPay = ivPay;
    this.redpacketScroll = redpacketScroll;
    this.redpacketScrollContent = redpacketScrollContent;
    this.rv = rv;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.tvGeshu = tvGeshu;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. This keeps bind working on the layout root even when
    // parent is given, and parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_redpacket_send, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketSendBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup records its id first. A break thus reports the first missing view in
    // the order cl_total_gold_num through tv_pay.
    missingId: {
      id = R.id.cl_total_gold_num;
      // If the id matches a view that is not a ConstraintLayout, this cast throws
      // ClassCastException and the missing-id message is never built.
      ConstraintLayout clTotalGoldNum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTotalGoldNum == null) {
        break missingId;
      }

      id = R.id.cl_total_packet_num;
      ConstraintLayout clTotalPacketNum = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTotalPacketNum == null) {
        break missingId;
      }

      id = R.id.et_input_num;
      EditText etInputNum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputNum == null) {
        break missingId;
      }

      id = R.id.et_input_packetnum;
      EditText etInputPacketnum = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputPacketnum == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView32;
      ImageView imageView32 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView32 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      NestedScrollView redpacketScroll =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.redpacket_scroll);
      ConstraintLayout redpacketScrollContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.redpacket_scroll_content);
      // id has to be set again because the optional lookups above never wrote it; without this, a
      // missing rv would be reported as iv_pay.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_geshu;
      TextView tvGeshu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGeshu == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      // The found view must be a StrokeTextView or a subclass of it, or the cast throws
      // ClassCastException.
      StrokeTextView tvPay = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Built only after all required lookups succeed. rootView must itself be a ConstraintLayout
      // for this cast, and null optional views are passed through.
      return new DialogRedpacketSendBinding((ConstraintLayout) rootView, clTotalGoldNum,
          clTotalPacketNum, etInputNum, etInputPacketnum, imageView31, imageView32, ivBg, ivJb,
          ivPay, redpacketScroll, redpacketScrollContent, rv, textView26, textView27, textView28,
          tvGeshu, tvPay);
    }
    // getResourceName gives the full package:type/entry name of the missing id, for example one
    // ending in id/et_input_num, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
