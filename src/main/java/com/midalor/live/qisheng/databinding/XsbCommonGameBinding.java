/*
 * Maps the views of the xsb_common_game layout onto typed fields so callers can reach them without
 * repeated lookups. inflate builds the view tree and hands it to bind. bind looks up each child by
 * resource id, wraps included sub-layouts in their own binding classes, and passes everything to
 * the private constructor. Most views are required: if one is absent, bind stops and throws a
 * NullPointerException naming its id. A few views, and the coin and lottery sub-bindings, skip
 * that check, so their fields may be null and callers must test them before use.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.view.MaskImageView;
import com.gz.common.ui.views.MarqueeView;
import com.gz.common.ui.views.changwan.ChangWanView;
import com.gz.common.ui.views.chat.ChatCommonView;
import com.midalor.live.qisheng.R;
import com.view.RoundImageView;

public final class XsbCommonGameBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from whatever bind received; getRoot hands it back so the
   * caller can attach it or set it as content.
   */
  private final ConstraintLayout rootView;

  public final RoundImageView avatar;

  public final ImageView avatarFrame;

  /**
   * Sub-binding for the included view with id base_right_button; it is built by its own bind,
   * which may throw for views missing inside that include.
   */
  public final BaseRightXsbButtonBinding baseRightButton;

  public final ImageView baseTitleIbtBack;

  /**
   * May be null: bind looks this view up without the required check, so a layout without btn_kefu
   * still binds.
   */
  public final ImageView btnKefu;

  /**
   * May be null, because bind reads btnRefresh without breaking on a missing view.
   */
  public final FrameLayout btnRefresh;

  public final ImageView btnShenyin;

  public final LinearLayout chatLin;

  public final ConstraintLayout clSpare;

  /**
   * Null when the layout has no commonCoin view; the sub-binding is only created when the view
   * exists.
   */
  public final GameCommonCoinBinding commonCoin;

  /**
   * Null when no commonLottery view is present, for the same reason as commonCoin.
   */
  public final GameCommonLotteryBinding commonLottery;

  public final ChangWanView gameChangwanview;

  public final GameShowTimeBinding gameShowTime;

  public final ImageView hideChatList;

  public final ChatCommonView includeChat;

  public final ImageView ivNetword;

  /**
   * May be null: kf_hd is looked up without the required check.
   */
  public final ImageView kfHd;

  public final ConstraintLayout listOfViewers;

  public final LinearLayout llNetword;

  public final LinearLayout more;

  public final XsbBaseLeftButtonBinding operateLayout;

  /**
   * May be null, since props is read without the required check.
   */
  public final ImageView props;

  /**
   * May be null, since push_coin_machine_baoji_btn is read without the required check.
   */
  public final ImageView pushCoinMachineBaojiBtn;

  public final ListView pushCoinMachineChatLv;

  public final MaskImageView pushCoinMachineCommentIv;

  public final MarqueeView rankMarqueeView;

  public final TextView time;

  public final ConstraintLayout title;

  public final TextView tvBaoji;

  public final TextView tvMachineName;

  public final TextView tvName;

  public final TextView tvNetwordStatus;

  public final TextView tvTip;

  /**
   * May be null, since type_info is read without the required check.
   */
  public final LinearLayout typeInfo;

  public final RecyclerView viewRoomCountImgRecyclerView;

  public final TextView viewRoomCountTvPersonCount;

  /**
   * Private, so instances come only from bind, which has already checked every required argument;
   * the optional ones arrive here possibly null and are stored as they are.
   */
  private XsbCommonGameBinding(ConstraintLayout rootView, RoundImageView avatar,
      ImageView avatarFrame, BaseRightXsbButtonBinding baseRightButton,
      ImageView baseTitleIbtBack, ImageView btnKefu,
      FrameLayout btnRefresh, ImageView btnShenyin, LinearLayout chatLin,
      ConstraintLayout clSpare, GameCommonCoinBinding commonCoin,
      GameCommonLotteryBinding commonLottery, ChangWanView gameChangwanview,
      GameShowTimeBinding gameShowTime, ImageView hideChatList,
      ChatCommonView includeChat, ImageView ivNetword, ImageView kfHd,
      ConstraintLayout listOfViewers, LinearLayout llNetword,
      LinearLayout more, XsbBaseLeftButtonBinding operateLayout,
      ImageView props, ImageView pushCoinMachineBaojiBtn,
      ListView pushCoinMachineChatLv, MaskImageView pushCoinMachineCommentIv,
      MarqueeView rankMarqueeView, TextView time,
      ConstraintLayout title, TextView tvBaoji, TextView tvMachineName,
      TextView tvName, TextView tvNetwordStatus, TextView tvTip,
      LinearLayout typeInfo, RecyclerView viewRoomCountImgRecyclerView,
      TextView viewRoomCountTvPersonCount) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.baseRightButton = baseRightButton;
    this.baseTitleIbtBack = baseTitleIbtBack;
    this.btnKefu = btnKefu;
    this.btnRefresh = btnRefresh;
    this.btnShenyin = btnShenyin;
    this.chatLin = chatLin;
    this.clSpare = clSpare;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.gameChangwanview = gameChangwanview;
    this.gameShowTime = gameShowTime;
    this.hideChatList = hideChatList;
    this.includeChat = includeChat;
    this.ivNetword = ivNetword;
    this.kfHd = kfHd;
    this.listOfViewers = listOfViewers;
    this.llNetword = llNetword;
    this.more = more;
    this.operateLayout = operateLayout;
    this.props = props;
    this.pushCoinMachineBaojiBtn = pushCoinMachineBaojiBtn;
    this.pushCoinMachineChatLv = pushCoinMachineChatLv;
    this.pushCoinMachineCommentIv = pushCoinMachineCommentIv;
    this.rankMarqueeView = rankMarqueeView;
    this.time = time;
    this.title = title;
    this.tvBaoji = tvBaoji;
    this.tvMachineName = tvMachineName;
    this.tvName = tvName;
    this.tvNetwordStatus = tvNetwordStatus;
    this.tvTip = tvTip;
    this.typeInfo = typeInfo;
    this.viewRoomCountImgRecyclerView = viewRoomCountImgRecyclerView;
    this.viewRoomCountTvPersonCount = viewRoomCountTvPersonCount;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * the caller adds it somewhere.
   */
  public static XsbCommonGameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static XsbCommonGameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below so bind always receives
    // the layout root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.xsb_common_game, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required view is missing. It throws ClassCastException if a
   * found view, or rootView itself, is not the declared type.
   */
  public static XsbCommonGameBinding bind(View rootView) {
    int id;
    // Before each required lookup, id is set to the id about to be searched, and a null result
    // breaks out of this block. That makes id name the failing view when control reaches the throw
    // below. For example, if avatar is found but avatarFrame is not, id holds R.id.avatarFrame at
    // the break.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.base_right_button;
      View base_right_button = ViewBindings.findChildViewById(rootView, id);
      if (base_right_button == null) {
        break missingId;
      }
      // Runs only after the null check, so the sub-binding's own bind always gets a real view; its
      // internal checks may still throw.
      BaseRightXsbButtonBinding baseRightButton = BaseRightXsbButtonBinding.bind(base_right_button);

      id = R.id.base_title_ibt_back;
      ImageView baseTitleIbtBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseTitleIbtBack == null) {
        break missingId;
      }

      // Optional in some layout variants
      ImageView btnKefu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_kefu);

      // Like btn_kefu, this lookup leaves id unchanged. If it is ever made required, id must be
      // assigned before the lookup, or the error message will name the previous required view.
      FrameLayout btnRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.btnRefresh);

      id = R.id.btn_shenyin;
      ImageView btnShenyin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShenyin == null) {
        break missingId;
      }

      id = R.id.chatLin;
      LinearLayout chatLin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chatLin == null) {
        break missingId;
      }

      id = R.id.cl_spare;
      ConstraintLayout clSpare = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSpare == null) {
        break missingId;
      }

      // Optional include: when the view is absent the binding stays null instead of failing,
      // unlike base_right_button and gameShowTime, which are required.
      View commonCoin = ViewBindings.findChildViewById(rootView, R.id.commonCoin);
      GameCommonCoinBinding commonCoinBinding = null;
      if (commonCoin != null) {
        commonCoinBinding = GameCommonCoinBinding.bind(commonCoin);
      }

      View commonLottery = ViewBindings.findChildViewById(rootView, R.id.commonLottery);
      GameCommonLotteryBinding commonLotteryBinding = null;
      if (commonLottery != null) {
        commonLotteryBinding = GameCommonLotteryBinding.bind(commonLottery);
      }

      id = R.id.game_changwanview;
      ChangWanView gameChangwanview = (ChangWanView) ViewBindings.findChildViewById(rootView, id);
      if (gameChangwanview == null) {
        break missingId;
      }

      id = R.id.gameShowTime;
      View gameShowTime = ViewBindings.findChildViewById(rootView, id);
      if (gameShowTime == null) {
        break missingId;
      }
      GameShowTimeBinding gameShowTimeBinding = GameShowTimeBinding.bind(gameShowTime);

      id = R.id.hideChatList;
      ImageView hideChatList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hideChatList == null) {
        break missingId;
      }

      id = R.id.include_chat;
      ChatCommonView includeChat = (ChatCommonView) ViewBindings.findChildViewById(rootView, id);
      if (includeChat == null) {
        break missingId;
      }

      id = R.id.iv_netword;
      ImageView ivNetword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNetword == null) {
        break missingId;
      }

      // Optional, and id is not updated here, so id still holds R.id.iv_netword from the previous
      // required check; that is harmless only because no break follows.
      ImageView kfHd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.kf_hd);

      id = R.id.list_of_viewers;
      ConstraintLayout listOfViewers = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (listOfViewers == null) {
        break missingId;
      }

      id = R.id.ll_netword;
      LinearLayout llNetword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNetword == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      View operate_layout = ViewBindings.findChildViewById(rootView, id);
      if (operate_layout == null) {
        break missingId;
      }
      XsbBaseLeftButtonBinding operateLayout = XsbBaseLeftButtonBinding.bind(operate_layout);

      // The next two lookups are optional as well, and leave id unchanged.
      ImageView props = (ImageView) ViewBindings.findChildViewById(rootView, R.id.props);

      ImageView pushCoinMachineBaojiBtn =
          (ImageView) ViewBindings.findChildViewById(rootView, R.id.push_coin_machine_baoji_btn);

      id = R.id.push_coin_machine_chat_lv;
      ListView pushCoinMachineChatLv = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineChatLv == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_comment_iv;
      MaskImageView pushCoinMachineCommentIv = (MaskImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCommentIv == null) {
        break missingId;
      }

      id = R.id.rank_marqueeView;
      MarqueeView rankMarqueeView = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (rankMarqueeView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_baoji;
      TextView tvBaoji = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBaoji == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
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

      // Optional view; a null here is passed straight into the constructor.
      LinearLayout typeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.type_info);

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

      // Reached only when every required lookup succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new XsbCommonGameBinding((ConstraintLayout) rootView, avatar, avatarFrame,
          baseRightButton, baseTitleIbtBack, btnKefu, btnRefresh, btnShenyin, chatLin, clSpare,
          commonCoinBinding, commonLotteryBinding, gameChangwanview, gameShowTimeBinding,
          hideChatList, includeChat, ivNetword, kfHd, listOfViewers, llNetword, more, operateLayout,
          props, pushCoinMachineBaojiBtn, pushCoinMachineChatLv, pushCoinMachineCommentIv,
          rankMarqueeView, time, title, tvBaoji, tvMachineName, tvName, tvNetwordStatus, tvTip,
          typeInfo, viewRoomCountImgRecyclerView, viewRoomCountTvPersonCount);
    }
    // Reached only through a break, so id holds the id of the first required view that was
    // missing. getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
