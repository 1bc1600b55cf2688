/*
 * Holds typed references to the tao_niu_game_activity layout: eleven children of a
 * ConstraintLayout root, with commonGame wrapped in CommonGameBinding. inflate builds the tree and
 * calls bind, which resolves the ids in a fixed order. bind stops at the first absent id and
 * throws a NullPointerException with its resource name. A returned instance therefore has every
 * field set.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.game.view.CustomScrollBar;
import com.midalor.live.qisheng.R;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class TaoNiuGameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LEBWebRTCSurfaceView baseGameVideo;

  @NonNull
  public final CommonGameBinding commonGame;

  @NonNull
  public final FrameLayout gameContentFl;

  /**
   * Filled from the view with id R.id.game_machine.
   */
  @NonNull
  public final FrameLayout evviZa;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView loadingBg;

  @NonNull
  public final LottieAnimationView loadingLottie;

  /**
   * Typed as ImageView here, so the layout's mxtimageView must be an ImageView or the generic
   * lookup result fails its assignment with ClassCastException.
   */
  @NonNull
  public final ImageView mxtimageView;

  @NonNull
  public final FrameLayout otherFragment;

  @NonNull
  public final CustomScrollBar pushCoinTvAnnouncement;

  /**
   * Only bind calls this, after all lookups pass, so no field is ever null.
   */
  private TaoNiuGameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LEBWebRTCSurfaceView baseGameVideo, @NonNull CommonGameBinding commonGame,
      @NonNull FrameLayout gameContentFl, @NonNull FrameLayout evviZa,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout loading,
      @NonNull ImageView loadingBg, @NonNull LottieAnimationView loadingLottie,
      @NonNull ImageView mxtimageView, @NonNull FrameLayout otherFragment,
      @NonNull CustomScrollBar pushCoinTvAnnouncement) {
    this.rootView = rootView;
    this.baseGameVideo = baseGameVideo;
    this.commonGame = commonGame;
    this.gameContentFl = gameContentFl;
    this.evviZa = evviZa;
    this.ivLoading = ivLoading;
    this.loading = loading;
    this.loadingBg = loadingBg;
    this.loadingLottie = loadingLottie;
    this.mxtimageView = mxtimageView;
    this.otherFragment = otherFragment;
    this.pushCoinTvAnnouncement = pushCoinTvAnnouncement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoNiuGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static TaoNiuGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.tao_niu_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoNiuGameActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Ids are tried from base_game_video to push_coin_tv_announcement, and id is overwritten
    // before each lookup, so on exit it names the first absent view. For example, if loading is
    // missing, the first five lookups pass, the break happens there, and the message names
    // loading.
    missingId: {
      id = R.id.base_game_video;
      LEBWebRTCSurfaceView baseGameVideo = ViewBindings.findChildViewById(rootView, id);
      if (baseGameVideo == null) {
        break missingId;
      }

      id = R.id.commonGame;
      View commonGame = ViewBindings.findChildViewById(rootView, id);
      if (commonGame == null) {
        break missingId;
      }
      // CommonGameBinding.bind runs as soon as commonGame is found, before the remaining lookups,
      // so it executes even if a later view is missing.
      CommonGameBinding binding_commonGame = CommonGameBinding.bind(commonGame);

      id = R.id.game_content_fl;
      FrameLayout gameContentFl = ViewBindings.findChildViewById(rootView, id);
      if (gameContentFl == null) {
        break missingId;
      }

      id = R.id.game_machine;
      FrameLayout evviZa = ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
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

      id = R.id.mxtimageView;
      ImageView mxtimageView = ViewBindings.findChildViewById(rootView, id);
      if (mxtimageView == null) {
        break missingId;
      }

      id = R.id.otherFragment;
      FrameLayout otherFragment = ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.push_coin_tv_announcement;
      CustomScrollBar pushCoinTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinTvAnnouncement == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup; a root of another type
      // throws ClassCastException.
      return new TaoNiuGameActivityBinding((ConstraintLayout) rootView, baseGameVideo,
          binding_commonGame, gameContentFl, evviZa, ivLoading, loading, loadingBg,
          loadingLottie, mxtimageView, otherFragment, pushCoinTvAnnouncement);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
