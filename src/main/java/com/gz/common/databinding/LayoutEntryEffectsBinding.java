/*
 * Gives typed access to the views of the layout_entry_effects layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and optionally attach it, then delegate
 * to bind. bind requires an avatar, a content TextView, an entryEffects ImageView and three
 * Guidelines, looking them up one by one. It either returns a binding that holds all six children
 * plus the root, or throws a NullPointerException that names the first ID it could not find.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.view.RoundImageView;

public final class LayoutEntryEffectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView entryEffects;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineTop;

  private LayoutEntryEffectsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull TextView content, @NonNull ImageView entryEffects,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineTop) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.entryEffects = entryEffects;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntryEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root's layout
    // params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntryEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual attach happens below,
    // and only when the flag is true.
    View root = inflater.inflate(R.layout.layout_entry_effects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntryEffectsBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its ID for the error below.
    int id;
    // Lookups stop at the first failure: if both avatar and content were absent, the error would
    // name avatar only, because content is never searched.
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.<RoundImageView>findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.<TextView>findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.entryEffects;
      ImageView entryEffects = ViewBindings.<ImageView>findChildViewById(rootView, id);
      if (entryEffects == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      // Guidelines are looked up like any other child and are just as required, so a layout that
      // drops any of the three fails to bind.
      Guideline lineBottom = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      Guideline lineLeft = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Guideline lineTop = ViewBindings.<Guideline>findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutEntryEffectsBinding((ConstraintLayout) rootView, avatar, content,
          entryEffects, lineBottom, lineLeft, lineTop);
    }
    // id holds the ID of the child that was not found, because each lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
