/*
 * Holds typed references to the views of the friend recommend code screen. Both inflate methods
 * build the view tree from its layout resource and pass the root to bind. bind fetches each
 * required child by id, casts it and stores it in a final field, so callers never search the tree
 * themselves. The root is stored twice: as the private rootView returned by getRoot, and as the
 * public base field. The title area is exposed as a nested binding object rather than a raw view.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;

public final class TtlActivityFriendRecommendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root itself instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout base;

  /**
   * Wraps the view found under base_title, so callers reach the title's children through the
   * nested binding.
   */
  @NonNull
  public final TtlLayoutBaseTitleBinding baseTitle;

  @NonNull
  public final FrameLayout flContainer;

  private TtlActivityFriendRecommendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout base, @NonNull TtlLayoutBaseTitleBinding baseTitle,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.base = base;
    this.baseTitle = baseTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlActivityFriendRecommendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlActivityFriendRecommendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the returned view is the layout's own
    // root, which bind must cast. The parent is still used to build matching layout params.
    // Attaching is then done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ttl_activity_friend_recommend_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlActivityFriendRecommendCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root needs no lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, before any child is checked.
      ConstraintLayout base = (ConstraintLayout) rootView;

      id = R.id.base_title;
      View baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      TtlLayoutBaseTitleBinding binding_baseTitle = TtlLayoutBaseTitleBinding.bind(baseTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new TtlActivityFriendRecommendCodeBinding((ConstraintLayout) rootView, base,
          binding_baseTitle, flContainer);
    }
    // id still holds the last id that was tried, so the message names the first missing view. For
    // example, if base_title is found and fl_container is not, the message names fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
