/*
 * Holds typed references to the children of the ttl_adapter_game_pushcoin_serch_machine_style
 * layout, whose root is a LinearLayout, so callers can reach each child without repeated id
 * lookups. Control passes from either inflate overload, which inflates the layout and may attach
 * it to a parent, into bind, which resolves each required child by id and passes them all to the
 * private constructor. bind is the only place that calls the constructor, so every instance it
 * returns has each looked-up field non-null. A missing child stops construction with a
 * NullPointerException naming the first absent id. The object keeps no state beyond these view
 * references, which point into the live hierarchy.
 */
package com.gz.goldcoin.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

/**
 * Implements ViewBinding so code that works with any binding can reach the inflated hierarchy
 * through getRoot; the instance holds only final references and never changes after construction.
 */
public final class TtlAdapterGamePushcoinSerchMachineStyleBinding implements ViewBinding {
  /**
   * Outermost view of the layout, stored exactly as bind received it; layout2 below holds the same
   * LinearLayout object, not a second view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView btnShenyin;

  /**
   * di0 to di7 form one of six groups indexed 0 to 7, alongside ivFree, netWorkFrameView,
   * netWorkImageView, textView and user. Adding or removing an index in any group means changing
   * the field, the constructor parameter, its assignment and the lookup in bind together.
   */
  @NonNull
  public final ImageView di0;

  @NonNull
  public final ImageView di1;

  @NonNull
  public final ImageView di2;

  @NonNull
  public final ImageView di3;

  @NonNull
  public final ImageView di4;

  @NonNull
  public final ImageView di5;

  @NonNull
  public final ImageView di6;

  @NonNull
  public final ImageView di7;

  /**
   * Looked up in bind under the id game_machine_level rather than an id matching this field's
   * name, so the field name and the layout id must be kept in step through that single lookup.
   */
  @NonNull
  public final FrameLayout evviZaLevel;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivFree0;

  @NonNull
  public final ImageView ivFree1;

  @NonNull
  public final ImageView ivFree2;

  @NonNull
  public final ImageView ivFree3;

  @NonNull
  public final ImageView ivFree4;

  @NonNull
  public final ImageView ivFree5;

  @NonNull
  public final ImageView ivFree6;

  @NonNull
  public final ImageView ivFree7;

  /**
   * Typed as NetWorkImageView from com.views, as are both netWorkFrameView and netWorkImageView
   * groups. findChildViewById is generic, so if the layout put another view class under this id,
   * bind would fail with a ClassCastException at the local assignment, not with the missing-id
   * error.
   */
  @NonNull
  public final NetWorkImageView ivHengfu;

  /**
   * jp1Tv, jp2Tv and jp3Tv are numbered 1 to 3, unlike the eight-member groups numbered from 0;
   * indexes written for one scheme will not fit the other.
   */
  @NonNull
  public final TextView jp1Tv;

  @NonNull
  public final TextView jp2Tv;

  @NonNull
  public final TextView jp3Tv;

  /**
   * The container counterpart of the jp text fields; like every other field it is a plain
   * reference, so visibility or content changes made through it show directly in the hierarchy.
   */
  @NonNull
  public final FrameLayout jpLy;

  /**
   * Not found by id: bind casts the root view itself into this field, so layout2 and getRoot()
   * return the identical LinearLayout.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final NetWorkImageView netWorkFrameView0;

  @NonNull
  public final NetWorkImageView netWorkFrameView1;

  @NonNull
  public final NetWorkImageView netWorkFrameView2;

  @NonNull
  public final NetWorkImageView netWorkFrameView3;

  @NonNull
  public final NetWorkImageView netWorkFrameView4;

  @NonNull
  public final NetWorkImageView netWorkFrameView5;

  @NonNull
  public final NetWorkImageView netWorkFrameView6;

  @NonNull
  public final NetWorkImageView netWorkFrameView7;

  @NonNull
  public final NetWorkImageView netWorkImageView0;

  @NonNull
  public final NetWorkImageView netWorkImageView1;

  @NonNull
  public final NetWorkImageView netWorkImageView2;

  @NonNull
  public final NetWorkImageView netWorkImageView3;

  @NonNull
  public final NetWorkImageView netWorkImageView4;

  @NonNull
  public final NetWorkImageView netWorkImageView5;

  @NonNull
  public final NetWorkImageView netWorkImageView6;

  @NonNull
  public final NetWorkImageView netWorkImageView7;

  /**
   * Held only as a reference; this class sets no adapter or layout manager on it, so whoever uses
   * the binding must configure it before items can show.
   */
  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final FrameLayout tableLayout;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * user0 to user7 are ConstraintLayout containers, the last of the six eight-member groups; bind
   * resolves them last, so a missing user id is only reported after every earlier id was found.
   */
  @NonNull
  public final ConstraintLayout user0;

