/*
 * Binds the ttl_fragment_machine_list_tbj layout: a ConstraintLayout root with three ImageViews, a
 * RecyclerView and a ViewPager, all required. inflate creates the tree detached, optionally adds
 * it to a parent, and passes it to bind. bind finds the five children in a fixed order. It returns
 * a binding that holds them, or throws naming the first one not found.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gz.common.R;

public final class TtlFragmentMachineListTbjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView machinetitleLy;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RecyclerView rlvMachineTitle;

  /**
   * Typed as the androidx ViewPager. Because findChildViewById's result is assigned to this type
   * in bind, a view of another class under vp_rank throws ClassCastException there.
   */
  @NonNull
  public final ViewPager vpRank;

  @NonNull
  public final ImageView zhikankongxian;

  private TtlFragmentMachineListTbjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView machinetitleLy, @NonNull ImageView refresh,
      @NonNull RecyclerView rlvMachineTitle, @NonNull ViewPager vpRank,
      @NonNull ImageView zhikankongxian) {
    this.rootView = rootView;
    this.machinetitleLy = machinetitleLy;
    this.refresh = refresh;
    this.rlvMachineTitle = rlvMachineTitle;
    this.vpRank = vpRank;
    this.zhikankongxian = zhikankongxian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentMachineListTbjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the root element are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentMachineListTbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView call below does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ttl_fragment_machine_list_tbj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentMachineListTbjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow field order: machinetitleLy, refresh, rlvMachineTitle, vp_rank,
    // zhikankongxian. id tracks the current lookup, so a break leaves the failing id for the error
    // message.
    missingId: {
      id = R.id.machinetitleLy;
      ImageView machinetitleLy = ViewBindings.findChildViewById(rootView, id);
      if (machinetitleLy == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlvMachineTitle;
      RecyclerView rlvMachineTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvMachineTitle == null) {
        break missingId;
      }

      id = R.id.vp_rank;
      ViewPager vpRank = ViewBindings.findChildViewById(rootView, id);
      if (vpRank == null) {
        break missingId;
      }

      id = R.id.zhikankongxian;
      ImageView zhikankongxian = ViewBindings.findChildViewById(rootView, id);
      if (zhikankongxian == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new TtlFragmentMachineListTbjBinding((ConstraintLayout) rootView, machinetitleLy,
          refresh, rlvMachineTitle, vpRank, zhikankongxian);
    }
    // Reached only through a break, so id is always one of the five child ids and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
