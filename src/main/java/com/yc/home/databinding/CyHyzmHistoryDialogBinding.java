/*
 * Binds the cy_hyzm_history_dialog layout to a holder of eleven typed view fields plus the root.
 * inflate builds the tree and hands it to bind. bind finds ten children by id in turn and reuses
 * the root itself for flBg. The first missing child aborts binding with an exception naming its
 * id. The resulting object is immutable, and flBg and getRoot return the same ConstraintLayout.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class CyHyzmHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  /**
   * Same object as rootView. It is taken from the root in bind rather than found among the
   * children.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalpay;

  private CyHyzmHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBg, @NonNull ConstraintLayout flBg, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull RecyclerView rv,
      @NonNull TextView tvDate, @NonNull TextView tvNickname, @NonNull TextView tvReward,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalpay) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.flBg = flBg;
    this.flTitle = flTitle;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.rv = rv;
    this.tvDate = tvDate;
    this.tvNickname = tvNickname;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.tvTotalpay = tvTotalpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached with no parent, so the caller must attach getRoot itself.
   */
  @NonNull
  public static CyHyzmHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyHyzmHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching happens by hand
    // below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cy_hyzm_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyHyzmHistoryDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      // The root is cast directly into this field instead of being looked up, so no id check can
      // fail for it. A root that is not a ConstraintLayout throws ClassCastException at this
      // point.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalpay;
      TextView tvTotalpay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalpay == null) {
        break missingId;
      }

      // rootView is cast a second time here. The earlier flBg cast already succeeded, so this one
      // cannot fail.
      return new CyHyzmHistoryDialogBinding((ConstraintLayout) rootView, dialogBg, flBg, flTitle,
          ivClose, ivIcon, rv, tvDate, tvNickname, tvReward, tvTitle, tvTotalpay);
    }
    // id holds the lookup that failed. For example, a layout lacking tv_date but holding the five
    // views checked before it reports the tv_date resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