  @NonNull
  public final ConstraintLayout user1;

  @NonNull
  public final ConstraintLayout user2;

  @NonNull
  public final ConstraintLayout user3;

  @NonNull
  public final ConstraintLayout user4;

  @NonNull
  public final ConstraintLayout user5;

  @NonNull
  public final ConstraintLayout user6;

  @NonNull
  public final ConstraintLayout user7;

  /**
   * Private so that bind is the sole way to build an instance; it only assigns references and
   * makes no null checks, relying on bind having rejected any missing view. Many parameters share
   * a type, so the argument order in bind must match this parameter order exactly, since a swap
   * would still compile.
   */
  private TtlAdapterGamePushcoinSerchMachineStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allTv, @NonNull ImageView btnShenyin, @NonNull ImageView di0,
      @NonNull ImageView di1, @NonNull ImageView di2, @NonNull ImageView di3,
      @NonNull ImageView di4, @NonNull ImageView di5, @NonNull ImageView di6,
      @NonNull ImageView di7, @NonNull FrameLayout evviZaLevel, @NonNull ImageView imageView10,
      @NonNull ImageView imageView27, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivCoin, @NonNull ImageView ivFree0, @NonNull ImageView ivFree1,
      @NonNull ImageView ivFree2, @NonNull ImageView ivFree3, @NonNull ImageView ivFree4,
      @NonNull ImageView ivFree5, @NonNull ImageView ivFree6, @NonNull ImageView ivFree7,
      @NonNull NetWorkImageView ivHengfu, @NonNull TextView jp1Tv, @NonNull TextView jp2Tv,
      @NonNull TextView jp3Tv, @NonNull FrameLayout jpLy, @NonNull LinearLayout layout2,
      @NonNull TextView level, @NonNull LinearLayout llUser, @NonNull LinearLayout more,
      @NonNull NetWorkImageView netWorkFrameView0, @NonNull NetWorkImageView netWorkFrameView1,
      @NonNull NetWorkImageView netWorkFrameView2, @NonNull NetWorkImageView netWorkFrameView3,
      @NonNull NetWorkImageView netWorkFrameView4, @NonNull NetWorkImageView netWorkFrameView5,
      @NonNull NetWorkImageView netWorkFrameView6, @NonNull NetWorkImageView netWorkFrameView7,
      @NonNull NetWorkImageView netWorkImageView0, @NonNull NetWorkImageView netWorkImageView1,
      @NonNull NetWorkImageView netWorkImageView2, @NonNull NetWorkImageView netWorkImageView3,
      @NonNull NetWorkImageView netWorkImageView4, @NonNull NetWorkImageView netWorkImageView5,
      @NonNull NetWorkImageView netWorkImageView6, @NonNull NetWorkImageView netWorkImageView7,
      @NonNull RecyclerView rlvUser, @NonNull FrameLayout tableLayout, @NonNull TextView textView0,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvCoin, @NonNull TextView tvName,
      @NonNull ConstraintLayout user0, @NonNull ConstraintLayout user1,
      @NonNull ConstraintLayout user2, @NonNull ConstraintLayout user3,
      @NonNull ConstraintLayout user4, @NonNull ConstraintLayout user5,
      @NonNull ConstraintLayout user6, @NonNull ConstraintLayout user7) {
    this.rootView = rootView;
    this.allTv = allTv;
    this.btnShenyin = btnShenyin;
    this.di0 = di0;
    this.di1 = di1;
    this.di2 = di2;
    this.di3 = di3;
    this.di4 = di4;
    this.di5 = di5;
    this.di6 = di6;
    this.di7 = di7;
    this.evviZaLevel = evviZaLevel;
    this.imageView10 = imageView10;
    this.imageView27 = imageView27;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivFree0 = ivFree0;
    this.ivFree1 = ivFree1;
    this.ivFree2 = ivFree2;
    this.ivFree3 = ivFree3;
    this.ivFree4 = ivFree4;
    this.ivFree5 = ivFree5;
    this.ivFree6 = ivFree6;
    this.ivFree7 = ivFree7;
    this.ivHengfu = ivHengfu;
    this.jp1Tv = jp1Tv;
    this.jp2Tv = jp2Tv;
    this.jp3Tv = jp3Tv;
    this.jpLy = jpLy;
    // Receives the same object already stored in rootView, because bind passes the cast root for
    // this parameter.
    this.layout2 = layout2;
    this.level = level;
    this.llUser = llUser;
    this.more = more;
    this.netWorkFrameView0 = netWorkFrameView0;
    this.netWorkFrameView1 = netWorkFrameView1;
    this.netWorkFrameView2 = netWorkFrameView2;
    this.netWorkFrameView3 = netWorkFrameView3;
    this.netWorkFrameView4 = netWorkFrameView4;
    this.netWorkFrameView5 = netWorkFrameView5;
    this.netWorkFrameView6 = netWorkFrameView6;
    this.netWorkFrameView7 = netWorkFrameView7;
    this.netWorkImageView0 = netWorkImageView0;
    this.netWorkImageView1 = netWorkImageView1;
    this.netWorkImageView2 = netWorkImageView2;
    this.netWorkImageView3 = netWorkImageView3;
    this.netWorkImageView4 = netWorkImageView4;
    this.netWorkImageView5 = netWorkImageView5;
    this.netWorkImageView6 = netWorkImageView6;
    this.netWorkImageView7 = netWorkImageView7;
    this.rlvUser = rlvUser;
    this.tableLayout = tableLayout;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.user0 = user0;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
    this.user5 = user5;
    this.user6 = user6;
    this.user7 = user7;
  }

  /**
   * Returns the LinearLayout given to bind, the same reference on every call and identical to
   * layout2.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root receives no layout params
   * derived from a parent and stays detached from any hierarchy.
   */
  @NonNull
  public static TtlAdapterGamePushcoinSerchMachineStyleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly with no check; with false, parent may be null and serves only to shape the root's
   * layout params.
   */
  @NonNull
  public static TtlAdapterGamePushcoinSerchMachineStyleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root; with true it
    // would return parent, and bind would then search the wrong view and cast parent to
    // LinearLayout.
    View root = inflater.inflate(R.layout.ttl_adapter_game_pushcoin_serch_machine_style, parent, false);
    // Attaching after inflation gives the same hierarchy as inflating with attachment while
    // keeping root, not parent, as the view handed to bind; root has no parent yet, so addView
    // accepts it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after root may already have been added to parent,
    // leaving that view attached when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required ids, not only one produced by inflate.
   * The root must be a LinearLayout, otherwise the cast at layout2 throws ClassCastException,
   * though only after every lookup before it has succeeded.
   */
  @NonNull
  public static TtlAdapterGamePushcoinSerchMachineStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // error path; control leaves the block's end only through a break, because its last statement
    // returns.
    missingId: {
      // id is reassigned before each lookup so that on a break it still holds the id that failed.
      // Example: if all_tv and btn_shenyin resolve but di0 is absent, id equals R.id.di0 when
      // control leaves the block, and the message names di0.
      id = R.id.all_tv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.btn_shenyin;
      ImageView btnShenyin = ViewBindings.findChildViewById(rootView, id);
      if (btnShenyin == null) {
        break missingId;
      }

      id = R.id.di0;
      ImageView di0 = ViewBindings.findChildViewById(rootView, id);
      if (di0 == null) {
        break missingId;
      }

      id = R.id.di1;
      ImageView di1 = ViewBindings.findChildViewById(rootView, id);
      if (di1 == null) {
        break missingId;
      }

      id = R.id.di2;
      ImageView di2 = ViewBindings.findChildViewById(rootView, id);
      if (di2 == null) {
        break missingId;
      }

      id = R.id.di3;
      ImageView di3 = ViewBindings.findChildViewById(rootView, id);
      if (di3 == null) {
        break missingId;
      }

      id = R.id.di4;
      ImageView di4 = ViewBindings.findChildViewById(rootView, id);
      if (di4 == null) {
        break missingId;
      }

      id = R.id.di5;
      ImageView di5 = ViewBindings.findChildViewById(rootView, id);
      if (di5 == null) {
        break missingId;
      }

      id = R.id.di6;
      ImageView di6 = ViewBindings.findChildViewById(rootView, id);
      if (di6 == null) {
        break missingId;
      }

      id = R.id.di7;
      ImageView di7 = ViewBindings.findChildViewById(rootView, id);
      if (di7 == null) {
        break missingId;
      }

      // Checks follow field order rather than id name, so game_machine_level is tested between di7
      // and imageView10 and can only be reported if all earlier ids were found.
      id = R.id.game_machine_level;
      FrameLayout evviZaLevel = ViewBindings.findChildViewById(rootView, id);
      if (evviZaLevel == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_free0;
      ImageView ivFree0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree0 == null) {
        break missingId;
      }

      id = R.id.iv_free1;
      ImageView ivFree1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree1 == null) {
        break missingId;
      }

      id = R.id.iv_free2;
      ImageView ivFree2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree2 == null) {
        break missingId;
      }

      id = R.id.iv_free3;
      ImageView ivFree3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree3 == null) {
        break missingId;
      }

      id = R.id.iv_free4;
      ImageView ivFree4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree4 == null) {
        break missingId;
      }

      id = R.id.iv_free5;
      ImageView ivFree5 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree5 == null) {
        break missingId;
      }

      id = R.id.iv_free6;
      ImageView ivFree6 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree6 == null) {
        break missingId;
      }

      id = R.id.iv_free7;
      ImageView ivFree7 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree7 == null) {
        break missingId;
      }

      id = R.id.iv_hengfu;
      NetWorkImageView ivHengfu = ViewBindings.findChildViewById(rootView, id);
      if (ivHengfu == null) {
        break missingId;
      }

      id = R.id.jp1_tv;
      TextView jp1Tv = ViewBindings.findChildViewById(rootView, id);
      if (jp1Tv == null) {
        break missingId;
      }

      id = R.id.jp2_tv;
      TextView jp2Tv = ViewBindings.findChildViewById(rootView, id);
      if (jp2Tv == null) {
        break missingId;
      }

      id = R.id.jp3_tv;
      TextView jp3Tv = ViewBindings.findChildViewById(rootView, id);
      if (jp3Tv == null) {
        break missingId;
      }

      id = R.id.jp_ly;
      FrameLayout jpLy = ViewBindings.findChildViewById(rootView, id);
      if (jpLy == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself fills layout2. A ClassCastException
      // from this cast escapes bind directly rather than going through the missing-id message.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView0;
      NetWorkImageView netWorkFrameView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView0 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView1;
      NetWorkImageView netWorkFrameView1 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView1 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView2;
      NetWorkImageView netWorkFrameView2 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView2 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView3;
      NetWorkImageView netWorkFrameView3 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView3 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView4;
      NetWorkImageView netWorkFrameView4 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView4 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView5;
      NetWorkImageView netWorkFrameView5 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView5 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView6;
      NetWorkImageView netWorkFrameView6 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView6 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView7;
      NetWorkImageView netWorkFrameView7 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView7 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView0;
      NetWorkImageView netWorkImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView0 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView1;
      NetWorkImageView netWorkImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView1 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView2;
      NetWorkImageView netWorkImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView2 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView3;
      NetWorkImageView netWorkImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView3 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView4;
      NetWorkImageView netWorkImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView4 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView5;
      NetWorkImageView netWorkImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView5 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView6;
      NetWorkImageView netWorkImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView6 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView7;
      NetWorkImageView netWorkImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView7 == null) {
        break missingId;
      }

      // Resolved after the sixteen netWork image lookups, so an absent rlv_user is reported only
      // when all of those were present.
      id = R.id.rlv_user;
      RecyclerView rlvUser = ViewBindings.findChildViewById(rootView, id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.table_layout;
      FrameLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user0;
      ConstraintLayout user0 = ViewBindings.findChildViewById(rootView, id);
      if (user0 == null) {
        break missingId;
      }

      id = R.id.user1;
      ConstraintLayout user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      ConstraintLayout user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      ConstraintLayout user3 = ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.user4;
      ConstraintLayout user4 = ViewBindings.findChildViewById(rootView, id);
      if (user4 == null) {
        break missingId;
      }

      id = R.id.user5;
      ConstraintLayout user5 = ViewBindings.findChildViewById(rootView, id);
      if (user5 == null) {
        break missingId;
      }

      id = R.id.user6;
      ConstraintLayout user6 = ViewBindings.findChildViewById(rootView, id);
      if (user6 == null) {
        break missingId;
      }

      id = R.id.user7;
      ConstraintLayout user7 = ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast root is passed as rootView and again
      // as layout2, and the remaining arguments follow the constructor's parameter order.
      return new TtlAdapterGamePushcoinSerchMachineStyleBinding((LinearLayout) rootView, allTv,
          btnShenyin, di0, di1, di2, di3, di4, di5, di6, di7, evviZaLevel, imageView10,
          imageView27, ivBg, ivClose, ivCoin, ivFree0, ivFree1, ivFree2, ivFree3, ivFree4, ivFree5,
          ivFree6, ivFree7, ivHengfu, jp1Tv, jp2Tv, jp3Tv, jpLy, layout2, level, llUser, more,
          netWorkFrameView0, netWorkFrameView1, netWorkFrameView2, netWorkFrameView3,
          netWorkFrameView4, netWorkFrameView5, netWorkFrameView6, netWorkFrameView7,
          netWorkImageView0, netWorkImageView1, netWorkImageView2, netWorkImageView3,
          netWorkImageView4, netWorkImageView5, netWorkImageView6, netWorkImageView7, rlvUser,
          tableLayout, textView0, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, tvCoin, tvName, user0, user1, user2, user3, user4, user5, user6, user7);
    }
    // Converts the failing numeric id into its full resource name, so the message reads as an id
    // name such as tv_name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract for every caller; a
    // layout missing any required id fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
