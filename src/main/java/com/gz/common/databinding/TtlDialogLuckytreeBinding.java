/*
 * Keeps direct references to the views of the R.layout.ttl_dialog_luckytree layout, so callers can
 * reach each one without doing their own lookups. A caller either inflates the layout through one
 * of the two inflate methods or passes an already inflated root to bind. Both paths end in bind,
 * which looks up every required child by id, stops at the first one it cannot find and throws, and
 * otherwise passes all the views it found to the private constructor. Every field is final and set
 * once, so an instance never changes after construction. The layout root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot. The constructor is private, so the only way to get an instance is bind, called directly
 * or through inflate.
 */
public final class TtlDialogLuckytreeBinding implements ViewBinding {
  /**
   * Unlike the view fields, this one is private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * First of ten NetWorkImageView fields, gift0 through gift9, each bound to the view whose id has
   * the same name.
   */
  @NonNull
  public final NetWorkImageView gift0;

  @NonNull
  public final NetWorkImageView gift1;

  @NonNull
  public final NetWorkImageView gift2;

  @NonNull
  public final NetWorkImageView gift3;

  @NonNull
  public final NetWorkImageView gift4;

  @NonNull
  public final NetWorkImageView gift5;

  @NonNull
  public final NetWorkImageView gift6;

  @NonNull
  public final NetWorkImageView gift7;

  @NonNull
  public final NetWorkImageView gift8;

  @NonNull
  public final NetWorkImageView gift9;

  @NonNull
  public final FrameLayout giftContainer;

  @NonNull
  public final ImageView imageView2;

  /**
   * First of ten FrameLayout fields, itemly0 through itemly9, each bound to the id of the same
   * name.
   */
  @NonNull
  public final FrameLayout itemly0;

  @NonNull
  public final FrameLayout itemly1;

  @NonNull
  public final FrameLayout itemly2;

  @NonNull
  public final FrameLayout itemly3;

  @NonNull
  public final FrameLayout itemly4;

  @NonNull
  public final FrameLayout itemly5;

  @NonNull
  public final FrameLayout itemly6;

  @NonNull
  public final FrameLayout itemly7;

  @NonNull
  public final FrameLayout itemly8;

  @NonNull
  public final FrameLayout itemly9;

  /**
   * GifImageView comes from the pl.droidsonroids gif library. Field names drop the underscores of
   * their XML ids and capitalise the next letter, so iv_gif becomes ivGif.
   */
  @NonNull
  public final GifImageView ivGif;

  /**
   * First of ten fields, ivSelect0 through ivSelect9, bound to ids iv_select0 through iv_select9.
   */
  @NonNull
  public final ImageView ivSelect0;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final ImageView ivSelect5;

  @NonNull
  public final ImageView ivSelect6;

  @NonNull
  public final ImageView ivSelect7;

  @NonNull
  public final ImageView ivSelect8;

  @NonNull
  public final ImageView ivSelect9;

  /**
   * Here the field name is identical to its id, mRecyclerView, because that id has no underscores
   * to convert.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView remainingTimes;

  @NonNull
  public final ConstraintLayout resultscly;

  /**
   * Bound to the id rlv_title.
   */
  @NonNull
  public final FrameLayout rlvTitle;

  @NonNull
  public final ConstraintLayout rulescly;

  @NonNull
  public final TextView spinButton;

  /**
   * First of ten TextView fields, tvNum0 through tvNum9, bound to ids tv_num0 through tv_num9.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * First of only five TextView fields, word0 through word4, unlike the ten-member numbered groups
   * above.
   */
  @NonNull
  public final TextView word0;

  @NonNull
  public final TextView word1;

  @NonNull
  public final TextView word2;

  @NonNull
  public final TextView word3;

  @NonNull
  public final TextView word4;

