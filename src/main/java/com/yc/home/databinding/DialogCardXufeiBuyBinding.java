/*
 * Gives typed access to the views of the dialog_card_xufei_buy layout, including a nested
 * ItemCardXufei2ItemBinding for the section found under include_xufei. The inflate overloads build
 * the tree and pass it to bind. bind searches fifteen ids in a fixed order, wraps the included
 * view in its own binding, and creates the object only if every id is present. The first missing
 * id ends the search and is reported by its resource name in a NullPointerException. The layout
 * root has to be a FrameLayout.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogCardXufeiBuyBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout fl;

  /**
   * This is a binding rather than a view; bind creates it from the view found under include_xufei.
   */
  public final ItemCardXufei2ItemBinding includeXufei;

  public final ImageView profitBgXufeiDialog;

  public final ImageView tvClose;

  public final TextView tvDiejia;

  public final TextView tvDiejiaword;

  public final TextView tvMoney;

  public final TextView tvOriMoney;

  public final TextView tvPaytip;

  public final TextView tvTitle;

  public final TextView tvWeixin;

  public final TextView tvZhifubao;

  public final StrokeTextView weixin;

  public final StrokeTextView zhifubao;

  public final StrokeTextView zhifubaotip;

  private DialogCardXufeiBuyBinding(FrameLayout rootView, FrameLayout fl,
      ItemCardXufei2ItemBinding includeXufei,
      ImageView profitBgXufeiDialog, ImageView tvClose,
      TextView tvDiejia, TextView tvDiejiaword, TextView tvMoney,
      TextView tvOriMoney, TextView tvPaytip, TextView tvTitle,
      TextView tvWeixin, TextView tvZhifubao, StrokeTextView weixin,
      StrokeTextView zhifubao, StrokeTextView zhifubaotip) {
    this.rootView = rootView;
    this.fl = fl;
    this.includeXufei = includeXufei;
    this.profitBgXufeiDialog = profitBgXufeiDialog;
    this.tvClose = tvClose;
    this.tvDiejia = tvDiejia;
    this.tvDiejiaword = tvDiejiaword;
    this.tvMoney = tvMoney;
    this.tvOriMoney = tvOriMoney;
    this.tvPaytip = tvPaytip;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
    this.tvZhifubao = tvZhifubao;
    this.weixin = weixin;
    this.zhifubao = zhifubao;
    this.zhifubaotip = zhifubaotip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogCardXufeiBuyBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogCardXufeiBuyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching is left to the explicit
    // addView below, so a view is never added twice.
    View root = inflater.inflate(R.layout.dialog_card_xufei_buy, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the parent must then be non-null, or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogCardXufeiBuyBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.include_xufei;
      // The view is kept as a plain View; typed access to its children comes from the nested
      // binding built on the next step.
      View includeXufei = ViewBindings.findChildViewById(rootView, id);
      if (includeXufei == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If it throws, the ids from profit_bg_xufei_dialog
      // onward are never searched and the missing-id message is not produced.
      ItemCardXufei2ItemBinding binding_includeXufei = ItemCardXufei2ItemBinding.bind(includeXufei);

      id = R.id.profit_bg_xufei_dialog;
      ImageView profitBgXufeiDialog = ViewBindings.findChildViewById(rootView, id);
      if (profitBgXufeiDialog == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_diejia;
      TextView tvDiejia = ViewBindings.findChildViewById(rootView, id);
      if (tvDiejia == null) {
        break missingId;
      }

      id = R.id.tv_diejiaword;
      TextView tvDiejiaword = ViewBindings.findChildViewById(rootView, id);
      if (tvDiejiaword == null) {
        break missingId;
      }

      // The ids here mix camelCase (tvMoney, tvOriMoney, tvPaytip) with snake_case. Each field is
      // found only under the exact id named in its lookup, so renaming an id in the layout needs
      // the matching change in this lookup.
      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOriMoney;
      TextView tvOriMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriMoney == null) {
        break missingId;
      }

      id = R.id.tvPaytip;
      TextView tvPaytip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao;
      TextView tvZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifubao == null) {
        break missingId;
      }

      id = R.id.weixin;
      StrokeTextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      StrokeTextView zhifubao = ViewBindings.findChildViewById(rootView, id);
      if (zhifubao == null) {
        break missingId;
      }

      id = R.id.zhifubaotip;
      StrokeTextView zhifubaotip = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaotip == null) {
        break missingId;
      }

      // The constructor stores the nested binding, not the raw included view. The root cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new DialogCardXufeiBuyBinding((FrameLayout) rootView, fl, binding_includeXufei,
          profitBgXufeiDialog, tvClose, tvDiejia, tvDiejiaword, tvMoney, tvOriMoney, tvPaytip,
          tvTitle, tvWeixin, tvZhifubao, weixin, zhifubao, zhifubaotip);
    }
    // Example: if tv_weixin is absent, id holds R.id.tv_weixin, the lookups for weixin, zhifubao
    // and zhifubaotip are skipped, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
