/*
 * Binds the twelve child views of the item_xhhl_recharge layout, one of them a NetWorkImageView
 * and two StrokeTextViews, to public final fields. Creation always goes through bind: the inflate
 * overloads inflate the layout and forward the new root to it. bind resolves each id in
 * declaration order and stops at the first absent one. The private constructor only stores what
 * bind found, so a binding never holds a null view.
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

public final class ItemXhhlRechargeBinding implements ViewBinding {
  /**
   * The inflated layout's top element, exposed through getRoot. The caller uses it as the item's
   * view, for example when adding it to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the NetWorkImageView type, so code using this field can call that class's own
   * methods without casting.
   */
  @NonNull
  public final NetWorkImageView gift;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLingqu;

  @NonNull
  public final ImageView ivLingquBg;

  @NonNull
  public final ImageView ivLingquYlq;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final TextView tvLianxubuy;

  @NonNull
  public final StrokeTextView tvLingqu;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final StrokeTextView tvShouyibishu;

  @NonNull
  public final TextView tvShouyiword;

  /**
   * Only bind calls this constructor, once every lookup has returned non-null. The twelve view
   * arguments follow the field order.
   */
  private ItemXhhlRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetWorkImageView gift, @NonNull ImageView ivFrame, @NonNull ImageView ivLingqu,
      @NonNull ImageView ivLingquBg, @NonNull ImageView ivLingquYlq, @NonNull ImageView ivLock,
      @NonNull ImageView profitBg, @NonNull TextView tvLianxubuy, @NonNull StrokeTextView tvLingqu,
      @NonNull TextView tvShouyi, @NonNull StrokeTextView tvShouyibishu,
      @NonNull TextView tvShouyiword) {
    this.rootView = rootView;
    this.gift = gift;
    this.ivFrame = ivFrame;
    this.ivLingqu = ivLingqu;
    this.ivLingquBg = ivLingquBg;
    this.ivLingquYlq = ivLingquYlq;
    this.ivLock = ivLock;
    this.profitBg = profitBg;
    this.tvLianxubuy = tvLianxubuy;
    this.tvLingqu = tvLingqu;
    this.tvShouyi = tvShouyi;
    this.tvShouyibishu = tvShouyibishu;
    this.tvShouyiword = tvShouyiword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXhhlRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The root's layout parameters are then
    // left to whichever container the caller adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXhhlRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches separately. This way the returned View
    // is the layout's own root, which is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.item_xhhl_recharge, parent, false);
    // With attachToParent true and a null parent, addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXhhlRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gift;
      // The cast targets the declared field type. If a view has this id but a different class,
      // ClassCastException is thrown here instead of the missing-view exception.
      NetWorkImageView gift = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_lingqu;
      ImageView ivLingqu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLingqu == null) {
        break missingId;
      }

      id = R.id.iv_lingqu_bg;
      ImageView ivLingquBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLingquBg == null) {
        break missingId;
      }

      id = R.id.iv_lingqu_ylq;
      ImageView ivLingquYlq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLingquYlq == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.profitBg;
      ImageView profitBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.tv_lianxubuy;
      TextView tvLianxubuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLianxubuy == null) {
        break missingId;
      }

      id = R.id.tv_lingqu;
      StrokeTextView tvLingqu = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLingqu == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyibishu;
      StrokeTextView tvShouyibishu = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyibishu == null) {
        break missingId;
      }

      id = R.id.tv_shouyiword;
      TextView tvShouyiword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiword == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The root itself is cast to ConstraintLayout, so a layout
      // with a different top element fails here.
      return new ItemXhhlRechargeBinding((ConstraintLayout) rootView, gift, ivFrame, ivLingqu,
          ivLingquBg, ivLingquYlq, ivLock, profitBg, tvLianxubuy, tvLingqu, tvShouyi, tvShouyibishu,
          tvShouyiword);
    }
    // The checks run in a fixed order, so when several views are absent the earliest is reported.
    // If both iv_lock and tv_shouyi are missing, the message names iv_lock, because it is checked
    // sixth and tv_shouyi tenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
