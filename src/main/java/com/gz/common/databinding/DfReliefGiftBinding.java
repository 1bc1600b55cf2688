/*
 * Binds the df_relief_gift layout, whose root is a LinearLayout. Its fields cover several
 * ImageViews, a time TextView, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView. bind
 * looks these required views up under the root in a fixed order, and any absent one aborts with a
 * NullPointerException naming it. Three Guideline fields are looked up without a check and may be
 * null. inflate hands the freshly inflated root to bind.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.gz.common.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DfReliefGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  /**
   * This field may be null, because bind stores whatever the lookup returns without a check.
   * lineRight and lineTop follow the same rule, so test each before use.
   */
  @Nullable
  public final Guideline lineLeft;

  @Nullable
  public final Guideline lineRight;

  @Nullable
  public final Guideline lineTop;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeBg;

  private DfReliefGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @Nullable Guideline lineLeft, @Nullable Guideline lineRight,
      @Nullable Guideline lineTop, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull ImageView rule, @NonNull TextView time, @NonNull ImageView timeBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.rule = rule;
    this.time = time;
    this.timeBg = timeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfReliefGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfReliefGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when asked. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.df_relief_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfReliefGiftBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so the failure path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The guidelines are optional in this layout
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, R.id.lineLeft);

      // These optional lookups pass the id directly and leave id at R.id.close. No exception
      // message can therefore name a guideline, and a null result is stored as it is.
      Guideline lineRight = ViewBindings.findChildViewById(rootView, R.id.lineRight);

      Guideline lineTop = ViewBindings.findChildViewById(rootView, R.id.lineTop);

      // Required checks resume here, and id is reassigned before each lookup, so any later failure
      // names the correct view.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.rule;
      ImageView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeBg;
      ImageView timeBg = ViewBindings.findChildViewById(rootView, id);
      if (timeBg == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DfReliefGiftBinding((LinearLayout) rootView, bg, close, lineLeft, lineRight,
          lineTop, mRecyclerView, mRefreshLayout, multipleStatusView, rule, time, timeBg);
    }
    // For example, if rule is absent, id is R.id.rule here, and the exception text ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
