/*
 * Holds typed references to the views of layout ttl_dialog_recharge_coupon: a LinearLayout root
 * and six required children. Both inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by ID in a fixed order before calling the private constructor, so any
 * instance has every field set. Fields are final, so a binding stays tied to one tree.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.R;
import com.torvevio.MaxHeightRecyclerView;

public final class TtlDialogRechargeCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout llYhq;

  @NonNull
  public final MaxHeightRecyclerView rlv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private TtlDialogRechargeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout llYhq,
      @NonNull MaxHeightRecyclerView rlv, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linBtn = linBtn;
    this.llYhq = llYhq;
    this.rlv = rlv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch below is skipped and the returned root
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // given parent only supplies layout parameters, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.ttl_dialog_recharge_coupon, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogRechargeCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried. A
    // full set of matches returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.linBtn;
      LinearLayout linBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.ll_yhq;
      LinearLayout llYhq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llYhq == null) {
        break missingId;
      }

      id = R.id.rlv;
      MaxHeightRecyclerView rlv = (MaxHeightRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TtlDialogRechargeCouponBinding((LinearLayout) rootView, linBtn, llYhq, rlv,
          tvCancel, tvConfirm, tvTitle);
    }
    // Example: if linBtn is found but ll_yhq is not, id equals R.id.ll_yhq and the message ends in
    // id/ll_yhq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
