/*
 * Binds the super gift pack fragment layout, whose ConstraintLayout root holds a
 * SmartRefreshLayout, a MultipleStatusView and a RecyclerView, to final fields. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds the three children in
 * declaration order and returns an instance only when all are present; otherwise it throws
 * NullPointerException naming the first absent ID.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.game.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSuperGiftPackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller, so a constructed instance never holds a null child.
   */
  private FragmentSuperGiftPackBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperGiftPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperGiftPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is added only by the addView below, and
    // that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_super_gift_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperGiftPackBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view handed to bind is not a
      // ConstraintLayout.
      return new FragmentSuperGiftPackBinding((ConstraintLayout) rootView, mRefreshLayout,
          multipleStatusView, recyclerView);
    }
    // Example: if only recyclerView is absent, the two earlier lookups pass, id holds
    // R.id.recyclerView, and that entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
