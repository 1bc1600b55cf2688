/*
 * Binds item_gift_recharge, the largest layout here: a ConstraintLayout root with fifteen required
 * children of mixed types. They are five ImageViews, four TextViews, two NetWorkImageViews, two
 * StrokeTextViews and two plain Views. inflate builds the layout and routes its root into bind,
 * which looks up each child by id in constructor order and builds the binding only once all
 * fifteen are found. A single missing child stops binding with a NullPointerException naming that
 * child's resource id, so the layout and this class must change together.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.NetWorkImageView;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemGiftRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boxBg;

  @NonNull
  public final NetWorkImageView gift;

  @NonNull
  public final ImageView ivBoxsuo;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLingqu;

  /**
   * Typed as plain View, so only View methods are available without a cast; any view class
   * carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lyRed0;

  @NonNull
  public final View lyRed1;

  /**
   * tvBox is a NetWorkImageView and tvBoxindex an ImageView, not text views; check the declared
   * type before calling text methods.
   */
  @NonNull
  public final NetWorkImageView tvBox;

  @NonNull
  public final ImageView tvBoxindex;

  @NonNull
  public final TextView tvBoxindexnum;

  @NonNull
  public final StrokeTextView tvBoxnum;

  @NonNull
  public final TextView tvLianxubuy;

  @NonNull
  public final StrokeTextView tvLingqu;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyibishu;

  /**
   * Fifteen child arguments follow rootView in the same order as the lookups in bind; many share a
   * type, so a swapped pair in bind's return call would still compile and bind the wrong views.
   */
  private ItemGiftRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView boxBg,
      @NonNull NetWorkImageView gift, @NonNull ImageView ivBoxsuo, @NonNull ImageView ivFrame,
      @NonNull ImageView ivLingqu, @NonNull View lyRed0, @NonNull View lyRed1,
      @NonNull NetWorkImageView tvBox, @NonNull ImageView tvBoxindex,
      @NonNull TextView tvBoxindexnum, @NonNull StrokeTextView tvBoxnum,
      @NonNull TextView tvLianxubuy, @NonNull StrokeTextView tvLingqu, @NonNull TextView tvShouyi,
      @NonNull TextView tvShouyibishu) {
    this.rootView = rootView;
    this.boxBg = boxBg;
    this.gift = gift;
    this.ivBoxsuo = ivBoxsuo;
    this.ivFrame = ivFrame;
    this.ivLingqu = ivLingqu;
    this.lyRed0 = lyRed0;
    this.lyRed1 = lyRed1;
    this.tvBox = tvBox;
    this.tvBoxindex = tvBoxindex;
    this.tvBoxindexnum = tvBoxindexnum;
    this.tvBoxnum = tvBoxnum;
    this.tvLianxubuy = tvLianxubuy;
    this.tvLingqu = tvLingqu;
    this.tvShouyi = tvShouyi;
    this.tvShouyibishu = tvShouyibishu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the inflated root rather than parent; attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run from boxBg through tvShouyibishu; a miss at ly_red1, the seventh, leaves id as
    // R.id.ly_red1 and skips the remaining eight.
    missingId: {
      id = R.id.boxBg;
      ImageView boxBg = ViewBindings.findChildViewById(rootView, id);
      if (boxBg == null) {
        break missingId;
      }

      id = R.id.gift;
      NetWorkImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // From here the ids use underscores (iv_boxsuo) while the fields use camel case (ivBoxsuo);
      // the R.id names must match the layout, not the field.
      id = R.id.iv_boxsuo;
      ImageView ivBoxsuo = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxsuo == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_lingqu;
      ImageView ivLingqu = ViewBindings.findChildViewById(rootView, id);
      if (ivLingqu == null) {
        break missingId;
      }

      id = R.id.ly_red0;
      View lyRed0 = ViewBindings.findChildViewById(rootView, id);
      if (lyRed0 == null) {
        break missingId;
      }

      id = R.id.ly_red1;
      View lyRed1 = ViewBindings.findChildViewById(rootView, id);
      if (lyRed1 == null) {
        break missingId;
      }

      id = R.id.tv_box;
      NetWorkImageView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_boxindex;
      ImageView tvBoxindex = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxindex == null) {
        break missingId;
      }

      id = R.id.tv_boxindexnum;
      TextView tvBoxindexnum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxindexnum == null) {
        break missingId;
      }

      id = R.id.tv_boxnum;
      StrokeTextView tvBoxnum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxnum == null) {
        break missingId;
      }

      id = R.id.tv_lianxubuy;
      TextView tvLianxubuy = ViewBindings.findChildViewById(rootView, id);
      if (tvLianxubuy == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      StrokeTextView tvLingqu = ViewBindings.findChildViewById(rootView, id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyibishu;
      TextView tvShouyibishu = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyibishu == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the argument order must match the
      // constructor exactly.
      return new ItemGiftRechargeBinding((ConstraintLayout) rootView, boxBg, gift, ivBoxsuo,
          ivFrame, ivLingqu, lyRed0, lyRed1, tvBox, tvBoxindex, tvBoxindexnum, tvBoxnum,
          tvLianxubuy, tvLingqu, tvShouyi, tvShouyibishu);
    }
    // Reached only through a break; getResourceName yields package:type/entry, e.g. a message
    // ending in id/tv_lingqu when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
