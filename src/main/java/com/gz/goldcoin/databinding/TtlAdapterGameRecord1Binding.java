/*
 * Wraps the ttl_adapter_game_record_1 layout, whose root is a ConstraintLayout, and gives typed
 * access to its avatar image and four text views. Both inflate overloads end in bind. bind looks
 * each view up by ID and either builds an instance or throws. The constructor is private, so bind
 * is the only way to get an instance, and each public field is non-null once one exists.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;

public final class TtlAdapterGameRecord1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGoReceive;

  @NonNull
  public final TextView tvLookWl;

  @NonNull
  public final TextView tvOrderNum;

  private TtlAdapterGameRecord1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvCoin, @NonNull TextView tvGoReceive,
      @NonNull TextView tvLookWl, @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCoin = tvCoin;
    this.tvGoReceive = tvGoReceive;
    this.tvLookWl = tvLookWl;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterGameRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterGameRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards if asked, while parent still
    // supplies the layout params. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ttl_adapter_game_record_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterGameRecord1Binding bind(@NonNull View rootView) {
    // id keeps the last ID tried. When a lookup returns null, the exception after the block names
    // that view. For example, if tv_coin is absent, id equals R.id.tv_coin and the message ends
    // with its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_go_receive;
      TextView tvGoReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoReceive == null) {
        break missingId;
      }

      id = R.id.tv_look_wl;
      TextView tvLookWl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLookWl == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new TtlAdapterGameRecord1Binding((ConstraintLayout) rootView, ivAvatar, tvCoin,
          tvGoReceive, tvLookWl, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
