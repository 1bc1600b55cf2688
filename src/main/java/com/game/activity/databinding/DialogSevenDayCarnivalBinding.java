/*
 * Binds the seven-day carnival dialog layout, whose root is a NestedScrollView, to seventeen typed
 * child references. The children are images, texts, two RecyclerViews, a refresh layout, a status
 * view, a Flow helper, a ViewPager2 and a plain View. Callers get an instance from either inflate
 * overload or from bind on a root that is already inflated. Every path ends in bind, which looks
 * each child up once in a fixed order and stops at the first one that is absent. The fields are
 * final and set only by the private constructor, so every reference stays tied to the hierarchy
 * that was passed to bind.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.classic.common.MultipleStatusView;
import com.game.activity.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogSevenDayCarnivalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dailyTasks;

  @NonNull
  public final ImageView expBg;

  @NonNull
  public final ImageView expIcon;

  @NonNull
  public final RecyclerView expRecyclerView;

  @NonNull
  public final TextView expTxt;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rules;

  /**
   * Declared as a plain View, so the layout may use any view class under this ID; widget-specific
   * calls need a cast by the caller.
   */
  @NonNull
  public final View seekBar;

  @NonNull
  public final TextView superGiftPack;

  /**
   * Backed by the resource ID task_bg, the only ID in this binding whose name differs from its
   * field name.
   */
  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final TextView time;

  @NonNull
  public final Flow titleFlow;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; bind is the only caller and passes the arguments in the same order as the field
   * declarations.
   */
  private DialogSevenDayCarnivalBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bg,
      @NonNull ImageView close, @NonNull TextView dailyTasks, @NonNull ImageView expBg,
      @NonNull ImageView expIcon, @NonNull RecyclerView expRecyclerView, @NonNull TextView expTxt,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView rules, @NonNull View seekBar,
      @NonNull TextView superGiftPack, @NonNull ImageView taskBg, @NonNull TextView time,
      @NonNull Flow titleFlow, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.dailyTasks = dailyTasks;
    this.expBg = expBg;
    this.expIcon = expIcon;
    this.expRecyclerView = expRecyclerView;
    this.expTxt = expTxt;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.recyclerView = recyclerView;
    this.rules = rules;
    this.seekBar = seekBar;
    this.superGiftPack = superGiftPack;
    this.taskBg = taskBg;
    this.time = time;
    this.titleFlow = titleFlow;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSevenDayCarnivalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root element are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSevenDayCarnivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce the root's layout
    // params. The addView below does the attaching, so the view is added at most once, and only
    // when a non-null parent is supplied with attachToParent true.
    View root = inflater.inflate(R.layout.dialog_seven_day_carnival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below the given root by walking its children, so the
   * root itself never matches any of these IDs.
   */
  @NonNull
  public static DialogSevenDayCarnivalBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup and is reported by its resource name.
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

      id = R.id.dailyTasks;
      TextView dailyTasks = ViewBindings.findChildViewById(rootView, id);
      if (dailyTasks == null) {
        break missingId;
      }

      id = R.id.expBg;
      ImageView expBg = ViewBindings.findChildViewById(rootView, id);
      if (expBg == null) {
        break missingId;
      }

      id = R.id.expIcon;
      ImageView expIcon = ViewBindings.findChildViewById(rootView, id);
      if (expIcon == null) {
        break missingId;
      }

      id = R.id.expRecyclerView;
      RecyclerView expRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expRecyclerView == null) {
        break missingId;
      }

      id = R.id.expTxt;
      TextView expTxt = ViewBindings.findChildViewById(rootView, id);
      if (expTxt == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rules;
      ImageView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.seekBar;
      View seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.superGiftPack;
      TextView superGiftPack = ViewBindings.findChildViewById(rootView, id);
      if (superGiftPack == null) {
        break missingId;
      }

      // Example: if every earlier view is found but this one is absent, the exception names
      // task_bg rather than taskBg, because the name comes from the resource table.
      id = R.id.task_bg;
      ImageView taskBg = ViewBindings.findChildViewById(rootView, id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.titleFlow;
      Flow titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a NestedScrollView,
      // even after all seventeen lookups have succeeded.
      return new DialogSevenDayCarnivalBinding((NestedScrollView) rootView, bg, close, dailyTasks,
          expBg, expIcon, expRecyclerView, expTxt, mRefreshLayout, multipleStatusView, recyclerView,
          rules, seekBar, superGiftPack, taskBg, time, titleFlow, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
