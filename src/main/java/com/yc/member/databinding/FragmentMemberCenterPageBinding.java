/*
 * View binding for fragment_member_center_page. bind looks up two images, two RecyclerViews and
 * two text views by ID, all required, and returns them with the ConstraintLayout root. A missing
 * view aborts with a NullPointerException naming its ID. FragmentMemberCenterBinding binds its
 * included page through this class, so a failure here surfaces while the outer layout is being
 * bound.
 */
package com.yc.member.databinding;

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

import com.yc.member.R;

public final class FragmentMemberCenterPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView memberTitle;

  @NonNull
  public final ImageView memberTitleProfit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewProfit;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvProfit;

  private FragmentMemberCenterPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView memberTitle, @NonNull ImageView memberTitleProfit,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewProfit,
      @NonNull TextView tvFunction, @NonNull TextView tvProfit) {
    this.rootView = rootView;
    this.memberTitle = memberTitle;
    this.memberTitleProfit = memberTitleProfit;
    this.recyclerView = recyclerView;
    this.recyclerViewProfit = recyclerViewProfit;
    this.tvFunction = tvFunction;
    this.tvProfit = tvProfit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCenterPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_member_center_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCenterPageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it naming the failed view.
    int id;
    missingId: {
      id = R.id.member_title;
      ImageView memberTitle = ViewBindings.findChildViewById(rootView, id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.member_title_profit;
      ImageView memberTitleProfit = ViewBindings.findChildViewById(rootView, id);
      if (memberTitleProfit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewProfit;
      RecyclerView recyclerViewProfit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProfit == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentMemberCenterPageBinding((ConstraintLayout) rootView, memberTitle,
          memberTitleProfit, recyclerView, recyclerViewProfit, tvFunction, tvProfit);
    }
    // Converts the last attempted ID to its resource name, so the message points at the exact view
    // to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
