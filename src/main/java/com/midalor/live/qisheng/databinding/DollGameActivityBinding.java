/*
 * Binds the doll_game_activity layout, whose root is a LinearLayout, to typed final references for
 * eighteen child views, so callers reach each one as a field instead of searching for it by id.
 * Either inflate overload builds the view tree and hands it to bind, and bind can also be called
 * on its own with a tree that is already inflated. bind looks up every child in a fixed order and
 * builds the object only when all of them are found; otherwise it throws an exception that names
 * the first id it could not find.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.game.view.CustomScrollBar;
import com.midalor.live.qisheng.R;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;

public final class DollGameActivityBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView baseTitleIbtBack;

  public final FrameLayout gameContentFl;

  /**
   * Typed as the imported LEBWebRTCSurfaceView class; the cast in bind throws ClassCastException
   * if the layout puts a view of another type under game_sv.
   */
  public final LEBWebRTCSurfaceView gameSv;

  public final ImageView ivLoading;

  public final ImageView ivNetword;

  public final ImageView ivWwjSwitch;

  public final ConstraintLayout loading;

  public final ImageView loadingBg;

  public final LottieAnimationView loadingLottie;

  public final ImageView pushCoinMachineGameUser;

  /**
   * Typed as CustomScrollBar rather than a TextView, so callers must use that class's API; bind
   * casts to it directly.
   */
  public final CustomScrollBar pushCoinTvAnnouncement;

  public final LinearLayout roomPersonLl;

  public final TextView tvName;

  public final TextView tvNetwordStatus;

  public final TextView tvTip;

  public final RecyclerView viewRoomCountImgRecyclerView;

  public final TextView viewRoomCountTvPersonCount;

  public final TextView viewRoomTitle;

  /**
   * Private, so instances come only from bind, which passes only arguments it has already checked
   * for null; each field is assigned once here and never reassigned.
   */
  private DollGameActivityBinding(LinearLayout rootView,
      ImageView baseTitleIbtBack, FrameLayout gameContentFl,
      LEBWebRTCSurfaceView gameSv, ImageView ivLoading,
      ImageView ivNetword, ImageView ivWwjSwitch,
      ConstraintLayout loading, ImageView loadingBg,
      LottieAnimationView loadingLottie, ImageView pushCoinMachineGameUser,
      CustomScrollBar pushCoinTvAnnouncement, LinearLayout roomPersonLl,
      TextView tvName, TextView tvNetwordStatus, TextView tvTip,
      RecyclerView viewRoomCountImgRecyclerView,
      TextView viewRoomCountTvPersonCount, TextView viewRoomTitle) {
    this.rootView = rootView;
    this.baseTitleIbtBack = baseTitleIbtBack;
    this.gameContentFl = gameContentFl;
    this.gameSv = gameSv;
    this.ivLoading = ivLoading;
    this.ivNetword = ivNetword;
    this.ivWwjSwitch = ivWwjSwitch;
    this.loading = loading;
    this.loadingBg = loadingBg;
    this.loadingLottie = loadingLottie;
    this.pushCoinMachineGameUser = pushCoinMachineGameUser;
    this.pushCoinTvAnnouncement = pushCoinTvAnnouncement;
    this.roomPersonLl = roomPersonLl;
    this.tvName = tvName;
    this.tvNetwordStatus = tvNetwordStatus;
    this.tvTip = tvTip;
    this.viewRoomCountImgRecyclerView = viewRoomCountImgRecyclerView;
    this.viewRoomCountTvPersonCount = viewRoomCountTvPersonCount;
    this.viewRoomTitle = viewRoomTitle;
  }

  /**
   * Returns the root exactly as bind received it, whether or not it was attached to a parent.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach, so the root
   * comes back detached and without layout params from a container.
   */
  public static DollGameActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DollGameActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build layout params from it while the
    // attach happens separately below; if attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.doll_game_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DollGameActivityBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it still holds the id that failed.
      // For example, if both iv_loading and tv_tip are missing, iv_loading is checked fourth and
      // tv_tip fifteenth, so the message names iv_loading.
      id = R.id.base_title_ibt_back;
      ImageView baseTitleIbtBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseTitleIbtBack == null) {
        break missingId;
      }

      id = R.id.game_content_fl;
      FrameLayout gameContentFl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameContentFl == null) {
        break missingId;
      }

      id = R.id.game_sv;
      LEBWebRTCSurfaceView gameSv = (LEBWebRTCSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (gameSv == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_netword;
      ImageView ivNetword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetword == null) {
        break missingId;
      }

      id = R.id.iv_wwj_switch;
      ImageView ivWwjSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWwjSwitch == null) {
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

      id = R.id.push_coin_machine_game_user;
      ImageView pushCoinMachineGameUser = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineGameUser == null) {
        break missingId;
      }

      id = R.id.push_coin_tv_announcement;
      CustomScrollBar pushCoinTvAnnouncement = (CustomScrollBar) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.room_person_ll;
      LinearLayout roomPersonLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomPersonLl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_netword_status;
      TextView tvNetwordStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetwordStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_room_count_img_recycler_view;
      RecyclerView viewRoomCountImgRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_room_count_tv_person_count;
      TextView viewRoomCountTvPersonCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountTvPersonCount == null) {
        break missingId;
      }

      id = R.id.view_room_title;
      TextView viewRoomTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoomTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new DollGameActivityBinding((LinearLayout) rootView, baseTitleIbtBack, gameContentFl,
          gameSv, ivLoading, ivNetword, ivWwjSwitch, loading, loadingBg, loadingLottie,
          pushCoinMachineGameUser, pushCoinTvAnnouncement, roomPersonLl, tvName, tvNetwordStatus,
          tvTip, viewRoomCountImgRecyclerView, viewRoomCountTvPersonCount, viewRoomTitle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended with concat; the exception is NullPointerException, not an exception
    // type of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
