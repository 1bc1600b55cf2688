/*
 * Gives typed access to the views of the cy_fragment_hyzm layout: several panels, an edit text, a
 * scroll view, many images and texts, and two included layouts that get bindings of their own.
 * inflate creates the tree and passes the root to bind. bind looks up all 34 required children
 * under the root, stopping at the first one absent, and wraps the two included views in
 * CyFragmentHyzmZmjlBinding and CyFragmentHyzmZmdjBinding. Only when every lookup succeeds does
 * the private constructor store the views, so no field of an instance is null.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.yc.home.R;

public final class CyFragmentHyzmBinding implements ViewBinding {
  /**
   * The fragment layout's root, cast to ConstraintLayout only at the end of bind; getRoot returns
   * it.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout conditionSteps;

  /**
   * The only editable view this binding exposes.
   */
  public final EditText etRecruitCode;

  public final ConstraintLayout fillCodePanel;

  /**
   * Binding over the view under R.id.include_record; that layout's views are reached through it,
   * not through fields of this class.
   */
  public final CyFragmentHyzmZmjlBinding includeRecord;

  /**
   * Binding over the view under R.id.include_zmdj. That layout binds its own levelPanel, titlebg1
   * and view11, the same ids this class also looks up.
   */
  public final CyFragmentHyzmZmdjBinding includeZmdj;

  public final ImageView ivBack;

  public final ImageView ivConfirm;

  public final ImageView ivCopy;

  public final ImageView ivInvite;

  public final ImageView ivRole;

  public final ImageView ivRule;

  public final ImageView ivTitle;

  public final ConstraintLayout levelPanel;

  public final ConstraintLayout recruitCodePanel;

  public final ConstraintLayout rewardPanel;

  public final NestedScrollView scrollView;

  public final View titlebg0;

  public final View titlebg1;

  public final TextView tvCodeTip;

  public final TextView tvConditions;

  public final TextView tvConfirm;

  public final TextView tvConfirmtip;

  public final TextView tvFillCodeTitle;

  /**
   * An ImageView despite the tv prefix, matching the cast in bind.
   */
  public final ImageView tvHyzmmbtn;

  public final TextView tvHyzmmget;

  public final TextView tvHyzmmgetlimit;

  public final TextView tvHyzmtip;

  public final TextView tvRecruitCode;

  public final TextView tvRecruitCodeTitle;

  public final TextView tvRecruitCondition;

  public final TextView tvRecruitPaytip;

  public final View view10;

  public final View view11;

  public final FrameLayout weekReward;

  /**
   * Stores each argument unchanged. Called only from bind, after every lookup has returned a view.
   */
  private CyFragmentHyzmBinding(ConstraintLayout rootView, LinearLayout conditionSteps,
      EditText etRecruitCode, ConstraintLayout fillCodePanel,
      CyFragmentHyzmZmjlBinding includeRecord, CyFragmentHyzmZmdjBinding includeZmdj,
      ImageView ivBack, ImageView ivConfirm, ImageView ivCopy, ImageView ivInvite,
      ImageView ivRole, ImageView ivRule, ImageView ivTitle, ConstraintLayout levelPanel,
      ConstraintLayout recruitCodePanel, ConstraintLayout rewardPanel, NestedScrollView scrollView,
      View titlebg0, View titlebg1, TextView tvCodeTip, TextView tvConditions, TextView tvConfirm,
      TextView tvConfirmtip, TextView tvFillCodeTitle, ImageView tvHyzmmbtn, TextView tvHyzmmget,
      TextView tvHyzmmgetlimit, TextView tvHyzmtip, TextView tvRecruitCode,
      TextView tvRecruitCodeTitle, TextView tvRecruitCondition, TextView tvRecruitPaytip,
      View view10, View view11, FrameLayout weekReward) {
    this.rootView = rootView;
    this.conditionSteps = conditionSteps;
    this.etRecruitCode = etRecruitCode;
    this.fillCodePanel = fillCodePanel;
    this.includeRecord = includeRecord;
    this.includeZmdj = includeZmdj;
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.ivCopy = ivCopy;
    this.ivInvite = ivInvite;
    this.ivRole = ivRole;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.levelPanel = levelPanel;
    this.recruitCodePanel = recruitCodePanel;
    this.rewardPanel = rewardPanel;
    this.scrollView = scrollView;
    this.titlebg0 = titlebg0;
    this.titlebg1 = titlebg1;
    this.tvCodeTip = tvCodeTip;
    this.tvConditions = tvConditions;
    this.tvConfirm = tvConfirm;
    this.tvConfirmtip = tvConfirmtip;
    this.tvFillCodeTitle = tvFillCodeTitle;
    this.tvHyzmmbtn = tvHyzmmbtn;
    this.tvHyzmmget = tvHyzmmget;
    this.tvHyzmmgetlimit = tvHyzmmgetlimit;
    this.tvHyzmtip = tvHyzmtip;
    this.tvRecruitCode = tvRecruitCode;
    this.tvRecruitCodeTitle = tvRecruitCodeTitle;
    this.tvRecruitCondition = tvRecruitCondition;
    this.tvRecruitPaytip = tvRecruitPaytip;
    this.view10 = view10;
    this.view11 = view11;
    this.weekReward = weekReward;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree with no parent; the caller must add getRoot() to a container itself.
   */
  public static CyFragmentHyzmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attaching off. The root is added
   * by hand when attachToParent is true, which therefore needs a non-null parent. bind runs after
   * addView, so a missing view is reported with the root already inside parent.
   */
  public static CyFragmentHyzmBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cy_fragment_hyzm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 34 ids in the fixed order below, and only the first missing one is named. A found view
   * of the wrong class throws ClassCastException at its cast instead. Passing a tree from another
   * layout fails at conditionSteps unless that layout shares the id.
   */
  public static CyFragmentHyzmBinding bind(View rootView) {
    // A missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.conditionSteps;
      LinearLayout conditionSteps = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conditionSteps == null) {
        break missingId;
      }

      id = R.id.et_recruit_code;
      EditText etRecruitCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRecruitCode == null) {
        break missingId;
      }

      id = R.id.fillCodePanel;
      ConstraintLayout fillCodePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fillCodePanel == null) {
        break missingId;
      }

      id = R.id.include_record;
      // The found view is handed whole to CyFragmentHyzmZmjlBinding.bind. Any exception that call
      // throws leaves this method before include_zmdj is checked.
      View includeRecord = ViewBindings.findChildViewById(rootView, id);
      if (includeRecord == null) {
        break missingId;
      }
      CyFragmentHyzmZmjlBinding binding_includeRecord = CyFragmentHyzmZmjlBinding.bind(includeRecord);

      id = R.id.include_zmdj;
      View includeZmdj = ViewBindings.findChildViewById(rootView, id);
      if (includeZmdj == null) {
        break missingId;
      }
      // CyFragmentHyzmZmdjBinding.bind searches only below includeZmdj and throws its own
      // NullPointerException naming its first missing id.
      CyFragmentHyzmZmdjBinding binding_includeZmdj = CyFragmentHyzmZmdjBinding.bind(includeZmdj);

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_role;
      ImageView ivRole = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.levelPanel;
      // This search covers the whole fragment tree, including the include_zmdj subtree that also
      // binds a levelPanel. It returns whichever match comes first in child order, which may or
      // may not be the same view as includeZmdj.levelPanel.
      ConstraintLayout levelPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (levelPanel == null) {
        break missingId;
      }

      id = R.id.recruitCodePanel;
      ConstraintLayout recruitCodePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (recruitCodePanel == null) {
        break missingId;
      }

      id = R.id.rewardPanel;
      ConstraintLayout rewardPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rewardPanel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titlebg0;
      // No cast: titlebg0, titlebg1, view10 and view11 are stored as plain View, so any view class
      // with these ids passes and only absence fails.
      View titlebg0 = ViewBindings.findChildViewById(rootView, id);
      if (titlebg0 == null) {
        break missingId;
      }

      id = R.id.titlebg1;
      View titlebg1 = ViewBindings.findChildViewById(rootView, id);
      if (titlebg1 == null) {
        break missingId;
      }

      id = R.id.tv_code_tip;
      TextView tvCodeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTip == null) {
        break missingId;
      }

      id = R.id.tv_conditions;
      TextView tvConditions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConditions == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirmtip;
      TextView tvConfirmtip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmtip == null) {
        break missingId;
      }

      id = R.id.tv_fill_code_title;
      TextView tvFillCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFillCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hyzmmbtn;
      ImageView tvHyzmmbtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvHyzmmbtn == null) {
        break missingId;
      }

      id = R.id.tv_hyzmmget;
      TextView tvHyzmmget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHyzmmget == null) {
        break missingId;
      }

      id = R.id.tv_hyzmmgetlimit;
      TextView tvHyzmmgetlimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHyzmmgetlimit == null) {
        break missingId;
      }

      id = R.id.tv_hyzmtip;
      TextView tvHyzmtip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHyzmtip == null) {
        break missingId;
      }

      id = R.id.tv_recruit_code;
      TextView tvRecruitCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCode == null) {
        break missingId;
      }

      id = R.id.tv_recruit_code_title;
      TextView tvRecruitCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_recruit_condition;
      TextView tvRecruitCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitCondition == null) {
        break missingId;
      }

      id = R.id.tv_recruit_paytip;
      TextView tvRecruitPaytip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitPaytip == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      // view11 and titlebg1 also appear in the include_zmdj layout, so, as with levelPanel, the
      // first match in child order is taken.
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.weekReward;
      FrameLayout weekReward = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekReward == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout is noticed after all
      // 34 lookups, with ClassCastException rather than the missing-view error.
      return new CyFragmentHyzmBinding((ConstraintLayout) rootView, conditionSteps, etRecruitCode,
          fillCodePanel, binding_includeRecord, binding_includeZmdj, ivBack, ivConfirm, ivCopy,
          ivInvite, ivRole, ivRule, ivTitle, levelPanel, recruitCodePanel, rewardPanel, scrollView,
          titlebg0, titlebg1, tvCodeTip, tvConditions, tvConfirm, tvConfirmtip, tvFillCodeTitle,
          tvHyzmmbtn, tvHyzmmget, tvHyzmmgetlimit, tvHyzmtip, tvRecruitCode, tvRecruitCodeTitle,
          tvRecruitCondition, tvRecruitPaytip, view10, view11, weekReward);
    }
    // getResourceName turns the int id back into its full name, so a missing tv_recruit_paytip
    // yields a message ending in id/tv_recruit_paytip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
