/*
 * Gives callers typed access to the views of the fragment_new_gift_recharge layout: eight
 * ImageViews, three TextViews, a LinearLayout and a RecyclerView. inflate produces the view tree
 * and hands it to bind, which checks the children one id at a time and passes them, with the root,
 * to the private constructor. The fields are final and set only there, so a binding never changes
 * after bind returns. Filling the RecyclerView or setting text and images is left to whoever holds
 * the binding.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

/**
 * Binds thirteen required children of R.layout.fragment_new_gift_recharge. The root is a
 * NestedScrollView, and getRoot() returns that type.
 */
public final class FragmentNewGiftRechargeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iconGz;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFreebg;

  /**
   * Holds a TextView, not an ImageView, so the view with id iv_freebg_word must be a TextView or
   * bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextView ivFreebgWord;

  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final TextView maxBenefit;

  @NonNull
  public final TextView num;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set here, so the
   * caller must supply them before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ylq;

  @NonNull
  public final ImageView ylqbg;

  /**
   * Eight of these parameters are ImageViews and three are TextViews, so the compiler cannot catch
   * two same-typed arguments given in the wrong order; bind passes them in field order.
   */
  private FragmentNewGiftRechargeBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView iconGz, @NonNull ImageView imageView35, @NonNull ImageView ivBg,
      @NonNull ImageView ivFreebg, @NonNull TextView ivFreebgWord,
      @NonNull ImageView ivHd, @NonNull ImageView ivTitle,
      @NonNull LinearLayout ly, @NonNull TextView maxBenefit, @NonNull TextView num,
      @NonNull RecyclerView recyclerView, @NonNull ImageView ylq, @NonNull ImageView ylqbg) {
    this.rootView = rootView;
    this.iconGz = iconGz;
    this.imageView35 = imageView35;
    this.ivBg = ivBg;
    this.ivFreebg = ivFreebg;
    this.ivFreebgWord = ivFreebgWord;
    this.ivHd = ivHd;
    this.ivTitle = ivTitle;
    this.ly = ly;
    this.maxBenefit = maxBenefit;
    this.num = num;
    this.recyclerView = recyclerView;
    this.ylq = ylq;
    this.ylqbg = ylqbg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewGiftRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewGiftRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only gives the root its layout params, since attachToRoot is false;
    // with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_gift_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewGiftRechargeBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id.
    int id;
    missingId: {
      // Lookups follow field order from icon_gz to ylqbg; when several children are absent, only
      // the first in this order is named.
      id = R.id.icon_gz;
      ImageView iconGz = ViewBindings.findChildViewById(rootView, id);
      if (iconGz == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_freebg;
      ImageView ivFreebg = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebg == null) {
        break missingId;
      }

      id = R.id.iv_freebg_word;
      // Assigning to a TextView makes the generic lookup cast its result, so a view of another
      // class under this id fails here, before the null check.
      TextView ivFreebgWord = ViewBindings.findChildViewById(rootView, id);
      if (ivFreebgWord == null) {
        break missingId;
      }

      id = R.id.iv_hd;
      ImageView ivHd = ViewBindings.findChildViewById(rootView, id);
      if (ivHd == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.maxBenefit;
      TextView maxBenefit = ViewBindings.findChildViewById(rootView, id);
      if (maxBenefit == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Found by id like the others; a missing RecyclerView is reported the same way as a missing
      // image.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ylq;
      ImageView ylq = ViewBindings.findChildViewById(rootView, id);
      if (ylq == null) {
        break missingId;
      }

      id = R.id.ylqbg;
      ImageView ylqbg = ViewBindings.findChildViewById(rootView, id);
      if (ylqbg == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView. The cast runs only after all thirteen children were
      // found, so a missing child is reported before a wrong root type.
      return new FragmentNewGiftRechargeBinding((NestedScrollView) rootView, iconGz, imageView35,
          ivBg, ivFreebg, ivFreebgWord, ivHd, ivTitle, ly, maxBenefit, num, recyclerView, ylq,
          ylqbg);
    }
    // Example: if icon_gz through ly are found but maxBenefit is not, eight lookups succeed, id
    // holds R.id.maxBenefit, and the remaining four children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
