/*
 * View binding for the fragment_member_center layout. bind looks up fifteen required children in a
 * fixed order. Five of them (the small button, the member center page and the three reward cards)
 * are not kept as raw views but bound again with their own binding classes, so the page and reward
 * bindings check their own children as well. Any missing view, at this level or in the nested page
 * and reward bindings, ends in a NullPointerException naming the ID, and the finished holder
 * exposes every part as a final field.
 */
package com.yc.member.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.databinding.CommonBtnSmallBinding;
import com.yc.member.R;

public final class FragmentMemberCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view; the button's inner views are reached through it.
   */
  @NonNull
  public final CommonBtnSmallBinding btnSmall;

  @NonNull
  public final TextView improvement;

  @NonNull
  public final TextView level;

  @NonNull
  public final Flow levelFlow;

  @NonNull
  public final ImageView levelIcon;

  /**
   * The page layout reuses the member_title and recyclerView IDs. A lookup by those IDs from this
   * root returns the first match in child order, which may be a view inside this page.
   */
  @NonNull
  public final FragmentMemberCenterPageBinding memberCenterPage;

  @NonNull
  public final ImageView memberTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * All three reward fields share one binding class, so each card exposes the same five views.
   */
  @NonNull
  public final CommonMemberRewardBinding reward1;

  @NonNull
  public final CommonMemberRewardBinding reward2;

  @NonNull
  public final CommonMemberRewardBinding reward3;

  @NonNull
  public final Flow rewardFlow;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ImageView upgradeRewardBg;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so changing
   * this one field shows or hides those views as a set.
   */
  @NonNull
  public final Group upgradeRewardGroup;

  private FragmentMemberCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonBtnSmallBinding btnSmall, @NonNull TextView improvement,
      @NonNull TextView level, @NonNull Flow levelFlow, @NonNull ImageView levelIcon,
      @NonNull FragmentMemberCenterPageBinding memberCenterPage, @NonNull ImageView memberTitle,
      @NonNull RecyclerView recyclerView, @NonNull CommonMemberRewardBinding reward1,
      @NonNull CommonMemberRewardBinding reward2, @NonNull CommonMemberRewardBinding reward3,
      @NonNull Flow rewardFlow, @NonNull TextView rewardText, @NonNull ImageView upgradeRewardBg,
      @NonNull Group upgradeRewardGroup) {
    this.rootView = rootView;
    this.btnSmall = btnSmall;
    this.improvement = improvement;
    this.level = level;
    this.levelFlow = levelFlow;
    this.levelIcon = levelIcon;
    this.memberCenterPage = memberCenterPage;
    this.memberTitle = memberTitle;
    this.recyclerView = recyclerView;
    this.reward1 = reward1;
    this.reward2 = reward2;
    this.reward3 = reward3;
    this.rewardFlow = rewardFlow;
    this.rewardText = rewardText;
    this.upgradeRewardBg = upgradeRewardBg;
    this.upgradeRewardGroup = upgradeRewardGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.btnSmall;
      View btnSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSmall == null) {
        break missingId;
      }
      // The included layout is bound right after it is found. If one of its own children is
      // missing, its bind throws before any later lookup here runs.
      CommonBtnSmallBinding binding_btnSmall = CommonBtnSmallBinding.bind(btnSmall);

      id = R.id.improvement;
      TextView improvement = ViewBindings.findChildViewById(rootView, id);
      if (improvement == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelFlow;
      Flow levelFlow = ViewBindings.findChildViewById(rootView, id);
      if (levelFlow == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.memberCenterPage;
      View memberCenterPage = ViewBindings.findChildViewById(rootView, id);
      if (memberCenterPage == null) {
        break missingId;
      }
      // Binding the page here checks all six of its children as part of this bind.
      FragmentMemberCenterPageBinding binding_memberCenterPage = FragmentMemberCenterPageBinding.bind(memberCenterPage);

      id = R.id.member_title;
      ImageView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward1;
      View reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }
      // Each reward card is bound the same way, and a card missing one of its five views fails
      // here.
      CommonMemberRewardBinding binding_reward1 = CommonMemberRewardBinding.bind(reward1);

      id = R.id.reward2;
      View reward2 = ViewBindings.findChildViewById(rootView, id);
      if (reward2 == null) {
        break missingId;
      }
      CommonMemberRewardBinding binding_reward2 = CommonMemberRewardBinding.bind(reward2);

      id = R.id.reward3;
      View reward3 = ViewBindings.findChildViewById(rootView, id);
      if (reward3 == null) {
        break missingId;
      }
      CommonMemberRewardBinding binding_reward3 = CommonMemberRewardBinding.bind(reward3);

      id = R.id.rewardFlow;
      Flow rewardFlow = ViewBindings.findChildViewById(rootView, id);
      if (rewardFlow == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.upgradeRewardBg;
      ImageView upgradeRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRewardBg == null) {
        break missingId;
      }

      id = R.id.upgradeRewardGroup;
      Group upgradeRewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (upgradeRewardGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMemberCenterBinding((ConstraintLayout) rootView, binding_btnSmall,
          improvement, level, levelFlow, levelIcon, binding_memberCenterPage, memberTitle,
          recyclerView, binding_reward1, binding_reward2, binding_reward3, rewardFlow, rewardText,
          upgradeRewardBg, upgradeRewardGroup);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
