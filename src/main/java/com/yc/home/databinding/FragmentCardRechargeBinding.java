/*
 * Binds the fragment_card_recharge layout: its root plus a SmartRefreshLayout, a
 * MultipleStatusView and a RecyclerView are looked up once and kept in fields. Both inflate
 * overloads inflate the layout and then hand its root to bind, which either builds the object or
 * throws naming the first view it could not find; callers with an already inflated root can call
 * bind directly and use getRoot for the top view.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class FragmentCardRechargeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final SmartRefreshLayout mRefreshLayout;

  public final MultipleStatusView multipleStatusView;

  public final RecyclerView recyclerView;

  private FragmentCardRechargeBinding(ConstraintLayout rootView,
      SmartRefreshLayout mRefreshLayout, MultipleStatusView multipleStatusView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCardRechargeBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentCardRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // kept false so the call returns the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_card_recharge, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCardRechargeBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id set to the first
    // view that was not found; checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new FragmentCardRechargeBinding((ConstraintLayout) rootView, mRefreshLayout,
          multipleStatusView, recyclerView);
    }
    // Turns the numeric id into its package:type/entry name, so a missing recyclerView gives a
    // message ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
