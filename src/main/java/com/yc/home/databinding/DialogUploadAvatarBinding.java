/*
 * Gives typed access to the nine required views of the upload-avatar dialog layout, including a
 * RecyclerView, a SmartRefreshLayout, a MultipleStatusView and a Flow helper. Each inflate
 * overload inflates R.layout.dialog_upload_avatar and passes the root to bind. bind resolves each
 * id in a fixed order, then builds the binding through the private constructor or throws naming
 * the first id not found.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.view.RoundImageView;
import com.yc.home.R;

public final class DialogUploadAvatarBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView btnUploadAvatar;

  @NonNull
  public final ImageView confirm;

  @NonNull
  public final ImageView icon;

  /**
   * Found by a search of all descendants, so it binds even when nested inside other bound
   * containers such as the refresh layout.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final Flow uploadAvatarFlow;

  /**
   * Only bind calls this, after null-checking all nine children, so every field is non-null and
   * never reassigned.
   */
  private DialogUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView btnUploadAvatar,
      @NonNull ImageView confirm, @NonNull ImageView icon, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull TextView tv, @NonNull Flow uploadAvatarFlow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnUploadAvatar = btnUploadAvatar;
    this.confirm = confirm;
    this.icon = icon;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.tv = tv;
    this.uploadAvatarFlow = uploadAvatarFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; parent, if given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_upload_avatar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in declaration order; rootView must be a ConstraintLayout or the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static DialogUploadAvatarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported below.
    int id;
    // Any null lookup breaks out of this block, skipping the return and leaving id set to the
    // failed id.
    missingId: {
      id = R.id.avatar;
      // The lookup result is cast to RoundImageView, so a view of another class at R.id.avatar
      // fails with ClassCastException instead of the missing-view error.
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_upload_avatar;
      ImageView btnUploadAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAvatar == null) {
        break missingId;
      }

      id = R.id.confirm;
      ImageView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.uploadAvatarFlow;
      Flow uploadAvatarFlow = ViewBindings.findChildViewById(rootView, id);
      if (uploadAvatarFlow == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded.
      return new DialogUploadAvatarBinding((ConstraintLayout) rootView, avatar, btnUploadAvatar,
          confirm, icon, mRecyclerView, mRefreshLayout, multipleStatusView, tv, uploadAvatarFlow);
    }
    // Example: if mRefreshLayout is absent, the first five lookups succeeded, id equals
    // R.id.mRefreshLayout, and the message carries its full resource name; the last three are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
