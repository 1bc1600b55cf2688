/*
 * Binds the views of the item_vip_supplies layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the new root to
 * bind. bind looks up nine child views by id in a fixed order, casts each to its declared type,
 * and hands them with the root to the private constructor. A binding is built only when every
 * required view exists. The first missing view stops the lookup and raises a NullPointerException
 * that names its resource.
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

import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemVipSuppliesBinding implements ViewBinding {
  /**
   * Top element of the inflated layout. It is private and reached only through getRoot, so callers
   * add or remove the whole item through that one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView acquire;

  @NonNull
  public final StrokeTextView acquireTv;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView lottery;

  @NonNull
  public final ImageView lotteryBg;

  @NonNull
  public final StrokeTextView lotteryNum;

  @NonNull
  public final ImageView lotteryNumBg;

  @NonNull
  public final TextView startTime;

  /**
   * Private, so the only way to get an instance is bind, after all nine views have been found. The
   * fields are final and keep these views for the binding's lifetime.
   */
  private ItemVipSuppliesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView acquire,
      @NonNull StrokeTextView acquireTv, @NonNull TextView endTime, @NonNull ImageView itemBg,
      @NonNull ImageView lottery, @NonNull ImageView lotteryBg, @NonNull StrokeTextView lotteryNum,
      @NonNull ImageView lotteryNumBg, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.acquire = acquire;
    this.acquireTv = acquireTv;
    this.endTime = endTime;
    this.itemBg = itemBg;
    this.lottery = lottery;
    this.lotteryBg = lotteryBg;
    this.lotteryNum = lotteryNum;
    this.lotteryNumBg = lotteryNumBg;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSuppliesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSuppliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching. With true, LayoutInflater would return the
    // parent instead of the new root, and bind would search the wrong view. Passing parent still
    // lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.item_vip_supplies, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSuppliesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acquire;
      // findChildViewById searches below the root, not the root itself. If a view has this id but
      // a different type, the cast throws ClassCastException before the null check runs.
      ImageView acquire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (acquire == null) {
        break missingId;
      }

      id = R.id.acquireTv;
      StrokeTextView acquireTv = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (acquireTv == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.itemBg;
      ImageView itemBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.lottery;
      ImageView lottery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      id = R.id.lotteryBg;
      ImageView lotteryBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryBg == null) {
        break missingId;
      }

      id = R.id.lotteryNum;
      StrokeTextView lotteryNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryNum == null) {
        break missingId;
      }

      id = R.id.lotteryNumBg;
      ImageView lotteryNumBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lotteryNumBg == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the layout's top element is
      // a ConstraintLayout.
      return new ItemVipSuppliesBinding((ConstraintLayout) rootView, acquire, acquireTv, endTime,
          itemBg, lottery, lotteryBg, lotteryNum, lotteryNumBg, startTime);
    }
    // id still holds the last id tried, which is the missing one. If acquire and acquireTv are
    // found but endTime is not, the message ends with getResourceName's package:type/entry form
    // for id/endTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
