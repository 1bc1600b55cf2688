/*
 * Wraps the ttl_adapter_novice_walfare layout, a LinearLayout root, and exposes five of its
 * descendants as typed final fields. The two inflate overloads feed bind, which looks up ll_jcq,
 * tv_integral, tv_status, tv_title and tv_voucher in that order. It builds the binding only if
 * every one is found; otherwise it throws a NullPointerException carrying the first absent id's
 * resource name.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

public final class TtlAdapterNoviceWalfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llJcq;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoucher;

  private TtlAdapterNoviceWalfareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llJcq, @NonNull TextView tvIntegral, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvVoucher) {
    this.rootView = rootView;
    this.llJcq = llJcq;
    this.tvIntegral = tvIntegral;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvVoucher = tvVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterNoviceWalfareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterNoviceWalfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; attaching
    // happens below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ttl_adapter_novice_walfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterNoviceWalfareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the only path to the throw below is a break, since the block otherwise ends
    // in return.
    missingId: {
      id = R.id.ll_jcq;
      LinearLayout llJcq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llJcq == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If only tv_voucher is absent, all four earlier lookups run first and the message names
      // tv_voucher.
      id = R.id.tv_voucher;
      TextView tvVoucher = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoucher == null) {
        break missingId;
      }

      return new TtlAdapterNoviceWalfareBinding((LinearLayout) rootView, llJcq, tvIntegral,
          tvStatus, tvTitle, tvVoucher);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
