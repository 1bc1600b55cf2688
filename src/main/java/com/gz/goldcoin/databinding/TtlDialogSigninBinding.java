/*
 * Binds layout ttl_dialog_signin, whose FrameLayout root must contain a RecyclerView rlv_signin
 * and a TextView tv_title. Inflation runs through bind, which looks up both children in order. It
 * either builds the instance or throws, naming the first absent ID.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

public final class TtlDialogSigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rlvSignin;

  @NonNull
  public final TextView tvTitle;

  private TtlDialogSigninBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rlvSignin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlvSignin = rlvSignin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself. Attaching, if
    // asked for, is done by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ttl_dialog_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogSigninBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlv_signin;
      RecyclerView rlvSignin = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvSignin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new TtlDialogSigninBinding((FrameLayout) rootView, rlvSignin, tvTitle);
    }
    // If rlv_signin is absent, tv_title is never looked up and id still holds R.id.rlv_signin, so
    // the message ends in id/rlv_signin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
