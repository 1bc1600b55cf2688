/*
 * Holds the root ConstraintLayout of title_item_jp_rank with its highlight image and name text.
 * Both inflate overloads end in bind, which finds the two views by ID and throws
 * NullPointerException naming the first missing one.
 */
package com.yc.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.rank.R;

/**
 * Binds title_item_jp_rank: one ranking tab, its name over a highlight shown when selected.
 */
public final class TitleItemJpRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The highlight image behind the tab's name.
   */
  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView tvName;

  private TitleItemJpRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.titleBg = titleBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleItemJpRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleItemJpRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so a parent only supplies layout params; the root is added afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.title_item_jp_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleItemJpRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_bg is looked up before tv_name, so if both are missing the error names title_bg.
      id = R.id.title_bg;
      // The type comes from the assignment, so a view of another type with this ID throws
      // ClassCastException.
      ImageView titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both lookups succeed.
      return new TitleItemJpRankBinding((ConstraintLayout) rootView, titleBg, tvName);
    }
    // id holds the ID that failed, reported in the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
