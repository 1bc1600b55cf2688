/*
 * Holds typed references to the views of the include_mojie_title_view layout, so callers can reach
 * each control without repeating id lookups. Control flows from inflate to bind to the private
 * constructor. inflate builds the view tree and optionally attaches it to a parent. bind finds
 * each required child under the root by id and wraps included sub-layouts in their own binding
 * classes before constructing the object. If a required child is absent, bind throws instead of
 * returning a partial binding, so every field of a returned instance is non-null.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.view.CustomScrollBar;
import com.game.view.MaskImageView;
import com.game.view.MojieGameUserView;
import com.gz.common.databinding.CommonPlayActivityBinding;
import com.gz.common.ui.views.MarqueeView;
import com.gz.common.ui.views.changwan.ChangWanView;
import com.gz.common.ui.views.chat.ChatCommonView;
import com.midalor.live.qisheng.R;
import com.views.StrokeTextView;

/**
 * Instances never change after construction: each field is final and assigned once in the private
 * constructor, which only bind calls. The object therefore reflects the view tree as it was when
 * bound; views later removed from or swapped into the hierarchy are not looked up again.
 */
public final class IncludeMojieTitleViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it was given to
   * ConstraintLayout only after every child lookup has passed, so a layout whose root is another
   * type fails there with ClassCastException, not with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChuansong;

  @NonNull
  public final TextView btnChuansongWord;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView btnFaquan;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ImageView btnKefu;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView btnRefreshWord;

  @NonNull
  public final ImageView btnRule;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnShenyin;

  @NonNull
  public final ImageView btnShoucang;

  @NonNull
  public final ImageView btnTixing;

  @NonNull
  public final ConstraintLayout chatMotion;

  @NonNull
  public final ImageView circusee;

  @NonNull
  public final ConstraintLayout circuseeConstraintLayout;

  @NonNull
  public final LinearLayout closeChatView;

  @NonNull
  public final RelativeLayout coinsObtained;

  /**
   * Holds a nested binding built from the view found under R.id.commonCoin, not the view itself,
   * so views inside that sub-layout are reached through this object rather than through fields of
   * this class.
   */
  @NonNull
  public final GameCommonCoinBinding commonCoin;

  /**
   * Same arrangement as commonCoin, for the view found under R.id.commonLottery and wrapped by
   * GameCommonLotteryBinding.
   */
  @NonNull
  public final GameCommonLotteryBinding commonLottery;

  /**
   * Fields like this one are typed to project view classes, so the lookup in bind casts to that
   * class; a view with this id but an incompatible type in the layout throws ClassCastException in
   * bind.
   */
  @NonNull
  public final CustomScrollBar fireTvAnnouncement;

  @NonNull
  public final ChangWanView gameChangwanview;

  @NonNull
  public final MojieGameUserView gameUser;

  @NonNull
  public final ChatCommonView includeChat;

  @NonNull
  public final ImageView ivGameTip;

  @NonNull
  public final ImageView ivGiftBag;

  @NonNull
  public final ImageView ivNetword;

  @NonNull
  public final ImageView ivNgRank;

  @NonNull
  public final ImageView kfHd;

  @NonNull
  public final LinearLayout llWifi;

  @NonNull
  public final ImageView lockMachine;

  @NonNull
  public final ImageView luckyTreeBtn;

  @NonNull
  public final FrameLayout luckyTreeFl;

  @NonNull
  public final TextView luckyTreeRedPoint;

  @NonNull
  public final TextView machineName;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ConstraintLayout menu;

  @NonNull
  public final ImageView menuShow;

  @NonNull
  public final LinearLayout operateLayout;

  /**
   * playActivity0 through playActivity5 share one binding type from the common module. Each wraps
   * the view found under its own id, so code that updates one slot must pick the right field by
   * number.
   */
  @NonNull
  public final CommonPlayActivityBinding playActivity0;

  @NonNull
  public final CommonPlayActivityBinding playActivity1;

  @NonNull
  public final CommonPlayActivityBinding playActivity2;

  @NonNull
  public final CommonPlayActivityBinding playActivity3;

  @NonNull
  public final CommonPlayActivityBinding playActivity4;

  @NonNull
  public final CommonPlayActivityBinding playActivity5;

  @NonNull
  public final LinearLayout posChatLy;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, or on
   * pushCoinMachineChatLv; the binding only supplies the reference, and configuring them is left
   * to whoever uses it.
   */
  @NonNull
  public final RecyclerView positionRecyclerView;

  @NonNull
  public final ImageView props;

  @NonNull
  public final TextView propsWord;

  @NonNull
  public final ImageView pushCoinMachineBaojiBtn;

  @NonNull
  public final TextView pushCoinMachineBaojiBtnWord;

  @NonNull
  public final ListView pushCoinMachineChatLv;

  @NonNull
  public final MaskImageView pushCoinMachineCommentIv;

  @NonNull
  public final ImageView pushCoinTask;

  /**
   * Same type as marqueeView but bound from the separate id rank_marqueeView; in the constructor
   * call only argument position keeps the two apart.
   */
  @NonNull
  public final MarqueeView rankMarqueeView;

  @NonNull
  public final ImageView reservation;

  /**
   * Another nested binding, built from the view under R.id.right_button_2. Note that the id
   * spelling differs from the field name, so searching the layout for "rightButton2" will not find
   * it.
   */
  @NonNull
  public final BaseRightButton2Binding rightButton2;

  @NonNull
  public final ViewRoomCountBinding roomCount;

  @NonNull
  public final LinearLayout setMoreBtns;

  @NonNull
  public final ImageView showChat;

  @NonNull
  public final ImageView spreadAndFold;

  /**
   * tuibiMoney, tuibiMoney2 and tuibiMoney3 are three separate TextViews that sit in adjacent
   * constructor slots of the same type.
   */
  @NonNull
  public final TextView tuibiMoney;

  @NonNull
  public final TextView tuibiMoney2;

  @NonNull
  public final TextView tuibiMoney3;

  @NonNull
  public final TextView tvBaoji;

  @NonNull
  public final StrokeTextView tvCircusee;

  @NonNull
  public final TextView tvNetwordStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout typeInfo;

  @NonNull
  public final ImageView yxnSn;

  /**
   * Only bind calls this, and only after confirming every argument is non-null. The argument order
   * must match the call in bind exactly. Many parameters share a type (ImageView, TextView,
   * CommonPlayActivityBinding), so a swapped pair would still compile and silently attach fields
   * to the wrong views.
   */
  private IncludeMojieTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChuansong, @NonNull TextView btnChuansongWord,
      @NonNull ImageView btnExit, @NonNull ImageView btnFaquan,
      @NonNull ImageView btnFix, @NonNull ImageView btnKefu, @NonNull ImageView btnRefresh,
      @NonNull TextView btnRefreshWord,
      @NonNull ImageView btnRule, @NonNull ImageView btnSet, @NonNull ImageView btnShenyin,
      @NonNull ImageView btnShoucang, @NonNull ImageView btnTixing,
      @NonNull ConstraintLayout chatMotion, @NonNull ImageView circusee,
      @NonNull ConstraintLayout circuseeConstraintLayout, @NonNull LinearLayout closeChatView,
      @NonNull RelativeLayout coinsObtained, @NonNull GameCommonCoinBinding commonCoin,
      @NonNull GameCommonLotteryBinding commonLottery, @NonNull CustomScrollBar fireTvAnnouncement,
      @NonNull ChangWanView gameChangwanview, @NonNull MojieGameUserView gameUser,
      @NonNull ChatCommonView includeChat, @NonNull ImageView ivGameTip,
      @NonNull ImageView ivGiftBag, @NonNull ImageView ivNetword, @NonNull ImageView ivNgRank,
      @NonNull ImageView kfHd, @NonNull LinearLayout llWifi, @NonNull ImageView lockMachine,
      @NonNull ImageView luckyTreeBtn, @NonNull FrameLayout luckyTreeFl,
      @NonNull TextView luckyTreeRedPoint, @NonNull TextView machineName,
      @NonNull MarqueeView marqueeView, @NonNull ConstraintLayout menu, @NonNull ImageView menuShow,
      @NonNull LinearLayout operateLayout, @NonNull CommonPlayActivityBinding playActivity0,
      @NonNull CommonPlayActivityBinding playActivity1,
      @NonNull CommonPlayActivityBinding playActivity2,
      @NonNull CommonPlayActivityBinding playActivity3,
      @NonNull CommonPlayActivityBinding playActivity4,
      @NonNull CommonPlayActivityBinding playActivity5, @NonNull LinearLayout posChatLy,
      @NonNull RecyclerView positionRecyclerView, @NonNull ImageView props,
      @NonNull TextView propsWord, @NonNull ImageView pushCoinMachineBaojiBtn,
      @NonNull TextView pushCoinMachineBaojiBtnWord, @NonNull ListView pushCoinMachineChatLv,
      @NonNull MaskImageView pushCoinMachineCommentIv, @NonNull ImageView pushCoinTask,
      @NonNull MarqueeView rankMarqueeView, @NonNull ImageView reservation,
      @NonNull BaseRightButton2Binding rightButton2, @NonNull ViewRoomCountBinding roomCount,
      @NonNull LinearLayout setMoreBtns, @NonNull ImageView showChat,
      @NonNull ImageView spreadAndFold, @NonNull TextView tuibiMoney,
      @NonNull TextView tuibiMoney2, @NonNull TextView tuibiMoney3, @NonNull TextView tvBaoji,
      @NonNull StrokeTextView tvCircusee, @NonNull TextView tvNetwordStatus,
      @NonNull TextView tvTime, @NonNull LinearLayout typeInfo, @NonNull ImageView yxnSn) {
    // Plain assignments with no checks; the @NonNull guarantees on the fields rest entirely on the
    // lookups bind performs first.
    this.rootView = rootView;
    this.btnChuansong = btnChuansong;
    this.btnChuansongWord = btnChuansongWord;
    this.btnExit = btnExit;
    this.btnFaquan = btnFaquan;
    this.btnFix = btnFix;
    this.btnKefu = btnKefu;
    this.btnRefresh = btnRefresh;
    this.btnRefreshWord = btnRefreshWord;
    this.btnRule = btnRule;
    this.btnSet = btnSet;
    this.btnShenyin = btnShenyin;
    this.btnShoucang = btnShoucang;
    this.btnTixing = btnTixing;
    this.chatMotion = chatMotion;
    this.circusee = circusee;
    this.circuseeConstraintLayout = circuseeConstraintLayout;
    this.closeChatView = closeChatView;
    this.coinsObtained = coinsObtained;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.fireTvAnnouncement = fireTvAnnouncement;
    this.gameChangwanview = gameChangwanview;
    this.gameUser = gameUser;
    this.includeChat = includeChat;
    this.ivGameTip = ivGameTip;
    this.ivGiftBag = ivGiftBag;
    this.ivNetword = ivNetword;
    this.ivNgRank = ivNgRank;
    this.kfHd = kfHd;
    this.llWifi = llWifi;
    this.lockMachine = lockMachine;
    this.luckyTreeBtn = luckyTreeBtn;
    this.luckyTreeFl = luckyTreeFl;
    this.luckyTreeRedPoint = luckyTreeRedPoint;
    this.machineName = machineName;
    this.marqueeView = marqueeView;
    this.menu = menu;
    this.menuShow = menuShow;
    this.operateLayout = operateLayout;
    this.playActivity0 = playActivity0;
    this.playActivity1 = playActivity1;
    this.playActivity2 = playActivity2;
    this.playActivity3 = playActivity3;
    this.playActivity4 = playActivity4;
    this.playActivity5 = playActivity5;
    this.posChatLy = posChatLy;
    this.positionRecyclerView = positionRecyclerView;
    this.props = props;
    this.propsWord = propsWord;
    this.pushCoinMachineBaojiBtn = pushCoinMachineBaojiBtn;
    this.pushCoinMachineBaojiBtnWord = pushCoinMachineBaojiBtnWord;
    this.pushCoinMachineChatLv = pushCoinMachineChatLv;
    this.pushCoinMachineCommentIv = pushCoinMachineCommentIv;
    this.pushCoinTask = pushCoinTask;
    this.rankMarqueeView = rankMarqueeView;
    this.reservation = reservation;
    this.rightButton2 = rightButton2;
    this.roomCount = roomCount;
    this.setMoreBtns = setMoreBtns;
    this.showChat = showChat;
    this.spreadAndFold = spreadAndFold;
    this.tuibiMoney = tuibiMoney;
    this.tuibiMoney2 = tuibiMoney2;
    this.tuibiMoney3 = tuibiMoney3;
    this.tvBaoji = tvBaoji;
    this.tvCircusee = tvCircusee;
    this.tvNetwordStatus = tvNetwordStatus;
    this.tvTime = tvTime;
    this.typeInfo = typeInfo;
    this.yxnSn = yxnSn;
  }

  /**
   * Implements ViewBinding and returns the same ConstraintLayout on every call. Callers of the
   * one-argument inflate must attach this view themselves.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent from which to generate
   * LayoutParams, so the layout_* attributes on the XML root are not applied until the caller adds
   * the view somewhere.
   */
  @NonNull
  public static IncludeMojieTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This is the one combination of the three-argument
    // form that never reaches parent.addView, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root. With false, parent may be null and is used only to shape LayoutParams during
   * inflation.
   */
  @NonNull
  public static IncludeMojieTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root. Passing parent still lets the inflater create LayoutParams of the parent's type
    // for the root.
    View root = inflater.inflate(R.layout.include_mojie_title_view, parent, false);
    if (attachToParent) {
      // Adding the view after inflation has the same effect as attaching during inflate, but keeps
      // root pointing at the inflated view. The view is added before bind runs, so if bind then
      // throws, the view is already in parent.
      parent.addView(root);
    }
    // bind may throw NullPointerException for a missing child. No binding is returned then, and
    // the inflated tree stays reachable only if it was already added to parent above.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a view already inflated from include_mojie_title_view, or one
   * with the same ids and types. This method inflates nothing itself. It may be called directly on
   * such a view, and inflate also routes through it.
   */
  @NonNull
  public static IncludeMojieTitleViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is the single exit for failures. Any break skips the return and falls
    // through to the throw after the block, and id still holds the resource id that was being
    // looked up when the break happened.
    missingId: {
      id = R.id.btn_chuansong;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to ImageView on assignment, so a view with this id but an incompatible type throws
      // ClassCastException before the null check. If none of the ids exist, this first lookup
      // fails and the error names btn_chuansong.
      ImageView btnChuansong = ViewBindings.findChildViewById(rootView, id);
      if (btnChuansong == null) {
        break missingId;
      }

      id = R.id.btn_chuansong_word;
      TextView btnChuansongWord = ViewBindings.findChildViewById(rootView, id);
      if (btnChuansongWord == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_faquan;
      ImageView btnFaquan = ViewBindings.findChildViewById(rootView, id);
      if (btnFaquan == null) {
        break missingId;
      }

      id = R.id.btn_fix;
      ImageView btnFix = ViewBindings.findChildViewById(rootView, id);
      if (btnFix == null) {
        break missingId;
      }

      id = R.id.btn_kefu;
      ImageView btnKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      // Field names follow the ids with underscores removed and the next letter capitalised. For
      // example, btnRefresh_word becomes btnRefreshWord and btn_exit becomes btnExit. Renaming an
      // id in the layout therefore changes which R.id constant these lines must use.
      id = R.id.btnRefresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnRefresh_word;
      TextView btnRefreshWord = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshWord == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      ImageView btnRule = ViewBindings.findChildViewById(rootView, id);
      if (btnRule == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_shenyin;
      ImageView btnShenyin = ViewBindings.findChildViewById(rootView, id);
      if (btnShenyin == null) {
        break missingId;
      }

      id = R.id.btn_shoucang;
      ImageView btnShoucang = ViewBindings.findChildViewById(rootView, id);
      if (btnShoucang == null) {
        break missingId;
      }

      id = R.id.btn_tixing;
      ImageView btnTixing = ViewBindings.findChildViewById(rootView, id);
      if (btnTixing == null) {
        break missingId;
      }

      id = R.id.chatMotion;
      ConstraintLayout chatMotion = ViewBindings.findChildViewById(rootView, id);
      if (chatMotion == null) {
        break missingId;
      }

      id = R.id.circusee;
      ImageView circusee = ViewBindings.findChildViewById(rootView, id);
      if (circusee == null) {
        break missingId;
      }

      id = R.id.circuseeConstraintLayout;
      ConstraintLayout circuseeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (circuseeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.close_chat_view;
      LinearLayout closeChatView = ViewBindings.findChildViewById(rootView, id);
      if (closeChatView == null) {
        break missingId;
      }

      id = R.id.coinsObtained;
      RelativeLayout coinsObtained = ViewBindings.findChildViewById(rootView, id);
      if (coinsObtained == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      // Looked up as a plain View because the stored value will be a binding object, not a widget.
      // The null check still runs before the view is handed to the nested bind.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The nested layout is bound right after it is found. Anything thrown inside
      // GameCommonCoinBinding.bind therefore propagates from this call, not through the missingId
      // path, and lookups after this point do not run.
      GameCommonCoinBinding binding_commonCoin = GameCommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      GameCommonLotteryBinding binding_commonLottery = GameCommonLotteryBinding.bind(commonLottery);

      id = R.id.fire_tv_announcement;
      CustomScrollBar fireTvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (fireTvAnnouncement == null) {
        break missingId;
      }

      id = R.id.game_changwanview;
      ChangWanView gameChangwanview = ViewBindings.findChildViewById(rootView, id);
      if (gameChangwanview == null) {
        break missingId;
      }

      id = R.id.gameUser;
      MojieGameUserView gameUser = ViewBindings.findChildViewById(rootView, id);
      if (gameUser == null) {
        break missingId;
      }

      id = R.id.include_chat;
      ChatCommonView includeChat = ViewBindings.findChildViewById(rootView, id);
      if (includeChat == null) {
        break missingId;
      }

      id = R.id.iv_game_tip;
      ImageView ivGameTip = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTip == null) {
        break missingId;
      }

      id = R.id.iv_gift_bag;
      ImageView ivGiftBag = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftBag == null) {
        break missingId;
      }

      id = R.id.iv_netword;
      ImageView ivNetword = ViewBindings.findChildViewById(rootView, id);
      if (ivNetword == null) {
        break missingId;
      }

      id = R.id.iv_ng_rank;
      ImageView ivNgRank = ViewBindings.findChildViewById(rootView, id);
      if (ivNgRank == null) {
        break missingId;
      }

      id = R.id.kf_hd;
      ImageView kfHd = ViewBindings.findChildViewById(rootView, id);
      if (kfHd == null) {
        break missingId;
      }

      id = R.id.ll_wifi;
      LinearLayout llWifi = ViewBindings.findChildViewById(rootView, id);
      if (llWifi == null) {
        break missingId;
      }

      id = R.id.lockMachine;
      ImageView lockMachine = ViewBindings.findChildViewById(rootView, id);
      if (lockMachine == null) {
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

      id = R.id.machine_name;
      TextView machineName = ViewBindings.findChildViewById(rootView, id);
      if (machineName == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.menu;
      ConstraintLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuShow;
      ImageView menuShow = ViewBindings.findChildViewById(rootView, id);
      if (menuShow == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.playActivity0;
      // playActivity0 to playActivity5 repeat the same find-then-bind step. Each slot needs its
      // own null check because the ids are separate and any one of them may be absent.
      View playActivity0 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity0 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity0 = CommonPlayActivityBinding.bind(playActivity0);

      id = R.id.playActivity1;
      View playActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity1 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity1 = CommonPlayActivityBinding.bind(playActivity1);

      id = R.id.playActivity2;
      View playActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity2 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity2 = CommonPlayActivityBinding.bind(playActivity2);

      id = R.id.playActivity3;
      View playActivity3 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity3 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity3 = CommonPlayActivityBinding.bind(playActivity3);

      id = R.id.playActivity4;
      View playActivity4 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity4 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity4 = CommonPlayActivityBinding.bind(playActivity4);

      id = R.id.playActivity5;
      View playActivity5 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity5 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity5 = CommonPlayActivityBinding.bind(playActivity5);

      id = R.id.pos_chat_ly;
      LinearLayout posChatLy = ViewBindings.findChildViewById(rootView, id);
      if (posChatLy == null) {
        break missingId;
      }

      id = R.id.position_recycler_view;
      RecyclerView positionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionRecyclerView == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.props_word;
      TextView propsWord = ViewBindings.findChildViewById(rootView, id);
      if (propsWord == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_baoji_btn;
      ImageView pushCoinMachineBaojiBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBaojiBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_baoji_btn_word;
      TextView pushCoinMachineBaojiBtnWord = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBaojiBtnWord == null) {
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

      id = R.id.push_coin_task;
      ImageView pushCoinTask = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinTask == null) {
        break missingId;
      }

      id = R.id.rank_marqueeView;
      MarqueeView rankMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (rankMarqueeView == null) {
        break missingId;
      }

      id = R.id.reservation;
      ImageView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.right_button_2;
      View rightButton2 = ViewBindings.findChildViewById(rootView, id);
      if (rightButton2 == null) {
        break missingId;
      }
      // Same find-then-bind step as the other nested layouts. The result goes into the
      // rightButton2 field through binding_rightButton2 in the constructor call below.
      BaseRightButton2Binding binding_rightButton2 = BaseRightButton2Binding.bind(rightButton2);

      id = R.id.room_count;
      View roomCount = ViewBindings.findChildViewById(rootView, id);
      if (roomCount == null) {
        break missingId;
      }
      // room_count is wrapped the same way; like the other nested bindings, the raw View found
      // above is not stored anywhere.
      ViewRoomCountBinding binding_roomCount = ViewRoomCountBinding.bind(roomCount);

      id = R.id.set_more_btns;
      LinearLayout setMoreBtns = ViewBindings.findChildViewById(rootView, id);
      if (setMoreBtns == null) {
        break missingId;
      }

      id = R.id.showChat;
      ImageView showChat = ViewBindings.findChildViewById(rootView, id);
      if (showChat == null) {
        break missingId;
      }

      id = R.id.spreadAndFold;
      ImageView spreadAndFold = ViewBindings.findChildViewById(rootView, id);
      if (spreadAndFold == null) {
        break missingId;
      }

      id = R.id.tuibi_money;
      TextView tuibiMoney = ViewBindings.findChildViewById(rootView, id);
      if (tuibiMoney == null) {
        break missingId;
      }

      id = R.id.tuibi_money2;
      TextView tuibiMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tuibiMoney2 == null) {
        break missingId;
      }

      id = R.id.tuibi_money3;
      TextView tuibiMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tuibiMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_baoji;
      TextView tvBaoji = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoji == null) {
        break missingId;
      }

      id = R.id.tvCircusee;
      StrokeTextView tvCircusee = ViewBindings.findChildViewById(rootView, id);
      if (tvCircusee == null) {
        break missingId;
      }

      id = R.id.tv_netword_status;
      TextView tvNetwordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwordStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type_info;
      LinearLayout typeInfo = ViewBindings.findChildViewById(rootView, id);
      if (typeInfo == null) {
        break missingId;
      }

      // Last lookup: getting past this check means every required child was found with a
      // compatible type.
      id = R.id.yxnSn;
      ImageView yxnSn = ViewBindings.findChildViewById(rootView, id);
      if (yxnSn == null) {
        break missingId;
      }

      // Nested layouts are passed as their binding objects (binding_commonCoin,
      // binding_playActivity0 and so on), not as the raw views found above. The ConstraintLayout
      // cast runs only here, once all children exist.
      return new IncludeMojieTitleViewBinding((ConstraintLayout) rootView, btnChuansong,
          btnChuansongWord, btnExit, btnFaquan, btnFix, btnKefu, btnRefresh, btnRefreshWord,
          btnRule, btnSet, btnShenyin, btnShoucang,
          btnTixing, chatMotion, circusee, circuseeConstraintLayout, closeChatView, coinsObtained,
          binding_commonCoin, binding_commonLottery, fireTvAnnouncement, gameChangwanview, gameUser,
          includeChat, ivGameTip, ivGiftBag, ivNetword, ivNgRank, kfHd, llWifi, lockMachine,
          luckyTreeBtn, luckyTreeFl, luckyTreeRedPoint, machineName, marqueeView, menu, menuShow,
          operateLayout, binding_playActivity0, binding_playActivity1, binding_playActivity2,
          binding_playActivity3, binding_playActivity4, binding_playActivity5, posChatLy,
          positionRecyclerView, props, propsWord, pushCoinMachineBaojiBtn,
          pushCoinMachineBaojiBtnWord, pushCoinMachineChatLv,
          pushCoinMachineCommentIv, pushCoinTask, rankMarqueeView, reservation, binding_rightButton2,
          binding_roomCount, setMoreBtns, showChat, spreadAndFold, tuibiMoney, tuibiMoney2,
          tuibiMoney3, tvBaoji, tvCircusee, tvNetwordStatus, tvTime, typeInfo, yxnSn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing btn_exit is reported with the entry btn_exit under the
    // id type. The local variable can share the label's name because Java keeps statement labels
    // in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here means a required view was absent, not that an argument was null.
    // The message carries the resource name from the line above, so a caller that catches it can
    // tell which id was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
