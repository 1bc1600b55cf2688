/*
 * Holds typed references to the views of the push_coin_game_activity layout: fifteen bound
 * children of a ConstraintLayout root, with commonGame wrapped in its own CommonGameBinding.
 * inflate builds the tree and calls bind, which looks up each id in a fixed order, stops at the
 * first that is absent and throws a NullPointerException naming it. Callers get either a fully
 * populated instance or an exception, never a partly filled one.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.game.view.CustomScrollBar;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class PushCoinGameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LEBWebRTCSurfaceView baseGameVideo;

  /**
   * Nested binding built from the commonGame view, not the raw view itself.
   */
  @NonNull
  public final CommonGameBinding commonGame;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final FrameLayout gameContentFl;

  /**
   * Bound from the view with id R.id.game_machine, not from an id matching the field name.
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

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ConstraintLayout mxtimageView;

  @NonNull
  public final ImageView mxtimageViewIcon;

  @NonNull
  public final FrameLayout otherFragment;

  @NonNull
  public final CustomScrollBar pushCoinTvAnnouncement;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Private: instances come only from bind, which passes each argument after its null check, so
   * every field is non-null.
   */
  private PushCoinGameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LEBWebRTCSurfaceView baseGameVideo, @NonNull CommonGameBinding commonGame,
      @NonNull LinearLayout dotsLayout, @NonNull FrameLayout gameContentFl,
      @NonNull FrameLayout evviZa, @NonNull ImageView ivLoading,
      @NonNull ConstraintLayout loading, @NonNull ImageView loadingBg,
      @NonNull LottieAnimationView loadingLottie, @NonNull MarqueeView marqueeView,
      @NonNull ConstraintLayout mxtimageView, @NonNull ImageView mxtimageViewIcon,
      @NonNull FrameLayout otherFragment, @NonNull CustomScrollBar pushCoinTvAnnouncement,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.baseGameVideo = baseGameVideo;
    this.commonGame = commonGame;
    this.dotsLayout = dotsLayout;
    this.gameContentFl = gameContentFl;
    this.evviZa = evviZa;
    this.ivLoading = ivLoading;
    this.loading = loading;
    this.loadingBg = loadingBg;
    this.loadingLottie = loadingLottie;
    this.marqueeView = marqueeView;
    this.mxtimageView = mxtimageView;
    this.mxtimageViewIcon = mxtimageViewIcon;
    this.otherFragment = otherFragment;
    this.pushCoinTvAnnouncement = pushCoinTvAnnouncement;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushCoinGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are generated and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushCoinGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.push_coin_game_activity, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushCoinGameActivityBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Fifteen lookups in declaration order; id always holds the last attempted one, so on exit the
    // message names exactly the first missing view. For example, if dots_layout is absent,
    // base_game_video and commonGame succeed, the break happens at dots_layout and no later id is
    // checked.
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
      // CommonGameBinding.bind is called as soon as the commonGame view is found, before the
      // remaining lookups, so it runs even if a later view turns out to be missing.
      CommonGameBinding binding_commonGame = CommonGameBinding.bind(commonGame);

      id = R.id.dots_layout;
      LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.game_content_fl;
      FrameLayout gameContentFl = ViewBindings.findChildViewById(rootView, id);
      if (gameContentFl == null) {
        break missingId;
      }

      id = R.id.game_machine;
      // The lookup uses game_machine although the local is named evviZa.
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

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.mxtimageView;
      ConstraintLayout mxtimageView = ViewBindings.findChildViewById(rootView, id);
      if (mxtimageView == null) {
        break missingId;
      }

      id = R.id.mxtimageViewIcon;
      ImageView mxtimageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (mxtimageViewIcon == null) {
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

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with
      // ClassCastException, and only after every lookup has succeeded.
      return new PushCoinGameActivityBinding((ConstraintLayout) rootView, baseGameVideo,
          binding_commonGame, dotsLayout, gameContentFl, evviZa, ivLoading, loading, loadingBg,
          loadingLottie, marqueeView, mxtimageView, mxtimageViewIcon, otherFragment,
          pushCoinTvAnnouncement, viewPage2);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
