/*
 * Holds typed references to the views of the xsb_game_activity layout, including a nested
 * XsbCommonGameBinding for the included common game panel. inflate builds the tree and calls bind,
 * which resolves each child by id and throws a NullPointerException naming the first id that is
 * absent. Every view here is required, so no field of this class is null after a successful bind.
 * The nested panel is bound by XsbCommonGameBinding.bind, so a view missing inside it fails there,
 * with that class's id in the message, and its own optional fields may still be null.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.game.view.CustomScrollBar;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class XsbGameActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LEBWebRTCSurfaceView baseGameVideo;

  /**
   * Binding over the view with id commonGame. Reach the panel's views through it; its optional
   * members, such as commonCoin or props, can be null.
   */
  public final XsbCommonGameBinding commonGame;

  public final LinearLayout dotsLayout;

  public final FrameLayout gameContentFl;

  /**
   * Bound to the view with id game_machine; the field name does not follow that id, so search by
   * R.id.game_machine when tracing it in the layout.
   */
  public final FrameLayout evviZa;

  public final ImageView ivLoading;

  public final ConstraintLayout loading;

  public final ImageView loadingBg;

  public final LottieAnimationView loadingLottie;

  public final MarqueeView marqueeView;

  public final ConstraintLayout mxtimageView;

  public final ImageView mxtimageViewIcon;

  public final FrameLayout otherFragment;

  public final CustomScrollBar pushCoinTvAnnouncement;

  public final ViewPager2 viewPage2;

  /**
   * Private: only bind creates instances, after every argument has passed its null check.
   */
  private XsbGameActivityBinding(ConstraintLayout rootView,
      LEBWebRTCSurfaceView baseGameVideo, XsbCommonGameBinding commonGame,
      LinearLayout dotsLayout, FrameLayout gameContentFl,
      FrameLayout evviZa, ImageView ivLoading,
      ConstraintLayout loading, ImageView loadingBg,
      LottieAnimationView loadingLottie, MarqueeView marqueeView,
      ConstraintLayout mxtimageView, ImageView mxtimageViewIcon,
      FrameLayout otherFragment, CustomScrollBar pushCoinTvAnnouncement,
      ViewPager2 viewPage2) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the returned root has no parent-derived
   * layout params.
   */
  public static XsbGameActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XsbGameActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand, so bind always receives the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xsb_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup first stores its id, then breaks out of the labeled block on null, so the
   * throw at the end reports the first missing view. A non-matching view type raises
   * ClassCastException instead.
   */
  public static XsbGameActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.base_game_video;
      LEBWebRTCSurfaceView baseGameVideo = (LEBWebRTCSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (baseGameVideo == null) {
        break missingId;
      }

      id = R.id.commonGame;
      View commonGame = ViewBindings.findChildViewById(rootView, id);
      if (commonGame == null) {
        break missingId;
      }
      // Any required view missing inside the included panel makes this call throw, before the
      // later views of this layout are checked.
      XsbCommonGameBinding commonGameBinding = XsbCommonGameBinding.bind(commonGame);

      id = R.id.dots_layout;
      LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsLayout == null) {
        break missingId;
      }

      id = R.id.game_content_fl;
      FrameLayout gameContentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameContentFl == null) {
        break missingId;
      }

      id = R.id.game_machine;
      // Looked up by R.id.game_machine; a miss reports game_machine, not the field name.
      FrameLayout evviZa = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingBg;
      ImageView loadingBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBg == null) {
        break missingId;
      }

      id = R.id.loadingLottie;
      LottieAnimationView loadingLottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.mxtimageView;
      ConstraintLayout mxtimageView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mxtimageView == null) {
        break missingId;
      }

      id = R.id.mxtimageViewIcon;
      ImageView mxtimageViewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mxtimageViewIcon == null) {
        break missingId;
      }

      id = R.id.otherFragment;
      FrameLayout otherFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.push_coin_tv_announcement;
      CustomScrollBar pushCoinTvAnnouncement = (CustomScrollBar) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; every argument here has passed its
      // null check.
      return new XsbGameActivityBinding((ConstraintLayout) rootView, baseGameVideo, commonGameBinding,
          dotsLayout, gameContentFl, evviZa, ivLoading, loading, loadingBg, loadingLottie,
          marqueeView, mxtimageView, mxtimageViewIcon, otherFragment, pushCoinTvAnnouncement,
          viewPage2);
    }
    // id holds the first required id whose lookup returned null, turned into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
