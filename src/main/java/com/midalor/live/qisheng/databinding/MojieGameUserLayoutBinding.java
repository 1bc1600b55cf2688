/*
 * Binds a user layout with a ConstraintLayout root, exposing its three image views and three text
 * views as typed fields. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and passes it to bind, which finds each child by id and throws, naming the first absent
 * one. layoutUser is the root itself, not a child, so rootView and layoutUser always hold the same
 * ConstraintLayout.
 */
package com.midalor.live.qisheng.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class MojieGameUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Alias of rootView; bind never looks it up, so it can never be the id reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final TextView testCurrentState;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView viewGameUserLayoutIvImg;

  @NonNull
  public final ImageView viewGameUserLayoutIvLevel;

  @NonNull
  public final TextView viewGameUserLayoutTvName;

  private MojieGameUserLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout layoutUser, @NonNull TextView testCurrentState,
      @NonNull TextView userId, @NonNull ImageView viewGameUserLayoutIvImg,
      @NonNull ImageView viewGameUserLayoutIvLevel, @NonNull TextView viewGameUserLayoutTvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.layoutUser = layoutUser;
    this.testCurrentState = testCurrentState;
    this.userId = userId;
    this.viewGameUserLayoutIvImg = viewGameUserLayoutIvImg;
    this.viewGameUserLayoutIvLevel = viewGameUserLayoutIvLevel;
    this.viewGameUserLayoutTvName = viewGameUserLayoutTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MojieGameUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MojieGameUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root rather than parent, which bind needs.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.mojie_game_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MojieGameUserLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // Checks run bg, test_current_state, userId, then the three view_game_user_layout views. id is
    // updated before each lookup, so the message names exactly the first one that fails and
    // nothing after it is searched.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Taken straight from the root; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutUser = (ConstraintLayout) rootView;

      id = R.id.test_current_state;
      TextView testCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (testCurrentState == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.view_game_user_layout_iv_img;
      ImageView viewGameUserLayoutIvImg = ViewBindings.findChildViewById(rootView, id);
      if (viewGameUserLayoutIvImg == null) {
        break missingId;
      }

      id = R.id.view_game_user_layout_iv_level;
      ImageView viewGameUserLayoutIvLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewGameUserLayoutIvLevel == null) {
        break missingId;
      }

      // This uses the same id name as the jump doll user layout, but the lookup searches only this
      // layout's own tree.
      id = R.id.view_game_user_layout_tv_name;
      TextView viewGameUserLayoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (viewGameUserLayoutTvName == null) {
        break missingId;
      }

      return new MojieGameUserLayoutBinding((ConstraintLayout) rootView, bg, layoutUser,
          testCurrentState, userId, viewGameUserLayoutIvImg, viewGameUserLayoutIvLevel,
          viewGameUserLayoutTvName);
    }
    // Only the break paths arrive here, so id always holds the failed lookup; getResourceName
    // gives its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
