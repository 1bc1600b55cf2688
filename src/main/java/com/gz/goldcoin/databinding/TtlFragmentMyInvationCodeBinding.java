/*
 * Binds the ttl_fragment_my_invation_code layout and keeps its LinearLayout root and three
 * TextView children. The one-argument inflate passes a null parent and false. The three-argument
 * one inflates and attaches only if asked. Both hand the new tree to bind, which finds every child
 * or throws, so no field is ever null.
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

public final class TtlFragmentMyInvationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivYaoqing;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  private TtlFragmentMyInvationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivYaoqing, @NonNull TextView tvCode, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivYaoqing = ivYaoqing;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentMyInvationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentMyInvationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the layout takes its parameters from parent without
    // being added to it. The optional addView below does the attaching, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ttl_fragment_my_invation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentMyInvationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order iv_yaoqing, tv_code, tv_copy, and only the first miss is
    // reported. For example, if tv_code and tv_copy are both absent, the exception names tv_code.
    missingId: {
      id = R.id.iv_yaoqing;
      // The cast requires the view with this ID to be a TextView. Any other view type gives a
      // ClassCastException rather than the missing-view message.
      TextView ivYaoqing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivYaoqing == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new TtlFragmentMyInvationCodeBinding((LinearLayout) rootView, ivYaoqing, tvCode,
          tvCopy);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
