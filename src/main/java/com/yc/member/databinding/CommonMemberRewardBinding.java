/*
 * View binding for the common_member_reward layout. inflate builds the view tree and hands it to
 * bind, which looks up five required children by ID and wraps them with the root in a holder of
 * final fields. bind throws NullPointerException naming the first missing ID, so a layout edit
 * that drops or renames one of these views fails at bind time. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.yc.member.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.views.StrokeTextView;
import com.yc.member.R;

public final class CommonMemberRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView nameBg;

  @NonNull
  public final ImageView netWorkImageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final StrokeTextView tvName;

  private CommonMemberRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView nameBg, @NonNull ImageView netWorkImageView, @NonNull TextView text,
      @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.nameBg = nameBg;
    this.netWorkImageView = netWorkImageView;
    this.text = text;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMemberRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMemberRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.common_member_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMemberRewardBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed and
    // the message below can name it.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.nameBg;
      ImageView nameBg = ViewBindings.findChildViewById(rootView, id);
      if (nameBg == null) {
        break missingId;
      }

      id = R.id.netWorkImageView;
      ImageView netWorkImageView = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_name;
      StrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CommonMemberRewardBinding((ConstraintLayout) rootView, ivBg, nameBg,
          netWorkImageView, text, tvName);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
