/*
 * Binds the ranking panel, made of a background image, a title image and three player rows. Each
 * row is an included layout that is handed to NgRankPlayeritemBinding.bind, so the panel object
 * exposes row bindings rather than raw views. bind checks the views top to bottom and builds the
 * object only when every outer view and every row's inner views exist.
 */
package com.yc.game.machine.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.game.machine.R;

public final class NgRankViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ngBg;

  @NonNull
  public final ImageView ngTitle;

  /**
   * Unlike rows two and three, the first row has no FrameLayout container field.
   */
  @NonNull
  public final NgRankPlayeritemBinding player1;

  @NonNull
  public final NgRankPlayeritemBinding player2;

  @NonNull
  public final FrameLayout player2Container;

  @NonNull
  public final NgRankPlayeritemBinding player3;

  @NonNull
  public final FrameLayout player3Container;

  private NgRankViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ngBg,
      @NonNull ImageView ngTitle, @NonNull NgRankPlayeritemBinding player1,
      @NonNull NgRankPlayeritemBinding player2, @NonNull FrameLayout player2Container,
      @NonNull NgRankPlayeritemBinding player3, @NonNull FrameLayout player3Container) {
    this.rootView = rootView;
    this.ngBg = ngBg;
    this.ngTitle = ngTitle;
    this.player1 = player1;
    this.player2 = player2;
    this.player2Container = player2Container;
    this.player3 = player3;
    this.player3Container = player3Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NgRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NgRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ng_rank_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NgRankViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ng_bg;
      ImageView ngBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ngBg == null) {
        break missingId;
      }

      id = R.id.ng_title;
      ImageView ngTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ngTitle == null) {
        break missingId;
      }

      id = R.id.player1;
      // Rows are found as plain View and then bound, so their root type is checked inside the row
      // binding. That nested bind throws its own missing-ID error for a row's inner views. With a
      // broken first row, player2 and the later views are never checked.
      View player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }
      NgRankPlayeritemBinding binding_player1 = NgRankPlayeritemBinding.bind(player1);

      id = R.id.player2;
      View player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }
      NgRankPlayeritemBinding binding_player2 = NgRankPlayeritemBinding.bind(player2);

      // The container is looked up after player2, so a missing row is reported before a missing
      // container.
      id = R.id.player2_container;
      FrameLayout player2Container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (player2Container == null) {
        break missingId;
      }

      id = R.id.player3;
      View player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }
      NgRankPlayeritemBinding binding_player3 = NgRankPlayeritemBinding.bind(player3);

      id = R.id.player3_container;
      FrameLayout player3Container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (player3Container == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout surfaces only after all the
      // rows have already been bound.
      return new NgRankViewBinding((ConstraintLayout) rootView, ngBg, ngTitle, binding_player1,
          binding_player2, player2Container, binding_player3, player3Container);
    }
    // id still holds the outer ID that failed, for example player2_container. Misses inside a row
    // never reach here, because the nested bind has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
