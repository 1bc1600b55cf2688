/*
 * Builds and holds typed references to the views of the fragment_home_changebg layout, so callers
 * reach each child through a field instead of repeated id lookups. An instance is created either
 * through inflate, which inflates the layout and hands its root to bind, or directly through bind
 * on a root view that already exists. bind looks up every expected id under the root in a fixed
 * order and calls the private constructor only when all of them are present. The first absent id
 * ends the search with a NullPointerException that names it. Included sub-layouts are wrapped in
 * their own binding objects rather than exposed as bare views, and the instance holds nothing
 * besides these final references.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.databinding.CommonPlayActivityBinding;
import com.gz.common.ui.views.changwan.ChangWanView;
import com.view.AutoFillImageView;
import com.view.RoundImageView;
import com.view.SmartClickConstraintLayout;
import com.yc.home.R;

/**
 * Implements ViewBinding, whose one method here is getRoot. Every public field is final and is set
 * once in the private constructor, so a binding stays tied to the view tree it was bound to. If
 * the layout is inflated again, a new instance is needed.
 */
public final class FragmentHomeChangebgBinding implements ViewBinding {
  /**
   * The outermost FrameLayout of the layout, exposed only through getRoot. Every other field
   * refers to a view that bind found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout activities;

  /**
   * This SmartClickConstraintLayout comes with a set of seven companions: a Click view, Left and
   * Top guidelines, a Spine image, ZpLeft and ZpTop guidelines, and a ZpSpine image. arcadeHall
   * and devilCity carry the same set, so a change to one of them usually has a counterpart in the
   * others.
   */
  @NonNull
  public final SmartClickConstraintLayout amusementMachine;

  /**
   * Typed as plain View, so bind accepts any view class under this id. Code using the field gets
   * only View methods.
   */
  @NonNull
  public final View amusementMachineClick;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. Views constrained to it move when
   * its position changes.
   */
  @NonNull
  public final Guideline amusementMachineLeft;

  @NonNull
  public final ImageView amusementMachineSpine;

  @NonNull
  public final Guideline amusementMachineTop;

  @NonNull
  public final Guideline amusementMachineZpLeft;

  @NonNull
  public final ImageView amusementMachineZpSpine;

  @NonNull
  public final Guideline amusementMachineZpTop;

  @NonNull
  public final SmartClickConstraintLayout arcadeHall;

  @NonNull
  public final View arcadeHallClick;

  @NonNull
  public final Guideline arcadeHallLeft;

  @NonNull
  public final ImageView arcadeHallSpine;

  @NonNull
  public final Guideline arcadeHallTop;

  @NonNull
  public final Guideline arcadeHallZpLeft;

  @NonNull
  public final ImageView arcadeHallZpSpine;

  @NonNull
  public final Guideline arcadeHallZpTop;

  /**
   * Must be a RoundImageView, or a subclass of it, in the layout. A different class under this id
   * makes bind fail with a ClassCastException.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final AutoFillImageView bg;

  /**
   * Held with its declared class, ChangWanView, and looked up like the other views.
   */
  @NonNull
  public final ChangWanView changwanview;

  /**
   * This group is smaller than the others: an Ani image plus Left and Top guidelines, with no
   * Click view and no Spine or Zp parts. Code that treats all the SmartClickConstraintLayout
   * groups alike has to handle this one separately.
   */
  @NonNull
  public final SmartClickConstraintLayout christmasTree;

  @NonNull
  public final ImageView christmasTreeAni;

  @NonNull
  public final Guideline christmasTreeLeft;

  @NonNull
  public final Guideline christmasTreeTop;

  /**
   * Unlike the seven-part groups, this one adds clawMachineImageView and uses a ZpBottom guideline
   * where the others have ZpTop.
   */
  @NonNull
  public final SmartClickConstraintLayout clawMachine;

  @NonNull
  public final View clawMachineClick;

  @NonNull
  public final ImageView clawMachineImageView;

  @NonNull
  public final Guideline clawMachineLeft;

