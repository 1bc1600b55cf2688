/*
 * Binds the dialog_zslb layout to typed references. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind finds twenty required children below a ConstraintLayout
 * root and stores them, with the root, in final fields. Callers reach the tree through getRoot and
 * the public fields, and nothing here changes the views afterwards. A missing child stops bind
 * with a NullPointerException that names the resource, so a layout edit that drops or renames an
 * ID fails at bind time rather than on a later field access.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.NumberFontView;
import com.views.StrokeTextView;

/**
 * Holds one inflated tree. The constructor is private, so instances come only from bind.
 */
public final class DialogZslbBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and returned by getRoot with its ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is set once in the constructor and is never null, because bind rejects any
   * lookup that returns null; each one points at a view inside rootView, not a copy.
   */
  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoldbg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivItemtitle0;

  @NonNull
  public final ImageView ivItemtitle1;

  @NonNull
  public final ImageView ivJb;

  @NonNull
  public final ImageView ivJiazengbg;

  @NonNull
  public final ImageView ivNumFont;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivShouyibg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Uses the project's NumberFontView class, so the view under the numview ID must be of that
   * class for bind's assignment to succeed.
   */
  @NonNull
  public final NumberFontView numview;

  @NonNull
  public final NestedScrollView privilegeScroll;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds an ImageView even though the fields near it with this prefix are text views; bind looks
   * it up with that type.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvJiazeng;

  @NonNull
  public final StrokeTextView tvPay;

  @NonNull
  public final TextView tvShouyi;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match that
   * call, since most neighbouring parameters are ImageViews and a swapped pair would still
   * compile.
   */
  private DialogZslbBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameDescription,
      @NonNull ImageView ivBg, @NonNull ImageView ivGoldbg, @NonNull ImageView ivIcon,
      @NonNull ImageView ivItemtitle0, @NonNull ImageView ivItemtitle1, @NonNull ImageView ivJb,
      @NonNull ImageView ivJiazengbg, @NonNull ImageView ivNumFont, @NonNull ImageView ivPay,
      @NonNull ImageView ivShouyibg, @NonNull ImageView ivTips, @NonNull ImageView ivTitle,
      @NonNull NumberFontView numview, @NonNull NestedScrollView privilegeScroll,
      @NonNull RecyclerView rv, @NonNull ImageView tvClose, @NonNull TextView tvJiazeng,
      @NonNull StrokeTextView tvPay, @NonNull TextView tvShouyi) {
    this.rootView = rootView;
    this.gameDescription = gameDescription;
    this.ivBg = ivBg;
    this.ivGoldbg = ivGoldbg;
    this.ivIcon = ivIcon;
    this.ivItemtitle0 = ivItemtitle0;
    this.ivItemtitle1 = ivItemtitle1;
    this.ivJb = ivJb;
    this.ivJiazengbg = ivJiazengbg;
    this.ivNumFont = ivNumFont;
    this.ivPay = ivPay;
    this.ivShouyibg = ivShouyibg;
    this.ivTips = ivTips;
    this.ivTitle = ivTitle;
    this.numview = numview;
    this.privilegeScroll = privilegeScroll;
    this.rv = rv;
    this.tvClose = tvClose;
    this.tvJiazeng = tvJiazeng;
    this.tvPay = tvPay;
    this.tvShouyi = tvShouyi;
  }

  /**
   * Meets the ViewBinding contract with a narrowed return type; the object returned is the same
   * one bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogZslbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZslbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_zslb, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogZslbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break jumps past this block to the throw below, with id still holding the ID whose
    // lookup returned null; reaching the return means all twenty were found. Example: if iv_bg and
    // rv are both absent, the search stops at iv_bg and only that name is reported.
    missingId: {
      id = R.id.game_description;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // the root is not a ViewGroup, in which case game_description is the ID reported. Its
      // generic result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_goldbg;
      ImageView ivGoldbg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldbg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_itemtitle0;
      ImageView ivItemtitle0 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemtitle0 == null) {
        break missingId;
      }

      id = R.id.iv_itemtitle1;
      ImageView ivItemtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItemtitle1 == null) {
        break missingId;
      }

      id = R.id.iv_jb;
      ImageView ivJb = ViewBindings.findChildViewById(rootView, id);
      if (ivJb == null) {
        break missingId;
      }

      id = R.id.iv_jiazengbg;
      ImageView ivJiazengbg = ViewBindings.findChildViewById(rootView, id);
      if (ivJiazengbg == null) {
        break missingId;
      }

      id = R.id.iv_num_font;
      ImageView ivNumFont = ViewBindings.findChildViewById(rootView, id);
      if (ivNumFont == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_shouyibg;
      ImageView ivShouyibg = ViewBindings.findChildViewById(rootView, id);
      if (ivShouyibg == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.numview;
      NumberFontView numview = ViewBindings.findChildViewById(rootView, id);
      if (numview == null) {
        break missingId;
      }

      id = R.id.privilege_scroll;
      NestedScrollView privilegeScroll = ViewBindings.findChildViewById(rootView, id);
      if (privilegeScroll == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_jiazeng;
      TextView tvJiazeng = ViewBindings.findChildViewById(rootView, id);
      if (tvJiazeng == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      StrokeTextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShouyi == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogZslbBinding((ConstraintLayout) rootView, gameDescription, ivBg, ivGoldbg,
          ivIcon, ivItemtitle0, ivItemtitle1, ivJb, ivJiazengbg, ivNumFont, ivPay, ivShouyibg,
          ivTips, ivTitle, numview, privilegeScroll, rv, tvClose, tvJiazeng, tvPay, tvShouyi);
    }
    // getResourceName returns the full package:type/entry name of the failing ID, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
