/*
 * Wraps the views of the base_game_act layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate method builds the view tree and hands it to bind. bind finds
 * every required child and stops at the first one that is absent; otherwise it constructs the
 * immutable holder. The root RelativeLayout is exposed both through getRoot and as rlRootView, so
 * both name one and the same view.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.midalor.live.qisheng.R;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class BaseGameActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseGameBottomFrt;

  @NonNull
  public final FrameLayout baseGameMsgListFrt;

  @NonNull
  public final FrameLayout baseGameTitleFrt;

  @NonNull
  public final LEBWebRTCSurfaceView baseGameVideo;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView loadingBg;

  @NonNull
  public final LottieAnimationView loadingLottie;

  @NonNull
  public final RelativeLayout rlRootView;

  private BaseGameActBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseGameBottomFrt, @NonNull FrameLayout baseGameMsgListFrt,
      @NonNull FrameLayout baseGameTitleFrt, @NonNull LEBWebRTCSurfaceView baseGameVideo,
      @NonNull ConstraintLayout loading, @NonNull ImageView loadingBg,
      @NonNull LottieAnimationView loadingLottie, @NonNull RelativeLayout rlRootView) {
    this.rootView = rootView;
    this.baseGameBottomFrt = baseGameBottomFrt;
    this.baseGameMsgListFrt = baseGameMsgListFrt;
    this.baseGameTitleFrt = baseGameTitleFrt;
    this.baseGameVideo = baseGameVideo;
    this.loading = loading;
    this.loadingBg = loadingBg;
    this.loadingLottie = loadingLottie;
    this.rlRootView = rlRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseGameActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseGameActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // it; attaching is then done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.base_game_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseGameActBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first ID not found, which
    // the exception then names; e.g. if base_game_title_frt is absent, the two frame lookups
    // before it succeeded and id is R.id.base_game_title_frt.
    int id;
    missingId: {
      id = R.id.base_game_bottom_frt;
      FrameLayout baseGameBottomFrt = ViewBindings.findChildViewById(rootView, id);
      if (baseGameBottomFrt == null) {
        break missingId;
      }

      id = R.id.base_game_msg_list_frt;
      FrameLayout baseGameMsgListFrt = ViewBindings.findChildViewById(rootView, id);
      if (baseGameMsgListFrt == null) {
        break missingId;
      }

      id = R.id.base_game_title_frt;
      FrameLayout baseGameTitleFrt = ViewBindings.findChildViewById(rootView, id);
      if (baseGameTitleFrt == null) {
        break missingId;
      }

      id = R.id.base_game_video;
      LEBWebRTCSurfaceView baseGameVideo = ViewBindings.findChildViewById(rootView, id);
      if (baseGameVideo == null) {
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

      // The root itself becomes the rlRootView field; this cast and the one below throw
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rlRootView = (RelativeLayout) rootView;

      return new BaseGameActBinding((RelativeLayout) rootView, baseGameBottomFrt,
          baseGameMsgListFrt, baseGameTitleFrt, baseGameVideo, loading, loadingBg, loadingLottie,
          rlRootView);
    }
    // Reached only via break; getResourceName turns the numeric ID into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
