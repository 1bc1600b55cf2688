/*
 * Binds the fragment_coin_recharge layout: a ConstraintLayout root holding an ImageView, two
 * TextViews and a RecyclerView. The inflate overloads create the view tree and delegate to bind,
 * which resolves the four children by id in a fixed order and throws a NullPointerException naming
 * the first one absent. getRoot returns the root so a fragment can return it as its view.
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

import com.yc.home.R;

public final class FragmentCoinRechargeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconGz;

  public final TextView recharge;

  public final RecyclerView recyclerView;

  public final TextView vip;

  private FragmentCoinRechargeBinding(ConstraintLayout rootView,
      ImageView iconGz, TextView recharge, RecyclerView recyclerView,
      TextView vip) {
    this.rootView = rootView;
    this.iconGz = iconGz;
    this.recharge = recharge;
    this.recyclerView = recyclerView;
    this.vip = vip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCoinRechargeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoinRechargeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's own root because attach is false; when attachToParent is
    // true the root is added here, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_coin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoinRechargeBinding bind(View rootView) {
    int id;
    // id is rewritten before each lookup; a break leaves it on the first missing view, which the
    // code after the block reports.
    missingId: {
      // The resource is named icon_gz while the field is iconGz.
      id = R.id.icon_gz;
      ImageView iconGz = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconGz == null) {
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

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentCoinRechargeBinding((ConstraintLayout) rootView, iconGz, recharge,
          recyclerView, vip);
    }
    // A missing vip, the last lookup, gives a message ending in id/vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
