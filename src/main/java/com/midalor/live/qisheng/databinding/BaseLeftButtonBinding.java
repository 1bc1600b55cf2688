/*
 * Holds typed references to the base_left_button layout: three image buttons with their frame
 * containers, a red-point text view, a nested scroll view, and seven included layouts each wrapped
 * in its own CommonPlayActivityBinding. The inflate methods create the tree and pass it to bind.
 * bind resolves children in a fixed order and aborts with an exception naming the first missing
 * ID. Every field is final and set once in the private constructor, so a binding never changes
 * after bind returns.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.gz.common.databinding.CommonPlayActivityBinding;
import com.midalor.live.qisheng.R;

public final class BaseLeftButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jpWheelBtn;

  @NonNull
  public final FrameLayout jpWheelFl;

  @NonNull
  public final ImageView longZhuZhuanPanBtn;

  @NonNull
  public final FrameLayout longZhuZhuanPanFl;

  @NonNull
  public final ImageView luckyTreeBtn;

  @NonNull
  public final FrameLayout luckyTreeFl;

  @NonNull
  public final TextView luckyTreeRedPoint;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Included layouts are held as their own bindings rather than as views, so their children are
   * reached through those bindings and their roots through getRoot.
   */
  @NonNull
  public final CommonPlayActivityBinding playActivity0;

  @NonNull
  public final CommonPlayActivityBinding playActivity1;

  @NonNull
  public final CommonPlayActivityBinding playActivity2;

  @NonNull
  public final CommonPlayActivityBinding playActivity3;

  @NonNull
  public final CommonPlayActivityBinding playActivity4;

  @NonNull
  public final CommonPlayActivityBinding playActivity5;

  /**
   * slyz is a seventh included layout of the same CommonPlayActivityBinding type, bound the same
   * way as playActivity0 through playActivity5.
   */
  @NonNull
  public final CommonPlayActivityBinding slyz;

  private BaseLeftButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jpWheelBtn,
      @NonNull FrameLayout jpWheelFl, @NonNull ImageView longZhuZhuanPanBtn,
      @NonNull FrameLayout longZhuZhuanPanFl, @NonNull ImageView luckyTreeBtn,
      @NonNull FrameLayout luckyTreeFl, @NonNull TextView luckyTreeRedPoint,
      @NonNull NestedScrollView nestedScroll, @NonNull CommonPlayActivityBinding playActivity0,
      @NonNull CommonPlayActivityBinding playActivity1,
      @NonNull CommonPlayActivityBinding playActivity2,
      @NonNull CommonPlayActivityBinding playActivity3,
      @NonNull CommonPlayActivityBinding playActivity4,
      @NonNull CommonPlayActivityBinding playActivity5, @NonNull CommonPlayActivityBinding slyz) {
    this.rootView = rootView;
    this.jpWheelBtn = jpWheelBtn;
    this.jpWheelFl = jpWheelFl;
    this.longZhuZhuanPanBtn = longZhuZhuanPanBtn;
    this.longZhuZhuanPanFl = longZhuZhuanPanFl;
    this.luckyTreeBtn = luckyTreeBtn;
    this.luckyTreeFl = luckyTreeFl;
    this.luckyTreeRedPoint = luckyTreeRedPoint;
    this.nestedScroll = nestedScroll;
    this.playActivity0 = playActivity0;
    this.playActivity1 = playActivity1;
    this.playActivity2 = playActivity2;
    this.playActivity3 = playActivity3;
    this.playActivity4 = playActivity4;
    this.playActivity5 = playActivity5;
    this.slyz = slyz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLeftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLeftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows layout params from parent; a
    // true attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.base_left_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLeftButtonBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so when a break leaves the labeled block, id names
    // the first child not found.
    int id;
    missingId: {
      id = R.id.jpWheelBtn;
      ImageView jpWheelBtn = ViewBindings.findChildViewById(rootView, id);
      if (jpWheelBtn == null) {
        break missingId;
      }

      id = R.id.jpWheelFl;
      FrameLayout jpWheelFl = ViewBindings.findChildViewById(rootView, id);
      if (jpWheelFl == null) {
        break missingId;
      }

      id = R.id.longZhuZhuanPanBtn;
      ImageView longZhuZhuanPanBtn = ViewBindings.findChildViewById(rootView, id);
      if (longZhuZhuanPanBtn == null) {
        break missingId;
      }

      id = R.id.longZhuZhuanPanFl;
      FrameLayout longZhuZhuanPanFl = ViewBindings.findChildViewById(rootView, id);
      if (longZhuZhuanPanFl == null) {
        break missingId;
      }

      id = R.id.luckyTreeBtn;
      ImageView luckyTreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeBtn == null) {
        break missingId;
      }

      id = R.id.luckyTreeFl;
      FrameLayout luckyTreeFl = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeFl == null) {
        break missingId;
      }

      id = R.id.luckyTreeRedPoint;
      TextView luckyTreeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeRedPoint == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.playActivity0;
      // Included layouts are found as plain View by their include ID and only wrapped afterwards,
      // since their root type is decided by the included layout.
      View playActivity0 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity0 == null) {
        break missingId;
      }
      // Runs only after the null check, so bind is never handed null; if it throws, this bind
      // stops before any later include is looked up.
      CommonPlayActivityBinding binding_playActivity0 = CommonPlayActivityBinding.bind(playActivity0);

      id = R.id.playActivity1;
      View playActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity1 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity1 = CommonPlayActivityBinding.bind(playActivity1);

      id = R.id.playActivity2;
      View playActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity2 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity2 = CommonPlayActivityBinding.bind(playActivity2);

      id = R.id.playActivity3;
      View playActivity3 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity3 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity3 = CommonPlayActivityBinding.bind(playActivity3);

      id = R.id.playActivity4;
      View playActivity4 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity4 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity4 = CommonPlayActivityBinding.bind(playActivity4);

      id = R.id.playActivity5;
      View playActivity5 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity5 == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_playActivity5 = CommonPlayActivityBinding.bind(playActivity5);

      id = R.id.slyz;
      View slyz = ViewBindings.findChildViewById(rootView, id);
      if (slyz == null) {
        break missingId;
      }
      CommonPlayActivityBinding binding_slyz = CommonPlayActivityBinding.bind(slyz);

      // Constructed only when all fifteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new BaseLeftButtonBinding((ConstraintLayout) rootView, jpWheelBtn, jpWheelFl,
          longZhuZhuanPanBtn, longZhuZhuanPanFl, luckyTreeBtn, luckyTreeFl, luckyTreeRedPoint,
          nestedScroll, binding_playActivity0, binding_playActivity1, binding_playActivity2,
          binding_playActivity3, binding_playActivity4, binding_playActivity5, binding_slyz);
    }
    // E.g. with playActivity3 absent, the eight direct views and the three includes before it were
    // found, id is R.id.playActivity3, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
