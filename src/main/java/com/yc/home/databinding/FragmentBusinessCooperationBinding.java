/*
 * Holds the root LinearLayout of fragment_business_cooperation and four child views, each found
 * once by ID in bind. Both inflate overloads end in bind, which either returns a binding with
 * every field set or throws NullPointerException naming the missing ID.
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

/**
 * Binds the fragment_business_cooperation layout: the contact telephone with its copy button, the
 * working hours and the WeChat QR code.
 */
public final class FragmentBusinessCooperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCopy;

  private FragmentBusinessCooperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView qrCode, @NonNull TextView telephone, @NonNull TextView time,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.qrCode = qrCode;
    this.telephone = telephone;
    this.time = time;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; the root is added to the parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_business_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCooperationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order qr_code, telephone, time, tv_copy. When several views are absent,
    // only the first of them in this order is named.
    missingId: {
      id = R.id.qr_code;
      // The view's type comes from the assignment, so an ID that names a view of another type
      // throws ClassCastException, not the missing-view error.
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every lookup has passed.
      return new FragmentBusinessCooperationBinding((LinearLayout) rootView, qrCode, telephone,
          time, tvCopy);
    }
    // getResourceName gives the package:id/name form, so a missing tv_copy yields a name ending in
    // id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
