/*
 * Holds typed references to the views of the dialog_jprank layout, including two children that are
 * themselves bound with other binding classes. inflate builds the layout and calls bind, which
 * looks up each child by id in a fixed order. For myRank and myreward, bind finds the container
 * view and hands it to AdapterMineJprankBinding.bind or JprankRewardBinding.bind, keeping the
 * nested binding instead of the view. A missing view at this level stops binding with an
 * exception. ly is the root itself, so ly and getRoot refer to the same ConstraintLayout.
 */
package com.yc.rank.databinding;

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

import com.views.StrokeTextView;
import com.yc.rank.R;

public final class DialogJprankBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and also stored as ly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRule;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivJifenframe;

  @NonNull
  public final ImageView ivJprankframe;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llRankname;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout ly;

  /**
   * A nested binding, not a view; its root is the child with id myRank, and its own fields reach
   * the views below that child.
   */
  @NonNull
  public final AdapterMineJprankBinding myRank;

  /**
   * A nested binding built from the child with id myreward, in the same way as myRank.
   */
  @NonNull
  public final JprankRewardBinding myreward;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final RecyclerView titleRlv;

  @NonNull
  public final StrokeTextView tvCansaitip;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTisheng;

  @NonNull
  public final TextView tvWord0;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  @NonNull
  public final TextView tvWord3;

  /**
   * Private, and it takes nested bindings that bind has already built, so an instance exists only
   * once every required view was found.
   */
  private DialogJprankBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRule,
      @NonNull ImageView imageView21, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivJifenframe, @NonNull ImageView ivJprankframe,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llRankname, @NonNull LinearLayout llTip,
      @NonNull ConstraintLayout ly, @NonNull AdapterMineJprankBinding myRank,
      @NonNull JprankRewardBinding myreward, @NonNull RecyclerView rlv, @NonNull TextView textView20,
      @NonNull RecyclerView titleRlv, @NonNull StrokeTextView tvCansaitip,
      @NonNull TextView tvJifen, @NonNull TextView tvTime, @NonNull TextView tvTisheng,
      @NonNull TextView tvWord0, @NonNull TextView tvWord1, @NonNull TextView tvWord2,
      @NonNull TextView tvWord3) {
    this.rootView = rootView;
    this.flRule = flRule;
    this.imageView21 = imageView21;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivJifenframe = ivJifenframe;
    this.ivJprankframe = ivJprankframe;
    this.ivTitle = ivTitle;
    this.llRankname = llRankname;
    this.llTip = llTip;
    this.ly = ly;
    this.myRank = myRank;
    this.myreward = myreward;
    this.rlv = rlv;
    this.textView20 = textView20;
    this.titleRlv = titleRlv;
    this.tvCansaitip = tvCansaitip;
    this.tvJifen = tvJifen;
    this.tvTime = tvTime;
    this.tvTisheng = tvTisheng;
    this.tvWord0 = tvWord0;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJprankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJprankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout parameters. false keeps the return
    // value the layout's own root, so bind gets that root whether or not it is attached below.
    View root = inflater.inflate(R.layout.dialog_jprank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written and stops at the first one absent from rootView's descendants.
   * For example, if iv_close and rlv are both missing, only iv_close is named, because it comes
   * first.
   */
  @NonNull
  public static DialogJprankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_rule;
      FrameLayout flRule = ViewBindings.findChildViewById(rootView, id);
      if (flRule == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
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

      id = R.id.iv_jifenframe;
      ImageView ivJifenframe = ViewBindings.findChildViewById(rootView, id);
      if (ivJifenframe == null) {
        break missingId;
      }

      id = R.id.iv_jprankframe;
      ImageView ivJprankframe = ViewBindings.findChildViewById(rootView, id);
      if (ivJprankframe == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_rankname;
      LinearLayout llRankname = ViewBindings.findChildViewById(rootView, id);
      if (llRankname == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      // The cast happens after the nine lookups above. So a root of the wrong type throws
      // ClassCastException here, but only if those nine views were all found; otherwise the
      // missing-view exception comes first.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.myRank;
      // Looked up as a plain View, since only the nested binding needs a specific type. id is set
      // first, so a missing container is reported by name like any other view.
      View myRank = ViewBindings.findChildViewById(rootView, id);
      if (myRank == null) {
        break missingId;
      }
      // The nested bind runs at once and is not caught here, so any exception it throws leaves
      // this method before the remaining ids are checked.
      AdapterMineJprankBinding binding_myRank = AdapterMineJprankBinding.bind(myRank);

      id = R.id.myreward;
      View myreward = ViewBindings.findChildViewById(rootView, id);
      if (myreward == null) {
        break missingId;
      }
      JprankRewardBinding binding_myreward = JprankRewardBinding.bind(myreward);

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.title_rlv;
      RecyclerView titleRlv = ViewBindings.findChildViewById(rootView, id);
      if (titleRlv == null) {
        break missingId;
      }

      id = R.id.tv_cansaitip;
      StrokeTextView tvCansaitip = ViewBindings.findChildViewById(rootView, id);
      if (tvCansaitip == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tisheng;
      TextView tvTisheng = ViewBindings.findChildViewById(rootView, id);
      if (tvTisheng == null) {
        break missingId;
      }

      id = R.id.tv_word0;
      TextView tvWord0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord0 == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      id = R.id.tv_word3;
      TextView tvWord3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord3 == null) {
        break missingId;
      }

      // The root reaches the constructor twice, as rootView and as ly, so both fields hold the
      // same object.
      return new DialogJprankBinding((ConstraintLayout) rootView, flRule, imageView21, ivBg,
          ivClose, ivJifenframe, ivJprankframe, ivTitle, llRankname, llTip, ly, binding_myRank,
          binding_myreward, rlv, textView20, titleRlv, tvCansaitip, tvJifen, tvTime, tvTisheng,
          tvWord0, tvWord1, tvWord2, tvWord3);
    }
    // Reached only through a break, so id always holds the resource id of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
