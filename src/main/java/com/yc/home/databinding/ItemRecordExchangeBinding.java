/*
 * Binds the item_record_exchange layout. inflate builds the view tree, and bind resolves eight
 * required children, among them a Flow helper, before handing them out as final fields next to the
 * ConstraintLayout root. An instance is built only after all eight lookups succeed. The first
 * absent child aborts bind with a NullPointerException that names the missing resource.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class ItemRecordExchangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView exchange;

  public final TextView exchangeConsumption;

  /**
   * Flow is a ConstraintLayout helper view. It is looked up by id like the others and must be
   * present.
   */
  public final Flow flow;

  public final ImageView hoodleRewardCard;

  public final TextView name;

  public final ImageView productIcon;

  public final TextView t1;

  public final TextView tvTime;

  private ItemRecordExchangeBinding(ConstraintLayout rootView,
      TextView exchange, TextView exchangeConsumption, Flow flow,
      ImageView hoodleRewardCard, TextView name, ImageView productIcon,
      TextView t1, TextView tvTime) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeConsumption = exchangeConsumption;
    this.flow = flow;
    this.hoodleRewardCard = hoodleRewardCard;
    this.name = name;
    this.productIcon = productIcon;
    this.t1 = t1;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecordExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent can be null only when attachToParent is false. With true, addView is called on it, and
   * a null parent throws.
   */
  public static ItemRecordExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecordExchangeBinding bind(View rootView) {
    int id;
    // Breaking out of this block jumps past the return to the throw, and id then holds the failing
    // lookup's id.
    missingId: {
      id = R.id.exchange;
      TextView exchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchangeConsumption;
      TextView exchangeConsumption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeConsumption == null) {
        break missingId;
      }

      id = R.id.flow;
      // The cast fails with ClassCastException if the view under this id is not a Flow.
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.hoodleRewardCard;
      ImageView hoodleRewardCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hoodleRewardCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecordExchangeBinding((ConstraintLayout) rootView, exchange,
          exchangeConsumption, flow, hoodleRewardCard, name, productIcon, t1, tvTime);
    }
    // Example: if exchange and exchangeConsumption exist but flow does not, id stays R.id.flow and
    // the message ends with "id/flow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
