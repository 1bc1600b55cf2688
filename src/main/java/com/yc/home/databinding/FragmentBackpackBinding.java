/*
 * Binds fragment_backpack. bind finds each child by ID in a fixed order and, when an ID is
 * missing, throws NullPointerException naming the first one absent. The included diamond layout is
 * bound through its own binding class, so its views are checked by that class's bind before the
 * rest of this layout's views are looked up.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonDiamond2Binding;
import com.yc.home.R;

/**
 * Bindings for fragment_backpack: the tab titles, the diamond balance (an included layout), the
 * props pages and the slot the recharge page is shown in.
 */
public final class FragmentBackpackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: the included layout's root and views are reached through this
   * object.
   */
  @NonNull
  public final CommonDiamond2Binding commonDiamond;

  @NonNull
  public final FrameLayout otherFragment;

  @NonNull
  public final RecyclerView rlvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentBackpackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDiamond2Binding commonDiamond, @NonNull FrameLayout otherFragment,
      @NonNull RecyclerView rlvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.commonDiamond = commonDiamond;
    this.otherFragment = otherFragment;
    this.rlvTitle = rlvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root afterwards only when asked; a true attachToParent with a
   * null parent throws on addView.
   */
  @NonNull
  public static FragmentBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackpackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonDiamond;
      // The include is first found as a plain View under its include ID; the lookup only checks
      // that it exists.
      View commonDiamond = ViewBindings.findChildViewById(rootView, id);
      if (commonDiamond == null) {
        break missingId;
      }
      // CommonDiamond2Binding.bind checks the included layout's own views and can throw its own
      // missing-view error before otherFragment and the rest are looked up.
      CommonDiamond2Binding binding_commonDiamond = CommonDiamond2Binding.bind(commonDiamond);

      id = R.id.otherFragment;
      // An empty container; this binding only holds it, and another page is placed in it.
      FrameLayout otherFragment = ViewBindings.findChildViewById(rootView, id);
      if (otherFragment == null) {
        break missingId;
      }

      id = R.id.rlvTitle;
      RecyclerView rlvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      // The type comes from the assignment, so a view of another type with this ID fails with
      // ClassCastException rather than the missing-view error.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentBackpackBinding((ConstraintLayout) rootView, binding_commonDiamond,
          otherFragment, rlvTitle, viewPager2);
    }
    // id still holds the ID that failed, so the message names that view in the resource's
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
