/*
 * Gives typed access to the views of the cy_fragment_hyzm_zmdj layout, which CyFragmentHyzmBinding
 * binds through its include_zmdj view. bind finds eleven required children under the given root
 * and wraps the included progress view in CyHyzmZmdjProgressBinding. Only then does it run the
 * private constructor, so every field of an instance is non-null. Because the parent binding calls
 * bind on the included view, lookups here search only that subtree.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.databinding.CyHyzmZmdjProgressBinding;
import com.yc.home.R;

public final class CyFragmentHyzmZmdjBinding implements ViewBinding {
  /**
   * The root passed to bind. When CyFragmentHyzmBinding builds this binding, it is the
   * include_zmdj view, so getRoot returns that view.
   */
  private final ConstraintLayout rootView;

  /**
   * Binding over the view under R.id.include_zmdj_progress, built by
   * CyHyzmZmdjProgressBinding.bind during this class's bind.
   */
  public final CyHyzmZmdjProgressBinding includeZmdjProgress;

  public final ImageView ivTotalCoin;

  /**
   * Looked up within this layout's subtree only. CyFragmentHyzmBinding keeps its own levelPanel
   * field from a search of the whole fragment.
   */
  public final ConstraintLayout levelPanel;

  public final View titlebg1;

  public final TextView tvLevelTitle;

  public final TextView tvRecruitCount;

  public final TextView tvRecruitCountWord;

  public final TextView tvTip;

  public final TextView tvTotalCoin;

  public final TextView tvTotalCoinWord;

  public final View view11;

  private CyFragmentHyzmZmdjBinding(ConstraintLayout rootView,
      CyHyzmZmdjProgressBinding includeZmdjProgress, ImageView ivTotalCoin,
      ConstraintLayout levelPanel, View titlebg1, TextView tvLevelTitle, TextView tvRecruitCount,
      TextView tvRecruitCountWord, TextView tvTip, TextView tvTotalCoin, TextView tvTotalCoinWord,
      View view11) {
    this.rootView = rootView;
    this.includeZmdjProgress = includeZmdjProgress;
    this.ivTotalCoin = ivTotalCoin;
    this.levelPanel = levelPanel;
    this.titlebg1 = titlebg1;
    this.tvLevelTitle = tvLevelTitle;
    this.tvRecruitCount = tvRecruitCount;
    this.tvRecruitCountWord = tvRecruitCountWord;
    this.tvTip = tvTip;
    this.tvTotalCoin = tvTotalCoin;
    this.tvTotalCoinWord = tvTotalCoinWord;
    this.view11 = view11;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CyFragmentHyzmZmdjBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to this method, not the inflater. attachToParent true calls addView, so it
   * needs a non-null parent, and the add happens before bind can throw.
   */
  public static CyFragmentHyzmZmdjBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cy_fragment_hyzm_zmdj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below and the first missing one is reported. A found view of the
   * wrong class throws ClassCastException at its cast instead.
   */
  public static CyFragmentHyzmZmdjBinding bind(View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.include_zmdj_progress;
      View includeZmdjProgress = ViewBindings.findChildViewById(rootView, id);
      if (includeZmdjProgress == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before iv_total_coin and later
      // ids are checked.
      CyHyzmZmdjProgressBinding binding_includeZmdjProgress = CyHyzmZmdjProgressBinding.bind(includeZmdjProgress);

      id = R.id.iv_total_coin;
      ImageView ivTotalCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTotalCoin == null) {
        break missingId;
      }

      id = R.id.levelPanel;
      ConstraintLayout levelPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelPanel == null) {
        break missingId;
      }

      id = R.id.titlebg1;
      // titlebg1 and view11 are stored as plain View, so any view class under those ids is
      // accepted.
      View titlebg1 = ViewBindings.findChildViewById(rootView, id);
      if (titlebg1 == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_recruit_count;
      TextView tvRecruitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCount == null) {
        break missingId;
      }

      id = R.id.tv_recruit_count_word;
      TextView tvRecruitCountWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCountWord == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_coin;
      TextView tvTotalCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoin == null) {
        break missingId;
      }

      id = R.id.tv_total_coin_word;
      TextView tvTotalCoinWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoinWord == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. If it is not a ConstraintLayout,
      // ClassCastException replaces the missing-view error.
      return new CyFragmentHyzmZmdjBinding((ConstraintLayout) rootView,
          binding_includeZmdjProgress, ivTotalCoin, levelPanel, titlebg1, tvLevelTitle,
          tvRecruitCount, tvRecruitCountWord, tvTip, tvTotalCoin, tvTotalCoinWord, view11);
    }
    // For a missing tv_tip, getResourceName gives the full name, so the message ends in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
