/*
 * Binds the fragment_gift_recharge layout to an ImageView, a TextView and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind looks up icon_gz, maxBenefit and recyclerView
 * in that order. On success it builds the binding with the root cast to ConstraintLayout;
 * otherwise it throws naming the first id not found.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentGiftRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconGz;

  @NonNull
  public final TextView maxBenefit;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGiftRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconGz, @NonNull TextView maxBenefit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.iconGz = iconGz;
    this.maxBenefit = maxBenefit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns root itself. When attaching is asked
    // for, addView below does it.
    View root = inflater.inflate(R.layout.fragment_gift_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids keep the layout's spelling (icon_gz, maxBenefit) while the fields use camel case,
      // so search the layout by id, not by field name.
      id = R.id.icon_gz;
      ImageView iconGz = ViewBindings.findChildViewById(rootView, id);
      if (iconGz == null) {
        break missingId;
      }

      id = R.id.maxBenefit;
      TextView maxBenefit = ViewBindings.findChildViewById(rootView, id);
      if (maxBenefit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentGiftRechargeBinding((ConstraintLayout) rootView, iconGz, maxBenefit,
          recyclerView);
    }
    // getResourceName turns the int id back into a package:id/name string. For example, it ends in
    // id/maxBenefit when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