  @NonNull
  public final ImageView clawMachineSpine;

  @NonNull
  public final Guideline clawMachineTop;

  @NonNull
  public final Guideline clawMachineZpBottom;

  @NonNull
  public final Guideline clawMachineZpLeft;

  @NonNull
  public final ImageView clawMachineZpSpine;

  /**
   * Typed as CommonCoinBinding rather than as a View. The included sub-layout's root is found by
   * id and wrapped, and its inner views are reached through that binding object instead of through
   * fields here.
   */
  @NonNull
  public final CommonCoinBinding commonCoin;

  /**
   * Wrapped in the same way as commonCoin, through CommonLotteryBinding.
   */
  @NonNull
  public final CommonLotteryBinding commonLottery;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final SmartClickConstraintLayout devilCity;

  @NonNull
  public final View devilCityClick;

  @NonNull
  public final Guideline devilCityLeft;

  @NonNull
  public final ImageView devilCitySpine;

  @NonNull
  public final Guideline devilCityTop;

  @NonNull
  public final Guideline devilCityZpLeft;

  @NonNull
  public final ImageView devilCityZpSpine;

  @NonNull
  public final Guideline devilCityZpTop;

  @NonNull
  public final ImageView email;

  /**
   * Only the reference is held; nothing in this class reads or sets its scroll position.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView lastTimeRoom;

  @NonNull
  public final ImageView lockMachine;

  @NonNull
  public final ImageView memberCenter;

  /**
   * There are sixteen play-activity slots, A1 to A8, B1 to B4 and C1 to C4. Each wraps a separate
   * occurrence of the same sub-layout in a CommonPlayActivityBinding, so they share inner field
   * names and are told apart only by which of these fields is used.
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

  /**
   * Carries the same seven companions as amusementMachine, plus an ElkLeft guideline and ElkSpine.
   * ElkSpine is a ComposeView rather than an ImageView.
   */
  @NonNull
  public final SmartClickConstraintLayout pushingMachine;

  @NonNull
  public final View pushingMachineClick;

  @NonNull
  public final Guideline pushingMachineElkLeft;

  /**
   * A ComposeView gets its content from Compose code instead of image setters. This class only
   * holds the reference, so any content must be set by the code that uses the binding.
   */
  @NonNull
  public final ComposeView pushingMachineElkSpine;

  @NonNull
  public final Guideline pushingMachineLeft;

  @NonNull
  public final ImageView pushingMachineSpine;

  @NonNull
  public final Guideline pushingMachineTop;

  @NonNull
  public final Guideline pushingMachineZpLeft;

  @NonNull
  public final ImageView pushingMachineZpSpine;

  @NonNull
  public final Guideline pushingMachineZpTop;

  @NonNull
  public final ImageView reservation;

  @NonNull
  public final ImageView signboard;

  @NonNull
  public final ImageView snow;

  @NonNull
  public final ImageView taskBenefits;

