/*
 * Binds the dialog_rename_card_purchase layout to typed fields, including a nested
 * ItemGadgetsPayBinding for an included layout. inflate builds the tree and calls bind, which
 * looks up the views in field order. The include is found as a plain view and passed to
 * ItemGadgetsPayBinding.bind; anything that call throws propagates out of this bind. A missing id
 * at this level ends in a NullPointerException naming that id.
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

import com.gz.common.databinding.ItemGadgetsPayBinding;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogRenameCardPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView diamondBuy;

  @NonNull
  public final StrokeTextView diamondBuyWord;

  /**
   * Holds a binding, not a view. It is built from the view found under include_item and gives
   * typed access to the included layout's children.
   */
  @NonNull
  public final ItemGadgetsPayBinding includeItem;

  @NonNull
  public final ImageView moneyBuy;

  @NonNull
  public final StrokeTextView moneyBuyWord;

  private DialogRenameCardPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView diamondBuy,
      @NonNull StrokeTextView diamondBuyWord, @NonNull ItemGadgetsPayBinding includeItem,
      @NonNull ImageView moneyBuy, @NonNull StrokeTextView moneyBuyWord) {
    this.rootView = rootView;
    this.content = content;
    this.diamondBuy = diamondBuy;
    this.diamondBuyWord = diamondBuyWord;
    this.includeItem = includeItem;
    this.moneyBuy = moneyBuy;
    this.moneyBuyWord = moneyBuyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameCardPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameCardPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below, so bind receives the ConstraintLayout
    // root itself.
    View root = inflater.inflate(R.layout.dialog_rename_card_purchase, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameCardPurchaseBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.diamondBuy;
      ImageView diamondBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diamondBuy == null) {
        break missingId;
      }

      id = R.id.diamondBuyWord;
      StrokeTextView diamondBuyWord = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (diamondBuyWord == null) {
        break missingId;
      }

      id = R.id.include_item;
      // Looked up without a cast because ItemGadgetsPayBinding.bind takes a plain View.
      View includeItem = ViewBindings.findChildViewById(rootView, id);
      if (includeItem == null) {
        break missingId;
      }
      // Runs before moneyBuy and moneyBuyWord are checked. If the nested bind throws, that error
      // surfaces ahead of any missing view later in this list.
      ItemGadgetsPayBinding binding_includeItem = ItemGadgetsPayBinding.bind(includeItem);

      id = R.id.moneyBuy;
      ImageView moneyBuy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (moneyBuy == null) {
        break missingId;
      }

      id = R.id.moneyBuyWord;
      StrokeTextView moneyBuyWord = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyBuyWord == null) {
        break missingId;
      }

      // diamondBuyWord and moneyBuyWord are both StrokeTextViews, and diamondBuy and moneyBuy are
      // both ImageViews. The compiler would not catch a swap, so the argument order must be kept
      // by hand.
      return new DialogRenameCardPurchaseBinding((ConstraintLayout) rootView, content, diamondBuy,
          diamondBuyWord, binding_includeItem, moneyBuy, moneyBuyWord);
    }
    // Reached only through a break. The nested binding's failures never get here, because they
    // leave as whatever ItemGadgetsPayBinding.bind throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
