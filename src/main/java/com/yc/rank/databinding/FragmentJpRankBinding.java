/*
 * Binds an inflated fragment_jp_rank layout to typed final fields, so callers reach its child
 * views without repeated id lookups. Both inflate overloads end in bind, which can also be called
 * directly on an existing view tree. bind looks the ids up in a fixed order and passes the results
 * to the private constructor. The three ranking slots are included layouts, and each is wrapped in
 * its own CommonJpRoleBinding. A single missing view aborts the whole binding with an exception
 * that names that id, so no partly filled instance ever exists.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.yc.rank.R;

public final class FragmentJpRankBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that bind cast from its
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ImageView iconMasterRank;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final RecyclerView rankTitleRecyclerView;

  /**
   * Holds a nested binding rather than a View, so the slot's inner views are reached through
   * ranking1's own fields; the view found under R.id.ranking1 is what was handed to
   * CommonJpRoleBinding.bind.
   */
  @NonNull
  public final CommonJpRoleBinding ranking1;

  @NonNull
  public final CommonJpRoleBinding ranking2;

  @NonNull
  public final CommonJpRoleBinding ranking3;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView seasonPoints;

  @NonNull
  public final LinearLayout seasonPointsContainer;

  @NonNull
  public final TextView seasonPointsImage;

  @NonNull
  public final TextView seasonPointsWord;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument; the
   * constructor itself checks nothing and only stores references.
   */
  private FragmentJpRankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countdown,
      @NonNull ImageView iconMasterRank, @NonNull ImageView ivArrow, @NonNull ImageView ivTopbg,
      @NonNull RecyclerView rankTitleRecyclerView, @NonNull CommonJpRoleBinding ranking1,
      @NonNull CommonJpRoleBinding ranking2, @NonNull CommonJpRoleBinding ranking3,
      @NonNull ImageView rule, @NonNull TextView seasonPoints,
      @NonNull LinearLayout seasonPointsContainer, @NonNull TextView seasonPointsImage,
      @NonNull TextView seasonPointsWord, @NonNull Spinner spinner,
      @NonNull RecyclerView titleRecyclerView, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.iconMasterRank = iconMasterRank;
    this.ivArrow = ivArrow;
    this.ivTopbg = ivTopbg;
    this.rankTitleRecyclerView = rankTitleRecyclerView;
    this.ranking1 = ranking1;
    this.ranking2 = ranking2;
    this.ranking3 = ranking3;
    this.rule = rule;
    this.seasonPoints = seasonPoints;
    this.seasonPointsContainer = seasonPointsContainer;
    this.seasonPointsImage = seasonPointsImage;
    this.seasonPointsWord = seasonPointsWord;
    this.spinner = spinner;
    this.titleRecyclerView = titleRecyclerView;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the layout attributes
   * on the root element take effect only once some container later adds the view.
   */
  @NonNull
  public static FragmentJpRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by that container; the
    // inflater is told not to attach, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_jp_rank, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly; binding
    // runs after attaching, so a missing view throws when the root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout inflated from fragment_jp_rank; if it is any other class,
   * the cast at the end throws ClassCastException, but only after every id lookup has succeeded.
   */
  @NonNull
  public static FragmentJpRankBinding bind(@NonNull View rootView) {
    // The labelled block is left with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.countdown;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing, so each null check turns an absent id into a jump out of the
      // block.
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.icon_master_rank;
      ImageView iconMasterRank = ViewBindings.findChildViewById(rootView, id);
      if (iconMasterRank == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_topbg;
      ImageView ivTopbg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopbg == null) {
        break missingId;
      }

      id = R.id.rankTitleRecyclerView;
      RecyclerView rankTitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.ranking1;
      View ranking1 = ViewBindings.findChildViewById(rootView, id);
      if (ranking1 == null) {
        break missingId;
      }
      // Built as soon as its view is found, so a failure inside CommonJpRoleBinding.bind
      // propagates before ranking2 or any later id is checked.
      CommonJpRoleBinding binding_ranking1 = CommonJpRoleBinding.bind(ranking1);

      id = R.id.ranking2;
      View ranking2 = ViewBindings.findChildViewById(rootView, id);
      if (ranking2 == null) {
        break missingId;
      }
      CommonJpRoleBinding binding_ranking2 = CommonJpRoleBinding.bind(ranking2);

      id = R.id.ranking3;
      View ranking3 = ViewBindings.findChildViewById(rootView, id);
      if (ranking3 == null) {
        break missingId;
      }
      CommonJpRoleBinding binding_ranking3 = CommonJpRoleBinding.bind(ranking3);

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.seasonPoints;
      TextView seasonPoints = ViewBindings.findChildViewById(rootView, id);
      if (seasonPoints == null) {
        break missingId;
      }

      id = R.id.seasonPointsContainer;
      LinearLayout seasonPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (seasonPointsContainer == null) {
        break missingId;
      }

      id = R.id.seasonPointsImage;
      TextView seasonPointsImage = ViewBindings.findChildViewById(rootView, id);
      if (seasonPointsImage == null) {
        break missingId;
      }

      id = R.id.seasonPointsWord;
      TextView seasonPointsWord = ViewBindings.findChildViewById(rootView, id);
      if (seasonPointsWord == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so a widget of any type under this id satisfies the binding.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; this cast is the only type check made on the root
      // itself.
      return new FragmentJpRankBinding((ConstraintLayout) rootView, countdown, iconMasterRank,
          ivArrow, ivTopbg, rankTitleRecyclerView, binding_ranking1, binding_ranking2,
          binding_ranking3, rule, seasonPoints, seasonPointsContainer, seasonPointsImage,
          seasonPointsWord, spinner, titleRecyclerView, view, view2, view3, viewPage2);
    }
    // Reached only by a break, with id holding the first absent view. For example, if countdown
    // through ranking1 are found but ranking2 is not, the name ends in id/ranking2 and no later id
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes out as a NullPointerException, not a resource exception, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
