/*
 * Holds direct references to the views of the circus_game_activity layout, whose root is a
 * LinearLayout, so callers can use them without their own id lookups. Both inflate overloads
 * inflate that layout and then call bind; bind can also be called directly on a root that is
 * already inflated. bind finds each required child by id in a fixed order and wraps the included
 * morely view in its own BaseTopButtonBinding. It then passes everything to the private
 * constructor. The first id that cannot be found stops the lookups and raises a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.game.view.CustomScrollBar;
import com.game.view.MaskImageView;
import com.midalor.live.qisheng.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CircusGameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseTitleIbtBack;

  @NonNull
  public final ImageView btnShenyin;

  @NonNull
  public final ImageButton closemore;

  @NonNull
  public final FrameLayout gameContentFl;

  /**
   * Set from the view with id game_machine, so searching the layout for a name matching this field
   * will not find it.
   */
  @NonNull
  public final FrameLayout evviZa;

  @NonNull
  public final TextureView gameSv;

  @NonNull
  public final ImageView ivGift0;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivNetword;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final ImageView luckyTreeBtn;

  @NonNull
  public final FrameLayout luckyTreeFl;

  @NonNull
  public final TextView luckyTreeRedPoint;

  @NonNull
  public final LinearLayout more;

  /**
   * Nested binding for the included view with id morely; the children of that included layout are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final BaseTopButtonBinding morely;

  @NonNull
  public final ImageView mxtimageView;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final FrameLayout otherFragment;

  @NonNull
  public final ListView pushCoinMachineChatLv;

  @NonNull
  public final MaskImageView pushCoinMachineCommentIv;

  @NonNull
  public final ImageView pushCoinMachineGameUser;

  @NonNull
  public final ImageView pushCoinMachineGameUserframe;

  @NonNull
  public final Button pushCoinMachineHide;

  @NonNull
  public final CheckBox pushCoinSound;

  @NonNull
  public final CustomScrollBar pushCoinTvAnnouncement;

  @NonNull
  public final ImageView showmore;

  @NonNull
  public final TXCloudVideoView trtcBaseGameVideo;

  @NonNull
  public final TextView tvBaoji;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNetwordStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView viewRoomCountImgRecyclerView;

  @NonNull
  public final TextView viewRoomCountTvPersonCount;

  private CircusGameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseTitleIbtBack, @NonNull ImageView btnShenyin,
      @NonNull ImageButton closemore, @NonNull FrameLayout gameContentFl,
      @NonNull FrameLayout evviZa, @NonNull TextureView gameSv, @NonNull ImageView ivGift0,
      @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull ImageView ivGift3,
      @NonNull ImageView ivNetword, @NonNull LinearLayout llMsg, @NonNull ImageView luckyTreeBtn,
      @NonNull FrameLayout luckyTreeFl, @NonNull TextView luckyTreeRedPoint,
      @NonNull LinearLayout more, @NonNull BaseTopButtonBinding morely,
      @NonNull ImageView mxtimageView, @NonNull LinearLayout operateLayout,
      @NonNull FrameLayout otherFragment, @NonNull ListView pushCoinMachineChatLv,
      @NonNull MaskImageView pushCoinMachineCommentIv, @NonNull ImageView pushCoinMachineGameUser,
      @NonNull ImageView pushCoinMachineGameUserframe, @NonNull Button pushCoinMachineHide,
      @NonNull CheckBox pushCoinSound, @NonNull CustomScrollBar pushCoinTvAnnouncement,
      @NonNull ImageView showmore, @NonNull TXCloudVideoView trtcBaseGameVideo,
      @NonNull TextView tvBaoji, @NonNull TextView tvMachineName, @NonNull TextView tvName,
      @NonNull TextView tvNetwordStatus, @NonNull TextView tvTip,
      @NonNull RecyclerView viewRoomCountImgRecyclerView,
      @NonNull TextView viewRoomCountTvPersonCount) {
    this.rootView = rootView;
    this.baseTitleIbtBack = baseTitleIbtBack;
    this.btnShenyin = btnShenyin;
    this.closemore = closemore;
    this.gameContentFl = gameContentFl;
    this.evviZa = evviZa;
    this.gameSv = gameSv;
    this.ivGift0 = ivGift0;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivNetword = ivNetword;
    this.llMsg = llMsg;
    this.luckyTreeBtn = luckyTreeBtn;
    this.luckyTreeFl = luckyTreeFl;
    this.luckyTreeRedPoint = luckyTreeRedPoint;
    this.more = more;
    this.morely = morely;
    this.mxtimageView = mxtimageView;
    this.operateLayout = operateLayout;
    this.otherFragment = otherFragment;
    this.pushCoinMachineChatLv = pushCoinMachineChatLv;
    this.pushCoinMachineCommentIv = pushCoinMachineCommentIv;
    this.pushCoinMachineGameUser = pushCoinMachineGameUser;
    this.pushCoinMachineGameUserframe = pushCoinMachineGameUserframe;
    this.pushCoinMachineHide = pushCoinMachineHide;
    this.pushCoinSound = pushCoinSound;
    this.pushCoinTvAnnouncement = pushCoinTvAnnouncement;
    this.showmore = showmore;
    this.trtcBaseGameVideo = trtcBaseGameVideo;
    this.tvBaoji = tvBaoji;
    this.tvMachineName = tvMachineName;
    this.tvName = tvName;
    this.tvNetwordStatus = tvNetwordStatus;
    this.tvTip = tvTip;
    this.viewRoomCountImgRecyclerView = viewRoomCountImgRecyclerView;
    this.viewRoomCountTvPersonCount = viewRoomCountTvPersonCount;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout, to satisfy ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container and the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static CircusGameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircusGameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent,
    // which bind then casts to LinearLayout; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.circus_game_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if an id is then missing the exception is
    // thrown after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of circus_game_activity or an equal tree. Lookups only search its
   * children, and the final cast needs it to be a LinearLayout.
   */
  @NonNull
  public static CircusGameActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup assigns id first and breaks out of this block on null. Reaching the return
    // statement at the end of the block therefore means every required view was found.
    missingId: {
      id = R.id.base_title_ibt_back;
      // findChildViewById is generic and the result type comes from this local variable. A view
      // with this id but of another class fails here with a ClassCastException rather than giving
      // null.
      ImageView baseTitleIbtBack = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleIbtBack == null) {
        break missingId;
      }

      id = R.id.btn_shenyin;
      ImageView btnShenyin = ViewBindings.findChildViewById(rootView, id);
      if (btnShenyin == null) {
        break missingId;
      }

      id = R.id.closemore;
      ImageButton closemore = ViewBindings.findChildViewById(rootView, id);
      if (closemore == null) {
        break missingId;
      }

      id = R.id.game_content_fl;
      FrameLayout gameContentFl = ViewBindings.findChildViewById(rootView, id);
      if (gameContentFl == null) {
        break missingId;
      }

      // For example, if the layout has no game_machine view, id holds R.id.game_machine at the
      // break, so the message names game_machine even though the field is evviZa.
      id = R.id.game_machine;
      FrameLayout evviZa = ViewBindings.findChildViewById(rootView, id);
      if (evviZa == null) {
        break missingId;
      }

      id = R.id.game_sv;
      TextureView gameSv = ViewBindings.findChildViewById(rootView, id);
      if (gameSv == null) {
        break missingId;
      }

      id = R.id.iv_gift_0;
      ImageView ivGift0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift0 == null) {
        break missingId;
      }

      id = R.id.iv_gift_1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.iv_gift_2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.iv_gift_3;
      ImageView ivGift3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift3 == null) {
        break missingId;
      }

      id = R.id.iv_netword;
      ImageView ivNetword = ViewBindings.findChildViewById(rootView, id);
      if (ivNetword == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.luckyTreeBtn;
      ImageView luckyTreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeBtn == null) {
        break missingId;
      }

      id = R.id.luckyTreeFl;
      FrameLayout luckyTreeFl = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeFl == null) {
        break missingId;
      }

      id = R.id.luckyTreeRedPoint;
      TextView luckyTreeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeRedPoint == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.morely;
      // Found as a plain View because it is the root of an included layout; its own children are
      // resolved by BaseTopButtonBinding.bind on the next line.
      View morely = ViewBindings.findChildViewById(rootView, id);
      if (morely == null) {
        break missingId;
      }
      // This runs in the middle of the lookup sequence, so the included layout is bound before the
      // ids after it are checked.
      BaseTopButtonBinding binding_morely = BaseTopButtonBinding.bind(morely);

      id = R.id.mxtimageView;
      ImageView mxtimageView = ViewBindings.findChildViewById(rootView, id);
      if (mxtimageView == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.otherFragment;
      FrameLayout otherFragment = ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_chat_lv;
      ListView pushCoinMachineChatLv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineChatLv == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_comment_iv;
      MaskImageView pushCoinMachineCommentIv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCommentIv == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_game_user;
      ImageView pushCoinMachineGameUser = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineGameUser == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_game_userframe;
      ImageView pushCoinMachineGameUserframe = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineGameUserframe == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_hide;
      Button pushCoinMachineHide = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineHide == null) {
        break missingId;
      }

      id = R.id.push_coin_sound;
      CheckBox pushCoinSound = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinSound == null) {
        break missingId;
      }

      id = R.id.push_coin_tv_announcement;
      CustomScrollBar pushCoinTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.showmore;
      ImageView showmore = ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.trtc_base_game_video;
      TXCloudVideoView trtcBaseGameVideo = ViewBindings.findChildViewById(rootView, id);
      if (trtcBaseGameVideo == null) {
        break missingId;
      }

      id = R.id.tv_baoji;
      TextView tvBaoji = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoji == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_netword_status;
      TextView tvNetwordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwordStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // The cast relies on the layout's root element being a LinearLayout, which matches the
      // rootView field type.
      return new CircusGameActivityBinding((LinearLayout) rootView, baseTitleIbtBack, btnShenyin,
          closemore, gameContentFl, evviZa, gameSv, ivGift0, ivGift1, ivGift2, ivGift3,
          ivNetword, llMsg, luckyTreeBtn, luckyTreeFl, luckyTreeRedPoint, more, binding_morely,
          mxtimageView, operateLayout, otherFragment, pushCoinMachineChatLv,
          pushCoinMachineCommentIv, pushCoinMachineGameUser, pushCoinMachineGameUserframe,
          pushCoinMachineHide, pushCoinSound, pushCoinTvAnnouncement, showmore, trtcBaseGameVideo,
          tvBaoji, tvMachineName, tvName, tvNetwordStatus, tvTip, viewRoomCountImgRecyclerView,
          viewRoomCountTvPersonCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tv_tip gives a message ending in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing required view leads to this same exception type, and only the first missing id
    // is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
