/*
 * Ties the vertical game screen's inflated view tree to typed fields, one of which is a nested
 * binding for the included commonGame layout. Callers either use an inflate overload, which hands
 * the new root to bind, or pass an already inflated root straight to bind. bind looks up each id
 * in field order and wraps the included layout in its own binding. It builds the object only once
 * every lookup has succeeded, so every public field is non-null after construction. The first id
 * that cannot be found is reported by resource name in a NullPointerException.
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
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class CommonVerticalGameActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the view it
   * is given to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two LEBWebRTCSurfaceView fields: this one comes from id base_game_video, and
   * topGameVideo comes from top_game_video.
   */
  @NonNull
  public final LEBWebRTCSurfaceView baseGameVideo;

  /**
   * Binding over the included layout with id commonGame, not a raw view; its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonGameBinding commonGame;

  @NonNull
  public final FrameLayout gameContentFl;

  /**
   * Holds the view with id game_machine, so search by that id, not the field name, when matching
   * it to the layout file.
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
  public final LEBWebRTCSurfaceView topGameVideo;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees every
   * argument here has already been null-checked.
   */
  private CommonVerticalGameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LEBWebRTCSurfaceView baseGameVideo, @NonNull CommonGameBinding commonGame,
      @NonNull FrameLayout gameContentFl, @NonNull FrameLayout evviZa,
      @NonNull ImageView ivLoading, @NonNull ConstraintLayout loading, @NonNull ImageView loadingBg,
      @NonNull LottieAnimationView loadingLottie, @NonNull MarqueeView marqueeView,
      @NonNull ConstraintLayout mxtimageView, @NonNull ImageView mxtimageViewIcon,
      @NonNull FrameLayout otherFragment, @NonNull CustomScrollBar pushCoinTvAnnouncement,
      @NonNull LEBWebRTCSurfaceView topGameVideo) {
    this.rootView = rootView;
    this.baseGameVideo = baseGameVideo;
    this.commonGame = commonGame;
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
    this.topGameVideo = topGameVideo;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a caller adds to a
   * container or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static CommonVerticalGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static CommonVerticalGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested: passing parent still
    // lets the inflater build layout params for the root, and staying detached makes inflate
    // return the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.common_vertical_game_activity, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind throws, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVerticalGameActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup and leaves this block on the first null, so the code
    // after the block always sees the first missing id; for example, if game_content_fl is absent,
    // base_game_video and commonGame pass and id is left as R.id.game_content_fl.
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
      // The included layout's root was found as a plain View and is wrapped by
      // CommonGameBinding.bind here, before the lookups below continue.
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

      id = R.id.top_game_video;
      LEBWebRTCSurfaceView topGameVideo = ViewBindings.findChildViewById(rootView, id);
      if (topGameVideo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast is the last step and fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new CommonVerticalGameActivityBinding((ConstraintLayout) rootView, baseGameVideo,
          binding_commonGame, gameContentFl, evviZa, ivLoading, loading, loadingBg,
          loadingLottie, marqueeView, mxtimageView, mxtimageViewIcon, otherFragment,
          pushCoinTvAnnouncement, topGameVideo);
    }
    // getResourceName gives the package-qualified name of the id, in the form package:id/name, so
    // the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
