/*
 * Wraps the third_v_game_activity layout in an object that holds its root ConstraintLayout and
 * typed references to fifteen required child views. Both inflate overloads create the view tree
 * and end in bind. A caller can also pass an already inflated root straight to bind. bind looks up
 * every id in a fixed order and throws on the first one that is absent; otherwise it passes all
 * references to the private constructor, and the object never changes after that.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ThirdVGameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout found under R.id.commonGame rather than the raw view,
   * so that layout's own children are reached through this object.
   */
  @NonNull
  public final XsbCommonGameBinding commonGame;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final FrameLayout gameContentFl;

  /**
   * Filled from the view with id R.id.game_machine; the field name and the layout id differ, so
   * search by that id when editing the layout.
   */
  @NonNull
  public final FrameLayout evviZa;

  @NonNull
  public final WebView h5BaseGame;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; each field is assigned once here and never changes.
   */
  private ThirdVGameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull XsbCommonGameBinding commonGame, @NonNull LinearLayout dotsLayout,
      @NonNull FrameLayout gameContentFl, @NonNull FrameLayout evviZa,
      @NonNull WebView h5BaseGame, @NonNull ImageView ivLoading, @NonNull ConstraintLayout loading,
      @NonNull ImageView loadingBg, @NonNull LottieAnimationView loadingLottie,
      @NonNull MarqueeView marqueeView, @NonNull ConstraintLayout mxtimageView,
      @NonNull ImageView mxtimageViewIcon, @NonNull FrameLayout otherFragment,
      @NonNull CustomScrollBar pushCoinTvAnnouncement, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.commonGame = commonGame;
    this.dotsLayout = dotsLayout;
    this.gameContentFl = gameContentFl;
    this.evviZa = evviZa;
    this.h5BaseGame = h5BaseGame;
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
  public static ThirdVGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdVGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params for the root and
    // the returned view is the inflated root itself rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.third_v_game_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdVGameActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in the order below, so when several are missing the error names only the
    // first; for example, with both dots_layout and viewPage2 absent, the message names
    // dots_layout.
    missingId: {
      id = R.id.commonGame;
      View commonGame = ViewBindings.findChildViewById(rootView, id);
      if (commonGame == null) {
        break missingId;
      }
      // The included root is turned into its own binding as soon as it is found, before any of the
      // later lookups run.
      XsbCommonGameBinding binding_commonGame = XsbCommonGameBinding.bind(commonGame);

      id = R.id.dots_layout;
      // Each lookup is assigned straight to a typed local, so a view with the right id but an
      // incompatible class fails with ClassCastException rather than with the missing-view error.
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
      FrameLayout evviZa = ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
        break missingId;
      }

      id = R.id.h5_base_game;
      WebView h5BaseGame = ViewBindings.findChildViewById(rootView, id);
      if (h5BaseGame == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException even when every child was found.
      return new ThirdVGameActivityBinding((ConstraintLayout) rootView, binding_commonGame,
          dotsLayout, gameContentFl, evviZa, h5BaseGame, ivLoading, loading, loadingBg,
          loadingLottie, marqueeView, mxtimageView, mxtimageViewIcon, otherFragment,
          pushCoinTvAnnouncement, viewPage2);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName gives
    // the package-qualified form package:id/name, so a missing viewPage2 produces a message ending
    // in :id/viewPage2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
