/*
 * Binds the fragment_entry_effects layout, a ConstraintLayout root with seven required children.
 * Callers either inflate through an inflate overload, which hands the new root to bind, or call
 * bind directly on an existing view. bind checks ids in a fixed order and throws as soon as one is
 * absent, so a returned binding always has every field set.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.views.StrokeTextView;
import com.yc.home.R;

public final class FragmentEntryEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout countDownTimeLin;

  /**
   * Declared as StrokeTextView for id iv_status0. The cast in bind throws ClassCastException if
   * the layout uses another view class under that id.
   */
  @NonNull
  public final StrokeTextView ivStatus0;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentEntryEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout countDownTimeLin, @NonNull StrokeTextView ivStatus0,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull TextView time, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.countDownTimeLin = countDownTimeLin;
    this.ivStatus0 = ivStatus0;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.time = time;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The following step adds the root to parent,
    // which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entry_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryEffectsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name it. For example, if countDownTimeLin
    // and iv_status0 are found but mRefreshLayout is not, id is R.id.mRefreshLayout.
    int id;
    missingId: {
      id = R.id.countDownTimeLin;
      LinearLayout countDownTimeLin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countDownTimeLin == null) {
        break missingId;
      }

      id = R.id.iv_status0;
      StrokeTextView ivStatus0 = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus0 == null) {
        break missingId;
      }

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

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Resource id tv_submit maps to field tvSubmit.
      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast of rootView happens last, so a missing child is reported before a wrong root
      // type.
      return new FragmentEntryEffectsBinding((ConstraintLayout) rootView, countDownTimeLin,
          ivStatus0, mRefreshLayout, multipleStatusView, recyclerView, time, tvSubmit);
    }
    // Only the first missing id is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
