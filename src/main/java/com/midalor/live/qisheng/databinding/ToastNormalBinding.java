/*
 * Binds the toast_normal layout, a LinearLayout root holding one required TextView,
 * toast_normal_text. inflate creates the views and passes them to bind, which returns the binding
 * or throws NullPointerException naming the missing id.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class ToastNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastNormalText;

  private ToastNormalBinding(@NonNull LinearLayout rootView, @NonNull TextView toastNormalText) {
    this.rootView = rootView;
    this.toastNormalText = toastNormalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is always the layout's own root; parent, if given, only
    // shapes its layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.toast_normal, parent, false);
    // attachToParent set to true with a null parent would call addView on null, so it needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toast_normal_text;
      TextView toastNormalText = ViewBindings.findChildViewById(rootView, id);
      if (toastNormalText == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ToastNormalBinding((LinearLayout) rootView, toastNormalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
