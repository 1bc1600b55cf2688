/*
 * Binds the fragment_wheel_page_2 layout to eight typed fields under a ConstraintLayout root. It
 * uses the same ids, field types and lookup order as FragmentWheelPage1Binding, and only the
 * inflated layout resource differs. Both inflate overloads end in bind, which stops at the first
 * absent child and throws NullPointerException naming it, so a built binding never holds a null
 * view.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.WheelImageTextItemView;
import com.yc.home.R;

public final class FragmentWheelPage2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView arrow;

  public final TextView arrowTv;

  /**
   * Compose host view that the binding finds but does not fill with any content.
   */
  public final ComposeView jpZp;

  /**
   * No cast is applied to this lookup, so any view class carrying the id is accepted.
   */
  public final View lotteryDraw;

  public final ImageView pedestal;

  public final ViewFlipper viewFlipper;

  public final WheelImageTextItemView wheel;

  public final FrameLayout wheelFl;

  private FragmentWheelPage2Binding(ConstraintLayout rootView, ImageView arrow,
      TextView arrowTv, ComposeView jpZp, View lotteryDraw,
      ImageView pedestal, ViewFlipper viewFlipper,
      WheelImageTextItemView wheel, FrameLayout wheelFl) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWheelPage2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWheelPage2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root itself is returned, and adding it to the
    // parent is done by hand. That step requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_wheel_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached.
    return bind(root);
  }

  public static FragmentWheelPage2Binding bind(View rootView) {
    // A missing view leaves the block with its id set, which names it in the exception.
    int id;
    missingId: {
      // Only this first step sets id before searching, so a null result breaks out with id already
      // naming arrow. Later steps set id only after their lookup fails.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      TextView arrowTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.arrowTv);
      if (arrowTv == null) {
        id = R.id.arrowTv;
        break missingId;
      }

      ComposeView jpZp = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.jp_zp);
      if (jpZp == null) {
        id = R.id.jp_zp;
        break missingId;
      }

      View lotteryDraw = ViewBindings.findChildViewById(rootView, R.id.lotteryDraw);
      if (lotteryDraw == null) {
        id = R.id.lotteryDraw;
        break missingId;
      }

      ImageView pedestal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.pedestal);
      if (pedestal == null) {
        id = R.id.pedestal;
        break missingId;
      }

      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, R.id.viewFlipper);
      if (viewFlipper == null) {
        id = R.id.viewFlipper;
        break missingId;
      }

      // A WheelImageTextItemView is required here. A view with this id of another class throws
      // ClassCastException.
      WheelImageTextItemView wheel = (WheelImageTextItemView) ViewBindings.findChildViewById(rootView, R.id.wheel);
      if (wheel == null) {
        id = R.id.wheel;
        break missingId;
      }

      FrameLayout wheelFl = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wheelFl);
      if (wheelFl == null) {
        id = R.id.wheelFl;
        break missingId;
      }

      // Built only after all eight lookups passed. The cast requires a ConstraintLayout root.
      return new FragmentWheelPage2Binding((ConstraintLayout) rootView, arrow, arrowTv, jpZp,
          lotteryDraw, pedestal, viewFlipper, wheel, wheelFl);
    }
    // Turns the first missing id into its resource name for the message. An id the root's
    // resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
