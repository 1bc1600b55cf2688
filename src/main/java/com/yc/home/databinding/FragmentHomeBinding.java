/*
 * Gives typed access to the views of the home fragment's layout, whose root must be a FrameLayout.
 * Both inflate overloads inflate R.layout.fragment_home and pass the root to bind. bind looks up
 * every required child by ID in a fixed order and wraps the eighteen included sub-layouts
 * (commonCoin, commonLottery and the sixteen playActivity entries) in their own binding objects.
 * It then hands everything to the private constructor. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming that ID, so an instance only exists once every
 * field has been filled from a found view.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import com.gz.common.databinding.CommonPlayActivityBinding;
import com.view.AutoFillImageView;
import com.view.RoundImageView;
import com.view.SmartClickConstraintLayout;
import com.view.SmartClickSpineView;
import com.yc.home.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. Every public field is final, so a binding describes one inflated view tree for its
 * whole life. To bind a different tree, call bind again and get a new object.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout. bind fills it by casting the view it was given, so that view's class fixes this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every view field here, this holds whatever bind found under the matching R.id. The
   * declared type is the type bind casts the lookup result to.
   */
  @NonNull
  public final LinearLayout activities;

  /**
   * This group holds a container, a plain click view, guidelines and two ComposeViews. The
   * arcadeHall, clawMachine, devilCity and pushingMachine groups follow a similar shape, though
   * their members differ slightly. Each member is a separate required lookup in bind, so deleting
   * any of these IDs from the layout makes bind throw.
   */
  @NonNull
  public final SmartClickConstraintLayout amusementMachine;

  /**
   * Declared as plain View, so bind accepts any view class under this ID. The layout can change
   * this element's tag without breaking the binding, which it cannot do for the more specific
   * fields.
   */
  @NonNull
  public final View amusementMachineClick;

  /**
   * Exposed as a ConstraintLayout Guideline. Calling code can move it with setGuidelinePercent,
   * setGuidelineBegin or setGuidelineEnd, which shifts every view constrained to it.
   */
  @NonNull
  public final Guideline amusementMachineLeft;

  /**
   * Nothing in this class calls setContent on this ComposeView. Whatever it shows must be supplied
   * by the code holding the binding, after bind returns.
   */
  @NonNull
  public final ComposeView amusementMachineSpine;

  @NonNull
  public final Guideline amusementMachineTop;

  @NonNull
  public final Guideline amusementMachineZpLeft;

  @NonNull
  public final ComposeView amusementMachineZpSpine;

  @NonNull
  public final Guideline amusementMachineZpTop;

  /**
   * The arcade hall group mirrors the amusement machine group member for member: container, click
   * view, left/top guidelines, a ComposeView, and a second guideline pair with its own
   * ComposeView.
   */
  @NonNull
  public final SmartClickConstraintLayout arcadeHall;

  @NonNull
  public final View arcadeHallClick;

  @NonNull
  public final Guideline arcadeHallLeft;

  @NonNull
  public final ComposeView arcadeHallSpine;

  @NonNull
  public final Guideline arcadeHallTop;

  @NonNull
  public final Guideline arcadeHallZpLeft;

  @NonNull
  public final ComposeView arcadeHallZpSpine;

  @NonNull
  public final Guideline arcadeHallZpTop;

  /**
   * Typed as the custom RoundImageView. bind casts the lookup result to this class, so the layout
   * element under R.id.avatar must be a RoundImageView or a subclass.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * Requires an AutoFillImageView under R.id.bg. A plain ImageView with that ID would fail the
   * cast in bind with a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final AutoFillImageView bg;

  /**
   * This group has no click view and no second guideline pair: just the container, two guidelines
   * and one ComposeView.
   */
  @NonNull
  public final SmartClickConstraintLayout christmasTree;

  @NonNull
  public final Guideline christmasTreeLeft;

  @NonNull
  public final ComposeView christmasTreeSpine;

  @NonNull
  public final Guideline christmasTreeTop;

  /**
   * Besides the usual click view, guidelines and ComposeViews, the claw machine group carries an
   * ImageView. Its second guideline pair uses the fields clawMachineZpBottom and
   * clawMachineZpLeft.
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
  public final ComposeView clawMachineSpine;

  @NonNull
  public final Guideline clawMachineTop;

  @NonNull
  public final Guideline clawMachineZpBottom;

  @NonNull
  public final Guideline clawMachineZpLeft;

  @NonNull
  public final ComposeView clawMachineZpSpine;

  /**
   * Holds a CommonCoinBinding, not a View. bind builds it by passing the view found under
   * R.id.commonCoin to CommonCoinBinding.bind. Views inside that included layout are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final CommonCoinBinding commonCoin;

  /**
   * Built the same way as commonCoin: bind passes the view found under R.id.commonLottery to
   * CommonLotteryBinding.bind.
   */
  @NonNull
  public final CommonLotteryBinding commonLottery;

  @NonNull
  public final ImageView customerService;

  /**
   * The devil city group matches the amusement machine and arcade hall groups: container, click
   * view, two guideline pairs and two ComposeViews.
   */
  @NonNull
  public final SmartClickConstraintLayout devilCity;

  @NonNull
  public final View devilCityClick;

  @NonNull
  public final Guideline devilCityLeft;

  @NonNull
  public final ComposeView devilCitySpine;

  @NonNull
  public final Guideline devilCityTop;

  @NonNull
  public final Guideline devilCityZpLeft;

  @NonNull
  public final ComposeView devilCityZpSpine;

  @NonNull
  public final Guideline devilCityZpTop;

  @NonNull
  public final ImageView email;

  /**
   * Holds the HorizontalScrollView found under this ID. Scrolling it is left to the calling code.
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
   * This field and the fifteen after it are separate CommonPlayActivityBinding objects, each built
   * from its own included view. They are not collected into an array or list, so code that treats
   * them alike has to name each field.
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
   * The pushing machine group has one more guideline/ComposeView pair (pushingMachineElkLeft and
   * pushingMachineElkSpine) than the amusement machine group, so it needs three ComposeViews to be
   * present.
   */
  @NonNull
  public final SmartClickConstraintLayout pushingMachine;

  @NonNull
  public final View pushingMachineClick;

  @NonNull
  public final Guideline pushingMachineElkLeft;

  @NonNull
  public final ComposeView pushingMachineElkSpine;

  @NonNull
  public final Guideline pushingMachineLeft;

  @NonNull
  public final ComposeView pushingMachineSpine;

  @NonNull
  public final Guideline pushingMachineTop;

  @NonNull
  public final Guideline pushingMachineZpLeft;

  @NonNull
  public final ComposeView pushingMachineZpSpine;

  @NonNull
  public final Guideline pushingMachineZpTop;

  @NonNull
  public final ImageView reservation;

  @NonNull
  public final ImageView signboard;

  /**
   * Requires the custom SmartClickSpineView under R.id.snow. The cast in bind enforces the class,
   * as for the other custom view types.
   */
  @NonNull
  public final SmartClickSpineView snow;

  @NonNull
  public final ImageView taskBenefits;

  @NonNull
  public final LinearLayout topActivity;

  /**
   * The user text fields (userCode, userName, vip) are TextViews. bind only checks that they exist
   * and never sets their text.
   */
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
   * Only bind calls this constructor, passing arguments in exactly this order. Many neighbouring
   * parameters share a type (Guideline, ComposeView, CommonPlayActivityBinding), so swapping two
   * of them in the call would still compile but wire each field to the wrong view. Keep the
   * parameter list, the field list and the call in bind in the same order.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout activities,
      @NonNull SmartClickConstraintLayout amusementMachine, @NonNull View amusementMachineClick,
      @NonNull Guideline amusementMachineLeft, @NonNull ComposeView amusementMachineSpine,
      @NonNull Guideline amusementMachineTop, @NonNull Guideline amusementMachineZpLeft,
      @NonNull ComposeView amusementMachineZpSpine, @NonNull Guideline amusementMachineZpTop,
      @NonNull SmartClickConstraintLayout arcadeHall, @NonNull View arcadeHallClick,
      @NonNull Guideline arcadeHallLeft, @NonNull ComposeView arcadeHallSpine,
      @NonNull Guideline arcadeHallTop, @NonNull Guideline arcadeHallZpLeft,
      @NonNull ComposeView arcadeHallZpSpine, @NonNull Guideline arcadeHallZpTop,
      @NonNull RoundImageView avatar, @NonNull ImageView avatarFrame, @NonNull AutoFillImageView bg,
      @NonNull SmartClickConstraintLayout christmasTree, @NonNull Guideline christmasTreeLeft,
      @NonNull ComposeView christmasTreeSpine, @NonNull Guideline christmasTreeTop,
      @NonNull SmartClickConstraintLayout clawMachine, @NonNull View clawMachineClick,
      @NonNull ImageView clawMachineImageView, @NonNull Guideline clawMachineLeft,
      @NonNull ComposeView clawMachineSpine, @NonNull Guideline clawMachineTop,
      @NonNull Guideline clawMachineZpBottom, @NonNull Guideline clawMachineZpLeft,
      @NonNull ComposeView clawMachineZpSpine, @NonNull CommonCoinBinding commonCoin,
      @NonNull CommonLotteryBinding commonLottery, @NonNull ImageView customerService,
      @NonNull SmartClickConstraintLayout devilCity, @NonNull View devilCityClick,
      @NonNull Guideline devilCityLeft, @NonNull ComposeView devilCitySpine,
      @NonNull Guideline devilCityTop, @NonNull Guideline devilCityZpLeft,
      @NonNull ComposeView devilCityZpSpine, @NonNull Guideline devilCityZpTop,
      @NonNull ImageView email, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull ImageView lastTimeRoom, @NonNull ImageView lockMachine,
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
      @NonNull CommonPlayActivityBinding playActivityC4,
      @NonNull SmartClickConstraintLayout pushingMachine, @NonNull View pushingMachineClick,
      @NonNull Guideline pushingMachineElkLeft, @NonNull ComposeView pushingMachineElkSpine,
      @NonNull Guideline pushingMachineLeft, @NonNull ComposeView pushingMachineSpine,
      @NonNull Guideline pushingMachineTop, @NonNull Guideline pushingMachineZpLeft,
      @NonNull ComposeView pushingMachineZpSpine, @NonNull Guideline pushingMachineZpTop,
      @NonNull ImageView reservation, @NonNull ImageView signboard,
      @NonNull SmartClickSpineView snow, @NonNull ImageView taskBenefits,
      @NonNull LinearLayout topActivity, @NonNull TextView userCode, @NonNull ImageView userInfoBg,
      @NonNull TextView userName, @NonNull TextView vip, @NonNull ImageView vipBg,
      @NonNull ImageView vipIcon) {
    // No null checks happen here. The @NonNull contract rests on bind having broken out before
    // this point whenever a lookup returned null.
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
    this.christmasTree = christmasTree;
    this.christmasTreeLeft = christmasTreeLeft;
    this.christmasTreeSpine = christmasTreeSpine;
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
    // The sixteen play activity bindings are stored in the same A1–A8, B1–B4, C1–C4 order in which
    // bind looked them up.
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object on every call. It is the view bind received, so a caller
    // that attached it elsewhere gets back the attached instance.
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to generate layout params
   * for the root element. Its layout_width and layout_height take effect only once some container
   * adds the returned root and supplies params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params suited to that parent even when
   * attachToParent is false. attachToParent true requires a non-null parent, because the addView
   * call below dereferences it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches manually. With true, LayoutInflater.inflate would return
    // the parent instead of the layout's own root, and bind would then cast the parent to
    // FrameLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The view is added to the parent before bind runs. If bind then throws, the parent keeps the
    // partly checked view and no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is handed to bind, so inflate inherits every failure bind can raise: a missing ID,
    // a wrongly typed view or a root that is not a FrameLayout.
    return bind(root);
  }

  /**
   * Accepts any View, but the final construction casts it to FrameLayout. A root of another class
   * fails with a ClassCastException only after all the lookups have succeeded.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last ID tried after a break. That
    // ID becomes the one named in the exception.
    int id;
    // Every lookup below sets id first, then breaks out of this block on null. A break skips the
    // return at the end and falls through to the throw. Only the first missing ID in this order is
    // reported, even if several are absent.
    missingId: {
      id = R.id.activities;
      // ViewBindings.findChildViewById searches inside rootView's children and returns null when
      // nothing matches. Its generic result is cast to LinearLayout on assignment, so a view of
      // another class under this ID throws ClassCastException here instead of breaking out.
      LinearLayout activities = ViewBindings.findChildViewById(rootView, id);
      if (activities == null) {
        break missingId;
      }

      id = R.id.amusementMachine;
      SmartClickConstraintLayout amusementMachine = ViewBindings.findChildViewById(rootView, id);
      if (amusementMachine == null) {
        break missingId;
      }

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
      ComposeView amusementMachineSpine = ViewBindings.findChildViewById(rootView, id);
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
      ComposeView amusementMachineZpSpine = ViewBindings.findChildViewById(rootView, id);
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
      ComposeView arcadeHallSpine = ViewBindings.findChildViewById(rootView, id);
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
      ComposeView arcadeHallZpSpine = ViewBindings.findChildViewById(rootView, id);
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

      // Worked case: if the layout lacks R.id.bg, every lookup from activities through avatarFrame
      // succeeds. id is then set to R.id.bg, the lookup returns null and the break fires. The
      // exception message ends with bg's resource name, in the package:id/bg form.
      id = R.id.bg;
      AutoFillImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.christmasTree;
      SmartClickConstraintLayout christmasTree = ViewBindings.findChildViewById(rootView, id);
      if (christmasTree == null) {
        break missingId;
      }

      id = R.id.christmasTreeLeft;
      Guideline christmasTreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (christmasTreeLeft == null) {
        break missingId;
      }

      id = R.id.christmasTreeSpine;
      ComposeView christmasTreeSpine = ViewBindings.findChildViewById(rootView, id);
      if (christmasTreeSpine == null) {
        break missingId;
      }

      id = R.id.christmasTreeTop;
      Guideline christmasTreeTop = ViewBindings.findChildViewById(rootView, id);
      if (christmasTreeTop == null) {
        break missingId;
      }

      // The claw machine lookups follow the same ID-then-check pattern. Because each check runs
      // right after its own lookup, id always names the view that was not found.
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
      ComposeView clawMachineSpine = ViewBindings.findChildViewById(rootView, id);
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
      ComposeView clawMachineZpSpine = ViewBindings.findChildViewById(rootView, id);
      if (clawMachineZpSpine == null) {
        break missingId;
      }

      // Looked up as plain View, because only the included layout's own root decides its class;
      // this lookup just checks the ID exists.
      id = R.id.commonCoin;
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // Wrapping happens straight after the lookup, before later IDs are checked. Any exception
      // raised inside CommonCoinBinding.bind therefore surfaces before the remaining lookups run,
      // and it is not the missing-view exception thrown below.
      CommonCoinBinding binding_commonCoin = CommonCoinBinding.bind(commonCoin);

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      // The lottery include is wrapped the same way, before the lookups from customerService
      // onward.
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
      ComposeView devilCitySpine = ViewBindings.findChildViewById(rootView, id);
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
      ComposeView devilCityZpSpine = ViewBindings.findChildViewById(rootView, id);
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

      // The sixteen play activity includes all use the same binding class but need distinct IDs in
      // this layout. If two shared an ID, both lookups would return whichever matching view is
      // found first, and two fields would point at the same included view.
      id = R.id.playActivityA1;
      View playActivityA1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivityA1 == null) {
        break missingId;
      }
      // Each play activity view is wrapped immediately after it is found. A failure while binding
      // A1 stops bind before A2 or any later ID is looked up.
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
      // C4 is the last included layout. From here on, every lookup is a direct view again.
      CommonPlayActivityBinding binding_playActivityC4 = CommonPlayActivityBinding.bind(playActivityC4);

      // The pushing machine lookups include the extra Elk pair, so this group adds ten required
      // IDs: the container, its click view, four guidelines, three ComposeViews and the ZpTop
      // guideline.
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
      ComposeView pushingMachineSpine = ViewBindings.findChildViewById(rootView, id);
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
      ComposeView pushingMachineZpSpine = ViewBindings.findChildViewById(rootView, id);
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

      // Looked up with the SmartClickSpineView type, so a view of another class under R.id.snow
      // throws ClassCastException here rather than reaching the missing-view path.
      id = R.id.snow;
      SmartClickSpineView snow = ViewBindings.findChildViewById(rootView, id);
      if (snow == null) {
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

      // The final required lookup. Reaching the return below means every ID above was found with a
      // matching type.
      id = R.id.vipIcon;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The cast to FrameLayout happens here, after all lookups, and the arguments follow the
      // constructor's parameter order exactly. The nested binding objects stand in for the raw
      // included views at their positions.
      return new FragmentHomeBinding((FrameLayout) rootView, activities, amusementMachine,
          amusementMachineClick, amusementMachineLeft, amusementMachineSpine, amusementMachineTop,
          amusementMachineZpLeft, amusementMachineZpSpine, amusementMachineZpTop, arcadeHall,
          arcadeHallClick, arcadeHallLeft, arcadeHallSpine, arcadeHallTop, arcadeHallZpLeft,
          arcadeHallZpSpine, arcadeHallZpTop, avatar, avatarFrame, bg, christmasTree,
          christmasTreeLeft, christmasTreeSpine, christmasTreeTop, clawMachine, clawMachineClick,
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
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns the numeric ID into its resource name, so the message is readable without decoding
    // integers.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of bind or inflate that want to survive a layout
    // lacking one of these views must catch that type. No partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
