/*
 * Gives typed access to the view_room_count layout: a FrameLayout root holding a RecyclerView and
 * two TextViews, one for a person count and one for its description. Both inflate overloads build
 * the tree and pass it to bind. bind checks each required child in turn and builds the holder only
 * if all three are present. Otherwise it throws an exception naming the first missing ID.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class ViewRoomCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView. The layout's root carries this ID, so bind takes it by
   * cast rather than by lookup.
   */
  @NonNull
  public final FrameLayout seePeopleRootView;

  @NonNull
  public final RecyclerView viewRoomCountImgRecyclerView;

  @NonNull
  public final TextView viewRoomCountTvPersonCount;

  @NonNull
  public final TextView viewRoomCountTvPersonDescription;

  private ViewRoomCountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout seePeopleRootView,
      @NonNull RecyclerView viewRoomCountImgRecyclerView,
      @NonNull TextView viewRoomCountTvPersonCount,
      @NonNull TextView viewRoomCountTvPersonDescription) {
    this.rootView = rootView;
    this.seePeopleRootView = seePeopleRootView;
    this.viewRoomCountImgRecyclerView = viewRoomCountImgRecyclerView;
    this.viewRoomCountTvPersonCount = viewRoomCountTvPersonCount;
    this.viewRoomCountTvPersonDescription = viewRoomCountTvPersonDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params. Attaching is left to the branch below, so
    // a null parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.view_room_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the root, so an ID placed on the root
      // itself could not be found that way. Casting is how the root also fills this field.
      FrameLayout seePeopleRootView = (FrameLayout) rootView;

      // Children are checked in a fixed order, and the first missing one ends the block with id
      // still naming it. For example, if the RecyclerView exists but the person-count TextView
      // does not, id equals R.id.view_room_count_tv_person_count when control leaves the block.
      id = R.id.view_room_count_img_recycler_view;
      RecyclerView viewRoomCountImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountImgRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_room_count_tv_person_count;
      TextView viewRoomCountTvPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountTvPersonCount == null) {
        break missingId;
      }

      id = R.id.view_room_count_tv_person_description;
      TextView viewRoomCountTvPersonDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomCountTvPersonDescription == null) {
        break missingId;
      }

      return new ViewRoomCountBinding((FrameLayout) rootView, seePeopleRootView,
          viewRoomCountImgRecyclerView, viewRoomCountTvPersonCount,
          viewRoomCountTvPersonDescription);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form. The exception text
    // therefore names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
