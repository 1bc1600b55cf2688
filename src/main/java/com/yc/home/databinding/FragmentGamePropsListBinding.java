/*
 * Binds the fragment_game_props_list layout to four typed children: a SmartRefreshLayout, a
 * MultipleStatusView, a RecyclerView and a TextView. inflate builds the tree and passes its root
 * to bind. bind checks each id in turn and builds the binding only when all four exist; otherwise
 * it throws with the name of the first absent id. The fields are final and set once, so a held
 * binding keeps these view references for as long as it lives.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class FragmentGamePropsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SmartRefreshLayout, so a layout that declares a different class under this id fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  private FragmentGamePropsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamePropsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, which gives a detached root without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamePropsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which bind needs.
    // Attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_game_props_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamePropsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of these four checks decides which id the error names when several are absent:
      // mRefreshLayout first, tvTip last.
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

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Cast to ConstraintLayout. A different root type throws ClassCastException here, only after
      // all four lookups have succeeded.
      return new FragmentGamePropsListBinding((ConstraintLayout) rootView, mRefreshLayout,
          multipleStatusView, recyclerView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
