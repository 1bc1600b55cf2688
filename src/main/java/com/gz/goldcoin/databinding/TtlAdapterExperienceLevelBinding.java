/*
 * Holds typed references for an experience level list item: a ConstraintLayout root holding a
 * NetWorkImageView logo and three TextView children. Both inflate methods create the tree from the
 * layout resource and give its root to bind. bind resolves the four children in a fixed order. The
 * first one absent ends the search with an exception naming its id. Only when all four are found
 * does bind build an instance whose fields are never null.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class TtlAdapterExperienceLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as NetWorkImageView, so the layout must declare exactly that view type under iv_logo or
   * the cast in bind fails.
   */
  @NonNull
  public final NetWorkImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private TtlAdapterExperienceLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView ivLogo, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterExperienceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. The manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_adapter_experience_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterExperienceLevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The fixed order is iv_logo, tv_name, tv_status, tv_tip. For example, with iv_logo and
      // tv_tip both missing, the search breaks at iv_logo and only that id is reported.
      id = R.id.iv_logo;
      NetWorkImageView ivLogo = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The last lookup; passing it means every required child exists.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException after all four lookups have passed.
      return new TtlAdapterExperienceLevelBinding((ConstraintLayout) rootView, ivLogo, tvName,
          tvStatus, tvTip);
    }
    // getResourceName turns the numeric id left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
