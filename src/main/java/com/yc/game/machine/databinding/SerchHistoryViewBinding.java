/*
 * Binds a search-history header with a delete icon, its LinearLayout wrapper and four text views.
 * Callers either inflate serch_history_view or pass a ready root to bind. bind requires all six
 * views and builds the object only once every lookup has succeeded.
 */
package com.yc.game.machine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.game.machine.R;

public final class SerchHistoryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout lyDel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvText;

  private SerchHistoryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull LinearLayout lyDel, @NonNull TextView tvDelete, @NonNull TextView tvFinish,
      @NonNull TextView tvLine, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.lyDel = lyDel;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvLine = tvLine;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerchHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerchHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the attach flag is honoured by a separate
    // addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.serch_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerchHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, from iv_del through tv_text. The first one that returns null
    // breaks out with id still set to it, skipping the rest.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ly_del;
      LinearLayout lyDel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyDel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after every child has been found. A different
      // root type throws ClassCastException.
      return new SerchHistoryViewBinding((ConstraintLayout) rootView, ivDel, lyDel, tvDelete,
          tvFinish, tvLine, tvText);
    }
    // The message names the first missing view; for example, with both tv_line and tv_text absent
    // it reports tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
