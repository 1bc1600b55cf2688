/*
 * Maps the ttl_dialog_qsn_set layout onto one object, with a final field for each required child
 * view so callers can use them without their own lookups. The inflate overloads create the tree
 * and pass it to bind, and bind can also take a tree inflated elsewhere. bind checks each child in
 * a fixed order and throws at the first one missing. It builds the object only when all are
 * present and the root can be cast to FrameLayout. After construction the instance only holds
 * these references, and getRoot returns the same root each time.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.SplitEditText;

/**
 * Binding for R.layout.ttl_dialog_qsn_set: a FrameLayout root with fifteen required children.
 * password is a SplitEditText, and tvClose is an ImageView despite its prefix.
 */
public final class TtlDialogQsnSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivStatus0;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final SplitEditText password;

  @NonNull
  public final ImageView tvClose;

  /**
   * A TextView with its own ID, separate from the tvClose ImageView.
   */
  @NonNull
  public final TextView tvCloseWord;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvTip, tvTips and tvTips0 come from three distinct IDs, tv_tip, tv_tips and tv_tips0, so
   * swapping one name for another reaches a different view.
   */
  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips0;

  @NonNull
  public final TextView tvTitle;

  private TtlDialogQsnSetBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull FrameLayout fl, @NonNull ImageView imageView34, @NonNull ImageView ivOpen,
      @NonNull ImageView ivStatus0, @NonNull LinearLayout ly1, @NonNull SplitEditText password,
      @NonNull ImageView tvClose, @NonNull TextView tvCloseWord,
      @NonNull TextView tvKefu, @NonNull TextView tvSubmit,
      @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull TextView tvTips0,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cl = cl;
    this.fl = fl;
    this.imageView34 = imageView34;
    this.ivOpen = ivOpen;
    this.ivStatus0 = ivStatus0;
    this.ly1 = ly1;
    this.password = password;
    this.tvClose = tvClose;
    this.tvCloseWord = tvCloseWord;
    this.tvKefu = tvKefu;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvTips = tvTips;
    this.tvTips0 = tvTips0;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogQsnSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogQsnSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout parameters only. Attaching is done separately so that the
    // returned root is the new view, not parent.
    View root = inflater.inflate(R.layout.ttl_dialog_qsn_set, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogQsnSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is written before each of the fifteen lookups, so a break leaves it holding the first
    // missing ID. With cl, fl, imageView34 and iv_open found but iv_status0 absent, the block
    // exits at the fifth check and the message names iv_status0.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      ImageView ivStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.password;
      SplitEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_word;
      TextView tvCloseWord = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseWord == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips0;
      TextView tvTips0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips0 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child is found, so a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new TtlDialogQsnSetBinding((FrameLayout) rootView, cl, fl, imageView34, ivOpen,
          ivStatus0, ly1, password, tvClose, tvCloseWord, tvKefu, tvSubmit, tvTip, tvTips, tvTips0,
          tvTitle);
    }
    // Resolves the int ID to its package-qualified resource name so the message shows the ID as
    // used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
