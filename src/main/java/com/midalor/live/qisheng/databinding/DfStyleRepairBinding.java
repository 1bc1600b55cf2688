/*
 * Inflates the df_style_repair layout and holds typed references to five of its children: a Flow,
 * a RecyclerView, a ViewPager2 and two CommonBtnSmallBinding wrappers. Both inflate overloads end
 * in bind, which finds every child by ID and stops at the first one that is absent. The result
 * never changes after construction; callers reach views through its public fields and the layout
 * root through getRoot.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonBtnSmallBinding;
import com.midalor.live.qisheng.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private
 * and every field is final.
 */
public final class DfStyleRepairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow btnFlow;

  @NonNull
  public final CommonBtnSmallBinding leftBtnSmall;

  @NonNull
  public final RecyclerView recyclerViewTitle;

  @NonNull
  public final CommonBtnSmallBinding rightBtnSmall;

  @NonNull
  public final ViewPager2 viewPager2;

  private DfStyleRepairBinding(@NonNull ConstraintLayout rootView, @NonNull Flow btnFlow,
      @NonNull CommonBtnSmallBinding leftBtnSmall, @NonNull RecyclerView recyclerViewTitle,
      @NonNull CommonBtnSmallBinding rightBtnSmall, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnFlow = btnFlow;
    this.leftBtnSmall = leftBtnSmall;
    this.recyclerViewTitle = recyclerViewTitle;
    this.rightBtnSmall = rightBtnSmall;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfStyleRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams, and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfStyleRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams; attachment
    // stays false here so that inflate returns the inflated root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.df_style_repair, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfStyleRepairBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnFlow;
      Flow btnFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlow == null) {
        break missingId;
      }

      id = R.id.leftBtnSmall;
      View leftBtnSmall = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnSmall == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so it already exists even if a later
      // ID then turns out to be missing.
      CommonBtnSmallBinding binding_leftBtnSmall = CommonBtnSmallBinding.bind(leftBtnSmall);

      id = R.id.recyclerViewTitle;
      RecyclerView recyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTitle == null) {
        break missingId;
      }

      id = R.id.rightBtnSmall;
      View rightBtnSmall = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnSmall == null) {
        break missingId;
      }
      CommonBtnSmallBinding binding_rightBtnSmall = CommonBtnSmallBinding.bind(rightBtnSmall);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new DfStyleRepairBinding((ConstraintLayout) rootView, btnFlow, binding_leftBtnSmall,
          recyclerViewTitle, binding_rightBtnSmall, viewPager2);
    }
    // Example: if btnFlow is found but leftBtnSmall is not, id still holds R.id.leftBtnSmall, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
