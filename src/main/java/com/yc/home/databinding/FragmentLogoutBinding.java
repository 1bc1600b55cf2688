/*
 * Binds the fragment_logout layout, whose root is a LinearLayout, to four required children: two
 * ImageViews and two TextViews. Both inflate overloads funnel into bind, which looks each child up
 * by id in field order and passes all of them, with the root, to the private constructor. A
 * binding therefore exists only when every child was found; otherwise bind throws and no object is
 * built.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class FragmentLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvYszc;

  private FragmentLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCb,
      @NonNull ImageView ivLogout, @NonNull TextView tvProtocol, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.ivCb = ivCb;
    this.ivLogout = ivLogout;
    this.tvProtocol = tvProtocol;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in the order iv_cb, iv_logout, tv_protocol, tv_yszc; when several are absent,
      // only the first in this order is named in the exception.
      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      ImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException even
      // after all four children were found.
      return new FragmentLogoutBinding((LinearLayout) rootView, ivCb, ivLogout, tvProtocol, tvYszc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
