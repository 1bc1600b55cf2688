/*
 * Binds the dialog_online_custom_service layout, rooted in a ConstraintLayout, to fourteen typed
 * child views. These include a RecyclerView, a SmartRefreshLayout and a MultipleStatusView.
 * inflate calls bind, which checks each id in field order. bind either builds the instance with
 * all fourteen views or throws, naming the first absent id. The only state is the final fields,
 * each set once in the private constructor.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yc.home.R;

public final class DialogOnlineCustomServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Types come from the casts, not the names: imageView21 must be a TextView in the layout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageView21;

  @NonNull
  public final ImageView imageView36;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBaseView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * SmartRefreshLayout and MultipleStatusView come from outside libraries. bind only casts and
   * stores them, so their setup is left to whoever uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  /**
   * Typed ImageView despite its name, so callers can use only ImageView methods on it.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView welcome;

  private DialogOnlineCustomServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView imageView21, @NonNull ImageView imageView36,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivTitle, @NonNull LinearLayout llBaseView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull MultipleStatusView multipleStatusView, @NonNull ImageView tvClose,
      @NonNull TextView tvServiceTime, @NonNull TextView tvTips, @NonNull TextView tvWelcome,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.bg = bg;
    this.imageView21 = imageView21;
    this.imageView36 = imageView36;
    this.ivQrcode = ivQrcode;
    this.ivTitle = ivTitle;
    this.llBaseView = llBaseView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tvClose = tvClose;
    this.tvServiceTime = tvServiceTime;
    this.tvTips = tvTips;
    this.tvWelcome = tvWelcome;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below, so bind
    // always sees the ConstraintLayout root.
    View root = inflater.inflate(R.layout.dialog_online_custom_service, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineCustomServiceBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.imageView21;
      TextView imageView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView36;
      ImageView imageView36 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView36 == null) {
        break missingId;
      }

      // Several resource ids, such as iv_qrcode and ll_base_view, are snake_case while the fields
      // are camelCase. A missing one is reported under its resource name, ending in id/iv_qrcode.
      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_base_view;
      LinearLayout llBaseView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBaseView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // The cast accepts only SmartRefreshLayout or a subclass under this id; any other class
      // throws ClassCastException.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_service_time;
      TextView tvServiceTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order. tvServiceTime, tvTips, tvWelcome and welcome
      // are four TextViews in a row, so swapping two of them would still compile.
      return new DialogOnlineCustomServiceBinding((ConstraintLayout) rootView, bg, imageView21,
          imageView36, ivQrcode, ivTitle, llBaseView, mRecyclerView, mRefreshLayout,
          multipleStatusView, tvClose, tvServiceTime, tvTips, tvWelcome, welcome);
    }
    // Reached only by a break, with id set to the failed lookup. bg is checked first, so it is
    // reported ahead of any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
