/*
 * Binds the ttl_adapter_index layout, whose root is a RoundAngleFrameLayout, to typed fields for a
 * background image, a user row container, a RecyclerView and a count label. Inflation goes through
 * bind, which requires all four children. If any child is missing, bind throws
 * NullPointerException naming the first absent ID.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.views.RoundAngleFrameLayout;

public final class TtlAdapterIndexBinding implements ViewBinding {
  @NonNull
  private final RoundAngleFrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final TextView tvUserNum;

  private TtlAdapterIndexBinding(@NonNull RoundAngleFrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llUser, @NonNull RecyclerView rlvUser, @NonNull TextView tvUserNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llUser = llUser;
    this.rlvUser = rlvUser;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public RoundAngleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding to it happens afterwards and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterIndexBinding bind(@NonNull View rootView) {
    int id;
    // Checks iv_bg, ll_user, rlv_user and tv_user_num in that order. id records which one failed.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rlv_user;
      RecyclerView rlvUser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a
      // RoundAngleFrameLayout.
      return new TtlAdapterIndexBinding((RoundAngleFrameLayout) rootView, ivBg, llUser, rlvUser,
          tvUserNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
