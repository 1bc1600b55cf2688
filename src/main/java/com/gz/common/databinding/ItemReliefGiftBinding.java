/*
 * Binds the views of the item_relief_gift layout to typed fields on a ConstraintLayout root.
 * inflate creates the layout and delegates to bind, which looks up eleven required views and two
 * optional ones by id. A missing required view stops bind with a NullPointerException naming it. A
 * missing optional view only leaves its field null.
 */
package com.gz.common.databinding;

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
import androidx.constraintlayout.widget.Guideline;

import com.gz.common.R;

public final class ItemReliefGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView ivShouyi;

  /**
   * Null when the bound layout has no R.id.lineCentre, so callers must check it before use; bind
   * never fails because of it.
   */
  @Nullable
  public final Guideline lineCentre;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView purchaseLimit;

  /**
   * Typed only as View and may be null. Its lookup has no cast, so a view of any type under
   * R.id.shouyiCentre is accepted.
   */
  @Nullable
  public final View shouyiCentre;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyiword;

  /**
   * Only bind calls this constructor; the two nullable arguments are the optional views, and all
   * others have already been checked for null.
   */
  private ItemReliefGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView content, @NonNull TextView details, @NonNull TextView giftTv,
      @NonNull ImageView icon, @NonNull ImageView itemBg, @NonNull ImageView ivShouyi,
      @Nullable Guideline lineCentre, @NonNull TextView originalPrice, @NonNull TextView purchaseLimit,
      @Nullable View shouyiCentre, @NonNull TextView tvShouyi, @NonNull TextView tvShouyiword) {
    this.rootView = rootView;
    this.btn = btn;
    this.content = content;
    this.details = details;
    this.giftTv = giftTv;
    this.icon = icon;
    this.itemBg = itemBg;
    this.ivShouyi = ivShouyi;
    this.lineCentre = lineCentre;
    this.originalPrice = originalPrice;
    this.purchaseLimit = purchaseLimit;
    this.shouyiCentre = shouyiCentre;
    this.tvShouyi = tvShouyi;
    this.tvShouyiword = tvShouyiword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReliefGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReliefGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_relief_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReliefGiftBinding bind(@NonNull View rootView) {
    // Set before each required lookup, so after a break it names the missing view. The optional
    // lookups never change it.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.giftTv;
      TextView giftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemBg;
      ImageView itemBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      // The field is camel case while the id uses underscores, so ivShouyi is found under
      // R.id.iv_shouyi; the same pattern applies to tv_shouyi and tv_shouyiword.
      id = R.id.iv_shouyi;
      ImageView ivShouyi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShouyi == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      Guideline lineCentre = (Guideline) ViewBindings.findChildViewById(rootView, R.id.lineCentre);

      // id still held R.id.iv_shouyi through the optional lineCentre lookup and is only updated
      // here.
      id = R.id.originalPrice;
      TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.purchaseLimit;
      TextView purchaseLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseLimit == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View shouyiCentre = ViewBindings.findChildViewById(rootView, R.id.shouyiCentre);

      // id is reassigned after the optional shouyiCentre lookup, which never changes it, so the
      // error message can only name a required view.
      id = R.id.tv_shouyi;
      TextView tvShouyi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyiword;
      TextView tvShouyiword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShouyiword == null) {
        break missingId;
      }

      // lineCentre and shouyiCentre are passed in exactly as found, so either may be null.
      return new ItemReliefGiftBinding((ConstraintLayout) rootView, btn, content, details, giftTv,
          icon, itemBg, ivShouyi, lineCentre, originalPrice, purchaseLimit, shouyiCentre, tvShouyi,
          tvShouyiword);
    }
    // Example: if content is missing, btn is found, id becomes R.id.content, and the break skips
    // every later lookup. The message names content even if views after it are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
