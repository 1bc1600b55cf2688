/*
 * Binds the views of the player_heads_adapter layout to typed fields: frames, images, text views
 * and custom view types from other packages. Callers inflate the layout, optionally under a
 * parent, or pass an existing root to bind. bind looks up eleven children in declaration order and
 * stops at the first missing one with a NullPointerException that names it. The ly field is not a
 * lookup but the root itself, so it and getRoot() return the same ConstraintLayout. Each lookup
 * assigns to a typed local, so an element of a different type throws ClassCastException instead of
 * being bound.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.ui.views.changwan.ChangWanView;
import com.midalor.live.qisheng.R;
import com.view.RoundImageView;
import com.views.StrokeTextView;

public final class PlayerHeadsAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RoundImageView avatar;

  public final ImageView avatarBorder;

  public final ChangWanView changwanview;

  public final LinearLayout charteredAirplaneStatus;

  public final StrokeTextView charteredAirplaneTime;

  public final FrameLayout flAvatar;

  public final FrameLayout flStatus;

  /**
   * Found under the id icon_db_bg. The field names turn the snake_case ids into camelCase, and
   * iconDbKxz and iconDbSj follow the same pattern.
   */
  public final ImageView iconDbBg;

  public final ImageView iconDbKxz;

  public final ImageView iconDbSj;

  /**
   * Same object as rootView, taken from the root rather than searched for among its children.
   */
  public final ConstraintLayout ly;

  public final TextView tvPosition;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private PlayerHeadsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView avatarBorder,
      @NonNull ChangWanView changwanview, @NonNull LinearLayout charteredAirplaneStatus,
      @NonNull StrokeTextView charteredAirplaneTime, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flStatus, @NonNull ImageView iconDbBg, @NonNull ImageView iconDbKxz,
      @NonNull ImageView iconDbSj, @NonNull ConstraintLayout ly, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.changwanview = changwanview;
    this.charteredAirplaneStatus = charteredAirplaneStatus;
    this.charteredAirplaneTime = charteredAirplaneTime;
    this.flAvatar = flAvatar;
    this.flStatus = flStatus;
    this.iconDbBg = iconDbBg;
    this.iconDbKxz = iconDbKxz;
    this.iconDbSj = iconDbSj;
    this.ly = ly;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerHeadsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerHeadsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.player_heads_adapter, parent, false);
    // Requires a non-null parent when true. The view is attached before binding, so a bind failure
    // leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerHeadsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are missing, the error names the
      // earliest, beginning with avatar.
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      ImageView avatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.changwanview;
      ChangWanView changwanview = ViewBindings.findChildViewById(rootView, id);
      if (changwanview == null) {
        break missingId;
      }

      id = R.id.charteredAirplaneStatus;
      LinearLayout charteredAirplaneStatus = ViewBindings.findChildViewById(rootView, id);
      if (charteredAirplaneStatus == null) {
        break missingId;
      }

      id = R.id.charteredAirplaneTime;
      StrokeTextView charteredAirplaneTime = ViewBindings.findChildViewById(rootView, id);
      if (charteredAirplaneTime == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flStatus;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.icon_db_bg;
      ImageView iconDbBg = ViewBindings.findChildViewById(rootView, id);
      if (iconDbBg == null) {
        break missingId;
      }

      id = R.id.icon_db_kxz;
      ImageView iconDbKxz = ViewBindings.findChildViewById(rootView, id);
      if (iconDbKxz == null) {
        break missingId;
      }

      id = R.id.icon_db_sj;
      ImageView iconDbSj = ViewBindings.findChildViewById(rootView, id);
      if (iconDbSj == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below it. This step
      // never breaks out of the block, and it leaves id unchanged, so the id reported on failure
      // still comes from the lookups.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // rootView and ly are the same object here, passed in as two separate constructor arguments.
      return new PlayerHeadsAdapterBinding((ConstraintLayout) rootView, avatar, avatarBorder,
          changwanview, charteredAirplaneStatus, charteredAirplaneTime, flAvatar, flStatus,
          iconDbBg, iconDbKxz, iconDbSj, ly, tvPosition);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
