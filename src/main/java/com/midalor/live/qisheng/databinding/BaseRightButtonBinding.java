/*
 * Binds the views of the base_right_button layout to typed, final fields, so callers reach them
 * without repeated lookups. Callers either pass an existing view tree to bind, or call one of the
 * inflate overloads, which inflate R.layout.base_right_button and hand the new root to bind. bind
 * looks up each required child by its id in a fixed order. It then either builds the object
 * through the private constructor, or throws as soon as one id is absent and names that id. The
 * root must be a ConstraintLayout, since getRoot returns it with that type.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.midalor.live.qisheng.R;
import com.view.MenuView;
import com.views.StrokeTextView;

/**
 * Instances exist only through bind, so every field refers to a view found in the same tree. The
 * fields are public and final, so callers read them directly but never replace them.
 */
public final class BaseRightButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoAnimation;

  @NonNull
  public final ImageView autoBg;

  @NonNull
  public final Group autoGroup;

  @NonNull
  public final ImageView autoIcon;

  @NonNull
  public final TextView autoText;

  @NonNull
  public final ConstraintLayout btnAutoCoin;

  @NonNull
  public final ImageButton btnChuansong;

  /**
   * The seven fields ending in Word are declared beside the view with the matching name, but they
   * come last in the constructor's parameter list, so field order and argument order differ.
   */
  @NonNull
  public final TextView btnChuansongWord;

  @NonNull
  public final MenuView btnFaquan;

  @NonNull
  public final ImageView btnKefu;

  @NonNull
  public final TextView btnKefuWord;

  @NonNull
  public final FrameLayout btnRefresh;

  @NonNull
  public final ImageView btnShoucang;

  @NonNull
  public final ImageButton btnXsjx;

  @NonNull
  public final ImageView circusee;

  @NonNull
  public final Group circuseeGroup;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final ImageView hoodleLotteryRecord;

  @NonNull
  public final ImageView jkpotBtn;

  @NonNull
  public final TextView jkpotBtnWord;

  @NonNull
  public final ImageView kfHd;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final ImageView lockMachine;

  @NonNull
  public final TextView lockMachineWord;

  @NonNull
  public final ImageView props;

  @NonNull
  public final MenuView pushCoinGameTip;

  @NonNull
  public final ImageView pushCoinMachineBaojiBtn;

  @NonNull
  public final TextView pushCoinMachineBaojiBtnWord;

  @NonNull
  public final ImageButton pushCoinMachineFixBtn;

  @NonNull
  public final TextView pushCoinMachineFixBtnWord;

  @NonNull
  public final Button pushCoinMachineHide;

  @NonNull
  public final MenuView pushCoinSet;

  @NonNull
  public final ImageView reservation;

  @NonNull
  public final ImageView showmore;

  @NonNull
  public final TextView showmoreWord;

  @NonNull
  public final ImageView spreadAndFold;

  @NonNull
  public final StrokeTextView tvCircusee;

  @NonNull
  public final MenuView unAuto;

  @NonNull
  public final ImageView wiper;

  @NonNull
  public final ImageView yxnSn;

  /**
   * Private, so bind is the only way in. Arguments are positional and many share a type, such as
   * the ImageView ones, so swapping two in the call at the end of bind would compile yet attach
   * the wrong views to the fields. A new field needs a parameter here, an assignment below and a
   * lookup in bind.
   */
  private BaseRightButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView autoAnimation,
      @NonNull ImageView autoBg, @NonNull Group autoGroup, @NonNull ImageView autoIcon,
      @NonNull TextView autoText, @NonNull ConstraintLayout btnAutoCoin,
      @NonNull ImageButton btnChuansong, @NonNull MenuView btnFaquan, @NonNull ImageView btnKefu,
      @NonNull FrameLayout btnRefresh, @NonNull ImageView btnShoucang, @NonNull ImageButton btnXsjx,
      @NonNull ImageView circusee, @NonNull Group circuseeGroup, @NonNull Flow flow,
      @NonNull Flow flow2, @NonNull ImageView hoodleLotteryRecord, @NonNull ImageView jkpotBtn,
      @NonNull ImageView kfHd, @NonNull LinearLayout linRight, @NonNull ImageView lockMachine,
      @NonNull ImageView props, @NonNull MenuView pushCoinGameTip,
      @NonNull ImageView pushCoinMachineBaojiBtn, @NonNull ImageButton pushCoinMachineFixBtn,
      @NonNull Button pushCoinMachineHide, @NonNull MenuView pushCoinSet,
      @NonNull ImageView reservation, @NonNull ImageView showmore, @NonNull ImageView spreadAndFold,
      @NonNull StrokeTextView tvCircusee, @NonNull MenuView unAuto, @NonNull ImageView wiper,
      @NonNull ImageView yxnSn, @NonNull TextView btnChuansongWord, @NonNull TextView btnKefuWord,
      @NonNull TextView jkpotBtnWord, @NonNull TextView lockMachineWord,
      @NonNull TextView pushCoinMachineBaojiBtnWord, @NonNull TextView pushCoinMachineFixBtnWord,
      @NonNull TextView showmoreWord) {
    // Each field is final and annotated non-null, so this is the single place they are set.
    // Nothing is checked here because bind has already rejected every null lookup.
    this.rootView = rootView;
    this.autoAnimation = autoAnimation;
    this.autoBg = autoBg;
    this.autoGroup = autoGroup;
    this.autoIcon = autoIcon;
    this.autoText = autoText;
    this.btnAutoCoin = btnAutoCoin;
    this.btnChuansong = btnChuansong;
    this.btnFaquan = btnFaquan;
    this.btnKefu = btnKefu;
    this.btnRefresh = btnRefresh;
    this.btnShoucang = btnShoucang;
    this.btnXsjx = btnXsjx;
    this.circusee = circusee;
    this.circuseeGroup = circuseeGroup;
    this.flow = flow;
    this.flow2 = flow2;
    this.hoodleLotteryRecord = hoodleLotteryRecord;
    this.jkpotBtn = jkpotBtn;
    this.kfHd = kfHd;
    this.linRight = linRight;
    this.lockMachine = lockMachine;
    this.props = props;
    this.pushCoinGameTip = pushCoinGameTip;
    this.pushCoinMachineBaojiBtn = pushCoinMachineBaojiBtn;
    this.pushCoinMachineFixBtn = pushCoinMachineFixBtn;
    this.pushCoinMachineHide = pushCoinMachineHide;
    this.pushCoinSet = pushCoinSet;
    this.reservation = reservation;
    this.showmore = showmore;
    this.spreadAndFold = spreadAndFold;
    this.tvCircusee = tvCircusee;
    this.unAuto = unAuto;
    this.wiper = wiper;
    this.yxnSn = yxnSn;
    this.btnChuansongWord = btnChuansongWord;
    this.btnKefuWord = btnKefuWord;
    this.jkpotBtnWord = jkpotBtnWord;
    this.lockMachineWord = lockMachineWord;
    this.pushCoinMachineBaojiBtnWord = pushCoinMachineBaojiBtnWord;
    this.pushCoinMachineFixBtnWord = pushCoinMachineFixBtnWord;
    this.showmoreWord = showmoreWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, already typed as ConstraintLayout, so callers can add
    // it to a hierarchy or pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static BaseRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing from which to build LayoutParams, so layout_
    // attributes on the layout's root element are not applied to the returned root. Use the
    // three-argument form with a parent when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root itself instead of the
    // parent, while still building LayoutParams from parent when one is given. Attaching, when
    // asked, is done by hand on the next line. With attachToParent true the parent must not be
    // null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.base_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups run on the same root either way.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and whose descendants carry all the ids
   * below. This lets an already inflated or included layout be bound without inflating it again.
   */
  @NonNull
  public static BaseRightButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id; falling through means all views were found.
    int id;
    // The label marks a block, not a loop. id is assigned before each lookup, so when a check
    // breaks out, id still holds the id that failed. Lookups run in this fixed order and stop at
    // the first miss, so only one missing id is reported even if several are absent. For example,
    // if autoAnimation is found but autoBg is not, the break on the second check leaves id equal
    // to R.id.autoBg.
    missingId: {
      id = R.id.autoAnimation;
      // findChildViewById searches below rootView, and the cast assumes the found view has the
      // declared type. A view with the right id but another class raises ClassCastException here
      // rather than the missing-view error.
      ImageView autoAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoAnimation == null) {
        break missingId;
      }

      id = R.id.autoBg;
      ImageView autoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoBg == null) {
        break missingId;
      }

      id = R.id.autoGroup;
      Group autoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (autoGroup == null) {
        break missingId;
      }

      id = R.id.autoIcon;
      ImageView autoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoIcon == null) {
        break missingId;
      }

      id = R.id.autoText;
      TextView autoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoText == null) {
        break missingId;
      }

      id = R.id.btnAutoCoin;
      ConstraintLayout btnAutoCoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAutoCoin == null) {
        break missingId;
      }

      id = R.id.btn_chuansong;
      ImageButton btnChuansong = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnChuansong == null) {
        break missingId;
      }

      id = R.id.btn_chuansong_word;
      TextView btnChuansongWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChuansongWord == null) {
        break missingId;
      }

      id = R.id.btn_faquan;
      // MenuView comes from the com.view package and is bound like any other view; only its
      // presence and its type are checked here.
      MenuView btnFaquan = (MenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnFaquan == null) {
        break missingId;
      }

      id = R.id.btn_kefu;
      ImageView btnKefu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnKefu == null) {
        break missingId;
      }

      id = R.id.btn_kefu_word;
      TextView btnKefuWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnKefuWord == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      FrameLayout btnRefresh = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_shoucang;
      ImageView btnShoucang = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShoucang == null) {
        break missingId;
      }

      id = R.id.btn_xsjx;
      ImageButton btnXsjx = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnXsjx == null) {
        break missingId;
      }

      id = R.id.circusee;
      ImageView circusee = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circusee == null) {
        break missingId;
      }

      id = R.id.circuseeGroup;
      Group circuseeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (circuseeGroup == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.hoodleLotteryRecord;
      ImageView hoodleLotteryRecord = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hoodleLotteryRecord == null) {
        break missingId;
      }

      id = R.id.jkpotBtn;
      ImageView jkpotBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jkpotBtn == null) {
        break missingId;
      }

      id = R.id.jkpotBtn_word;
      TextView jkpotBtnWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jkpotBtnWord == null) {
        break missingId;
      }

      id = R.id.kf_hd;
      ImageView kfHd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (kfHd == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.lockMachine;
      ImageView lockMachine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockMachine == null) {
        break missingId;
      }

      id = R.id.lockMachine_word;
      TextView lockMachineWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockMachineWord == null) {
        break missingId;
      }

      id = R.id.props;
      ImageView props = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.push_coin_game_tip;
      MenuView pushCoinGameTip = (MenuView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinGameTip == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_baoji_btn;
      ImageView pushCoinMachineBaojiBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBaojiBtn == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_baoji_btn_word;
      TextView pushCoinMachineBaojiBtnWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineBaojiBtnWord == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineFixBtn;
      ImageButton pushCoinMachineFixBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineFixBtn == null) {
        break missingId;
      }

      id = R.id.pushCoinMachineFixBtn_word;
      TextView pushCoinMachineFixBtnWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineFixBtnWord == null) {
        break missingId;
      }

      id = R.id.push_coin_machine_hide;
      Button pushCoinMachineHide = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineHide == null) {
        break missingId;
      }

      id = R.id.push_coin_set;
      MenuView pushCoinSet = (MenuView) ViewBindings.findChildViewById(rootView, id);
      if (pushCoinSet == null) {
        break missingId;
      }

      id = R.id.reservation;
      ImageView reservation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.showmore;
      ImageView showmore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showmore == null) {
        break missingId;
      }

      id = R.id.showmore_word;
      TextView showmoreWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showmoreWord == null) {
        break missingId;
      }

      id = R.id.spreadAndFold;
      ImageView spreadAndFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (spreadAndFold == null) {
        break missingId;
      }

      id = R.id.tvCircusee;
      // StrokeTextView is checked the same way: the lookup must find a view with this id, and that
      // view must cast to StrokeTextView.
      StrokeTextView tvCircusee = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircusee == null) {
        break missingId;
      }

      id = R.id.unAuto;
      MenuView unAuto = (MenuView) ViewBindings.findChildViewById(rootView, id);
      if (unAuto == null) {
        break missingId;
      }

      id = R.id.wiper;
      ImageView wiper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wiper == null) {
        break missingId;
      }

      id = R.id.yxnSn;
      ImageView yxnSn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yxnSn == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast is the only check on
      // rootView itself, so a root of another type fails here with ClassCastException. Argument
      // order follows the constructor, with the seven Word TextViews at the end.
      return new BaseRightButtonBinding((ConstraintLayout) rootView, autoAnimation, autoBg,
          autoGroup, autoIcon, autoText, btnAutoCoin, btnChuansong, btnFaquan, btnKefu, btnRefresh,
          btnShoucang, btnXsjx, circusee, circuseeGroup, flow, flow2, hoodleLotteryRecord, jkpotBtn,
          kfHd, linRight, lockMachine, props, pushCoinGameTip, pushCoinMachineBaojiBtn, pushCoinMachineFixBtn,
          pushCoinMachineHide, pushCoinSet, reservation, showmore, spreadAndFold, tvCircusee,
          unAuto, wiper, yxnSn, btnChuansongWord, btnKefuWord, jkpotBtnWord, lockMachineWord,
          pushCoinMachineBaojiBtnWord, pushCoinMachineFixBtnWord, showmoreWord);
    }
    // getResourceName turns the numeric id into a name of the package:type/entry form, such as one
    // ending in id/autoBg, so the message names the view rather than a raw number. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no throws clause on bind. Callers of bind or inflate
    // see it at run time when a required id is missing from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
