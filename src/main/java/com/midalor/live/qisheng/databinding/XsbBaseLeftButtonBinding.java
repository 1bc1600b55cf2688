/*
 * Gives typed access to the xsb_base_left_button view tree: a ConstraintLayout root holding four
 * ImageViews, three FrameLayouts, a TextView, a NestedScrollView and six included sub-layouts.
 * bind finds every direct view by ID in a fixed order. For each included sub-layout, it finds the
 * include's root view and wraps it with CommonPlayActivityBinding.bind, so callers reach that
 * sub-layout's own views through nested holders. Both inflate overloads end in bind. The first
 * required view that cannot be found stops the process with a NullPointerException naming its
 * resource ID.
 */
package com.midalor.live.qisheng.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.databinding.CommonPlayActivityBinding;
import com.midalor.live.qisheng.R;

public final class XsbBaseLeftButtonBinding implements ViewBinding {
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
   * Each of the six playActivity fields holds a nested binding for an included layout rather than
   * a plain View. Its children are therefore reached as playActivityN.someField, and its root
   * through getRoot().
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

  @NonNull
  public final ImageView props;

  /**
   * The constructor only stores references and does no checking. bind is the only place that
   * verifies the views exist before calling it.
   */
  private XsbBaseLeftButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jpWheelBtn,
      @NonNull FrameLayout jpWheelFl, @NonNull ImageView longZhuZhuanPanBtn,
      @NonNull FrameLayout longZhuZhuanPanFl, @NonNull ImageView luckyTreeBtn,
      @NonNull FrameLayout luckyTreeFl, @NonNull TextView luckyTreeRedPoint,
      @NonNull NestedScrollView nestedScroll, @NonNull CommonPlayActivityBinding playActivity0,
      @NonNull CommonPlayActivityBinding playActivity1,
      @NonNull CommonPlayActivityBinding playActivity2,
      @NonNull CommonPlayActivityBinding playActivity3,
      @NonNull CommonPlayActivityBinding playActivity4,
      @NonNull CommonPlayActivityBinding playActivity5, @NonNull ImageView props) {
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
    this.props = props;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XsbBaseLeftButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XsbBaseLeftButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is attached only by the branch below.
    // Passing attachToParent as true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.xsb_base_left_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XsbBaseLeftButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every lookup stores its ID in id first, so an early break leaves id naming the failed
      // view. For example, if jpWheelBtn, jpWheelFl and longZhuZhuanPanBtn are found but
      // longZhuZhuanPanFl is not, the exception names longZhuZhuanPanFl.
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

      // An included layout is found by the ID set on its include tag, which becomes the ID of the
      // included root. The lookup therefore returns that root as a plain View.
      id = R.id.playActivity0;
      View playActivity0 = ViewBindings.findChildViewById(rootView, id);
      if (playActivity0 == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind. From this point, checking that
      // sub-layout's children is left to CommonPlayActivityBinding.bind.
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
      // The six include lookups run from playActivity0 to playActivity5 in sequence. Each nested
      // bind for an earlier slot runs before a later slot is even looked up.
      CommonPlayActivityBinding binding_playActivity5 = CommonPlayActivityBinding.bind(playActivity5);

      // props is checked last, so it is reported only when every earlier view and included layout
      // has been found.
      id = R.id.props;
      ImageView props = ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The six nested bindings are passed in the same 0 to
      // 5 order as the fields they fill.
      return new XsbBaseLeftButtonBinding((ConstraintLayout) rootView, jpWheelBtn, jpWheelFl,
          longZhuZhuanPanBtn, longZhuZhuanPanFl, luckyTreeBtn, luckyTreeFl, luckyTreeRedPoint,
          nestedScroll, binding_playActivity0, binding_playActivity1, binding_playActivity2,
          binding_playActivity3, binding_playActivity4, binding_playActivity5, props);
    }
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    // getResourceName turns it into "package:id/name" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
