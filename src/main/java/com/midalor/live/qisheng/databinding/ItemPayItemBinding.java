/*
 * Wraps the pay item layout's LinearLayout root and its check box and two text views in typed
 * fields. inflate builds the view tree and hands it to bind, which looks up each child by id and
 * throws if any is missing.
 */
package com.midalor.live.qisheng.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalor.live.qisheng.R;

public final class ItemPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox payCheck;

  @NonNull
  public final TextView payItemMoney;

  @NonNull
  public final TextView payItemText;

  private ItemPayItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox payCheck,
      @NonNull TextView payItemMoney, @NonNull TextView payItemText) {
    this.rootView = rootView;
    this.payCheck = payCheck;
    this.payItemMoney = payItemMoney;
    this.payItemText = payItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than parent. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // Children are checked in the order pay_check, pay_item_money, pay_item_text, and id always
    // holds the id being tried. If pay_item_money is absent, the exception names it and
    // pay_item_text is never searched.
    missingId: {
      id = R.id.pay_check;
      CheckBox payCheck = ViewBindings.findChildViewById(rootView, id);
      if (payCheck == null) {
        break missingId;
      }

      id = R.id.pay_item_money;
      TextView payItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (payItemMoney == null) {
        break missingId;
      }

      id = R.id.pay_item_text;
      TextView payItemText = ViewBindings.findChildViewById(rootView, id);
      if (payItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemPayItemBinding((LinearLayout) rootView, payCheck, payItemMoney, payItemText);
    }
    // This line is reached only through a break, so id is set; getResourceName turns the int into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
