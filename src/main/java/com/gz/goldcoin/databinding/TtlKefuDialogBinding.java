/*
 * Binds the ttl_kefu_dialog layout, which has a FrameLayout root, and exposes fourteen view
 * fields. Thirteen of them are looked up among the root's descendants, and fl is the root itself.
 * Inflation runs through the overloads into bind, which casts the root, then resolves the thirteen
 * children in a fixed order. It constructs the binding only if every one is found. The first
 * missing child ends the pass with a NullPointerException naming its ID. A wrongly typed view ends
 * it with a ClassCastException.
 */
package com.gz.goldcoin.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.gz.goldcoin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TtlKefuDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same FrameLayout object as rootView, because bind sets both from the root
   * view, so changes made through fl and through getRoot act on one view.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llBaseView;

  @NonNull
  public final LinearLayout ly1;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * These two fields hold views from outside libraries: a SmartRefreshLayout, and next a
   * MultipleStatusView. Each lookup casts to that library type, so the layout must declare those
   * classes or subclasses.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private TtlKefuDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrcode, @NonNull LinearLayout llBaseView,
      @NonNull LinearLayout ly1, @NonNull LinearLayout ly2, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvServiceTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.llBaseView = llBaseView;
    this.ly1 = ly1;
    this.ly2 = ly2;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvServiceTime = tvServiceTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlKefuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlKefuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, and the conditional addView below attaches
    // it. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ttl_kefu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlKefuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After fl is taken from the root, the thirteen lookups run in this order: iv_close,
    // iv_qrcode, ll_base_view, ly1, ly2, mRecyclerView, mRefreshLayout, multipleStatusView,
    // tv_code, tv_copy, tv_service_time, tv_tips, tv_title. Each sets id first. For example, if
    // tv_copy and tv_title are both absent, the exception names tv_copy.
    missingId: {
      // fl is the root itself, so it is cast rather than looked up. findChildViewById searches
      // only the root's descendants and would never return the root. This cast runs before any
      // lookup, so a root that is not a FrameLayout throws ClassCastException before any missing
      // child can be reported.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_base_view;
      LinearLayout llBaseView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBaseView == null) {
        break missingId;
      }

      id = R.id.ly1;
      LinearLayout ly1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly1 == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      // Any view with ID mRefreshLayout that is not a SmartRefreshLayout makes this cast throw
      // ClassCastException instead of the missing-view exception.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed together with fl, so the constructor receives the same
      // object in its first two parameters.
      return new TtlKefuDialogBinding((FrameLayout) rootView, fl, ivClose, ivQrcode, llBaseView, ly1,
          ly2, mRecyclerView, mRefreshLayout, multipleStatusView, tvCode, tvCopy, tvServiceTime,
          tvTips, tvTitle);
    }
    // The ID of the first missing child is turned into its full resource name for the message. The
    // root cast above can fail earlier, but it never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
