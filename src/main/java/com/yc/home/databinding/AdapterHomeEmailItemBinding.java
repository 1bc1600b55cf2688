/*
 * Binds the adapter_home_email_item layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView, five ImageViews, three TextViews and one plain View. inflate turns the layout into
 * views and passes the root to bind, which resolves the ten children in field order and stops at
 * the first one absent. The resulting holder keeps direct references, so repeated access needs no
 * further searches of the tree.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.home.R;

public final class AdapterHomeEmailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the layout child with this ID is some other view type, the assignment in bind fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RecyclerView cl;

  @NonNull
  public final ImageView djs;

  @NonNull
  public final ImageView emailAboutToExpire;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so bind accepts any view type for this ID.
   */
  @NonNull
  public final View viewPoint;

  private AdapterHomeEmailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cl, @NonNull ImageView djs, @NonNull ImageView emailAboutToExpire,
      @NonNull ImageView emailIcon, @NonNull ImageView ivBg, @NonNull ImageView redDot,
      @NonNull TextView tvDate, @NonNull TextView tvDjs, @NonNull TextView tvName,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.cl = cl;
    this.djs = djs;
    this.emailAboutToExpire = emailAboutToExpire;
    this.emailIcon = emailIcon;
    this.ivBg = ivBg;
    this.redDot = redDot;
    this.tvDate = tvDate;
    this.tvDjs = tvDjs;
    this.tvName = tvName;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: parent is null and attachToParent is false, so no layout
    // parameters come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeEmailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only borrows the parent's layout
    // parameters. The later addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_home_email_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeEmailItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl;
      RecyclerView cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.djs;
      ImageView djs = ViewBindings.findChildViewById(rootView, id);
      if (djs == null) {
        break missingId;
      }

      id = R.id.email_about_to_expire;
      ImageView emailAboutToExpire = ViewBindings.findChildViewById(rootView, id);
      if (emailAboutToExpire == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.redDot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Example: if tvDjs is absent but all earlier children exist, id is set to R.id.tvDjs, the
      // null check breaks out, and the message ends with the entry name tvDjs. tv_name and
      // view_point are then never looked up.
      id = R.id.tvDjs;
      TextView tvDjs = ViewBindings.findChildViewById(rootView, id);
      if (tvDjs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new AdapterHomeEmailItemBinding((ConstraintLayout) rootView, cl, djs,
          emailAboutToExpire, emailIcon, ivBg, redDot, tvDate, tvDjs, tvName, viewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
