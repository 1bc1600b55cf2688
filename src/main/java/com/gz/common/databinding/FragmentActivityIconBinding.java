/*
 * Binds the fragment_activity_icon layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up twenty-two required children and
 * assigns the root itself to a twenty-third field. Six groups share one shape of an ImageView, a
 * FrameLayout and a TextView each, alongside two more ImageViews, a ConstraintLayout and an inner
 * LinearLayout. Callers use getRoot and the fields. A missing child makes bind throw a
 * NullPointerException naming the resource ID, and a root of another type fails its cast.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

/**
 * Wraps one inflated tree. The private constructor leaves bind as the only way to create it.
 */
public final class FragmentActivityIconBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child fields are each assigned once, are non-null after bind, and refer to views inside
   * rootView rather than copies.
   */
  @NonNull
  public final ImageView activityHide;

  @NonNull
  public final ImageView activityShow;

  /**
   * Refers to the same object as rootView, not a separate child; bind assigns it from the root
   * instead of looking it up.
   */
  @NonNull
  public final LinearLayout activityly;

  @NonNull
  public final ConstraintLayout clLy;

  @NonNull
  public final ImageView cunQianGuanBtn;

  @NonNull
  public final FrameLayout cunQianGuanLy;

  @NonNull
  public final TextView cunQianGuanRedPoint;

  @NonNull
  public final ImageView haoYunJiaBeiBtn;

  @NonNull
  public final FrameLayout haoYunJiaBeiLy;

  @NonNull
  public final TextView haoYunJiaBeiRedPoint;

  @NonNull
  public final ImageView jpWheelBtn;

  @NonNull
  public final FrameLayout jpWheelLy;

  /**
   * Bound from the jpWheelPoint ID, and named after that ID, even though the matching TextViews in
   * the other five groups use RedPoint names.
   */
  @NonNull
  public final TextView jpWheelPoint;

  @NonNull
  public final ImageView luckyTreeBtn;

  @NonNull
  public final FrameLayout luckyTreeLy;

  @NonNull
  public final TextView luckyTreeRedPoint;

  /**
   * An inner LinearLayout found by the ly ID, distinct from activityly, which is the root.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final ImageView meiRiQianDaoBtn;

  @NonNull
  public final FrameLayout meiRiQianDaoLy;

  @NonNull
  public final TextView meiRiQianDaoRedPoint;

  @NonNull
  public final ImageView xuhanghaoliBtn;

  @NonNull
  public final FrameLayout xuhanghaoliLy;

  @NonNull
  public final TextView xuhanghaoliRedPoint;

  /**
   * Called only from bind, with every argument already checked for null. The argument order must
   * match that call exactly, because many adjacent parameters share a type, and a swap would
   * compile and silently bind the wrong views.
   */
  private FragmentActivityIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityHide, @NonNull ImageView activityShow,
      @NonNull LinearLayout activityly, @NonNull ConstraintLayout clLy,
      @NonNull ImageView cunQianGuanBtn, @NonNull FrameLayout cunQianGuanLy,
      @NonNull TextView cunQianGuanRedPoint, @NonNull ImageView haoYunJiaBeiBtn,
      @NonNull FrameLayout haoYunJiaBeiLy, @NonNull TextView haoYunJiaBeiRedPoint,
      @NonNull ImageView jpWheelBtn, @NonNull FrameLayout jpWheelLy, @NonNull TextView jpWheelPoint,
      @NonNull ImageView luckyTreeBtn, @NonNull FrameLayout luckyTreeLy,
      @NonNull TextView luckyTreeRedPoint, @NonNull LinearLayout ly,
      @NonNull ImageView meiRiQianDaoBtn, @NonNull FrameLayout meiRiQianDaoLy,
      @NonNull TextView meiRiQianDaoRedPoint, @NonNull ImageView xuhanghaoliBtn,
      @NonNull FrameLayout xuhanghaoliLy, @NonNull TextView xuhanghaoliRedPoint) {
    this.rootView = rootView;
    this.activityHide = activityHide;
    this.activityShow = activityShow;
    this.activityly = activityly;
    this.clLy = clLy;
    this.cunQianGuanBtn = cunQianGuanBtn;
    this.cunQianGuanLy = cunQianGuanLy;
    this.cunQianGuanRedPoint = cunQianGuanRedPoint;
    this.haoYunJiaBeiBtn = haoYunJiaBeiBtn;
    this.haoYunJiaBeiLy = haoYunJiaBeiLy;
    this.haoYunJiaBeiRedPoint = haoYunJiaBeiRedPoint;
    this.jpWheelBtn = jpWheelBtn;
    this.jpWheelLy = jpWheelLy;
    this.jpWheelPoint = jpWheelPoint;
    this.luckyTreeBtn = luckyTreeBtn;
    this.luckyTreeLy = luckyTreeLy;
    this.luckyTreeRedPoint = luckyTreeRedPoint;
    this.ly = ly;
    this.meiRiQianDaoBtn = meiRiQianDaoBtn;
    this.meiRiQianDaoLy = meiRiQianDaoLy;
    this.meiRiQianDaoRedPoint = meiRiQianDaoRedPoint;
    this.xuhanghaoliBtn = xuhanghaoliBtn;
    this.xuhanghaoliLy = xuhanghaoliLy;
    this.xuhanghaoliRedPoint = xuhanghaoliRedPoint;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; the same object is also held in
   * activityly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentActivityIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_activity_icon, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentActivityIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break lands on the throw below with id set to the lookup that failed, and only the
    // first failure in order is named. Example: with both cl_ly and ly absent, cl_ly is reported
    // because it is looked up first.
    missingId: {
      id = R.id.activity_hide;
      // findChildViewById searches below the root and returns null for a root that is not a
      // ViewGroup, in which case activity_hide is named. Its generic result is cast on assignment,
      // so a view of the wrong class under this ID throws ClassCastException.
      ImageView activityHide = ViewBindings.findChildViewById(rootView, id);
      if (activityHide == null) {
        break missingId;
      }

      id = R.id.activity_show;
      ImageView activityShow = ViewBindings.findChildViewById(rootView, id);
      if (activityShow == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById never matches the root's own ID.
      // This cast runs after the first two lookups, so a root of the wrong type throws
      // ClassCastException here unless activity_hide or activity_show was already missing.
      LinearLayout activityly = (LinearLayout) rootView;

      id = R.id.cl_ly;
      ConstraintLayout clLy = ViewBindings.findChildViewById(rootView, id);
      if (clLy == null) {
        break missingId;
      }

      id = R.id.cunQianGuanBtn;
      ImageView cunQianGuanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cunQianGuanBtn == null) {
        break missingId;
      }

      id = R.id.cunQianGuanLy;
      FrameLayout cunQianGuanLy = ViewBindings.findChildViewById(rootView, id);
      if (cunQianGuanLy == null) {
        break missingId;
      }

      id = R.id.cunQianGuanRedPoint;
      TextView cunQianGuanRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (cunQianGuanRedPoint == null) {
        break missingId;
      }

      id = R.id.haoYunJiaBeiBtn;
      ImageView haoYunJiaBeiBtn = ViewBindings.findChildViewById(rootView, id);
      if (haoYunJiaBeiBtn == null) {
        break missingId;
      }

      id = R.id.haoYunJiaBeiLy;
      FrameLayout haoYunJiaBeiLy = ViewBindings.findChildViewById(rootView, id);
      if (haoYunJiaBeiLy == null) {
        break missingId;
      }

      id = R.id.haoYunJiaBeiRedPoint;
      TextView haoYunJiaBeiRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (haoYunJiaBeiRedPoint == null) {
        break missingId;
      }

      id = R.id.jpWheelBtn;
      ImageView jpWheelBtn = ViewBindings.findChildViewById(rootView, id);
      if (jpWheelBtn == null) {
        break missingId;
      }

      id = R.id.jpWheelLy;
      FrameLayout jpWheelLy = ViewBindings.findChildViewById(rootView, id);
      if (jpWheelLy == null) {
        break missingId;
      }

      id = R.id.jpWheelPoint;
      TextView jpWheelPoint = ViewBindings.findChildViewById(rootView, id);
      if (jpWheelPoint == null) {
        break missingId;
      }

      id = R.id.luckyTreeBtn;
      ImageView luckyTreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeBtn == null) {
        break missingId;
      }

      id = R.id.luckyTreeLy;
      FrameLayout luckyTreeLy = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeLy == null) {
        break missingId;
      }

      id = R.id.luckyTreeRedPoint;
      TextView luckyTreeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (luckyTreeRedPoint == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.meiRiQianDaoBtn;
      ImageView meiRiQianDaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (meiRiQianDaoBtn == null) {
        break missingId;
      }

      id = R.id.meiRiQianDaoLy;
      FrameLayout meiRiQianDaoLy = ViewBindings.findChildViewById(rootView, id);
      if (meiRiQianDaoLy == null) {
        break missingId;
      }

      id = R.id.meiRiQianDaoRedPoint;
      TextView meiRiQianDaoRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (meiRiQianDaoRedPoint == null) {
        break missingId;
      }

      id = R.id.xuhanghaoliBtn;
      ImageView xuhanghaoliBtn = ViewBindings.findChildViewById(rootView, id);
      if (xuhanghaoliBtn == null) {
        break missingId;
      }

      id = R.id.xuhanghaoliLy;
      FrameLayout xuhanghaoliLy = ViewBindings.findChildViewById(rootView, id);
      if (xuhanghaoliLy == null) {
        break missingId;
      }

      id = R.id.xuhanghaoliRedPoint;
      TextView xuhanghaoliRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (xuhanghaoliRedPoint == null) {
        break missingId;
      }

      // Casts the same root again; it cannot fail here, because the cast for activityly already
      // succeeded.
      return new FragmentActivityIconBinding((LinearLayout) rootView, activityHide, activityShow,
          activityly, clLy, cunQianGuanBtn, cunQianGuanLy, cunQianGuanRedPoint, haoYunJiaBeiBtn,
          haoYunJiaBeiLy, haoYunJiaBeiRedPoint, jpWheelBtn, jpWheelLy, jpWheelPoint, luckyTreeBtn,
          luckyTreeLy, luckyTreeRedPoint, ly, meiRiQianDaoBtn, meiRiQianDaoLy, meiRiQianDaoRedPoint,
          xuhanghaoliBtn, xuhanghaoliLy, xuhanghaoliRedPoint);
    }
    // getResourceName yields the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
