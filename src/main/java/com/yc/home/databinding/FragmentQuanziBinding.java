/*
 * Binds the fragment_quanzi layout, rooted at a ConstraintLayout, to typed fields, including a
 * nested binding built from a sub-view for a title area. inflate creates the tree and hands its
 * root to bind, which resolves each view by id and throws, naming the first id it cannot find.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonRecyclerTitleBinding;
import com.yc.home.R;

public final class FragmentQuanziBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonRecyclerTitleBinding commonRecyclerTitle;

  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivWode;

  @NonNull
  public final RecyclerView rlvActivity;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentQuanziBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerTitleBinding commonRecyclerTitle,
      @NonNull ConstraintLayout flBg, @NonNull ImageView ivPublish, @NonNull ImageView ivWode,
      @NonNull RecyclerView rlvActivity, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.commonRecyclerTitle = commonRecyclerTitle;
    this.flBg = flBg;
    this.ivPublish = ivPublish;
    this.ivWode = ivWode;
    this.rlvActivity = rlvActivity;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root itself, so the layout root, not parent, reaches bind.
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentQuanziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quanzi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. It is cast for flBg before the later lookups, so a wrong
   * type fails with ClassCastException even when all children exist.
   */
  @NonNull
  public static FragmentQuanziBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view found here is not stored itself. Only the binding built from it by
      // CommonRecyclerTitleBinding.bind is kept, in the commonRecyclerTitle field.
      id = R.id.commonRecyclerTitle;
      View commonRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerTitle == null) {
        break missingId;
      }
      CommonRecyclerTitleBinding binding_commonRecyclerTitle = CommonRecyclerTitleBinding.bind(commonRecyclerTitle);

      // The root layout itself serves as flBg.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_wode;
      ImageView ivWode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWode == null) {
        break missingId;
      }

      id = R.id.rlv_activity;
      RecyclerView rlvActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvActivity == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // flBg and the first constructor argument are the same object, so getRoot() and flBg refer
      // to one view.
      return new FragmentQuanziBinding((ConstraintLayout) rootView, binding_commonRecyclerTitle,
          flBg, ivPublish, ivWode, rlvActivity, viewPager2);
    }
    // id still holds the value set just before the failed lookup. For example, it is R.id.iv_wode
    // when only that view is missing, and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
