/*
 * Binds the ttl_dialog_novice_play layout to typed fields for its FrameLayout root and thirteen
 * required descendants. The inflate overloads create the tree and pass its root to bind. bind
 * finds each descendant by ID in a fixed order and passes them all to the private constructor.
 * Here ly is a descendant found by its own ID, not the root, so it must exist below the root. The
 * first ID that cannot be found ends binding with a NullPointerException naming it.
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

public final class TtlDialogNovicePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FrameLayout flSubmit;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  /**
   * Private, so the only instances are those bind returns after all thirteen lookups have
   * succeeded.
   */
  private TtlDialogNovicePlayBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRule, @NonNull FrameLayout flClose, @NonNull FrameLayout flSubmit,
      @NonNull TextView gameDescription, @NonNull LinearLayout headerRow,
      @NonNull ImageView imageView18, @NonNull ImageView imageView7, @NonNull LinearLayout ly,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit, @NonNull TextView tvTime,
      @NonNull TextView tvTip, @NonNull TextView tvTip1) {
    this.rootView = rootView;
    this.clRule = clRule;
    this.flClose = flClose;
    this.flSubmit = flSubmit;
    this.gameDescription = gameDescription;
    this.headerRow = headerRow;
    this.imageView18 = imageView18;
    this.imageView7 = imageView7;
    this.ly = ly;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogNovicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogNovicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root, not the parent. The
    // parent only shapes layout params, and attaching is done separately, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_novice_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogNovicePlayBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before looking up the view, so a failing lookup breaks out with id
    // pointing at that view. Lookups run in field order, so the first absent view wins; for
    // example, with both tv_time and tv_tip missing, tv_time is reported.
    missingId: {
      id = R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.fl_submit;
      FrameLayout flSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flSubmit == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ly;
      // Unlike the root, ly is searched for among the root's descendants, so a layout whose root
      // carries the ly ID without a matching descendant fails here.
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException instead of the missing-view error.
      return new TtlDialogNovicePlayBinding((FrameLayout) rootView, clRule, flClose, flSubmit,
          gameDescription, headerRow, imageView18, imageView7, ly, tvCancel, tvSubmit, tvTime, tvTip,
          tvTip1);
    }
    // getResourceName maps the stored int back to its package:type/entry name, so the message
    // identifies the layout ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