  /**
   * Parameters are matched by position, and many of them share a type. Swapping two ImageView or
   * TextView arguments would still compile but would bind the wrong view to a field. bind, the
   * only caller, passes them in field order, and each one has already been checked for null.
   */
  private TtlDialogLuckytreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull NetWorkImageView gift0,
      @NonNull NetWorkImageView gift1, @NonNull NetWorkImageView gift2,
      @NonNull NetWorkImageView gift3, @NonNull NetWorkImageView gift4,
      @NonNull NetWorkImageView gift5, @NonNull NetWorkImageView gift6,
      @NonNull NetWorkImageView gift7, @NonNull NetWorkImageView gift8,
      @NonNull NetWorkImageView gift9, @NonNull FrameLayout giftContainer,
      @NonNull ImageView imageView2, @NonNull FrameLayout itemly0, @NonNull FrameLayout itemly1,
      @NonNull FrameLayout itemly2, @NonNull FrameLayout itemly3, @NonNull FrameLayout itemly4,
      @NonNull FrameLayout itemly5, @NonNull FrameLayout itemly6, @NonNull FrameLayout itemly7,
      @NonNull FrameLayout itemly8, @NonNull FrameLayout itemly9, @NonNull GifImageView ivGif,
      @NonNull ImageView ivSelect0, @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2,
      @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4, @NonNull ImageView ivSelect5,
      @NonNull ImageView ivSelect6, @NonNull ImageView ivSelect7, @NonNull ImageView ivSelect8,
      @NonNull ImageView ivSelect9, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView remainingTimes, @NonNull ConstraintLayout resultscly,
      @NonNull FrameLayout rlvTitle, @NonNull ConstraintLayout rulescly,
      @NonNull TextView spinButton, @NonNull TextView tvNum0, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvNum3, @NonNull TextView tvNum4,
      @NonNull TextView tvNum5, @NonNull TextView tvNum6, @NonNull TextView tvNum7,
      @NonNull TextView tvNum8, @NonNull TextView tvNum9, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView word0, @NonNull TextView word1,
      @NonNull TextView word2, @NonNull TextView word3, @NonNull TextView word4) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gift0 = gift0;
    this.gift1 = gift1;
    this.gift2 = gift2;
    this.gift3 = gift3;
    this.gift4 = gift4;
    this.gift5 = gift5;
    this.gift6 = gift6;
    this.gift7 = gift7;
    this.gift8 = gift8;
    this.gift9 = gift9;
    this.giftContainer = giftContainer;
    this.imageView2 = imageView2;
    this.itemly0 = itemly0;
    this.itemly1 = itemly1;
    this.itemly2 = itemly2;
    this.itemly3 = itemly3;
    this.itemly4 = itemly4;
    this.itemly5 = itemly5;
    this.itemly6 = itemly6;
    this.itemly7 = itemly7;
    this.itemly8 = itemly8;
    this.itemly9 = itemly9;
    this.ivGif = ivGif;
    this.ivSelect0 = ivSelect0;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.ivSelect6 = ivSelect6;
    this.ivSelect7 = ivSelect7;
    this.ivSelect8 = ivSelect8;
    this.ivSelect9 = ivSelect9;
    this.mRecyclerView = mRecyclerView;
    this.remainingTimes = remainingTimes;
    this.resultscly = resultscly;
    this.rlvTitle = rlvTitle;
    this.rulescly = rulescly;
    this.spinButton = spinButton;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.word0 = word0;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout rather than the
    // plain View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static TtlDialogLuckytreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // caller has to attach the returned root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogLuckytreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root. A non-null parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.ttl_dialog_luckytree, parent, false);
    // Precondition: if attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The root is added only after a successful inflate, and a missing view
    // makes bind throw after the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogLuckytreeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the block, it still names the
    // view that was not found, and the code after the block reads it.
    int id;
    // Any break jumps past the return to the throw below; reaching the end of the block returns a
    // new binding.
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Assigning the generic result to ImageView casts it, so a view of a different type with
      // this id throws ClassCastException here instead of being reported as missing.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of their ids, and the first null ends the search. If
      // both gift3 and word1 are absent, only gift3 is reported.
      id = R.id.gift0;
      NetWorkImageView gift0 = ViewBindings.findChildViewById(rootView, id);
      if (gift0 == null) {
        break missingId;
      }

      id = R.id.gift1;
      NetWorkImageView gift1 = ViewBindings.findChildViewById(rootView, id);
      if (gift1 == null) {
        break missingId;
      }

      id = R.id.gift2;
      NetWorkImageView gift2 = ViewBindings.findChildViewById(rootView, id);
      if (gift2 == null) {
        break missingId;
      }

      id = R.id.gift3;
      NetWorkImageView gift3 = ViewBindings.findChildViewById(rootView, id);
      if (gift3 == null) {
        break missingId;
      }

      id = R.id.gift4;
      NetWorkImageView gift4 = ViewBindings.findChildViewById(rootView, id);
      if (gift4 == null) {
        break missingId;
      }

      id = R.id.gift5;
      NetWorkImageView gift5 = ViewBindings.findChildViewById(rootView, id);
      if (gift5 == null) {
        break missingId;
      }

      id = R.id.gift6;
      NetWorkImageView gift6 = ViewBindings.findChildViewById(rootView, id);
      if (gift6 == null) {
        break missingId;
      }

      id = R.id.gift7;
      NetWorkImageView gift7 = ViewBindings.findChildViewById(rootView, id);
      if (gift7 == null) {
        break missingId;
      }

      id = R.id.gift8;
      NetWorkImageView gift8 = ViewBindings.findChildViewById(rootView, id);
      if (gift8 == null) {
        break missingId;
      }

      id = R.id.gift9;
      NetWorkImageView gift9 = ViewBindings.findChildViewById(rootView, id);
      if (gift9 == null) {
        break missingId;
      }

      // giftContainer is looked up in the same flat search of the root's descendants as the gift
      // views. Nothing here checks which view is nested inside which.
      id = R.id.giftContainer;
      FrameLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftContainer == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.itemly0;
      FrameLayout itemly0 = ViewBindings.findChildViewById(rootView, id);
      if (itemly0 == null) {
        break missingId;
      }

      id = R.id.itemly1;
      FrameLayout itemly1 = ViewBindings.findChildViewById(rootView, id);
      if (itemly1 == null) {
        break missingId;
      }

      id = R.id.itemly2;
      FrameLayout itemly2 = ViewBindings.findChildViewById(rootView, id);
      if (itemly2 == null) {
        break missingId;
      }

      id = R.id.itemly3;
      FrameLayout itemly3 = ViewBindings.findChildViewById(rootView, id);
      if (itemly3 == null) {
        break missingId;
      }

      id = R.id.itemly4;
      FrameLayout itemly4 = ViewBindings.findChildViewById(rootView, id);
      if (itemly4 == null) {
        break missingId;
      }

      id = R.id.itemly5;
      FrameLayout itemly5 = ViewBindings.findChildViewById(rootView, id);
      if (itemly5 == null) {
        break missingId;
      }

      id = R.id.itemly6;
      FrameLayout itemly6 = ViewBindings.findChildViewById(rootView, id);
      if (itemly6 == null) {
        break missingId;
      }

      id = R.id.itemly7;
      FrameLayout itemly7 = ViewBindings.findChildViewById(rootView, id);
      if (itemly7 == null) {
        break missingId;
      }

      id = R.id.itemly8;
      FrameLayout itemly8 = ViewBindings.findChildViewById(rootView, id);
      if (itemly8 == null) {
        break missingId;
      }

      id = R.id.itemly9;
      FrameLayout itemly9 = ViewBindings.findChildViewById(rootView, id);
      if (itemly9 == null) {
        break missingId;
      }

      // Since the result is assigned to GifImageView, a plain ImageView with id iv_gif would fail
      // the cast rather than count as missing.
      id = R.id.iv_gif;
      GifImageView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_select0;
      ImageView ivSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect0 == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.iv_select5;
      ImageView ivSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect5 == null) {
        break missingId;
      }

      id = R.id.iv_select6;
      ImageView ivSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect6 == null) {
        break missingId;
      }

      id = R.id.iv_select7;
      ImageView ivSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect7 == null) {
        break missingId;
      }

      id = R.id.iv_select8;
      ImageView ivSelect8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect8 == null) {
        break missingId;
      }

      id = R.id.iv_select9;
      ImageView ivSelect9 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect9 == null) {
        break missingId;
      }

      // The RecyclerView's adapter and layout manager are not set here; bind only finds the view.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.remainingTimes;
      TextView remainingTimes = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimes == null) {
        break missingId;
      }

      // resultscly and rulescly are both ConstraintLayout children found by id, separate from the
      // ConstraintLayout root that bind casts at the end.
      id = R.id.resultscly;
      ConstraintLayout resultscly = ViewBindings.findChildViewById(rootView, id);
      if (resultscly == null) {
        break missingId;
      }

      id = R.id.rlv_title;
      FrameLayout rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.rulescly;
      ConstraintLayout rulescly = ViewBindings.findChildViewById(rootView, id);
      if (rulescly == null) {
        break missingId;
      }

      // Declared as TextView, so any TextView subclass, such as Button, placed under this id also
      // binds.
      id = R.id.spinButton;
      TextView spinButton = ViewBindings.findChildViewById(rootView, id);
      if (spinButton == null) {
        break missingId;
      }

      id = R.id.tv_num0;
      TextView tvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum0 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      // tv_time and tv_title come after tv_num9 because the lookups are sorted by id, not grouped
      // by field type.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.word0;
      TextView word0 = ViewBindings.findChildViewById(rootView, id);
      if (word0 == null) {
        break missingId;
      }

      id = R.id.word1;
      TextView word1 = ViewBindings.findChildViewById(rootView, id);
      if (word1 == null) {
        break missingId;
      }

      id = R.id.word2;
      TextView word2 = ViewBindings.findChildViewById(rootView, id);
      if (word2 == null) {
        break missingId;
      }

      id = R.id.word3;
      TextView word3 = ViewBindings.findChildViewById(rootView, id);
      if (word3 == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every view the constructor needs has been found and
      // is non-null.
      id = R.id.word4;
      TextView word4 = ViewBindings.findChildViewById(rootView, id);
      if (word4 == null) {
        break missingId;
      }

      // Casts the root itself. If the layout root is not a ConstraintLayout, this throws
      // ClassCastException, and only after all the child lookups have succeeded.
      return new TtlDialogLuckytreeBinding((ConstraintLayout) rootView, closeButton, gift0, gift1,
          gift2, gift3, gift4, gift5, gift6, gift7, gift8, gift9, giftContainer, imageView2,
          itemly0, itemly1, itemly2, itemly3, itemly4, itemly5, itemly6, itemly7, itemly8, itemly9,
          ivGif, ivSelect0, ivSelect1, ivSelect2, ivSelect3, ivSelect4, ivSelect5, ivSelect6,
          ivSelect7, ivSelect8, ivSelect9, mRecyclerView, remainingTimes, resultscly, rlvTitle,
          rulescly, spinButton, tvNum0, tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7,
          tvNum8, tvNum9, tvTime, tvTitle, word0, word1, word2, word3, word4);
    }
    // getResourceName turns the integer id into its full name in package:type/entry form, which
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the id. For example, a layout
    // version without word4 gets past every earlier check, breaks at the last one, and produces a
    // message ending in id/word4.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
