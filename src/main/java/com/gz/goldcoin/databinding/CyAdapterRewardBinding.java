/*
 * Wraps the reward item layout and keeps typed references to its four named children, so callers
 * need no repeated id lookups. Both inflate overloads end in bind. bind searches for each child by
 * id in a fixed order, then either builds the holder or throws an exception naming the first id it
 * could not find. Every reference is final, so a holder stays tied to the one view tree it was
 * bound to.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;
import com.views.StrokeTextView;

public final class CyAdapterRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView nameBg;

  @NonNull
  public final NetWorkImageView netWorkImageView;

  @NonNull
  public final StrokeTextView tvName;

  private CyAdapterRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView nameBg, @NonNull NetWorkImageView netWorkImageView,
      @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.nameBg = nameBg;
    this.netWorkImageView = netWorkImageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyAdapterRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyAdapterRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than parent. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.cy_adapter_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyAdapterRewardBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id always holds the lookup in progress, so after a break it names the view that failed. For
    // example, if iv_bg and nameBg resolve but netWorkImageView does not, the message carries
    // R.id.netWorkImageView's resource name.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nameBg;
      ImageView nameBg = ViewBindings.findChildViewById(rootView, id);
      if (nameBg == null) {
        break missingId;
      }

      id = R.id.netWorkImageView;
      NetWorkImageView netWorkImageView = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new CyAdapterRewardBinding((ConstraintLayout) rootView, ivBg, nameBg,
          netWorkImageView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
