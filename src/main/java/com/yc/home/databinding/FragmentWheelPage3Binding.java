/*
 * Holds typed references to the views of the fragment_wheel_page_3 layout so callers can reach
 * them without repeated lookups. A caller either calls inflate, which inflates the layout and
 * passes the new tree to bind, or calls bind directly on a tree that already exists. bind resolves
 * all eight child views by ID, casts the root to ConstraintLayout and passes everything to the
 * private constructor. An instance therefore exists only when every required view was found. Each
 * field is final and set once, so later reads return the same view objects for the life of the
 * binding.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.WheelImageTextItemView;
import com.yc.home.R;

public final class FragmentWheelPage3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final ComposeView jpZp;

  /**
   * Declared as plain View, so any view class carrying this ID in the layout is accepted without a
   * cast failure.
   */
  @NonNull
  public final View lotteryDraw;

  @NonNull
  public final ImageView pedestal;

  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final WheelImageTextItemView wheel;

  @NonNull
  public final FrameLayout wheelFl;

  /**
   * Private, so bind is the only path that builds an instance, and it passes only views it has
   * checked are non-null.
   */
  private FragmentWheelPage3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView arrowTv, @NonNull ComposeView jpZp, @NonNull View lotteryDraw,
      @NonNull ImageView pedestal, @NonNull ViewFlipper viewFlipper,
      @NonNull WheelImageTextItemView wheel, @NonNull FrameLayout wheelFl) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowTv = arrowTv;
    this.jpZp = jpZp;
    this.lotteryDraw = lotteryDraw;
    this.pedestal = pedestal;
    this.viewFlipper = viewFlipper;
    this.wheel = wheel;
    this.wheelFl = wheelFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentWheelPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false here; passing parent still lets the inflater build layout
    // params for the root from the parent's type. Adding by hand below means bind receives the
    // inflated root, not the parent that inflate would return on attach.
    View root = inflater.inflate(R.layout.fragment_wheel_page_3, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelPage3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so on break it still holds the ID that came back null;
    // if arrow and arrowTv are found but jp_zp is not, the message names jp_zp.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowTv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.jp_zp;
      ComposeView jpZp = ViewBindings.findChildViewById(rootView, id);
      if (jpZp == null) {
        break missingId;
      }

      id = R.id.lotteryDraw;
      View lotteryDraw = ViewBindings.findChildViewById(rootView, id);
      if (lotteryDraw == null) {
        break missingId;
      }

      id = R.id.pedestal;
      ImageView pedestal = ViewBindings.findChildViewById(rootView, id);
      if (pedestal == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelImageTextItemView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.wheelFl;
      FrameLayout wheelFl = ViewBindings.findChildViewById(rootView, id);
      if (wheelFl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it is
      // reached only after all eight lookups succeed.
      return new FragmentWheelPage3Binding((ConstraintLayout) rootView, arrow, arrowTv, jpZp,
          lotteryDraw, pedestal, viewFlipper, wheel, wheelFl);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
