/*
 * Binds the item_everyday_gift layout: a ConstraintLayout root with seven required children
 * resolved by id into public final fields. inflate builds the view tree and passes its root to
 * bind. bind checks each child in turn and either returns the filled instance or throws, naming
 * the first id it could not find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class ItemEverydayGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bg;

  /**
   * Bound as StrokeTextView. The view under the coin id must be of that class, or the assignment
   * in bind throws ClassCastException.
   */
  public final StrokeTextView coin;

  public final ImageView dtBq;

  public final TextView explain;

  public final ImageView icon;

  public final ImageView iconBought;

  public final TextView sendMore;

  private ItemEverydayGiftBinding(ConstraintLayout rootView, ImageView bg,
      StrokeTextView coin, ImageView dtBq, TextView explain,
      ImageView icon, ImageView iconBought, TextView sendMore) {
    this.rootView = rootView;
    this.bg = bg;
    this.coin = coin;
    this.dtBq = dtBq;
    this.explain = explain;
    this.icon = icon;
    this.iconBought = iconBought;
    this.sendMore = sendMore;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is returned detached and gets no layout params
   * derived from a parent.
   */
  public static ItemEverydayGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEverydayGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root, which bind expects to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_everyday_gift, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: bg, coin, dt_bq, explain, icon, iconBought, sendMore. Lookup stops at the
   * first null.
   */
  public static ItemEverydayGiftBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coin;
      StrokeTextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      // The XML id is dt_bq while the field is dtBq, so the exception text uses the id form, not
      // the field name.
      id = R.id.dt_bq;
      ImageView dtBq = ViewBindings.findChildViewById(rootView, id);
      if (dtBq == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconBought;
      ImageView iconBought = ViewBindings.findChildViewById(rootView, id);
      if (iconBought == null) {
        break missingId;
      }

      id = R.id.sendMore;
      TextView sendMore = ViewBindings.findChildViewById(rootView, id);
      if (sendMore == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ItemEverydayGiftBinding((ConstraintLayout) rootView, bg, coin, dtBq, explain,
          icon, iconBought, sendMore);
    }
    // Example: if sendMore alone is absent, six lookups pass, id ends as R.id.sendMore, and the
    // message names "id/sendMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
