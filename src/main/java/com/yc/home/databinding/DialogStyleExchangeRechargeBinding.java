/*
 * Gives typed access to the 11 required views of the exchange-recharge dialog layout: ImageViews,
 * an EditText, TextViews and two Flow helpers. Either inflate overload inflates
 * R.layout.dialog_style_exchange_recharge and passes the root to bind, which resolves each id in
 * order and constructs the binding, or throws naming the first id not found.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class DialogStyleExchangeRechargeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * A Flow helper arranges the views it references; like the other fields it must exist in the
   * layout or bind fails.
   */
  @NonNull
  public final Flow adderFlow;

  @NonNull
  public final ImageView exchange;

  @NonNull
  public final TextView exchangeConsumption;

  @NonNull
  public final EditText exit;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView hoodleRewardCard;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView productIcon;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView t1;

  /**
   * Private, reached only from bind once every lookup has succeeded, so all fields are non-null
   * and fixed for the instance's lifetime.
   */
  private DialogStyleExchangeRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView add, @NonNull Flow adderFlow, @NonNull ImageView exchange,
      @NonNull TextView exchangeConsumption, @NonNull EditText exit, @NonNull Flow flow,
      @NonNull ImageView hoodleRewardCard, @NonNull TextView name, @NonNull ImageView productIcon,
      @NonNull ImageView reduce, @NonNull TextView t1) {
    this.rootView = rootView;
    this.add = add;
    this.adderFlow = adderFlow;
    this.exchange = exchange;
    this.exchangeConsumption = exchangeConsumption;
    this.exit = exit;
    this.flow = flow;
    this.hoodleRewardCard = hoodleRewardCard;
    this.name = name;
    this.productIcon = productIcon;
    this.reduce = reduce;
    this.t1 = t1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStyleExchangeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStyleExchangeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets LayoutInflater size the root's layout params for
    // that parent without attaching it yet.
    View root = inflater.inflate(R.layout.dialog_style_exchange_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree; lookups run in declaration order, and rootView must be a
   * ConstraintLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static DialogStyleExchangeRechargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out here, so the return is skipped and id still names the view that
    // was missing.
    missingId: {
      id = R.id.add;
      // Searches the descendants of rootView; the match is cast to ImageView, so a different view
      // class at this id throws ClassCastException rather than returning null.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.adderFlow;
      Flow adderFlow = ViewBindings.findChildViewById(rootView, id);
      if (adderFlow == null) {
        break missingId;
      }

      id = R.id.exchange;
      ImageView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchangeConsumption;
      TextView exchangeConsumption = ViewBindings.findChildViewById(rootView, id);
      if (exchangeConsumption == null) {
        break missingId;
      }

      id = R.id.exit;
      EditText exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.hoodleRewardCard;
      ImageView hoodleRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (hoodleRewardCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.productIcon;
      ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      // Every one of the 11 locals is non-null at this point, since any null would have broken out
      // of the block.
      return new DialogStyleExchangeRechargeBinding((ConstraintLayout) rootView, add, adderFlow,
          exchange, exchangeConsumption, exit, flow, hoodleRewardCard, name, productIcon, reduce,
          t1);
    }
    // Example: if reduce is absent, ten lookups ran, the nine before it succeeded, id equals
    // R.id.reduce, and its resource name goes into the message; the lookup after it is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
