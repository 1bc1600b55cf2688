/*
 * Wraps the ttl_adapter_game_record layout with typed references to a network image, a
 * rounded-corner frame and four text views under a ConstraintLayout root. Callers either inflate a
 * new view tree or pass an existing one to bind. Each path validates that every child is present
 * before an instance exists. Fields are final and assigned once in the private constructor, so
 * they cannot be swapped after binding.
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
import com.views.RoundAngleFrameLayout;

public final class TtlAdapterGameRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetWorkImageView niv;

  @NonNull
  public final RoundAngleFrameLayout rlLogo;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private TtlAdapterGameRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView niv, @NonNull RoundAngleFrameLayout rlLogo,
      @NonNull TextView tvCost, @NonNull TextView tvIntegral, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.niv = niv;
    this.rlLogo = rlLogo;
    this.tvCost = tvCost;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView can be done separately. attachToParent set to
    // true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.ttl_adapter_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterGameRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: niv, rl_logo, tv_cost, tv_integral, tv_name, tv_time. Only the
    // first missing view is reported, and later ones are never checked.
    missingId: {
      id = R.id.niv;
      // The view carrying this ID must be a NetWorkImageView, or the cast throws
      // ClassCastException rather than the missing-view error.
      NetWorkImageView niv = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (niv == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RoundAngleFrameLayout rlLogo =
          (RoundAngleFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new TtlAdapterGameRecordBinding((ConstraintLayout) rootView, niv, rlLogo, tvCost,
          tvIntegral, tvName, tvTime);
    }
    // Turns the numeric ID into its full resource name for the message. An ID unknown to these
    // resources would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
