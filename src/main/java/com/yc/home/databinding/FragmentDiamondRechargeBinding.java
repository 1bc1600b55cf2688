/*
 * Binds the fragment_diamond_recharge layout: a ConstraintLayout root with an ImageView, a
 * SmartRefreshLayout, a MultipleStatusView, two TextViews and a RecyclerView. inflate builds the
 * tree and calls bind, which looks up all six children in order and only then constructs the
 * object, so a binding never holds a null field. A missing child ends bind with a
 * NullPointerException whose message carries the child's resource name.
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
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class FragmentDiamondRechargeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconGz;

  public final SmartRefreshLayout mRefreshLayout;

  public final MultipleStatusView multipleStatusView;

  public final TextView recharge;

  public final RecyclerView recyclerView;

  public final TextView vip;

  private FragmentDiamondRechargeBinding(ConstraintLayout rootView,
      ImageView iconGz, SmartRefreshLayout mRefreshLayout,
      MultipleStatusView multipleStatusView, TextView recharge,
      RecyclerView recyclerView, TextView vip) {
    this.rootView = rootView;
    this.iconGz = iconGz;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recharge = recharge;
    this.recyclerView = recyclerView;
    this.vip = vip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDiamondRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiamondRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach returns the layout's root with layout params for
    // that parent; the manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diamond_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiamondRechargeBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the labeled block by break keeps the id that
    // failed for the message after it.
    missingId: {
      id = R.id.icon_gz;
      // The id resource is icon_gz and the field is iconGz; both must change together if the
      // layout id is renamed.
      ImageView iconGz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconGz == null) {
        break missingId;
      }

      // The view under this id must be a SmartRefreshLayout or a subclass, or the cast throws
      // ClassCastException instead of the missing-view exception.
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

      id = R.id.recharge;
      TextView recharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast throws if the layout's
      // top element is not a ConstraintLayout.
      return new FragmentDiamondRechargeBinding((ConstraintLayout) rootView, iconGz, mRefreshLayout,
          multipleStatusView, recharge, recyclerView, vip);
    }
    // For example, with icon_gz and mRefreshLayout present but multipleStatusView absent, id is
    // R.id.multipleStatusView and the message ends with id/multipleStatusView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
