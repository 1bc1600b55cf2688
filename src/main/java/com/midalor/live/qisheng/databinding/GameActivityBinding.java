/*
 * Holds typed references to the views of the game_activity layout, so callers need no repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods, which both
 * end in bind, or passes an already inflated root straight to bind. bind looks up eleven child
 * views by id in a fixed order and stops at the first one that is absent. A binding that is
 * returned therefore always has every field set. The fields are final and are assigned once, in
 * the private constructor, which only bind calls.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.view.TuibiGameUserView;
import com.midalor.live.qisheng.R;
import com.midalor.view.IconFontTextView;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class GameActivityBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot. bind casts the root to
   * RelativeLayout, so a root of any other type fails with ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView baseTitleIbtBack;

  @NonNull
  public final FrameLayout gameContentFl;

  /**
   * findChildViewById returns its generic type without checking it. If the element with this id is
   * of another class, the assignment in bind throws ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final LEBWebRTCSurfaceView gameSv;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView loadingBg;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final TuibiGameUserView pushCoinMachineGameUser;

  @NonNull
  public final TextView pushCoinMachineTitleTv;

  @NonNull
  public final RecyclerView viewRoomCountImgRecyclerView;

  @NonNull
  public final TextView viewRoomCountTvPersonCount;

  private GameActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView baseTitleIbtBack, @NonNull FrameLayout gameContentFl,
      @NonNull LEBWebRTCSurfaceView gameSv, @NonNull ImageView ivLoading,
      @NonNull ConstraintLayout loading, @NonNull ImageView loadingBg,
      @NonNull LottieAnimationView loadingLottie,
      @NonNull TuibiGameUserView pushCoinMachineGameUser,
      @NonNull TextView pushCoinMachineTitleTv,
      @NonNull RecyclerView viewRoomCountImgRecyclerView,
      @NonNull TextView viewRoomCountTvPersonCount) {
    this.rootView = rootView;
    this.baseTitleIbtBack = baseTitleIbtBack;
    this.gameContentFl = gameContentFl;
    this.gameSv = gameSv;
    this.ivLoading = ivLoading;
    this.loading = loading;
    this.loadingBg = loadingBg;
    this.loadingLottie = loadingLottie;
    this.pushCoinMachineGameUser = pushCoinMachineGameUser;
    this.pushCoinMachineTitleTv = pushCoinMachineTitleTv;
    this.viewRoomCountImgRecyclerView = viewRoomCountImgRecyclerView;
    this.viewRoomCountTvPersonCount = viewRoomCountTvPersonCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the layout's
    // own top view. Passing true to inflate would return the parent instead, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.game_activity, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so when the block below is left early it
    // names the view that was not found.
    int id;
    // Each break skips the constructor and jumps to the throw at the end. The order of lookups
    // decides which id is reported: if both loading and loadingBg are absent, only loading is
    // named.
    missingId: {
      id = R.id.base_title_ibt_back;
      // Searches the root's descendants only, not the root view itself.
      IconFontTextView baseTitleIbtBack = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleIbtBack == null) {
        break missingId;
      }

      id = R.id.game_content_fl;
      FrameLayout gameContentFl = ViewBindings.findChildViewById(rootView, id);
      if (gameContentFl == null) {
        break missingId;
      }

      id = R.id.game_sv;
      LEBWebRTCSurfaceView gameSv = ViewBindings.findChildViewById(rootView, id);
      if (gameSv == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingBg;
      ImageView loadingBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_game_user;
      TuibiGameUserView pushCoinMachineGameUser = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineGameUser == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_title_tv;
      TextView pushCoinMachineTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineTitleTv == null) {
        break missingId;
      }

      id = R.id.view_room_count_img_recycler_view;
      RecyclerView viewRoomCountImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_room_count_tv_person_count;
      TextView viewRoomCountTvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountTvPersonCount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view.
      return new GameActivityBinding((RelativeLayout) rootView, baseTitleIbtBack, gameContentFl,
          gameSv, ivLoading, loading, loadingBg, loadingLottie, pushCoinMachineGameUser,
          pushCoinMachineTitleTv, viewRoomCountImgRecyclerView, viewRoomCountTvPersonCount);
    }
    // getResourceName returns the full "package:id/name" form, so a missing loading view gives a
    // message ending in "id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
