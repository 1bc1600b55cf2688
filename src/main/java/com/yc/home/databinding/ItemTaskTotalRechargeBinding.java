/*
 * Gives typed access to the item_task_total_recharge layout, whose ConstraintLayout root holds
 * eight required children. These are image views, a NumberFontView, a RecyclerView, two TextViews
 * and a StrokeTextView. The inflate overloads create the tree and delegate to bind, which searches
 * for each child by ID in field order. bind builds the object only when all eight are present.
 * Only the view references are stored here; the RecyclerView is looked up but given no adapter or
 * layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.views.NumberFontView;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemTaskTotalRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bq;

  @NonNull
  public final NumberFontView numberFont;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final ImageView tvStatus;

  @NonNull
  public final StrokeTextView tvStatusName;

  private ItemTaskTotalRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView bq, @NonNull NumberFontView numberFont,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView25,
      @NonNull TextView textView27, @NonNull ImageView tvStatus,
      @NonNull StrokeTextView tvStatusName) {
    this.rootView = rootView;
    this.bg = bg;
    this.bq = bq;
    this.numberFont = numberFont;
    this.recyclerView = recyclerView;
    this.textView25 = textView25;
    this.textView27 = textView27;
    this.tvStatus = tvStatus;
    this.tvStatusName = tvStatusName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTotalRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created detached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTotalRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root instead of the parent. addView
    // attaches it afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_task_total_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTotalRechargeBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // The labeled block gives all eight lookups one shared exit. Breaking out keeps the
          // current ID in id, so a missing numberFont, for example, is reported and the five later
          // lookups never run.
          id = R.id.bg;
          ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (bg == null) {
              break missingId;
          }

          id = R.id.bq;
          ImageView bq = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (bq == null) {
              break missingId;
          }

          id = R.id.numberFont;
          // Each cast below, here to NumberFontView, throws ClassCastException if the view under
          // that ID has a different class.
          NumberFontView numberFont = (NumberFontView) ViewBindings.findChildViewById(rootView, id);
          if (numberFont == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          // The nested RecyclerView counts as a direct requirement of this row; bind fails if the
          // layout lacks it.
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (recyclerView == null) {
              break missingId;
          }

          id = R.id.textView25;
          TextView textView25 = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (textView25 == null) {
              break missingId;
          }

          id = R.id.textView27;
          TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (textView27 == null) {
              break missingId;
          }

          id = R.id.tv_status;
          // The view under tv_status is cast to ImageView, so the layout must declare an image
          // view for this ID, not a text view.
          ImageView tvStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (tvStatus == null) {
              break missingId;
          }

          id = R.id.tvStatusName;
          StrokeTextView tvStatusName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
          if (tvStatusName == null) {
              break missingId;
          }

          // The root cast requires a ConstraintLayout top element. Arguments follow the
          // constructor's parameter order, which matches the lookup order above.
          return new ItemTaskTotalRechargeBinding((ConstraintLayout) rootView, bg, bq, numberFont,
                  recyclerView, textView25, textView27, tvStatus, tvStatusName);
      }
      // getResourceName turns the failed int ID into its resource name for the
      // NullPointerException message.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