  @NonNull
  public final LinearLayout topActivity;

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
   * Private, so bind is the only way to build an instance. Many parameters share a type, such as
   * Guideline or ImageView, so two swapped arguments still compile but attach the wrong view to a
   * field. Edits here and in the call at the end of bind must stay in step.
   */
  private FragmentHomeChangebgBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout activities, @NonNull SmartClickConstraintLayout amusementMachine,
      @NonNull View amusementMachineClick, @NonNull Guideline amusementMachineLeft,
      @NonNull ImageView amusementMachineSpine, @NonNull Guideline amusementMachineTop,
      @NonNull Guideline amusementMachineZpLeft, @NonNull ImageView amusementMachineZpSpine,
      @NonNull Guideline amusementMachineZpTop, @NonNull SmartClickConstraintLayout arcadeHall,
      @NonNull View arcadeHallClick, @NonNull Guideline arcadeHallLeft,
      @NonNull ImageView arcadeHallSpine, @NonNull Guideline arcadeHallTop,
      @NonNull Guideline arcadeHallZpLeft, @NonNull ImageView arcadeHallZpSpine,
      @NonNull Guideline arcadeHallZpTop, @NonNull RoundImageView avatar,
      @NonNull ImageView avatarFrame, @NonNull AutoFillImageView bg,
      @NonNull ChangWanView changwanview, @NonNull SmartClickConstraintLayout christmasTree,
      @NonNull ImageView christmasTreeAni, @NonNull Guideline christmasTreeLeft,
      @NonNull Guideline christmasTreeTop, @NonNull SmartClickConstraintLayout clawMachine,
      @NonNull View clawMachineClick, @NonNull ImageView clawMachineImageView,
      @NonNull Guideline clawMachineLeft, @NonNull ImageView clawMachineSpine,
      @NonNull Guideline clawMachineTop, @NonNull Guideline clawMachineZpBottom,
      @NonNull Guideline clawMachineZpLeft, @NonNull ImageView clawMachineZpSpine,
      @NonNull CommonCoinBinding commonCoin, @NonNull CommonLotteryBinding commonLottery,
      @NonNull ImageView customerService, @NonNull SmartClickConstraintLayout devilCity,
      @NonNull View devilCityClick, @NonNull Guideline devilCityLeft,
      @NonNull ImageView devilCitySpine, @NonNull Guideline devilCityTop,
      @NonNull Guideline devilCityZpLeft, @NonNull ImageView devilCityZpSpine,
      @NonNull Guideline devilCityZpTop, @NonNull ImageView email,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView lastTimeRoom,
      @NonNull ImageView lockMachine, @NonNull ImageView memberCenter,
      @NonNull CommonPlayActivityBinding playActivityA1,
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
      @NonNull CommonPlayActivityBinding playActivityC4,
      @NonNull SmartClickConstraintLayout pushingMachine, @NonNull View pushingMachineClick,
      @NonNull Guideline pushingMachineElkLeft, @NonNull ComposeView pushingMachineElkSpine,
      @NonNull Guideline pushingMachineLeft, @NonNull ImageView pushingMachineSpine,
      @NonNull Guideline pushingMachineTop, @NonNull Guideline pushingMachineZpLeft,
      @NonNull ImageView pushingMachineZpSpine, @NonNull Guideline pushingMachineZpTop,
      @NonNull ImageView reservation, @NonNull ImageView signboard, @NonNull ImageView snow,
      @NonNull ImageView taskBenefits, @NonNull LinearLayout topActivity,
      @NonNull TextView userCode, @NonNull ImageView userInfoBg, @NonNull TextView userName,
      @NonNull TextView vip, @NonNull ImageView vipBg, @NonNull ImageView vipIcon) {
    // These are plain assignments with no checks. Non-null values are guaranteed because bind
    // rejects any null lookup before calling this constructor.
    this.rootView = rootView;
    this.activities = activities;
    this.amusementMachine = amusementMachine;
    this.amusementMachineClick = amusementMachineClick;
    this.amusementMachineLeft = amusementMachineLeft;
    this.amusementMachineSpine = amusementMachineSpine;
    this.amusementMachineTop = amusementMachineTop;
    this.amusementMachineZpLeft = amusementMachineZpLeft;
    this.amusementMachineZpSpine = amusementMachineZpSpine;
    this.amusementMachineZpTop = amusementMachineZpTop;
    this.arcadeHall = arcadeHall;
    this.arcadeHallClick = arcadeHallClick;
    this.arcadeHallLeft = arcadeHallLeft;
    this.arcadeHallSpine = arcadeHallSpine;
    this.arcadeHallTop = arcadeHallTop;
    this.arcadeHallZpLeft = arcadeHallZpLeft;
    this.arcadeHallZpSpine = arcadeHallZpSpine;
    this.arcadeHallZpTop = arcadeHallZpTop;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.bg = bg;
    this.changwanview = changwanview;
    this.christmasTree = christmasTree;
    this.christmasTreeAni = christmasTreeAni;
    this.christmasTreeLeft = christmasTreeLeft;
    this.christmasTreeTop = christmasTreeTop;
    this.clawMachine = clawMachine;
    this.clawMachineClick = clawMachineClick;
    this.clawMachineImageView = clawMachineImageView;
    this.clawMachineLeft = clawMachineLeft;
    this.clawMachineSpine = clawMachineSpine;
    this.clawMachineTop = clawMachineTop;
    this.clawMachineZpBottom = clawMachineZpBottom;
    this.clawMachineZpLeft = clawMachineZpLeft;
    this.clawMachineZpSpine = clawMachineZpSpine;
    // Stores the nested binding objects, not the bare root views of the included sub-layouts.
    this.commonCoin = commonCoin;
    this.commonLottery = commonLottery;
    this.customerService = customerService;
    this.devilCity = devilCity;
    this.devilCityClick = devilCityClick;
    this.devilCityLeft = devilCityLeft;
    this.devilCitySpine = devilCitySpine;
    this.devilCityTop = devilCityTop;
    this.devilCityZpLeft = devilCityZpLeft;
    this.devilCityZpSpine = devilCityZpSpine;
    this.devilCityZpTop = devilCityZpTop;
    this.email = email;
    this.horizontalScrollView = horizontalScrollView;
    this.lastTimeRoom = lastTimeRoom;
    this.lockMachine = lockMachine;
    this.memberCenter = memberCenter;
    // The play-activity bindings are stored in the same order as the constructor parameters, A
    // before B before C.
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
    this.pushingMachine = pushingMachine;
    this.pushingMachineClick = pushingMachineClick;
    this.pushingMachineElkLeft = pushingMachineElkLeft;
    this.pushingMachineElkSpine = pushingMachineElkSpine;
    this.pushingMachineLeft = pushingMachineLeft;
    this.pushingMachineSpine = pushingMachineSpine;
    this.pushingMachineTop = pushingMachineTop;
    this.pushingMachineZpLeft = pushingMachineZpLeft;
    this.pushingMachineZpSpine = pushingMachineZpSpine;
    this.pushingMachineZpTop = pushingMachineZpTop;
    this.reservation = reservation;
    this.signboard = signboard;
    this.snow = snow;
    this.taskBenefits = taskBenefits;
    this.topActivity = topActivity;
    this.userCode = userCode;
    this.userInfoBg = userInfoBg;
    this.userName = userName;
    this.vip = vip;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
  }

  /**
   * Returns the FrameLayout that bind was given. After inflate(inflater, parent, true), this view
   * is already a child of parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutParams for the root's layout_* attributes are not built from a
   * parent. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentHomeChangebgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChangebgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. LayoutInflater returns the parent instead of the inflated view
    // when asked to attach, and bind needs the layout's own root. A non-null parent is still used
    // to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_changebg, parent, false);
    // With attachToParent true, parent must be non-null. Otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, which fails if the layout lacks any of the expected ids.
    return bind(root);
  }

  /**
   * Creates no views; it only finds them under an existing root, such as the view a fragment has
   * already inflated. The root must be a FrameLayout, otherwise the cast at the end throws a
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeChangebgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below. When every lookup succeeds, the return inside the block leaves the method, so the
    // throw is reached only when a view is missing.
    missingId: {
      id = R.id.activities;
      // findChildViewById returns null when no view with the id is found under the root. Its
      // generic result is cast to the declared type at this assignment, so a view of another class
      // under this id throws a ClassCastException here instead of returning null.
      LinearLayout activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, and the first miss stops the search. For
      // example, if both email and vip are absent, the search stops at email and the message names
      // only email; vip is reported only once email is present.
      id = R.id.amusementMachine;
      SmartClickConstraintLayout amusementMachine = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachine == null) {
        break missingId;
      }

      // A lookup typed as plain View never fails on class, because any view fits. Only a missing
      // id stops it.
      id = R.id.amusementMachineClick;
      View amusementMachineClick = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineClick == null) {
        break missingId;
      }

      id = R.id.amusementMachineLeft;
      Guideline amusementMachineLeft = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineLeft == null) {
        break missingId;
      }

      id = R.id.amusementMachineSpine;
      ImageView amusementMachineSpine = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineSpine == null) {
        break missingId;
      }

      id = R.id.amusementMachineTop;
      Guideline amusementMachineTop = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineTop == null) {
        break missingId;
      }

      id = R.id.amusementMachineZpLeft;
      Guideline amusementMachineZpLeft = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineZpLeft == null) {
        break missingId;
      }

      id = R.id.amusementMachineZpSpine;
      ImageView amusementMachineZpSpine = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineZpSpine == null) {
        break missingId;
      }

      id = R.id.amusementMachineZpTop;
      Guideline amusementMachineZpTop = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachineZpTop == null) {
        break missingId;
      }

      id = R.id.arcadeHall;
      SmartClickConstraintLayout arcadeHall = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHall == null) {
        break missingId;
      }

      id = R.id.arcadeHallClick;
      View arcadeHallClick = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallClick == null) {
        break missingId;
      }

      id = R.id.arcadeHallLeft;
      Guideline arcadeHallLeft = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallLeft == null) {
        break missingId;
      }

      id = R.id.arcadeHallSpine;
      ImageView arcadeHallSpine = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallSpine == null) {
        break missingId;
      }

      id = R.id.arcadeHallTop;
      Guideline arcadeHallTop = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallTop == null) {
        break missingId;
      }

      id = R.id.arcadeHallZpLeft;
      Guideline arcadeHallZpLeft = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallZpLeft == null) {
        break missingId;
      }

      id = R.id.arcadeHallZpSpine;
      ImageView arcadeHallZpSpine = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallZpSpine == null) {
        break missingId;
      }

      id = R.id.arcadeHallZpTop;
      Guideline arcadeHallZpTop = ViewBindings.findChildViewById(rootView, id);
      if (arcadeHallZpTop == null) {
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

      id = R.id.bg;
      // Must be an AutoFillImageView, or a subclass of it, in the layout, following the same class
      // rule as the other typed lookups.
      AutoFillImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.changwanview;
      ChangWanView changwanview = ViewBindings.findChildViewById(rootView, id);
      if (changwanview == null) {
        break missingId;
      }

      id = R.id.christmasTree;
      SmartClickConstraintLayout christmasTree = ViewBindings.findChildViewById(rootView, id);
      if (christmasTree == null) {
        break missingId;
      }

      id = R.id.christmasTreeAni;
      ImageView christmasTreeAni = ViewBindings.findChildViewById(rootView, id);
      if (christmasTreeAni == null) {
        break missingId;
      }

      id = R.id.christmasTreeLeft;
      Guideline christmasTreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (christmasTreeLeft == null) {
        break missingId;
      }

      id = R.id.christmasTreeTop;
      Guideline christmasTreeTop = ViewBindings.findChildViewById(rootView, id);
      if (christmasTreeTop == null) {
        break missingId;
      }

      id = R.id.clawMachine;
      SmartClickConstraintLayout clawMachine = ViewBindings.findChildViewById(rootView, id);
      if (clawMachine == null) {
        break missingId;
      }

      id = R.id.clawMachineClick;
      View clawMachineClick = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineClick == null) {
        break missingId;
      }

      id = R.id.clawMachineImageView;
      ImageView clawMachineImageView = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineImageView == null) {
        break missingId;
      }

      id = R.id.clawMachineLeft;
      Guideline clawMachineLeft = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineLeft == null) {
        break missingId;
      }

      id = R.id.clawMachineSpine;
      ImageView clawMachineSpine = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineSpine == null) {
        break missingId;
      }

      id = R.id.clawMachineTop;
      Guideline clawMachineTop = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineTop == null) {
        break missingId;
      }

      id = R.id.clawMachineZpBottom;
      Guideline clawMachineZpBottom = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineZpBottom == null) {
        break missingId;
      }

      id = R.id.clawMachineZpLeft;
      Guideline clawMachineZpLeft = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineZpLeft == null) {
        break missingId;
      }

      id = R.id.clawMachineZpSpine;
      ImageView clawMachineZpSpine = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineZpSpine == null) {
        break missingId;
      }

      // Finds the root of the included sub-layout as a plain View under the id the layout gives
      // it. This lookup has to succeed before the nested binding is created.
      id = R.id.commonCoin;
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // The nested bind runs at once on the found view, before the next lookup here. Nothing in
      // this method catches an exception it throws, so such an exception propagates unchanged,
      // carrying its own message rather than the one built at the end of this method.
      CommonCoinBinding binding_commonCoin = CommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      // Follows the same sequence as commonCoin: a plain-View lookup, a null check, then the
      // nested bind.
      CommonLotteryBinding binding_commonLottery = CommonLotteryBinding.bind(commonLottery);

      id = R.id.customerService;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.devilCity;
      SmartClickConstraintLayout devilCity = ViewBindings.findChildViewById(rootView, id);
      if (devilCity == null) {
        break missingId;
      }

      id = R.id.devilCityClick;
      View devilCityClick = ViewBindings.findChildViewById(rootView, id);
      if (devilCityClick == null) {
        break missingId;
      }

      id = R.id.devilCityLeft;
      Guideline devilCityLeft = ViewBindings.findChildViewById(rootView, id);
      if (devilCityLeft == null) {
        break missingId;
      }

      id = R.id.devilCitySpine;
      ImageView devilCitySpine = ViewBindings.findChildViewById(rootView, id);
      if (devilCitySpine == null) {
        break missingId;
      }

      id = R.id.devilCityTop;
      Guideline devilCityTop = ViewBindings.findChildViewById(rootView, id);
      if (devilCityTop == null) {
        break missingId;
      }

      id = R.id.devilCityZpLeft;
      Guideline devilCityZpLeft = ViewBindings.findChildViewById(rootView, id);
      if (devilCityZpLeft == null) {
        break missingId;
      }

      id = R.id.devilCityZpSpine;
      ImageView devilCityZpSpine = ViewBindings.findChildViewById(rootView, id);
      if (devilCityZpSpine == null) {
        break missingId;
      }

      id = R.id.devilCityZpTop;
      Guideline devilCityZpTop = ViewBindings.findChildViewById(rootView, id);
      if (devilCityZpTop == null) {
        break missingId;
      }

      id = R.id.email;
      ImageView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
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

      id = R.id.playActivityA1;
      View playActivityA1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA1 == null) {
        break missingId;
      }
      // CommonPlayActivityBinding comes from com.gz.common.databinding, while CommonCoinBinding
      // and CommonLotteryBinding come from this package. Otherwise each play-activity slot follows
      // the same pattern as commonCoin.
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
      // C4 is the last nested binding; only plain view lookups follow.
      CommonPlayActivityBinding binding_playActivityC4 = CommonPlayActivityBinding.bind(playActivityC4);

      id = R.id.pushingMachine;
      SmartClickConstraintLayout pushingMachine = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachine == null) {
        break missingId;
      }

      id = R.id.pushingMachineClick;
      View pushingMachineClick = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineClick == null) {
        break missingId;
      }

      id = R.id.pushingMachineElkLeft;
      Guideline pushingMachineElkLeft = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineElkLeft == null) {
        break missingId;
      }

      id = R.id.pushingMachineElkSpine;
      // Found like any other typed view; the ComposeView's content is not touched during binding.
      ComposeView pushingMachineElkSpine = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineElkSpine == null) {
        break missingId;
      }

      id = R.id.pushingMachineLeft;
      Guideline pushingMachineLeft = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineLeft == null) {
        break missingId;
      }

      id = R.id.pushingMachineSpine;
      ImageView pushingMachineSpine = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineSpine == null) {
        break missingId;
      }

      id = R.id.pushingMachineTop;
      Guideline pushingMachineTop = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineTop == null) {
        break missingId;
      }

      id = R.id.pushingMachineZpLeft;
      Guideline pushingMachineZpLeft = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineZpLeft == null) {
        break missingId;
      }

      id = R.id.pushingMachineZpSpine;
      ImageView pushingMachineZpSpine = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineZpSpine == null) {
        break missingId;
      }

      id = R.id.pushingMachineZpTop;
      Guideline pushingMachineZpTop = ViewBindings.findChildViewById(rootView, id);
      if (pushingMachineZpTop == null) {
        break missingId;
      }

      id = R.id.reservation;
      ImageView reservation = ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.signboard;
      ImageView signboard = ViewBindings.findChildViewById(rootView, id);
      if (signboard == null) {
        break missingId;
      }

      id = R.id.snow;
      ImageView snow = ViewBindings.findChildViewById(rootView, id);
      if (snow == null) {
        break missingId;
      }

      id = R.id.taskBenefits;
      ImageView taskBenefits = ViewBindings.findChildViewById(rootView, id);
      if (taskBenefits == null) {
        break missingId;
      }

      // Like activities at the start of the search, this must be a LinearLayout or a subclass of
      // it.
      id = R.id.topActivity;
      LinearLayout topActivity = ViewBindings.findChildViewById(rootView, id);
      if (topActivity == null) {
        break missingId;
      }

      // TextView lookups also accept subclasses of TextView, since the check is an ordinary cast.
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

      // This is the last lookup, so passing its null check means every earlier id was found.
      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // cast to FrameLayout is the only check on the root's type, and a mismatch here surfaces as
      // a ClassCastException rather than the NullPointerException below.
      return new FragmentHomeChangebgBinding((FrameLayout) rootView, activities, amusementMachine,
          amusementMachineClick, amusementMachineLeft, amusementMachineSpine, amusementMachineTop,
          amusementMachineZpLeft, amusementMachineZpSpine, amusementMachineZpTop, arcadeHall,
          arcadeHallClick, arcadeHallLeft, arcadeHallSpine, arcadeHallTop, arcadeHallZpLeft,
          arcadeHallZpSpine, arcadeHallZpTop, avatar, avatarFrame, bg, changwanview, christmasTree,
          christmasTreeAni, christmasTreeLeft, christmasTreeTop, clawMachine, clawMachineClick,
          clawMachineImageView, clawMachineLeft, clawMachineSpine, clawMachineTop,
          clawMachineZpBottom, clawMachineZpLeft, clawMachineZpSpine, binding_commonCoin,
          binding_commonLottery, customerService, devilCity, devilCityClick, devilCityLeft,
          devilCitySpine, devilCityTop, devilCityZpLeft, devilCityZpSpine, devilCityZpTop, email,
          horizontalScrollView, lastTimeRoom, lockMachine, memberCenter, binding_playActivityA1,
          binding_playActivityA2, binding_playActivityA3, binding_playActivityA4,
          binding_playActivityA5, binding_playActivityA6, binding_playActivityA7,
          binding_playActivityA8, binding_playActivityB1, binding_playActivityB2,
          binding_playActivityB3, binding_playActivityB4, binding_playActivityC1,
          binding_playActivityC2, binding_playActivityC3, binding_playActivityC4, pushingMachine,
          pushingMachineClick, pushingMachineElkLeft, pushingMachineElkSpine, pushingMachineLeft,
          pushingMachineSpine, pushingMachineTop, pushingMachineZpLeft, pushingMachineZpSpine,
          pushingMachineZpTop, reservation, signboard, snow, taskBenefits, topActivity, userCode,
          userInfoBg, userName, vip, vipBg, vipIcon);
    }
    // Reached only through a break, with id holding the failing lookup's id. getResourceName turns
    // that id into the package:type/entry form; for R.id.snow, for example, the name ends in
    // ":id/snow".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message is the fixed prefix followed by that
    // resource name. Because the throw happens before the constructor runs, no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
