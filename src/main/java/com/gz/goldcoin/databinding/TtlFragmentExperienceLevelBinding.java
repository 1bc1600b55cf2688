/*
 * Binds layout ttl_fragment_experience_level: a LinearLayout root with six required children,
 * namely a NetWorkImageView, a RecyclerView and four TextViews. bind resolves them in a fixed
 * order and only then calls the private constructor, so every instance has all fields set. A
 * missing child ends in an exception naming its ID. The binding sets no content; callers fill the
 * views after inflating.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class TtlFragmentExperienceLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Cast to NetWorkImageView in bind, so the layout's iv_avatar must be that type or a subclass,
   * or a ClassCastException follows.
   */
  @NonNull
  public final NetWorkImageView ivAvatar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTips;

  @NonNull
  public final TextView tvName;

  private TtlFragmentExperienceLevelBinding(@NonNull LinearLayout rootView,
      @NonNull NetWorkImageView ivAvatar, @NonNull RecyclerView rv, @NonNull TextView tvLevel,
      @NonNull TextView tvLevelName, @NonNull TextView tvLevelTips, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rv = rv;
    this.tvLevel = tvLevel;
    this.tvLevelName = tvLevelName;
    this.tvLevelTips = tvLevelTips;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlFragmentExperienceLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlFragmentExperienceLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; parent, if present, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.ttl_fragment_experience_level, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlFragmentExperienceLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // On a failed lookup, break leaves id at that view's ID and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_level_tips;
      TextView tvLevelTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new TtlFragmentExperienceLevelBinding((LinearLayout) rootView, ivAvatar, rv, tvLevel,
          tvLevelName, tvLevelTips, tvName);
    }
    // Example: if tv_level_name is missing, tv_level_tips and tv_name are not checked and the
    // message ends in id/tv_level_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
