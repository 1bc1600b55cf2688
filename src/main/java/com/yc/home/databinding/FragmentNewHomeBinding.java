/*
 * Holds typed references to the views of the fragment_new_home layout and builds them all in one
 * place. inflate creates the view tree from R.layout.fragment_new_home and passes its root to
 * bind. bind looks up every required id under that root in a fixed order, and the first id it
 * cannot find stops the lookup and is reported in a NullPointerException. Views that stand for
 * whole sub-layouts, namely commonCoin, commonLottery and the playActivity entries, are wrapped in
 * their own binding classes before being stored. Only a fully successful bind reaches the private
 * constructor, so every instance has all of its final fields set.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gz.common.databinding.CommonPlayActivityBinding;
import com.gz.common.ui.views.changwan.ChangWanView;
import com.view.RoundImageView;
import com.views.GestureNoScrollViewPager;
import com.yc.home.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private. The object carries view and sub-binding references and keeps no other state.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout, so
   * the layout's root must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activities;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * Bound from R.id.banner_dot_indicator, whose spelling differs from this field name, so a search
   * for the id will not turn up the field.
   */
  @NonNull
  public final LinearLayout bannerDotIndicator;

  @NonNull
  public final ChangWanView changwanview;

  /**
   * Holds the binding object wrapped around the view found under R.id.commonCoin, not that view
   * itself. The views inside that sub-layout are reached through this object.
   */
  @NonNull
  public final CommonCoinBinding commonCoin;

  /**
   * Like commonCoin, this holds a CommonLotteryBinding built over the view with id commonLottery
   * rather than the raw view.
   */
  @NonNull
  public final CommonLotteryBinding commonLottery;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final ImageView email;

  @NonNull
  public final ImageView lastTimeRoom;

  @NonNull
  public final ImageView lockMachine;

  @NonNull
  public final ImageView memberCenter;

  /**
   * playActivityA1 through playActivityC4 each hold a CommonPlayActivityBinding wrapped around the
   * view with the matching id, so all sixteen entries share one binding class.
   */
  @NonNull
  public final CommonPlayActivityBinding playActivityA1;

  @NonNull
  public final CommonPlayActivityBinding playActivityA2;

  @NonNull
  public final CommonPlayActivityBinding playActivityA3;

  @NonNull
  public final CommonPlayActivityBinding playActivityA4;

  @NonNull
  public final CommonPlayActivityBinding playActivityA5;

  @NonNull
  public final CommonPlayActivityBinding playActivityA6;

  @NonNull
  public final CommonPlayActivityBinding playActivityA7;

  @NonNull
  public final CommonPlayActivityBinding playActivityA8;

  @NonNull
  public final CommonPlayActivityBinding playActivityB1;

  @NonNull
  public final CommonPlayActivityBinding playActivityB2;

  @NonNull
  public final CommonPlayActivityBinding playActivityB3;

  @NonNull
  public final CommonPlayActivityBinding playActivityB4;

  @NonNull
  public final CommonPlayActivityBinding playActivityC1;

  @NonNull
  public final CommonPlayActivityBinding playActivityC2;

  @NonNull
  public final CommonPlayActivityBinding playActivityC3;

  @NonNull
  public final CommonPlayActivityBinding playActivityC4;

  @NonNull
  public final ImageView reservation;

  /**
   * rlvActivity, rlvBanner and rvMachineTabs are bound from R.id.rlv_activity, R.id.rlv_banner and
   * R.id.rv_machine_tabs, ids spelled unlike these field names.
   */
  @NonNull
  public final RecyclerView rlvActivity;

  @NonNull
  public final RecyclerView rlvBanner;

  @NonNull
  public final RecyclerView rvMachineTabs;

  /**
   * Declared and looked up as FrameLayout, so whatever view carries R.id.swipeRefreshLayout in the
   * layout must be a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout swipeRefreshLayout;

  @NonNull
  public final ImageView taskBenefits;

  @NonNull
  public final LinearLayout topActivity;

  /**
   * Bound from R.id.user_cl.
   */
  @NonNull
  public final ConstraintLayout userCl;

  @NonNull
  public final TextView userCode;

  @NonNull
  public final ImageView userInfoBg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Bound from R.id.vp_machine.
   */
  @NonNull
  public final GestureNoScrollViewPager vpMachine;

  /**
   * Stores the references that bind passes in only after every lookup has succeeded, which is what
   * makes the NonNull marks on the fields hold. The constructor does no checking of its own.
   */
  private FragmentNewHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout activities,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundImageView avatar,
      @NonNull ImageView avatarFrame, @NonNull LinearLayout bannerDotIndicator,
      @NonNull ChangWanView changwanview, @NonNull CommonCoinBinding commonCoin,
      @NonNull CommonLotteryBinding commonLottery, @NonNull ImageView customerService,
      @NonNull ImageView email, @NonNull ImageView lastTimeRoom, @NonNull ImageView lockMachine,
      @NonNull ImageView memberCenter, @NonNull CommonPlayActivityBinding playActivityA1,
      @NonNull CommonPlayActivityBinding playActivityA2,
      @NonNull CommonPlayActivityBinding playActivityA3,
      @NonNull CommonPlayActivityBinding playActivityA4,
      @NonNull CommonPlayActivityBinding playActivityA5,
      @NonNull CommonPlayActivityBinding playActivityA6,
      @NonNull CommonPlayActivityBinding playActivityA7,
      @NonNull CommonPlayActivityBinding playActivityA8,
      @NonNull CommonPlayActivityBinding playActivityB1,
      @NonNull CommonPlayActivityBinding playActivityB2,
      @NonNull CommonPlayActivityBinding playActivityB3,
      @NonNull CommonPlayActivityBinding playActivityB4,
      @NonNull CommonPlayActivityBinding playActivityC1,
      @NonNull CommonPlayActivityBinding playActivityC2,
      @NonNull CommonPlayActivityBinding playActivityC3,
      @NonNull CommonPlayActivityBinding playActivityC4, @NonNull ImageView reservation,
      @NonNull RecyclerView rlvActivity, @NonNull RecyclerView rlvBanner,
      @NonNull RecyclerView rvMachineTabs, @NonNull FrameLayout swipeRefreshLayout,
      @NonNull ImageView taskBenefits, @NonNull LinearLayout topActivity,
      @NonNull ConstraintLayout userCl, @NonNull TextView userCode, @NonNull ImageView userInfoBg,
      @NonNull TextView userName, @NonNull TextView vip, @NonNull ImageView vipBg,
      @NonNull ImageView vipIcon, @NonNull GestureNoScrollViewPager vpMachine) {
    this.rootView = rootView;
    this.activities = activities;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.bannerDotIndicator = bannerDotIndicator;
    this.changwanview = changwanview;
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.customerService = customerService;
    this.email = email;
    this.lastTimeRoom = lastTimeRoom;
    this.lockMachine = lockMachine;
    this.memberCenter = memberCenter;
    this.playActivityA1 = playActivityA1;
    this.playActivityA2 = playActivityA2;
    this.playActivityA3 = playActivityA3;
    this.playActivityA4 = playActivityA4;
    this.playActivityA5 = playActivityA5;
    this.playActivityA6 = playActivityA6;
    this.playActivityA7 = playActivityA7;
    this.playActivityA8 = playActivityA8;
    this.playActivityB1 = playActivityB1;
    this.playActivityB2 = playActivityB2;
    this.playActivityB3 = playActivityB3;
    this.playActivityB4 = playActivityB4;
    this.playActivityC1 = playActivityC1;
    this.playActivityC2 = playActivityC2;
    this.playActivityC3 = playActivityC3;
    this.playActivityC4 = playActivityC4;
    this.reservation = reservation;
    this.rlvActivity = rlvActivity;
    this.rlvBanner = rlvBanner;
    this.rvMachineTabs = rvMachineTabs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskBenefits = taskBenefits;
    this.topActivity = topActivity;
    this.userCl = userCl;
    this.userCode = userCode;
    this.userInfoBg = userInfoBg;
    this.userName = userName;
    this.vip = vip;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
    this.vpMachine = vpMachine;
  }

  /**
   * Returns the same FrameLayout that bind received. Its return type is narrower than the View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching anything. The root therefore gets no
   * LayoutParams from a container, and the caller must add it somewhere.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * When attachToParent is false, parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets LayoutInflater build LayoutParams that suit parent while still
    // returning the layout's own root. If true were passed, inflate would return parent instead,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // Attaching after inflation keeps root as the view handed to bind while still placing it in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is absent, the exception leaves root already
    // added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout with all the required ids below it, not only
   * a tree produced by inflate.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that failed,
    // skipping the constructor and falling through to the throw. Lookups after the failure are
    // never tried, so only the first absent id in this order is reported.
    missingId: {
      // findChildViewById returns null when no view below rootView has the id. Its generic result
      // is cast to the declared type, so a view of another class under the same id throws
      // ClassCastException instead of reaching the null check.
      id = R.id.activities;
      LinearLayout activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.banner_dot_indicator;
      LinearLayout bannerDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerDotIndicator == null) {
        break missingId;
      }

      id = R.id.changwanview;
      ChangWanView changwanview = ViewBindings.findChildViewById(rootView, id);
      if (changwanview == null) {
        break missingId;
      }

      // Sub-layout entries are fetched as a plain View, so the null check covers the including
      // view before its own binding class reads inside it.
      id = R.id.commonCoin;
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // This binding object, not the view found above, is what gets passed to the constructor.
      CommonCoinBinding binding_commonCoin = CommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      CommonLotteryBinding binding_commonLottery = CommonLotteryBinding.bind(commonLottery);

      id = R.id.customerService;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lastTimeRoom;
      ImageView lastTimeRoom = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeRoom == null) {
        break missingId;
      }

      id = R.id.lockMachine;
      ImageView lockMachine = ViewBindings.findChildViewById(rootView, id);
      if (lockMachine == null) {
        break missingId;
      }

      id = R.id.memberCenter;
      ImageView memberCenter = ViewBindings.findChildViewById(rootView, id);
      if (memberCenter == null) {
        break missingId;
      }

      // All sixteen playActivity entries repeat this fetch-then-wrap pattern, each with its own id
      // and all using CommonPlayActivityBinding.
      id = R.id.playActivityA1;
      View playActivityA1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA1 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA1 = CommonPlayActivityBinding.bind(playActivityA1);

      id = R.id.playActivityA2;
      View playActivityA2 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA2 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA2 = CommonPlayActivityBinding.bind(playActivityA2);

      id = R.id.playActivityA3;
      View playActivityA3 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA3 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA3 = CommonPlayActivityBinding.bind(playActivityA3);

      id = R.id.playActivityA4;
      View playActivityA4 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA4 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA4 = CommonPlayActivityBinding.bind(playActivityA4);

      id = R.id.playActivityA5;
      View playActivityA5 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA5 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA5 = CommonPlayActivityBinding.bind(playActivityA5);

      id = R.id.playActivityA6;
      View playActivityA6 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA6 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA6 = CommonPlayActivityBinding.bind(playActivityA6);

      id = R.id.playActivityA7;
      View playActivityA7 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA7 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA7 = CommonPlayActivityBinding.bind(playActivityA7);

      id = R.id.playActivityA8;
      View playActivityA8 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA8 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityA8 = CommonPlayActivityBinding.bind(playActivityA8);

      id = R.id.playActivityB1;
      View playActivityB1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityB1 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityB1 = CommonPlayActivityBinding.bind(playActivityB1);

      id = R.id.playActivityB2;
      View playActivityB2 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityB2 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityB2 = CommonPlayActivityBinding.bind(playActivityB2);

      id = R.id.playActivityB3;
      View playActivityB3 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityB3 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityB3 = CommonPlayActivityBinding.bind(playActivityB3);

      id = R.id.playActivityB4;
      View playActivityB4 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityB4 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityB4 = CommonPlayActivityBinding.bind(playActivityB4);

      id = R.id.playActivityC1;
      View playActivityC1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityC1 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityC1 = CommonPlayActivityBinding.bind(playActivityC1);

      id = R.id.playActivityC2;
      View playActivityC2 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityC2 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityC2 = CommonPlayActivityBinding.bind(playActivityC2);

      id = R.id.playActivityC3;
      View playActivityC3 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityC3 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityC3 = CommonPlayActivityBinding.bind(playActivityC3);

      id = R.id.playActivityC4;
      View playActivityC4 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityC4 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivityC4 = CommonPlayActivityBinding.bind(playActivityC4);

      id = R.id.reservation;
      ImageView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.rlv_activity;
      RecyclerView rlvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlvActivity == null) {
        break missingId;
      }

      id = R.id.rlv_banner;
      RecyclerView rlvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlvBanner == null) {
        break missingId;
      }

      id = R.id.rv_machine_tabs;
      RecyclerView rvMachineTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvMachineTabs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      FrameLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.taskBenefits;
      ImageView taskBenefits = ViewBindings.findChildViewById(rootView, id);
      if (taskBenefits == null) {
        break missingId;
      }

      id = R.id.topActivity;
      LinearLayout topActivity = ViewBindings.findChildViewById(rootView, id);
      if (topActivity == null) {
        break missingId;
      }

      id = R.id.user_cl;
      ConstraintLayout userCl = ViewBindings.findChildViewById(rootView, id);
      if (userCl == null) {
        break missingId;
      }

      id = R.id.userCode;
      TextView userCode = ViewBindings.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      id = R.id.userInfoBg;
      ImageView userInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means every required view was found.
      id = R.id.vp_machine;
      GestureNoScrollViewPager vpMachine = ViewBindings.findChildViewById(rootView, id);
      if (vpMachine == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups have succeeded, so a root of another class
      // fails with ClassCastException rather than with the missing-view message.
      return new FragmentNewHomeBinding((FrameLayout) rootView, activities, appBarLayout, avatar,
          avatarFrame, bannerDotIndicator, changwanview, binding_commonCoin, binding_commonLottery,
          customerService, email, lastTimeRoom, lockMachine, memberCenter, binding_playActivityA1,
          binding_playActivityA2, binding_playActivityA3, binding_playActivityA4,
          binding_playActivityA5, binding_playActivityA6, binding_playActivityA7,
          binding_playActivityA8, binding_playActivityB1, binding_playActivityB2,
          binding_playActivityB3, binding_playActivityB4, binding_playActivityC1,
          binding_playActivityC2, binding_playActivityC3, binding_playActivityC4, reservation,
          rlvActivity, rlvBanner, rvMachineTabs, swipeRefreshLayout, taskBenefits, topActivity,
          userCl, userCode, userInfoBg, userName, vip, vipBg, vipIcon, vpMachine);
    }
    // Example: if the tree lacks R.id.email but every view before it in the order exists, id still
    // equals R.id.email here. getResourceName then gives its full name in package:id/email form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException that reaches callers of both bind and inflate.
    // No binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
